/*
 * Lists courses through ListFragment and CourseListViewModel. initView fills the view model's
 * request parameters, and initData starts the first load. Clicks open either a course or a further
 * list of related courses.
 */
package com.valrora.app.module.courselist

import com.lorvinix.basic.baselist.ListFragment
import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.dp2px
import com.valrora.app.adapter.CourseAdapter
import com.valrora.app.common.UserAccountManger
import com.valrora.app.entity.CourseItemEntity
import com.valrora.app.module.coursedetails.CourseDetailsActivity

class CourseListFragment() : ListFragment<CourseListViewModel, CourseItemEntity>() {

    companion object {

        fun newInstance(): CourseListFragment {
            return CourseListFragment()
        }
    }

    /**
     * When the fragment has no arguments, this falls back to 0.
     */
    private val labelId: Long by lazy { arguments?.getLong("labelId") ?: 0 }

    private val relatedByCourseId: Long by lazy { arguments?.getLong("relatedByCourseId") ?: 0 }

    override fun providerAdapter(): CourseAdapter {
        return CourseAdapter(this)
    }

    override fun initView() {
        super.initView()

        mRecyclerView.addItemDecoration(SpacesItemDecoration(16.dp2px()))
        // A negative id becomes an empty string, so -1 sends "" while 12 sends "12". Province is
        // empty when UserAccountManger.user is null.
        mViewModel.params.put("labelId", if (labelId >= 0) labelId.toString() else "")
        mViewModel.params.put("relatedByCourseId", if (relatedByCourseId >= 0) relatedByCourseId.toString() else "")
        mViewModel.params.put("province", UserAccountManger.user?.province ?: "")
    }

    override fun initData() {
        firstLoad()
    }

    override fun onItemClick(item: CourseItemEntity, position: Int) {
        super.onItemClick(item, position)

        // Type 0 opens course details. Any other type opens a new list titled with the item name
        // and filtered by its id as relatedByCourseId, with labelId left at -1.
        if (item.type == 0) {
            CourseDetailsActivity.start(context, item.id)
        }else {
            CourseListActivity.start(context, item.name, relatedByCourseId = item.id)
        }
    }
}
