/*
 * Groups banner ads, labels with icons, and an optional single ad, which is null when absent.
 */
package com.valrora.app.entity

class BannerLabelAdEntity {
    val bannerList = ArrayList<AdEntity>()
    val labelList = ArrayList<LabelEntity>()
    var ad: AdEntity? = null

    class LabelEntity {
        var id: Long = 0
        var name = ""
        var iconUrl = ""
    }
}
