/*
 * Shows the course services tab. Its download button opens the data download screen with the
 * course details that the catalogue view model has already loaded.
 */
package com.valrora.app.module.coursecatalogs

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.google.android.material.button.MaterialButton
import com.valrora.app.R
import com.valrora.app.module.coursedatadownload.DataDownloadActivity

/**
 * <pre>
 *     desc  : 课程服务 Fragment
 * </pre>
 */
class CourseServicesFragment : Fragment(R.layout.fragment_course_play_services) {

    companion object {
        fun newInstance(): CourseServicesFragment {
            return CourseServicesFragment()
        }
    }

    /**
     * activityViewModels returns the instance scoped to the host activity, so this tab sees
     * details loaded through that instance.
     */
    private val mViewModel: CourseCatalogsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        view.findViewById<MaterialButton>(R.id.btnDownload).setOnClickListener {
            // The value is null until the details request has set it, so a tap before then passes
            // null.
            DataDownloadActivity.start(context, mViewModel.dataLiveData.value)
        }

    }

}
