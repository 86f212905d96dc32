/*
 * Gives the list view model its network call: requestApi sends the given params, including the
 * status filter set by MyOrderChildFragment, to getBookingList and returns that result as is.
 */
package com.valrora.app.module.myorder.child

import androidx.collection.ArrayMap
import com.lorvinix.basic.baselist.ListViewModel
import com.lorvinix.basic.net.model.HttpBaseResult
import com.lorvinix.basic.net.model.HttpListResult
import com.valrora.app.entity.OrderItemEntity
import com.valrora.app.net.ApiFactory

class MyOrderChildViewModel : ListViewModel<OrderItemEntity>() {

    override suspend fun requestApi(params: ArrayMap<String, String>): HttpBaseResult<HttpListResult<OrderItemEntity>> =
            ApiFactory.apiService.getBookingList(params)
}
