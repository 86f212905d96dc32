/*
 * Holds a topic's name, code, and its start and end question numbers.
 */
package com.valrora.app.moduleexam.entity

class PaperInfoEntity {
    var topicName = ""
    var quStartNo = 0
    var quEndNo = 0
    var topicNo = ""
}
