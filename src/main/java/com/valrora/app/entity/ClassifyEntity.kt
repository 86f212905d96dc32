/*
 * Holds one classification's id and name as read-only properties.
 */
package com.valrora.app.entity

class ClassifyEntity {
    val id: Long = 0
    val name: String = ""
}
