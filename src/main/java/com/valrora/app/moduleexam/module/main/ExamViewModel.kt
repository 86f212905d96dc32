/*
 * Holds the topic list fetched from the exam API and the selected subject, which is restored from
 * SPUtils when the view model is built.
 */
package com.valrora.app.moduleexam.module.main

import androidx.lifecycle.MutableLiveData
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.base.IViewModelProviderOfActivity
import com.lorvinix.basic.utils.SPUtils
import com.valrora.app.moduleexam.entity.SubjectItemEntity
import com.valrora.app.moduleexam.entity.TopicItemEntity
import com.valrora.app.net.ApiFactory

class ExamViewModel : BaseViewModel(), IViewModelProviderOfActivity {

    val topicList = MutableLiveData<List<TopicItemEntity>>()

    /**
     * Starts with the saved subject if SPUtils has one; otherwise it stays unset until a value is
     * posted.
     */
    val selectedSubjectItemEntity = MutableLiveData<SubjectItemEntity>().apply {
        SPUtils.getObject(SubjectItemEntity::class.java)?.let { value = it }
    }

    /**
     * topicList changes only when the response status is true. The success path and the failure
     * path both dismiss the loading dialog.
     */
    fun getSort() {
        launchOnUiTryCatch(
            {
                val result = ApiFactory.examApiService.getSort()

                if (result.status) {
                    topicList.value = result.data
                }
                dismissDialog()
            },
            {
                dismissDialog()
            }
        )
    }
}
