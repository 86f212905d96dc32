/*
 * Builds a three-tab pager of course lists. Once the view exists, initTabs finds the ViewPager2
 * and TabLayout in the shared layout and attaches a FragmentStateAdapter that creates one
 * MyCourseChildFragment per tab. It then hands the pager and the titles to the init extension.
 * Each tab position is mapped to a study-status value, which the child page uses as its request
 * filter.
 */
package com.valrora.app.module.mycourse

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.valrora.app.R
import com.valrora.app.common.init
import com.valrora.app.module.mycourse.child.MyCourseChildFragment

/**
 * <pre>
 *     desc   : 我的课程界面
 * </pre>
 */
class MyCourseFragment : Fragment(R.layout.fragment_tablayout_viewpager) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initTabs calls requireView, so it must run only after the view has been created.
        initTabs()
    }

    private fun initTabs() {
        val titles = arrayOf("正在学习", "未学习", "过期课")
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The limit equals the tab count (3), so every page is kept once created and is not
        // rebuilt when switching tabs.
        viewPager.offscreenPageLimit = titles.size
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                // 标签顺序与学习状态值不一致：正在学习=1，未学习=0，过期课=2
                return when (position) {
                    0 -> MyCourseChildFragment.newInstance(1)
                    1 -> MyCourseChildFragment.newInstance(0)
                    2 -> MyCourseChildFragment.newInstance(2)
                    else -> Fragment()
                }
            }

        }
        // The titles are passed in position order, so they must stay aligned with the branches in
        // createFragment.
        tabLayout.init(viewPager, titles)
    }

    companion object {
        /**
         * 创建MyCourseFragment
         */
        fun newInstance(): MyCourseFragment {
            return MyCourseFragment()
        }
    }
}
