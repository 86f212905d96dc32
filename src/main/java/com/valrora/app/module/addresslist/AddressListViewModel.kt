/*
 * Gives the list base class its fetch step by passing whatever params it receives unchanged to
 * getAddressList and returning the wrapped list result as is.
 */
package com.valrora.app.module.addresslist

import androidx.collection.ArrayMap
import com.lorvinix.basic.baselist.ListViewModel
import com.lorvinix.basic.net.model.HttpBaseResult
import com.lorvinix.basic.net.model.HttpListResult
import com.valrora.app.entity.AddressEntity
import com.valrora.app.net.ApiFactory

class AddressListViewModel : ListViewModel<AddressEntity>() {
    override suspend fun requestApi(params: ArrayMap<String, String>): HttpBaseResult<HttpListResult<AddressEntity>> {
        return ApiFactory.apiService.getAddressList(params)
    }
}
