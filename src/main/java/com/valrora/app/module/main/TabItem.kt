/*
 * Holds one bottom tab's label plus its normal and selected icon resources.
 */
package com.valrora.app.module.main

data class TabItem(
        var text: String,
        var imageResNormal: Int,
        var imageResSelected: Int
)
