/*
 * Builds a three-tab order list: a ViewPager2 whose pages are MyOrderChildFragment instances, each
 * filtered by one payment status, is bound to a TabLayout with the title array, and then the tab
 * given by arg_index is selected. Tab positions and status codes are in different orders, so
 * createFragment maps one to the other.
 */
package com.valrora.app.module.myorder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.valrora.app.R
import com.valrora.app.common.init
import com.valrora.app.module.myorder.child.MyOrderChildFragment

class MyOrderFragment : Fragment(R.layout.fragment_tablayout_viewpager) {

    /**
     * Falls back to 0, the first tab, when there are no arguments; getInt also returns 0 when the
     * key is missing.
     */
    private val index by lazy {
        arguments?.getInt("arg_index") ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabs()
    }

    private fun initTabs() {
        val titleArray =
            arrayOf("全部", "已付款", "未付款")

        //-1全部 0 未付款 1 已付款

        requireView().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = titleArray.size
        // The offscreen limit above equals the tab count, so the pager keeps all three pages
        // instead of dropping and recreating them while tabs are switched.
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter =
            object : FragmentStateAdapter(this@MyOrderFragment) {
                override fun getItemCount() = titleArray.size

                override fun createFragment(position: Int): Fragment {
                    // Position 1, titled paid, maps to status 1 and position 2, titled unpaid,
                    // maps to status 0, as the code legend above says; position 0 passes -1 for
                    // all orders.
                    return when (position) {
                        0 -> MyOrderChildFragment.newInstance(-1)
                        1 -> MyOrderChildFragment.newInstance(1)
                        2 -> MyOrderChildFragment.newInstance(0)
                        else -> Fragment()
                    }
                }
            }
        requireView().findViewById<TabLayout>(R.id.tabLayout)
                .init(requireView().findViewById(R.id.viewPager), titleArray)

        // Runs only after the tabs are created; an index outside 0 to 2 makes getTabAt return
        // null, so nothing is selected.
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)?.select()
    }

    companion object {
        fun newInstance(): MyOrderFragment {
            return MyOrderFragment()
        }
    }

}
