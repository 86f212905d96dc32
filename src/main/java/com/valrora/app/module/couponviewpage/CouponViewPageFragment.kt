package com.valrora.app.module.couponviewpage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.valrora.app.R
import com.valrora.app.common.init
import com.valrora.app.module.couponviewpage.child.CouponChildListFragment

class CouponViewPageFragment : Fragment(R.layout.fragment_tablayout_viewpager) {

    companion object {
        fun newInstance(): CouponViewPageFragment = CouponViewPageFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTabs()
    }

    private fun initTabs() {
        val titles = arrayOf("未使用", "已使用", "已过期")
        // With three tabs, a limit of 3 keeps every created page alive, so switching tabs does not
        // rebuild them.
        requireView().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = 3
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment {
                // Position maps to status: the unused tab asks for 3, the used tab for 1 and the
                // expired tab for 2. Positions must stay aligned with titles.
                return when (position) {
                    0 -> {
                        CouponChildListFragment.newInstance(3)
                    }
                    1 -> {
                        CouponChildListFragment.newInstance(1)
                    }
                    2 -> {
                        CouponChildListFragment.newInstance(2)
                    }
                    else -> {
                        // Unreachable while getItemCount() returns titles.size.
                        Fragment()
                    }
                }
            }
        }
        // Tab titles are taken by position, matching the pages above.
        requireView().findViewById<TabLayout>(R.id.tabLayout).init(requireView().findViewById<ViewPager2>(R.id.viewPager), titles)
    }
}
