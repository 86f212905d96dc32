/*
 * Supplies the paper-list request to ListViewModel2, forwarding whatever params map it receives,
 * as filled by PaperListChildFragment, to the exam API's getPaperList.
 */
package com.valrora.app.moduleexam.module.main

import com.valrora.app.moduleexam.baselist.ListViewModel2
import com.valrora.app.moduleexam.entity.PaperItemEntity
import com.valrora.app.moduleexam.net.model.HttpBaseListResult
import com.valrora.app.net.ApiFactory

class PaperListChildViewModel : ListViewModel2<PaperItemEntity>() {

    override suspend fun requestApi(params: Map<String, String>): HttpBaseListResult<PaperItemEntity> {
        return ApiFactory.examApiService.getPaperList(params)
    }

}
