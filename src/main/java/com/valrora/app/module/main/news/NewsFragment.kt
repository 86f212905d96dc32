/*
 * Shows the paged news list, with a title header padded below the status bar and 16dp gaps between
 * rows. Loading starts in initData. After that, the list reloads whenever login, logout or a user
 * update is posted on RxBus, and whenever the tab is shown again. NewsViewModel sends the user's
 * province with each request, so any of these changes can alter the results.
 */
package com.valrora.app.module.main.news

import android.view.View
import com.lorvinix.basic.baselist.ListFragment
import com.lorvinix.basic.bean.event.LoginEvent
import com.lorvinix.basic.bean.event.LogoutEvent
import com.lorvinix.basic.bean.event.UserUpdateEvent
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.Mode
import com.lorvinix.basic.extensions.dp2px
import com.lorvinix.basic.extensions.setStatusBarMode
import com.lorvinix.basic.utils.BarUtils
import com.valrora.app.R
import com.valrora.app.entity.NewsItemEntity

class NewsFragment : ListFragment<NewsViewModel, NewsItemEntity>() {

    companion object {
        fun newInstance() = NewsFragment()
    }

    override fun providerAdapter() = NewsAdapter()

    override fun initView() {
        super.initView()
        val headerView = View.inflate(context, R.layout.layout_title, null)
        // Top padding equal to the status bar height keeps the title clear of the bar. The minimum
        // height adds 40dp on top of that for the title itself.
        headerView.setPadding(0, BarUtils.statusBarHeight, 0, 0)
        headerView.minimumHeight = 40.dp2px() + BarUtils.statusBarHeight
        addHeader(headerView)
        // 16dp is converted to pixels so the gap scales with screen density.
        mRecyclerView.addItemDecoration(SpacesItemDecoration(16.dp2px()))
    }

    override fun initData() {
        super.initData()
        firstLoad()
    }

    override fun initObserve() {
        super.initObserve()
        //登录状态或用户信息改变--刷新列表
        val loginDisposable = RxBus.defaultInstance.toObservable(LoginEvent::class.java)
            .subscribe {
                refresh()
            }
        addDisposable(loginDisposable)
        val logoutDisposable = RxBus.defaultInstance.toObservable(LogoutEvent::class.java)
            .subscribe {
                refresh()
            }
        addDisposable(logoutDisposable)
        val userUpdateDisposable = RxBus.defaultInstance.toObservable(UserUpdateEvent::class.java)
            .subscribe {
                refresh()
            }
        addDisposable(userUpdateDisposable)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            activity?.setStatusBarMode(Mode.LIGHT)
            // The list reloads on every reveal, so it reflects account changes made while another
            // tab was showing.
            mViewModel.refresh()
        }
    }
}
