package com.valrora.app.common

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Ties the tabs to [viewPager], one tab a page, titled by [titles]. */
fun TabLayout.init(viewPager: ViewPager2, titles: Array<String>) {
    TabLayoutMediator(this, viewPager) { tab, position -> tab.text = titles[position] }.attach()
}
