/*
 * Lists the comments of one course, whose id comes from the arguments set in newInstance. Loading
 * waits for lazyInit, which puts the id into the view model's request params and fetches the first
 * page. Later RefreshLiveEvent posts reload the list.
 */
package com.valrora.app.module.coursedetails.comment

import android.os.Bundle
import com.lorvinix.basic.baselist.LazyListFragment
import com.valrora.app.entity.CommentEntity
import com.valrora.app.livedata.RefreshLiveEvent

/**
 *
 * 课程评论.
 */
class CommentListFragment : LazyListFragment<CommentListViewModel, CommentEntity>() {

    companion object {

        private const val ARG_ID = "arg_id"

        fun newInstance(id: Long): CommentListFragment {
            val fragment = CommentListFragment()
            fragment.arguments = Bundle().apply {
                putLong(ARG_ID, id)
            }
            return fragment
        }
    }

    private val id: Long by lazy {
        // Falls back to 0 when the fragment has no arguments.
        arguments?.getLong(ARG_ID) ?: 0L
    }

    override fun providerAdapter(): CommentListAdapter {
        return CommentListAdapter()
    }

    override fun lazyInit() {
        // Must come before firstLoad so that the first request already carries the id.
        mViewModel.params["id"] = id.toString()
        firstLoad()
        RefreshLiveEvent.observe(this) { refresh() }
    }

}
