/*
 * Comment form bound to fragment_comment; the save button passes the bound text and the course id
 * to CommentViewModel.comment.
 */
package com.valrora.app.module.comment

import com.lorvinix.basic.base.BaseVMDBFragment
import com.valrora.app.R
import com.valrora.app.databinding.FragmentCommentBinding

class CommentFragment : BaseVMDBFragment<CommentViewModel, FragmentCommentBinding>() {
    companion object {
        fun newInstance(): CommentFragment {
            return CommentFragment()
        }
    }

    /**
     * Read once, on first use; with no arguments or no "arg_id" the id is 0.
     */
    private val courseId: Long by lazy {
        arguments?.getLong("arg_id") ?: 0L
    }

    override fun initView() {
        binding.btnSave.setOnClickListener {
            // Null bound text is sent as an empty string.
            mViewModel.comment(binding.comment ?: "", courseId)
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_comment
    }


}
