/*
 * Supplies the list base class with its request: ErrorListFragment fills the params map with
 * userId and subjectCode, and the map goes unchanged to getErrorTopics.
 */
package com.valrora.app.moduleexam.module.errorlist

import com.valrora.app.moduleexam.baselist.ListViewModel2
import com.valrora.app.moduleexam.entity.ErrorItemEntity
import com.valrora.app.moduleexam.net.model.HttpBaseListResult
import com.valrora.app.net.ApiFactory

class ErrorListViewModel : ListViewModel2<ErrorItemEntity>() {
    override suspend fun requestApi(params: Map<String, String>): HttpBaseListResult<ErrorItemEntity> {
        return ApiFactory.examApiService.getErrorTopics(params)
    }

}
