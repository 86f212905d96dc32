/*
 * Supplies the paper list data by sending the fragment's params map to the exam API's
 * getPaperList.
 */
package com.valrora.app.moduleexam.module.paperlist

import com.valrora.app.moduleexam.baselist.ListViewModel2
import com.valrora.app.moduleexam.entity.PaperItemEntity
import com.valrora.app.moduleexam.net.model.HttpBaseListResult
import com.valrora.app.net.ApiFactory

class PaperListViewModel : ListViewModel2<PaperItemEntity>() {

    /**
     * params is passed unchanged as the request's key-value set.
     */
    override suspend fun requestApi(params: Map<String, String>): HttpBaseListResult<PaperItemEntity> {
        return ApiFactory.examApiService.getPaperList(params)
    }
}
