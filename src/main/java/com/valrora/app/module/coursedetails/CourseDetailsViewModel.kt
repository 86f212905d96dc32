/*
 * Loads a course's details into dataLiveData and drives the buy, customer-service and share
 * actions from that loaded value. getData should run first, because buy, buyFree and share all
 * read dataLiveData.value, which is null until a load succeeds. Logged-out users get the no-token
 * detail call, and buy sends them to login instead. Free courses are booked directly and announced
 * over RxBus, while paid ones go to order confirmation.
 */
package com.valrora.app.module.coursedetails

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.google.gson.Gson
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.base.IViewModelProviderOfActivity
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.extensions.longToast
import com.valrora.app.common.UserAccountManger
import com.valrora.app.dialog.ShareDialogFragment
import com.valrora.app.entity.CourseDetailsEntity
import com.valrora.app.entity.event.OrderPaySuccessEvent
import com.valrora.app.module.confirmorder.ConfirmOrderActivity
import com.valrora.app.module.customerservice.CustomerServiceActivity
import com.valrora.app.module.login.LoginActivity
import com.valrora.app.net.ApiFactory

class CourseDetailsViewModel : BaseViewModel(), IViewModelProviderOfActivity {

    val dataLiveData = MutableLiveData<CourseDetailsEntity>()



    fun getData(id: Long) {
        launchOnUi {
            val result = if (!UserAccountManger.isLogin()) {
                ApiFactory.apiService.getNoTokenCourseDetailById(id)
            } else {
                ApiFactory.apiService.getCourseDetailById(id)
            }


            if (result.status) {
                // A true status is taken to carry non-null data, and a null data throws here.
                dataLiveData.value = result.data!!
            } else {
                setError(result.message)
            }

        }
    }

    fun buy() {
        if (!UserAccountManger.isLogin()) {
            LoginActivity.start()
            return
        }
        // Only an exact 0.0 price counts as free. A null value, when nothing is loaded, compares
        // false and takes the paid path.
        if (dataLiveData.value?.salePrice == 0.0) {
            buyFree()
        } else {
            // Round-tripping through Gson yields a separate object, so clearing its lists below
            // leaves the displayed entity's lists untouched.
            val courseDetailsEntity =
                Gson().fromJson(
                    Gson().toJson(dataLiveData.value),
                    CourseDetailsEntity::class.java
                )

            courseDetailsEntity.apply {
                courseFileList.clear()
                courseScheduleList.clear()
                teacherList.clear()
            }

            ConfirmOrderActivity.start(activity, courseDetailsEntity)
        }
    }

    private fun buyFree() {
        showDialog()
        val params = ArrayMap<String, String>().apply {
            put("courseId", dataLiveData.value?.id.toString())
        }

        launchOnUiTryCatch({
            val result = ApiFactory.apiService.saveBooking(params)
            if (result.status) {
                "购买成功".longToast()
                RxBus.defaultInstance.post(OrderPaySuccessEvent())
            } else {
                result.message.longToast()
            }
            // dismissDialog runs on both result branches and in the error handler, so the dialog
            // from showDialog closes on every outcome.
            dismissDialog()
        }, {
            it.message.longToast()
            dismissDialog()
        })
    }


    fun customerService() {
        CustomerServiceActivity.start(activity)
    }

    /**
     * context and courseId come from the caller, while the image comes from dataLiveData. The
     * share dialog opens only from onSuccess with a 600x500 bitmap, so a failed image load opens
     * nothing.
     */
    fun share(context: Context, courseId: Long) {
        launchOnUiTryCatch({
            val imageLoader = ImageLoader(activity!!)
            val request = ImageRequest.Builder(activity!!)
                .data(dataLiveData.value?.courseImg)
                .target(object : Target {

                    override fun onSuccess(result: Drawable) {
                        ShareDialogFragment.shareCourseDetails(
                            context,
                            courseId,
                            result.toBitmap(600, 500)
                        )
                    }
                })
                .build()
            // enqueue returns at once, so the surrounding catch covers building the request, not
            // the load itself. Its empty handler drops those errors silently.
            imageLoader.enqueue(request)


        }, {
        })
    }

}
