/*
 * Shows the recommended-course list under two headers: a search bar with the current province, and
 * a block holding a banner, a horizontal label strip, an ad image and a course title. Loading
 * starts lazily with the banner, label and ad request, and each result updates the header views
 * and then reloads the course list. Pull-to-refresh and the empty view's reload take the same two
 * steps. The province label is set from the login state in initView and kept current through RxBus
 * login, logout and user update events.
 */
package com.valrora.app.module.main.recommend.child

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.lorvinix.basic.baselist.LazyListFragment
import com.lorvinix.basic.bean.event.LoginEvent
import com.lorvinix.basic.bean.event.LogoutEvent
import com.lorvinix.basic.bean.event.UserUpdateEvent
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.Mode
import com.lorvinix.basic.extensions.dp2px
import com.lorvinix.basic.extensions.setStatusBarMode
import com.lorvinix.basic.extensions.startActivity
import com.lorvinix.basic.utils.BarUtils
import com.to.aboomy.pager2banner.Banner
import com.valrora.app.R
import com.valrora.app.adapter.CourseAdapter
import com.valrora.app.common.UserAccountManger
import com.valrora.app.entity.CourseItemEntity
import com.valrora.app.entity.goPage
import com.valrora.app.module.coursedetails.CourseDetailsActivity
import com.valrora.app.module.courselist.CourseListActivity
import com.valrora.app.module.search.SearchCourseListActivity
import io.reactivex.rxjava3.disposables.Disposable

class RecommendChildFragment : LazyListFragment<RecommendChildViewModel, CourseItemEntity>() {

    companion object {
        fun newInstance(): RecommendChildFragment {
            return RecommendChildFragment()
        }
    }

    private val mLabelAdapter: LabelAdapter by lazy { LabelAdapter() }
    private val mSearchView: View by lazy { View.inflate(requireContext(), R.layout.layout_home_search, null) }

    private val mAddressView: TextView by lazy { mSearchView.findViewById(R.id.tvAddress) }

    private val mHeaderView: View by lazy { View.inflate(context, R.layout.layout_course_recommend_header, null) }

    private val mBanner: Banner by lazy { mHeaderView.findViewById(R.id.mBanner) }
    private val rvLabel: RecyclerView by lazy { mHeaderView.findViewById(R.id.rvLabel) }
    private val ivAd: AppCompatImageView by lazy { mHeaderView.findViewById(R.id.ivAd) }
    private val tvCourseTitle: TextView by lazy { mHeaderView.findViewById(R.id.tvCourseTitle) }
    private val mBannerCreateHolder: BannerCreateHolder by lazy { BannerCreateHolder(requireContext(), mBanner) }

    override fun providerAdapter() = CourseAdapter(this)

    override fun initView() {
        super.initView()

        // Sizes the spacer in the search header to the status bar height, so the search bar starts
        // below the status bar.
        mSearchView.findViewById<View>(R.id.vBar).layoutParams.height = BarUtils.getStatusBarHeight()
        // The search bar goes in through the base class's addHeader, while the banner block is
        // added straight to the adapter as its header.
        addHeader(mSearchView)

        // Registered as a lifecycle observer so the banner holder receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(mBannerCreateHolder)
        mRecyclerView.addItemDecoration(RecommendChildSpacesItemDecoration())

        mAdapter.addHeaderView(mHeaderView)

        rvLabel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvLabel.addItemDecoration(SpacesItemDecoration(16.dp2px(), 0))
        rvLabel.adapter = mLabelAdapter

        // Refresh reloads the header data first; its observer then reloads the list.
        mRefreshLayout.setOnRefreshListener {
            mViewModel.getBannerLabelAd()
        }

        mEmptyView.setOnReloadListener {
            mViewModel.getBannerLabelAd()
        }
        ivAd.setOnClickListener {
            // Reads the latest header result; before any result arrives, or when it has no ad, a
            // click does nothing.
            mViewModel.bannerLabelAdLiveData.value?.ad?.goPage(context)
        }
        mSearchView.findViewById<View>(R.id.tvSearch).setOnClickListener {
            startActivity(SearchCourseListActivity::class.java)
        }
        // Logged-in users see their profile's province name and others see the nationwide label;
        // the requests themselves send the user's province field, not this name.
        if (UserAccountManger.isLogin()) {
            mViewModel.mProvinceLiveData.value = UserAccountManger.getUser()?.provinceName
        } else {
            mViewModel.mProvinceLiveData.value = "全国"
        }
    }

    override fun lazyInit() {
        mViewModel.getBannerLabelAd()
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.bannerLabelAdLiveData.observe(this) {
            // Each header result restarts the course list, so the header and the list always load
            // in that order.
            mViewModel.refresh()
            mBannerCreateHolder.setList(it.bannerList)
            mLabelAdapter.setList(it.labelList)
            ivAd.load(it.ad?.picUrl)
            // The ad image is hidden when the response carries no ad.
            ivAd.isVisible = it.ad != null
        }
        mViewModel.mProvinceLiveData.observe(this) {
            mAddressView.text = it
        }
        // Login and user updates reset the province label and reload. Logout shows the nationwide
        // label again and reloads; it may come on a request's thread, so the label is posted.
        val loginDisposable: Disposable = RxBus.getDefaultInstance().toObservable(LoginEvent::class.java).subscribe {
            mViewModel.mProvinceLiveData.value = UserAccountManger.getUser()?.provinceName
            refresh()
        }
        addDisposable(loginDisposable)
        val logoutDisposable: Disposable = RxBus.getDefaultInstance().toObservable(LogoutEvent::class.java).subscribe {
            mViewModel.mProvinceLiveData.postValue("全国")
            refresh()
        }
        addDisposable(logoutDisposable)
        val userUpdateDisposable: Disposable = RxBus.getDefaultInstance().toObservable(UserUpdateEvent::class.java).subscribe {
            mViewModel.mProvinceLiveData.value = UserAccountManger.getUser()?.provinceName
            refresh()
        }
        addDisposable(userUpdateDisposable)
    }

    override fun loadDataSucceed() {
        super.loadDataSucceed()
        // Keeps the adapter from switching to its empty view once data has loaded; the course
        // title is hidden when the list is null or empty.
        mAdapter.isUseEmpty = false
        tvCourseTitle.isGone = mAdapter.data.isNullOrEmpty()
    }

    override fun onItemClick(item: CourseItemEntity, position: Int) {
        super.onItemClick(item, position)
        // Type 0 opens the course details for the item id; any other type opens a course list
        // related to that id, titled with the item name.
        if (item.type == 0) {
            CourseDetailsActivity.start(context, item.id)
        } else {
            CourseListActivity.start(context, item.name, relatedByCourseId = item.id)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again it sets a light status bar and reloads only the course
        // list, not the banner, labels or ad.
        if (!hidden) {
            activity?.setStatusBarMode(Mode.LIGHT)
            mViewModel.refresh()
        }

    }

}
