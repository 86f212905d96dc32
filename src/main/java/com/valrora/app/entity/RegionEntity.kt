/*
 * Holds a region id and name plus a checked flag for selection.
 */
package com.valrora.app.entity

class RegionEntity{
    var id = ""
    var name = ""
    var isChecked = false
}
