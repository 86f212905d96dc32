/*
 * Binds a ListViewModel's paged results to a RecyclerView that has pull-to-refresh, load-more and
 * an empty or error view. initView routes the reload, swipe and load-more gestures to
 * ListViewModel.refresh or loadMore. initObserve sends each page emitted on pageLiveData to
 * updateView, which replaces or appends rows and sets the load-more footer. Failures arrive in
 * onError, which marks the empty view or the footer as failed. Subclasses supply the adapter and
 * may override item clicks and how the footer looks at the end of the list.
 */
package com.lorvinix.basic.baselist

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvinix.basic.R
import com.lorvinix.basic.base.BaseVMFragment
import com.lorvinix.basic.widget.EmptyView
import com.lorvinix.basic.widget.MyLoadMoreView
import com.lorvinix.basic.widget.PageStatus

abstract class ListFragment<VM : ListViewModel<T>, T : Any> : BaseVMFragment<VM>() {

    val mEmptyView: EmptyView by lazy { EmptyView(requireContext()) }
    private val llHeader: LinearLayout get() = requireView().findViewById(R.id.llHeader)
    val mRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.mRefreshLayout)
    val mRecyclerView: RecyclerView get() = requireView().findViewById(R.id.mRecyclerView)
    val mAdapter: BaseQuickAdapter<T, BaseViewHolder> by lazy { providerAdapter() }

    override fun layoutRes(): Int = R.layout.mvvm_list

    override fun initView() {
        mEmptyView.setOnReloadListener { firstLoad() }

        mAdapter.apply {
            // The adapter starts on the ViewModel's own list object, so rows the ViewModel already
            // holds show without a new request.
            setNewInstance(mViewModel.list)
            setEmptyView(mEmptyView)
            loadMoreModule.loadMoreView = MyLoadMoreView()
            loadMoreModule.setOnLoadMoreListener { loadMore() }
            setOnItemClickListener { _, _, position -> onItemClick(data[position], position) }
            setOnItemLongClickListener { _, _, position ->
                onItemLongClick(
                    data[position],
                    position
                )
                // Returning true marks the long press as handled.
                true
            }
        }

        mRefreshLayout.apply {
            setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            setOnRefreshListener { refresh() }
            // Pull-to-refresh stays off until a page reaches updateView, so a swipe cannot start a
            // second request during the first load.
            isEnabled = false
        }

        mRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }


    override fun initObserve() {
        super.initObserve()
        mViewModel.pageLiveData.observe(viewLifecycleOwner) {
            updateView(it)
            // loadDataSucceed runs once per fragment instance: the counter goes from 0 to 1 on the
            // first page and stays there.
            if (loadDataSucceedCount == 0) {
                loadDataSucceed()
                loadDataSucceedCount++
            }
        }
    }

    private var loadDataSucceedCount = 0

    open fun loadDataSucceed() {}

    fun firstLoad() {
        mRefreshLayout.apply {
            isEnabled = false
            mEmptyView.setStatus(PageStatus.LOADING)
            // Clearing the adapter data makes the empty view show its LOADING state instead of old
            // rows.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            mViewModel.refresh()
        }
    }

    fun refresh() {
        // Does nothing when the fragment has no view, because view is null then.
        view?.post {
            //防止因为异步调用 看不到加载效果
            mRefreshLayout.isRefreshing = true
            mViewModel.refresh()
        }
    }

    private fun loadMore() {
        mViewModel.loadMore()
    }

    private fun updateView(list: List<T>) {
        mRefreshLayout.apply {
            isRefreshing = false
            isEnabled = true
        }
        mEmptyView.setStatus(PageStatus.NO_DATA)

        // ListViewModel raises pageIndex only after it sets pageLiveData. So a first page that
        // reaches an active observer is seen with pageIndex 1 and replaces the rows, while page 2
        // is seen with pageIndex 2 and appended.
        if (mRefreshLayout.isRefreshing || mViewModel.pageIndex == 1 || mAdapter.data.isEmpty()) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(list)
        }

        if (mViewModel.isLoadMoreEnd) {
            // isLoadEndMoreGone lets a subclass hide the end-of-list footer instead of showing it.
            mAdapter.loadMoreModule.loadMoreEnd(isLoadEndMoreGone())
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun onError(e: Throwable) {
        mAdapter.apply {
            // An error takes over the whole page only when there are no rows. When rows are shown,
            // only the footer reports a failed load-more.
            if (data.isEmpty()) {
                mEmptyView.setStatus(PageStatus.ERROR)
            }
            if (loadMoreModule.isLoading) {
                loadMoreModule.loadMoreFail()
            }
        }
        mRefreshLayout.isRefreshing = false
    }

    fun addHeader(view: View) {
        llHeader.visibility = View.VISIBLE
        // Headers stack in the order they are added, and llHeader becomes visible on the first
        // call.
        llHeader.addView(view)
    }

    open fun onItemClick(item: T, position: Int) {}

    open fun onItemLongClick(item: T, position: Int) {}

    abstract fun providerAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    open fun isLoadEndMoreGone(): Boolean = false

    override fun onDestroy() {
        // Clearing the store runs onCleared on this fragment's ViewModels, which cancels their
        // coroutines. A configuration change keeps them, so the list shows again afterwards.
        if (activity?.isChangingConfigurations != true) viewModelStore.clear()
        super.onDestroy()
    }

}
