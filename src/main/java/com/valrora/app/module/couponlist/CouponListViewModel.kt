/*
 * Supplies the picker's list request: requestApi passes the params map, which holds status "0",
 * unchanged to getCouponList.
 */
package com.valrora.app.module.couponlist

import androidx.collection.ArrayMap
import com.lorvinix.basic.baselist.ListViewModel
import com.lorvinix.basic.net.model.HttpBaseResult
import com.lorvinix.basic.net.model.HttpListResult
import com.valrora.app.entity.CouponItemEntity
import com.valrora.app.net.ApiFactory

class CouponListViewModel : ListViewModel<CouponItemEntity>() {

    override suspend fun requestApi(params: ArrayMap<String, String>): HttpBaseResult<HttpListResult<CouponItemEntity>> {
        return ApiFactory.apiService.getCouponList(params)
    }
}
