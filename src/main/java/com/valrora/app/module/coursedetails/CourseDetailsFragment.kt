/*
 * Shows one course's details. The id from "arg_id" drives CourseDetailsViewModel.getData, and each
 * value posted to dataLiveData rebinds the layout, the comment-tab count, the share menu and the
 * bottom buttons. Reloads come from the empty view's retry, login events and order-payment events;
 * the event paths set the loading status first so onError can turn it into the error page. Four
 * ViewPager2 tabs hold the detail, catalog, teacher and comment pages, and their order must match
 * the titles array.
 */
package com.valrora.app.module.coursedetails

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.bean.event.LoginEvent
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.extensions.toast
import com.lorvinix.basic.widget.PageStatus
import com.valrora.app.R
import com.valrora.app.common.init
import com.valrora.app.databinding.FragmentCourseDetailsBinding
import com.valrora.app.dialog.PingTuanDialogFragment
import com.valrora.app.dialog.QRCodeDialogFragment
import com.valrora.app.entity.event.OrderPaySuccessEvent
import com.valrora.app.module.coursedetails.catalog.CatalogFragment
import com.valrora.app.module.coursedetails.comment.CommentListFragment
import com.valrora.app.module.coursedetails.details.DetailsFragment
import com.valrora.app.module.coursedetails.teachers.TeachersFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class CourseDetailsFragment :
    BaseVMDBFragment<CourseDetailsViewModel, FragmentCourseDetailsBinding>() {

    companion object {
        fun newInstance() = CourseDetailsFragment()
    }

    override fun layoutRes() = R.layout.fragment_course_details

    private val courseId: Long by lazy {
        // getLong returns 0 when the key is absent, and null arguments also fall back to 0L.
        arguments?.getLong("arg_id") ?: 0L
    }

    override fun initView() {
        binding.mEmptyView.setOnReloadListener {
            mViewModel.getData(courseId)
        }

        initToolbar()
        initTabs()

        binding.vm = mViewModel


        //进入课程
        binding.btnEnter.setOnClickListener {
            val courseDetails = mViewModel.dataLiveData.value
            // With payStatus 3 the enter action stops at a toast and the QR dialog is not shown.
            if (courseDetails?.payStatus == 3) {
                toast("当前课程在拼团中")
                return@setOnClickListener
            }
            QRCodeDialogFragment.newInstance(courseId).show(childFragmentManager, null)
        }
        //购买
        binding.btnBuy.setOnClickListener {
            mViewModel.buy()
        }

        //拼团购买
        binding.btnPtBuy.setOnClickListener {
            PingTuanDialogFragment.show(childFragmentManager)
        }

    }

    override fun initData() {
        super.initData()

        mViewModel.getData(courseId)

    }

    override fun initObserve() {
        super.initObserve()

        mViewModel.dataLiveData.observe(this) {
            binding.mEmptyView.setStatus(PageStatus.GONG)
            binding.courseDetails = it

            // Index 3 is the comment tab given the titles order in initTabs, so this replaces its
            // placeholder count with the real one.
            binding.tabLayout.getTabAt(3)?.text = "评价(${it.commentCount})"

            //免费课程才显示分享
            setHasOptionsMenu(it.salePrice == 0.0)

            setupUI()

        }


        // A login can change what the user may see, so the course is fetched again with the
        // loading status set.
        val disposable = RxBus.getDefaultInstance()
            .toObservable(LoginEvent::class.java)
            .subscribe {

                binding.mEmptyView.setStatus(PageStatus.LOADING)
                mViewModel.getData(courseId)
            }
        addDisposable(disposable)


        val orderPaySuccessDisposable = RxBus.getDefaultInstance()
            .toObservable(OrderPaySuccessEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.mEmptyView.setStatus(PageStatus.LOADING)
                mViewModel.getData(courseId)
            }
        addDisposable(orderPaySuccessDisposable)


    }

    /**
     * Everything is hidden first so a reload after a status change leaves no buttons from the
     * previous status.
     */
    private fun setupUI() {

        // Show the bottom buttons according to the pay status
        binding.tvServer.visibility = View.GONE
        binding.tvServer2.visibility = View.GONE
        binding.btnBuy.visibility = View.GONE
        binding.btnPtBuy.visibility = View.GONE
        binding.tvServer2.visibility = View.GONE
        binding.btnEnter.visibility = View.GONE

        when (mViewModel.dataLiveData.value?.payStatus) {
            0, 2 -> {
                binding.tvServer2.visibility = View.VISIBLE
                binding.btnBuy.visibility = View.VISIBLE
                binding.btnPtBuy.visibility = View.VISIBLE

                // Overrides the line above: group buy shows only for a non-zero price. For
                // example, salePrice 0.0 or null gives GONE even with payStatus 0.
                binding.btnPtBuy.visibility =
                    if ((mViewModel.dataLiveData.value?.salePrice ?: 0.0) != 0.0) View.VISIBLE else View.GONE
            }
            1 -> {//购买成功
                binding.tvServer.visibility = View.VISIBLE
                binding.btnEnter.visibility = View.VISIBLE
            }
            3 -> {//拼团中
                binding.tvServer2.visibility = View.VISIBLE
                binding.btnBuy.visibility = View.VISIBLE
                binding.btnPtBuy.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Only a failed load that is still showing LOADING becomes the error page, so an error while
     * content is shown keeps the content.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        if (binding.mEmptyView.getStatus() == PageStatus.LOADING) {
            binding.mEmptyView.setStatus(PageStatus.ERROR)
        }
    }

    private fun initToolbar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        binding.mAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val isShow = appBarLayout.height + verticalOffset < binding.toolbarLayout.scrimVisibleHeightTrigger
            binding.toolbarLayout.title = if (isShow) activity?.title else ""
        })
    }


    private fun initTabs() {


        val titles = arrayOf("课程详情", "课程目录", "老师介绍", "评价(999)")

        // A limit of 4 keeps all four pages created once visited instead of recreating them when
        // swiped away.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Positions must follow the order of titles. ViewPager2 asks only for positions below
                // getItemCount, so else is not reached.
                return when (position) {
                    0 -> DetailsFragment.newInstance()
                    1 -> CatalogFragment.newInstance()
                    2 -> TeachersFragment.newInstance()
                    3 -> CommentListFragment.newInstance(courseId)
                    else -> Fragment()
                }
            }
        }

        binding.tabLayout.init(binding.viewPager, titles)


    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_share, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_share) {

            //分享
            mViewModel.share(requireContext(), mViewModel.dataLiveData.value?.id ?: 0L)
            true
        } else super.onOptionsItemSelected(item)
    }

}
