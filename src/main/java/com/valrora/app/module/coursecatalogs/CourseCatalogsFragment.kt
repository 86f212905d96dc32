/*
 * Shows a course outline as two tabs, the study catalogue and course services, under a status
 * view. initData asks the view model for the course details, and the observer hides the status
 * view once they arrive. onError turns a view that is still loading into the error state, and the
 * error state's reload listener sends the same request again. A ViewPager2 adapter builds both tab
 * pages, and the tab layout is bound to it with the same titles.
 */
package com.valrora.app.module.coursecatalogs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.widget.PageStatus
import com.valrora.app.R
import com.valrora.app.common.init
import com.valrora.app.databinding.FragmentCourseCatalogsBinding
import com.valrora.app.module.coursecatalogs.catalog.CatalogFragment

/**
 * <pre>
 *     desc  : 课程大纲
 * </pre>
 */

class CourseCatalogsFragment : BaseVMDBFragment<CourseCatalogsViewModel, FragmentCourseCatalogsBinding>() {


    /**
     * Falls back to 0L when no arguments bundle is attached; getLong also gives 0 for a missing
     * key.
     */
    private val id by lazy { arguments?.getLong("arg_id") ?: 0L }


    companion object {
        fun newInstance(): CourseCatalogsFragment {
            return CourseCatalogsFragment()
        }
    }

    override fun initView() {
        super.initView()
        binding.mEmptyView.setOnReloadListener {
            mViewModel.getData(id)
        }
        initTabs()
    }

    override fun initData() {
        super.initData()
        mViewModel.getData(id)
    }


    override fun initObserve() {
        super.initObserve()
        mViewModel.dataLiveData.observe(this) {
            binding.mEmptyView.setStatus(PageStatus.GONG)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Only a failure while loading shows the error page; a later error leaves content that is
        // already shown in place.
        if (binding.mEmptyView.getStatus() == PageStatus.LOADING) {
            binding.mEmptyView.setStatus(PageStatus.ERROR)
        }
    }


    private fun initTabs() {
        val mTitles = arrayOf("学习目录", "课程服务")
        // With only two tabs, a limit of 2 keeps both pages alive once they are built.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // The order follows mTitles: position 0 is the catalogue, and every other position
                // (here only 1) is the services page.
                return when (position) {
                    0 -> CatalogFragment.newInstance()
                    else -> CourseServicesFragment.newInstance()
                }
            }
        }

        binding.tabLayout.init(binding.viewPager, mTitles)
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_course_catalogs
    }
}
