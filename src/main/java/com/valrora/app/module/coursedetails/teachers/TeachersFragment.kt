/*
 * Shows a course's teachers in a vertical RecyclerView. The data comes from the
 * CourseDetailsViewModel shared with the host activity, and the TeacherAdapter is refilled each
 * time that data changes.
 */
package com.valrora.app.module.coursedetails.teachers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.dp2px
import com.valrora.app.R
import com.valrora.app.module.coursedetails.CourseDetailsViewModel

class TeachersFragment : Fragment(R.layout.layout_recyclerview) {

    /**
     * Scoped to the activity, so this fragment observes the activity's dataLiveData rather than an
     * instance of its own.
     */
    private val mViewModel: CourseDetailsViewModel by activityViewModels()

    companion object {

        fun newInstance(): TeachersFragment {
            return TeachersFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = TeacherAdapter()
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            setBackgroundResource(R.color.colorBackground)
            layoutManager = LinearLayoutManager(this@TeachersFragment.context)
            addItemDecoration(SpacesItemDecoration(16.dp2px()))
        }.adapter = adapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each
        // emission replaces the whole adapter list with teacherList.
        mViewModel.dataLiveData.observe(viewLifecycleOwner) {
            adapter.setList(it.teacherList)
        }
    }
}
