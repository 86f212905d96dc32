/*
 * A paging view model that keeps the page number and page size in a shared params map and calls
 * the subclass's requestApi inside launchOnUi. It posts a successful page to listLiveData and a
 * failure to exceptionLiveEvent. refresh restarts from page 1, while loadMore reuses currentPage.
 */
package com.valrora.app.moduleexam.baselist

import android.util.ArrayMap
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.livedata.SingleLiveEvent
import com.valrora.app.moduleexam.net.model.HttpBaseListResult
import kotlinx.coroutines.Job
import retrofit2.http.Body

/**
 * 只需要实现 requestApi 方法
 *
 * pageIndex 和 pageSize 作为通用自动修改
 *
 */
abstract class ListViewModel2<T> : BaseViewModel() {
    /**
     * Holds the latest request so that starting a new one cancels the previous one.
     */
    private var job: Job? = null
    val listLiveData = SingleLiveEvent<List<T>>()
    val params = ArrayMap<String, String>()

    /**
     * The next page to request, starting at 1. After a refresh loads page 1 it becomes 2, so
     * loadMore asks for page 2.
     */
    var currentPage: Int = 1
    var limit: Int = 20

    /**
     * 刷新,会将 page 置为1
     */
    fun refresh() {
        currentPage = 1
        request()
    }

    /**
     * 加载下一页
     */
    fun loadMore() {
        request()
    }

    private fun request() {
        params["pageIndex"] = currentPage.toString()
        params["pageSize"] = limit.toString()
        // Prevents an older response from arriving after a newer one and being appended.
        job?.cancel()
        job = launchOnUi {
            val result = requestApi(params)
            if (result.status) {
                listLiveData.value = result.data
                // A failure leaves currentPage unchanged, so a retry requests the same page.
                currentPage++
            } else {
                exceptionLiveEvent.value = Throwable(result.msg)
            }
        }
    }

    abstract suspend fun requestApi(@Body params: Map<String, String>): HttpBaseListResult<T>

}
