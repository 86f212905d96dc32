/*
 * Sets up a Banner once, when constructed, and feeds it pages through a BannerAdapter. setList
 * swaps the data and switches autoplay and visibility together. As a LifecycleObserver, it stops
 * turning on pause and starts again on resume once registered with a lifecycle.
 */
package com.valrora.app.module.main.recommend.child

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.basic.extensions.dp2px
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.valrora.app.entity.AdEntity

class BannerCreateHolder(context: Context, private var mBanner: Banner) : LifecycleObserver {

    /**
     * 轮播适配器
     */
    private val mBannerAdapter: BannerAdapter by lazy {
        // Although lazy, this is first read by setAdapter in init, so the adapter exists as soon
        // as construction ends.
        BannerAdapter()
    }

    /**
     * Page changes animate over 800 ms and auto-turn every 8000 ms; the indicator dots are white
     * whether selected or not.
     */
    init {
        mBanner.setPagerScrollDuration(800)
            .setAutoTurningTime(8000)
            .setPageMargin(0, 16.dp2px)
            .setOrientation(RecyclerView.HORIZONTAL)
            .setIndicator(
                IndicatorView(context)
                    .setIndicatorColor(Color.WHITE)
                    .setIndicatorSelectorColor(Color.WHITE)
                    .setIndicatorSelectedRatio(2.0f)
                    .setIndicatorRadius(3.0f)
                    .setIndicatorSpacing(3.0f)
                    .setIndicatorSelectedRadius(3.0f)
            )
            .setAdapter(mBannerAdapter)
    }

    /**
     * A null or empty list clears the adapter, turns autoplay off and hides the banner with GONE;
     * any non-empty list reverses all three.
     */
    fun setList(list: MutableList<AdEntity>?) {
        mBannerAdapter.setList(list)
        mBanner.setAutoPlay(!list.isNullOrEmpty())
        mBanner.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Stopping here keeps the auto-turn timer from running while the host is paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mBanner.stopTurning()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mBanner.startTurning()
    }
}
