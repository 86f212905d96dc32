/*
 * Loads a pintuan instance by id from the API, publishes it through dataLiveData, then counts down
 * the seconds left until its end time through countDownLiveData. share reads the course image from
 * dataLiveData, so it only has an image URL once getData has succeeded. One countdown subscription
 * is kept, and it is disposed when a new one starts or the view model is cleared.
 */
package com.valrora.app.module.pintuandetails

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.base.IViewModelProviderOfActivity
import com.lorvinix.basic.common.RxCountDown
import com.valrora.app.dialog.ShareDialogFragment
import com.valrora.app.entity.PinTuanDetailsEntity
import com.valrora.app.net.ApiFactory
import io.reactivex.rxjava3.disposables.Disposable

class PinTuanDetailsViewModel : BaseViewModel(), IViewModelProviderOfActivity {

    /**
     * The single live countdown subscription, replaced on each restart and disposed in onCleared.
     */
    private var disposable: Disposable? = null

    val dataLiveData = MutableLiveData<PinTuanDetailsEntity?>()

    val countDownLiveData = MutableLiveData<Int>()

    fun getData(id: Long) {
        launchOnUiTryCatch({
            val map: MutableMap<String, String> = ArrayMap()
            map["pintuanInstanceId"] = id.toString()
            val result = ApiFactory.apiService.getPintuanInstanceById(map)
            // On a false status only the message reaches setError, and the previous data and
            // countdown stay as they were.
            if (result.status) {
                dataLiveData.value = result.data!!
                startCountDown(result.data.getEndTimeTimestamp())
            } else {
                setError(result.message)
            }
        }, { setError(it) })
    }

    private fun startCountDown(endTime: Long) {
        val currentTime = System.currentTimeMillis()
        // An end time already past publishes nothing, so countDownLiveData keeps its last value.
        if (currentTime > endTime) return
        disposable?.dispose()
        // Remaining time is truncated to whole seconds, for example 90500 ms left gives 90.
        disposable = RxCountDown.countdown((endTime - currentTime) / 1000)
            .subscribe { current ->
                countDownLiveData.value = current.toInt()
                if (current == 0L) {
                    disposable?.dispose()
                }
            }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    fun share(context: Context, pintuanInstanceId: Long) {
        launchOnUiTryCatch({
            val imageLoader = ImageLoader(activity!!)
            // If no data has loaded, data(null) is passed, onError does nothing, and no share
            // dialog opens.
            val request = ImageRequest.Builder(activity!!)
                .data(dataLiveData.value?.course?.courseImg)
                .target(object : Target {
                    /** Called when the image is loaded successfully. */
                    override fun onSuccess(result: Drawable) {
                        // The loaded drawable is rendered to a 600 by 500 bitmap before being
                        // handed to the share dialog.
                        ShareDialogFragment.sharePinTuan(context, pintuanInstanceId, result.toBitmap(600, 500))
                    }

                    /** Called when loading the image fails. */
                    override fun onError(error: Drawable?) {}

                    /** Called when the image starts loading. */
                    override fun onStart(placeholder: Drawable?) {}
                })
                .build()
            imageLoader.enqueue(request)
        }, {})
    }
}
