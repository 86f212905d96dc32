/*
 * Loads the list of exam papers for the signed-in user, filtered by the subject chosen in the
 * activity-scoped ExamViewModel. Request parameters live in the child view model's params map.
 * userId is written on every initData call, and the subject's fields are merged in when a
 * selection arrives, after which initData reloads the list. A LoginEvent on the RxBus reruns the
 * same initData path, so the list follows whichever user is current.
 */
package com.valrora.app.moduleexam.module.main

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.lorvinix.basic.bean.event.LoginEvent
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.dp2px
import com.lorvinix.basic.extensions.toMap
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.moduleexam.adapter.PaperListAdapter
import com.valrora.app.moduleexam.baselist.ListFragment2
import com.valrora.app.moduleexam.entity.PaperItemEntity
import io.reactivex.rxjava3.disposables.Disposable

class PaperListChildFragment : ListFragment2<PaperListChildViewModel, PaperItemEntity>() {

    private val mExamViewModel by activityViewModels<ExamViewModel>()

    override fun providerAdapter(): PaperListAdapter = PaperListAdapter()

    override fun initView() {
        super.initView()
        mRecyclerView.setBackgroundResource(R.color.colorBackground)
        mRecyclerView.addItemDecoration(SpacesItemDecoration(16.dp2px()))
    }

    override fun initData() {
        super.initData()
        // With no user, userId is set to an empty string rather than removed, so the request still
        // carries the key.
        mViewModel.params["userId"] = UserAccountManger.getUser()?.id?.toString() ?: ""
        firstLoad()
    }


    override fun initObserve() {
        super.initObserve()
        mExamViewModel.selectedSubjectItemEntity
            .observe(this, Observer {
                if (it == null) return@Observer

                // putAll overwrites keys the new subject shares with the old one, but keys only
                // the earlier subject had stay in the map.
                mViewModel.params.putAll(it.toMap())

                initData()
            })


        val loginDisposable: Disposable = RxBus.getDefaultInstance().toObservable(LoginEvent::class.java)
            .subscribe {
                initData()
            }
        addDisposable(loginDisposable)
    }

    companion object {
        fun newInstance() = PaperListChildFragment()
    }

}
