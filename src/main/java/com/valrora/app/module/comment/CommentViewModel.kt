/*
 * Saves a course comment: the text and id go to saveComment as strings while a dialog shows, and
 * the server message is toasted whatever the outcome.
 */
package com.valrora.app.module.comment

import android.util.ArrayMap
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.extensions.longToast
import com.valrora.app.net.ApiFactory

class CommentViewModel : BaseViewModel() {

    fun comment(comment: String, courseId: Long) {
        launchOnUi {

            showDialog()
            val map = ArrayMap<String, String>()
            map.put("comments", comment)
            map.put("courseId", courseId.toString())

            val result = ApiFactory.apiService.saveComment(map)
            longToast(result.message)
            // Success closes the screen; failure keeps it open and also passes the message to
            // setError.
            if (result.status) {
                finishActivity()
            } else {
                setError(result.message)
            }
            dismissDialog()
        }
    }
}
