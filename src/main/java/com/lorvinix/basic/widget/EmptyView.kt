/*
 * A FrameLayout that shows one of three placeholder pages (loading, no data, error) depending on a
 * PageStatus, and hides itself for any other status. Every constructor calls initLayout. It wires
 * a tap on the error page to run the reload callback and then switch to loading, and finally
 * applies the stored status. setStatus clears all children and re-adds only the matching page, so
 * at most one page is attached at a time.
 */
package com.lorvinix.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lorvinix.basic.R

/**
 * 通用的缺省页面
 */
class EmptyView : FrameLayout {

    private var onReloadListener: (() -> Unit)? = null
    /**
     * Defaults to LOADING. The four-argument constructor overwrites it before initLayout reads it.
     */
    private var status: PageStatus = PageStatus.LOADING

    /**
     * One shared params instance is reused by every addView call, so whichever page is attached
     * fills this layout.
     */
    private val mLayoutParams: ViewGroup.LayoutParams by lazy {
        ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private val mLoadView: View by lazy { // 加载中
        View.inflate(context, R.layout.mvvm_emptyview_loading, null)
    }

    private val mNotDataView: View by lazy { // 暂无数据
        View.inflate(context, R.layout.mvvm_emptyview_nodata, null)
    }

    private val mErrorView: View by lazy {// 加载出错
        View.inflate(context, R.layout.mvvm_emptyview_error, null)
    }

    constructor(context: Context) : super(context, null) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout()
    }

    constructor(context: Context, status: PageStatus) : super(context, null) {
        this.status = status
        initLayout()
    }

    private fun initLayout() {
        isFocusable = true
        isClickable = true
        setBackgroundResource(R.color.colorBackground)
        addView(mLoadView, mLayoutParams)
        addView(mNotDataView, mLayoutParams)
        addView(mErrorView, mLayoutParams)
        // Tapping the error page calls the listener first, then shows loading. With a null
        // listener the tap only switches to loading.
        mErrorView.setOnClickListener {
            onReloadListener?.invoke()
            setStatus(PageStatus.LOADING)
        }

        // Removes the three pages just added and keeps only the one for the current status.
        setStatus(status)
    }

    /**
     * 设置状态
     */
    fun setStatus(status: PageStatus) {
        this.status = status
        // Clearing first keeps a single child. Re-adding a page that is still attached to this
        // parent would throw.
        removeAllViews() // 清空当前的View
        visibility = View.VISIBLE
        // A status outside these three leaves no child and sets the view to GONE.
        when (status) {
            PageStatus.LOADING -> addView(mLoadView, mLayoutParams)

            PageStatus.NO_DATA -> addView(mNotDataView, mLayoutParams)

            PageStatus.ERROR -> addView(mErrorView, mLayoutParams)

            else -> visibility = View.GONE
        }

    }

    /**
     * 获取状态
     */
    fun getStatus(): PageStatus {
        return status
    }

    /**
     * 重新加载数据
     */
    fun setOnReloadListener(listener: (() -> Unit)?) {
        this.onReloadListener = listener
    }

}
