/*
 * Wraps a list of play items that stays null until it is assigned.
 */
package com.valrora.app.moduleexam.entity

import com.lorvinix.basic.bean.PlayInfoItemEntity

class PlayInfoEntity {

    var playInfoList: ArrayList<PlayInfoItemEntity>? = null
}
