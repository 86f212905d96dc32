/*
 * A base for paged list screens. The fragment wires a subclass-supplied adapter, swipe-to-refresh
 * and load-more to a ListViewModel2, then renders each page that arrives on listLiveData. The
 * first load and pull-to-refresh both call the view model's refresh, while scrolling to the end
 * calls loadMore. setListData decides whether a page replaces or extends the adapter data by
 * checking the refresh spinner and whether the list is empty. An empty first page or an error with
 * nothing shown switches the shared EmptyView status.
 */
package com.valrora.app.moduleexam.baselist

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.databinding.MvvmListBinding
import com.lorvinix.basic.widget.EmptyView
import com.lorvinix.basic.widget.MyLoadMoreView
import com.lorvinix.basic.widget.PageStatus
import com.valrora.app.R

abstract class ListFragment2<VM : ListViewModel2<T>, T> : BaseVMDBFragment<VM, MvvmListBinding>() {

    /**
     * Makes loadDataSucceed fire only for the first list delivered to this fragment instance; it
     * is never reset, so later refreshes do not call it again.
     */
    private var loadDataSucceedCount: Int = 0

    val mEmptyView: EmptyView by lazy {
        EmptyView(requireContext()).apply {
            setBackgroundResource(R.color.colorBackground)
        }
    }
    private val mRefreshLayout: SwipeRefreshLayout get() = binding.mRefreshLayout

    val mRecyclerView: RecyclerView get() = binding.mRecyclerView

    /**
     * Built lazily from providerAdapter on first access, which happens in initView.
     */
    val mAdapter: BaseQuickAdapter<T, BaseViewHolder> by lazy {
        providerAdapter()
    }

    override fun initView() {
        mEmptyView.setOnReloadListener {
            firstLoad()
        }
        mAdapter.run {
            setEmptyView(mEmptyView)
            loadMoreModule.loadMoreView = MyLoadMoreView()
            loadMoreModule.setOnLoadMoreListener {
                loadMore()
            }
            // The click position is used directly as an index into mAdapter.data.
            setOnItemClickListener { _, _, position -> onItemClick(mAdapter.data[position], position) }
            setOnItemLongClickListener { _, _, position ->
                onItemLongClick(mAdapter.data[position], position)
                // Returning true consumes the long press.
                true
            }
        }
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        mRefreshLayout.setOnRefreshListener { refresh() }
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mAdapter
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.listLiveData.observe(viewLifecycleOwner) {
            setListData(it)
            //加载成功
            if (loadDataSucceedCount == 0) {
                loadDataSucceed()
                loadDataSucceedCount++
            }
        }
    }

    open fun loadDataSucceed() {}

    /**
     * Clearing the items first makes setListData treat the response as a fresh list. Disabling the
     * refresh layout stops a swipe from starting a second request until setListData re-enables it.
     */
    fun firstLoad() {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mEmptyView.setStatus(PageStatus.LOADING)
        mRefreshLayout.isEnabled = false
        mViewModel.refresh()
    }

    fun refresh() {
        // 显示刷新小标
        mRefreshLayout.isRefreshing = true
        mViewModel.refresh()
    }

    private fun loadMore() {
        mViewModel.loadMore()
    }

    private fun setListData(list: List<T>) {
        // Shows "no data" only when both the current items and the new page are empty; an empty
        // page after existing items leaves them on screen.
        if (mAdapter.data.isNullOrEmpty() && list.isEmpty()) {
            mEmptyView.setStatus(PageStatus.NO_DATA)
        }
        // Replaces the items on a refresh or when nothing is shown yet; otherwise the list is
        // treated as a load-more page and appended.
        if (mRefreshLayout.isRefreshing || mAdapter.data.isNullOrEmpty()) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(list)
        }
        mRefreshLayout.run {
            isRefreshing = false
            isEnabled = true
        }
        // A short page marks the end. With limit 20, a page of 7 items calls loadMoreEnd, while
        // exactly 20 calls loadMoreComplete, so another request is allowed even if the next page
        // turns out empty.
        if (list.size < mViewModel.limit) {
            mAdapter.loadMoreModule.loadMoreEnd(isLoadEndMoreGone())
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }
    /**
     * 列表点击事件
     *
     * @param item
     * @param position
     */
    open fun onItemClick(item: T, position: Int) {

    }

    /**
     * 列表长按事件
     *
     * @param item
     * @param position
     */
    open fun onItemLongClick(item: T, position: Int) {

    }

    /**
     * 提供给子类 adapter
     *
     * @return
     */
    abstract fun providerAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    /**
     * Passed to loadMoreEnd after a short page; subclasses override it to change that call.
     */
    open fun isLoadEndMoreGone(): Boolean {
        return false
    }

    /**
     * The error page appears only when no items are displayed. A failed load-more marks the footer
     * as failed so it can be retried.
     */
    override fun onError(e: Throwable) {
        if (mAdapter.data.isNullOrEmpty()) {
            mEmptyView.setStatus(PageStatus.ERROR)
        }
        if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mRefreshLayout.isRefreshing = false
    }

    override fun layoutRes(): Int {
        return R.layout.mvvm_list
    }

    /**
     * 添加头部
     */
    fun addHeader(view: View) {
        binding.llHeader.visibility = View.VISIBLE
        binding.llHeader.removeAllViews()
        binding.llHeader.addView(view)
    }

    override fun onDestroy() {
        // Clears this fragment's view model store unless the activity is being recreated for a
        // configuration change, so the paging state survives only rotation-style recreation.
        if (activity?.isChangingConfigurations != true) viewModelStore.clear()
        super.onDestroy()
    }

}
