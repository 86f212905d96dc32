/*
 * Loads course-play data from the API service and exposes it through LiveData: play items for a
 * video id, header and tail video URLs, and comment-submit status. Each call runs its request in
 * launchOnUi and stores the result in its field.
 */
package com.valrora.app.module.courseplay

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.base.IViewModelProviderOfActivity
import com.lorvinix.basic.bean.PlayInfoItemEntity
import com.lorvinix.basic.extensions.longToast
import com.lorvinix.basic.livedata.SingleLiveEvent
import com.lorvinix.basic.net.model.toResponse
import com.valrora.app.net.ApiFactory

class CoursePlayViewModel : BaseViewModel(), IViewModelProviderOfActivity {
    val playInfoLiveData = MutableLiveData<List<PlayInfoItemEntity>>()

    fun getPlayInfo(vid: String) {
        launchOnUi {
            playInfoLiveData.value = ApiFactory.apiService.getPlayInfo(vid).toResponse()
        }

    }

    // 播放头部和尾部视频
    val playHeaderUrl = MutableLiveData<String>()
    /**
     * Both URLs come from the "value" member of the response, and a null anywhere in that chain
     * stores null.
     */
    val playTailUrl = MutableLiveData<String>()

    fun getHeaderAndTailUrl() {
        launchOnUi {
            playHeaderUrl.value = ApiFactory.apiService.getPlayHeaderVideo().toResponse()?.get("value")?.asString
        }
        // A second launch keeps the tail request separate from the header one.
        launchOnUi {
            playTailUrl.value = ApiFactory.apiService.getPlayTailVideo().toResponse()?.get("value")?.asString
        }
    }

    /**
     * Sends the schedule id and playback position as strings, and the reply is not used.
     */
    fun study(id: Long, currentPosition: Long) {
        launchOnUi {
            val param = ArrayMap<String, String>()
            param["scheduleId"] = id.toString()
            param["studyTime"] = currentPosition.toString()
            ApiFactory.apiService.study(param)
        }
    }

    val commentSubmitLiveEvent = SingleLiveEvent<Boolean>()
    fun comment(comment: String, courseId: Long) {
        launchOnUi {
            showDialog()
            val param = ArrayMap<String, String>()
            param["comments"] = comment
            param["courseId"] = courseId.toString()
            val response = ApiFactory.apiService.saveComment(param)
            longToast(response.message)
            dismissDialog()
            // The status is set only after the toast and dismissDialog, and SingleLiveEvent
            // delivers it once.
            commentSubmitLiveEvent.value = response.status
        }
    }
}
