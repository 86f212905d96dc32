/*
 * Holds the paging state for a list screen and fetches pages through the subclass's requestApi,
 * publishing each page on pageLiveData. refresh and loadMore share request, which first cancels
 * any earlier call.
 */
package com.lorvinix.basic.baselist

import androidx.collection.ArrayMap
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.livedata.SingleLiveEvent
import com.lorvinix.basic.net.model.HttpBaseResult
import com.lorvinix.basic.net.model.HttpListResult
import com.lorvinix.basic.net.model.toResponse
import kotlinx.coroutines.Job
import retrofit2.http.Body

abstract class ListViewModel<T> : BaseViewModel() {

    val list: MutableList<T> = mutableListOf()
    var isLoadMoreEnd = false
    val params = ArrayMap<String, String>()

    var pageIndex = 1
    var pageCount = 20
    val pageLiveData = SingleLiveEvent<List<T>>()

    private var job: Job? = null


    fun refresh() {
        pageIndex = 1

        request()
    }

    fun loadMore() {
        request()
    }

    private fun request() {
        params["pageNum"] = "$pageIndex"
        params["pageSize"] = "$pageCount"
        params["pageIndex"] = "$pageIndex"

        // Cancelling keeps a slow earlier page from being published after a newer request.
        job?.cancel()
        job = launchOnUi {
            val list =
                requestApi(params).toResponse<HttpListResult<T>>().rows
            // A short page ends paging: with pageCount 20, a page of 20 rows keeps load-more open
            // and a page of 13 sets isLoadMoreEnd.
            isLoadMoreEnd = list.size < pageCount
            pageLiveData.value = list
            // pageIndex advances only on success, so a failed load-more asks for the same page
            // again.
            pageIndex++
        }
    }

    abstract suspend fun requestApi(@Body params: ArrayMap<String, String>):
            HttpBaseResult<HttpListResult<T>>

}
