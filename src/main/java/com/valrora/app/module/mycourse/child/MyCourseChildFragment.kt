/*
 * Shows one status-filtered page of the user's courses. newInstance stores the status in the
 * arguments, and lazyInit copies it into the view model's params before it triggers the first
 * load. MyCourseChildViewModel then passes those params to the course-list API. Tapping a row's
 * play button opens a QR-code dialog for that course's id.
 */
package com.valrora.app.module.mycourse.child

import android.os.Bundle
import com.lorvinix.basic.baselist.LazyListFragment
import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.dp2px
import com.valrora.app.R
import com.valrora.app.dialog.QRCodeDialogFragment
import com.valrora.app.entity.CourseItemEntity

/**
 * <pre>
 *     desc   : 课程子界面
 * </pre>
 */
class MyCourseChildFragment : LazyListFragment<MyCourseChildViewModel, CourseItemEntity>() {

    /**
     * 学习状态
     */
    private val status by lazy {
        // This is read once, on first access. If arguments is null, the value is null and toString
        // turns it into the text "null".
        arguments?.getInt(ARG_STATUS)
    }

    override fun providerAdapter(): MyCourseChildAdapter = MyCourseChildAdapter()

    /**
     * The params are filled before firstLoad, so the first request already carries the filter. For
     * example, the first tab sends studyStatus=1.
     */
    override fun lazyInit() {
        // 添加分割线
        mRecyclerView.addItemDecoration(SpacesItemDecoration(16.dp2px()))
        // 添加请求参数
        mViewModel.params["studyStatus"] = status.toString()
        // 请求数据
        firstLoad()
    }

    override fun initView() {
        super.initView()
        mAdapter.run {
            // The child-click listener fires only for view ids registered here.
            addChildClickViewIds(R.id.btnPlay)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.btnPlay) {
                    // position indexes mAdapter.data directly to find the tapped course.
                    val courseItem = mAdapter.data[position]
                    QRCodeDialogFragment.newInstance(courseItem.id).show(childFragmentManager, null)
                }
            }
        }
    }

    companion object {
        /**
         * 通过传递学习状态来创建 MyCourseChildFragment
         */
        fun newInstance(status: Int): MyCourseChildFragment {
            // The status is put in the arguments Bundle, so the page can read it again after the
            // fragment is recreated.
            return MyCourseChildFragment().apply {
                arguments = Bundle()
                arguments!!.putInt(ARG_STATUS, status)
            }
        }

        /**
         * 学习状态
         */
        private const val ARG_STATUS = "arg_status"
    }
}
