/*
 * Shows the recommend page: a tab strip over a ViewPager2 of child pages built from the view
 * model's tab list, plus an ad dialog. initData asks the view model for tabs and, after a short
 * delay, for an ad. The tab observer toggles the empty view and rebuilds the pager. The ad
 * observer loads the ad image before opening the dialog. The empty view's reload and the error
 * handler both work off the same tabsLiveData.
 */
package com.valrora.app.module.main.recommend

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.extensions.Mode
import com.lorvinix.basic.extensions.setStatusBarMode
import com.lorvinix.basic.utils.BarUtils
import com.lorvinix.basic.widget.PageStatus
import com.valrora.app.R
import com.valrora.app.databinding.FragmentMainRecommendBinding
import com.valrora.app.dialog.AdDialogFragment
import com.valrora.app.entity.ClassifyEntity
import com.valrora.app.module.main.recommend.child.RecommendChildFragment

class RecommendFragment() : BaseVMDBFragment<RecommendViewModel, FragmentMainRecommendBinding>() {


    override fun layoutRes(): Int = R.layout.fragment_main_recommend

    override fun initView() {
        super.initView()
        // Makes the spacer view exactly as tall as the status bar.
        binding.vBar.layoutParams.height = BarUtils.getStatusBarHeight()
        binding.mEmptyView.setOnReloadListener {
            mViewModel.getTabs()
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getTabs()
        // The ad is requested 500 ms after the tabs; if the view is null at this point, no ad is
        // requested.
        view?.postDelayed({
            mViewModel.getDialogAd()
        }, 500)
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.tabsLiveData.observe(this) {
            // Clears the empty view for any non-empty list, including tabs restored from the view
            // model's cache.
            binding.mEmptyView.setStatus(if (it.isNullOrEmpty()) PageStatus.NO_DATA else PageStatus.GONG)
            initTabs(it)
        }

        mViewModel.mAdEntityLiveData.observe(this) {
            if (it == null) return@observe
            val loader = ImageLoader(requireContext())
            val request = ImageRequest.Builder(requireContext())
                .data(it.picUrl)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {
                    }

                    override fun onError(error: Drawable?) {
                    }

                    // The dialog is sized by the image's aspect ratio, so it is shown only once the image is loaded
                    override fun onSuccess(result: Drawable) {
                        // The load may finish after this fragment has been hidden, detached or
                        // its state saved, so the dialog is only shown while it can be. For an
                        // 800×600 image the ratio passed is 600 / 800 = 0.75.
                        if (!isHidden && isAdded && !isStateSaved) {
                            AdDialogFragment.newInstance(it, result.intrinsicHeight.toFloat() / result.intrinsicWidth)
                                .show(childFragmentManager, null)
                        }
                    }
                }).build()
            loader.enqueue(request)
        }
    }

    /**
     * Shows the error state only when no tabs are held, so cached or already loaded tabs stay on
     * screen.
     */
    override fun onError(e: Throwable) {
        if (mViewModel.tabsLiveData.value.isNullOrEmpty()) {
            binding.mEmptyView.setStatus(PageStatus.ERROR)
        }
    }

    private fun initTabs(tabs: List<ClassifyEntity>) {
        // ViewPager2 rejects a limit of 0, so the limit is only set for a non-empty list; with 5
        // tabs, all 5 pages stay alive.
        if (tabs.isNotEmpty()) binding.viewPager.offscreenPageLimit = tabs.size
        // A new adapter is built for each list. Every page is a RecommendChildFragment created
        // without arguments, whatever its position.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int): Fragment = RecommendChildFragment.newInstance()
        }
        // setTextAppearance also sets a text size, so the size is set again afterwards: selected
        // tabs end at 17sp and unselected tabs at 15sp.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as TextView?)?.setTextAppearance(context, R.style.tabTextAppearanceSelected)
                (tab?.customView as TextView?)?.textSize = 17F
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as TextView?)?.setTextAppearance(context, R.style.tabTextAppearance)
                (tab?.customView as TextView?)?.textSize = 15F
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Each tab gets a gray 15sp TextView holding the name at its position; the listener's
        // casts depend on this custom view.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                val textView = TextView(context)
                textView.gravity = Gravity.CENTER
                textView.text = tabs[position].name
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorGray))
                textView.textSize = 15F
                tab.customView = textView
            }

        }).attach()
    }

    companion object {
        fun newInstance() = RecommendFragment()
    }

    /**
     * Sets the status bar back to light mode whenever this fragment is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            activity?.setStatusBarMode(Mode.LIGHT)
        }
    }
}
