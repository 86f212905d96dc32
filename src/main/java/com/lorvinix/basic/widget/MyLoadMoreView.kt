/*
 * Supplies the load-more footer for the library's list adapter. It inflates
 * mvvm_recyclerview_loadmore and maps each footer state to a child view looked up by id in the
 * footer's holder.
 */
package com.lorvinix.basic.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvinix.basic.R

class MyLoadMoreView : BaseLoadMoreView() {
    /**
     * attachToRoot is false because the adapter attaches the footer row itself.
     */
    override fun getRootView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(R.layout.mvvm_recyclerview_loadmore, parent, false)

    /**
     * The load-complete and load-end states both resolve to the same tvLoadEnd view.
     */
    override fun getLoadComplete(holder: BaseViewHolder): View =
            holder.getView(R.id.tvLoadEnd)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView(R.id.tvLoadEnd)

    override fun getLoadFailView(holder: BaseViewHolder): View =
            holder.getView(R.id.tvLoadFail)

    override fun getLoadingView(holder: BaseViewHolder): View =
            holder.getView(R.id.llLoading)

}
