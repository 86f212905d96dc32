/*
 * Holds a playback URL and a definition code, and turns that code into a display label.
 */
package com.lorvinix.basic.bean

class PlayInfoItemEntity {
    val playURL: String = ""
    private val definition: String = "FD"

    /**
     * Matching is exact and case-sensitive, so "2K" or any unknown code gets the original-quality
     * label.
     */
    val definitionText: String
        get() = when (definition) {
            "FD" -> "流畅"
            "HD" -> "超清"
            "LD" -> "标清"
            "SD" -> "高清"
            "2k" -> "2K"
            "4k" -> "4K"
            else -> "原画"
        }
}
