/*
 * Base ViewModel that reports screen state through observable events: errors, showing and hiding a
 * dialog, and a request to close. Coroutines started with launchOnUi run in viewModelScope and
 * post any failure other than cancellation to exceptionLiveEvent. launchOnUiTryCatch passes
 * failures only to the caller's block. onCleared disposes the RxJava container if one was set.
 */
package com.lorvinix.basic.base

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvinix.basic.common.ActivityManager
import com.lorvinix.basic.livedata.DialogLiveEvent
import com.lorvinix.basic.livedata.SingleLiveEvent
import com.lorvinix.basic.utils.L
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    private var compositeDisposable: CompositeDisposable? = null

    val exceptionLiveEvent = SingleLiveEvent<Throwable>()
    fun setError(error: Throwable) {
        exceptionLiveEvent.value = error
    }

    fun setError(error: String) {

        // The message is wrapped in a plain Exception, so observers get a Throwable from both
        // overloads.
        exceptionLiveEvent.value = Exception(error)
    }

    // 显示Dialog
    val showDialogLiveEvent = DialogLiveEvent()

    fun showDialog() {
        showDialogLiveEvent.value = true
    }

    fun dismissDialog() {
        showDialogLiveEvent.value = false
    }

    // 关闭界面
    val finishActivityLiveEvent = SingleLiveEvent<ViewModel>()
    fun finishActivity() {
        // The ViewModel itself is the payload, so an observer can tell which ViewModel asked to
        // close.
        finishActivityLiveEvent.value = this
    }

    /**
     * 获取当前的Activity
     */
    val activity: Activity?
        get() = ActivityManager.lastOrNull()

    fun launchOnUi(tryBlock: suspend CoroutineScope.() -> Unit) = viewModelScope.launch {
        // The catch and finally blocks are empty, so the only visible effect of a failure is the
        // exceptionLiveEvent update in tryCatch.
        tryCatch(tryBlock, {}, {})
    }

    fun launchOnUiTryCatch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit
    ) = viewModelScope.launch {
        // Unlike launchOnUi, errors here are not posted to exceptionLiveEvent, and a
        // CancellationException also reaches catchBlock.
        try {
            tryBlock()
        } catch (e: Throwable) {
            catchBlock(e)
        }
    }


    private suspend fun tryCatch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
        finallyBlock: suspend CoroutineScope.() -> Unit
    ) {
        // The inner coroutineScope waits for every coroutine started inside tryBlock and rethrows
        // its failure inside the try, so the catch below also sees errors from those children.
        coroutineScope {
            try {
                coroutineScope { tryBlock() }
            } catch (e: Throwable) {
                // 协程被主动取消时不作为错误通知
                if (e !is CancellationException) {
                    exceptionLiveEvent.value = e
                }
                // catchBlock runs after the event is set, and it also runs for cancellation.
                catchBlock(e)
            } finally {
                finallyBlock()
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        compositeDisposable?.dispose()
        compositeDisposable = null
        L.d("onDestroy: ${this}onCleared")
    }

}
