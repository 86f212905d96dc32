/*
 * Loads a course's details and its study record for the catalogue screens and publishes each
 * through its own LiveData. getData starts the study request and the details request as separate
 * coroutines, so either one may finish first.
 */
package com.valrora.app.module.coursecatalogs

import androidx.lifecycle.MutableLiveData

import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.base.IViewModelProviderOfActivity
import com.lorvinix.basic.net.model.toResponse
import com.lorvinix.basic.utils.L
import com.valrora.app.common.UserAccountManger
import com.valrora.app.entity.CourseDetailsEntity
import com.valrora.app.entity.StudyEntity
import com.valrora.app.net.ApiFactory

class CourseCatalogsViewModel : BaseViewModel(), IViewModelProviderOfActivity {

    val dataLiveData = MutableLiveData<CourseDetailsEntity>()
    val studyLiveData = MutableLiveData<StudyEntity>()

    fun getData(courseId: Long) {
        getStudy(courseId)
        launchOnUi {
            // Guests call the endpoint without a token, and logged-in users call the token
            // endpoint for the same course id.
            val data: CourseDetailsEntity = if (!UserAccountManger.isLogin()) {
                ApiFactory.apiService.getNoTokenCourseDetailById(courseId).toResponse<CourseDetailsEntity>()
            } else {
                ApiFactory.apiService.getCourseDetailById(courseId).toResponse<CourseDetailsEntity>()
            }
            dataLiveData.value = data
        }
    }

    private fun getStudy(courseId: Long) {
        // Runs apart from the details request; the empty second block takes no action of its own,
        // so studyLiveData keeps its old value unless this block sets it.
        launchOnUiTryCatch({
            val data: StudyEntity = ApiFactory.apiService.getStudy(courseId).toResponse<StudyEntity>()
            studyLiveData.value = data
            L.d(data)
        }, {

        })
    }

}
