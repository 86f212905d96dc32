/*
 * Loads a tab's coupons: requestApi forwards the params map, which holds that page's status
 * string, unchanged to getCouponList.
 */
package com.valrora.app.module.couponviewpage.child

import androidx.collection.ArrayMap
import com.lorvinix.basic.baselist.ListViewModel
import com.lorvinix.basic.net.model.HttpBaseResult
import com.lorvinix.basic.net.model.HttpListResult
import com.valrora.app.entity.CouponItemEntity
import com.valrora.app.net.ApiFactory

class CouponChildListViewModel : ListViewModel<CouponItemEntity>() {

    override suspend fun requestApi(params: ArrayMap<String, String>): HttpBaseResult<HttpListResult<CouponItemEntity>> {
        return ApiFactory.apiService.getCouponList(params)
    }
}
