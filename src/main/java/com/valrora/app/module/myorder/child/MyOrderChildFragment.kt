/*
 * One page of the order list for a single payment status: newInstance stores the status, lazyInit
 * copies it into the view model's request params and starts the first load, and a pay-success
 * event from RxBus reloads the page.
 */
package com.valrora.app.module.myorder.child

import android.os.Bundle
import com.lorvinix.basic.baselist.LazyListFragment
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.dp2px
import com.valrora.app.entity.OrderItemEntity
import com.valrora.app.entity.event.OrderPaySuccessEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class MyOrderChildFragment : LazyListFragment<MyOrderChildViewModel, OrderItemEntity>() {

    private val status by lazy {
        arguments?.getInt("arg_value")
    }

    companion object {
        fun newInstance(status: Int): MyOrderChildFragment =
                MyOrderChildFragment().also {
                    it.arguments = Bundle().apply {
                        putInt("arg_value", status)
                    }
                }
    }

    override fun providerAdapter(): MyOrderChildAdapter =
            MyOrderChildAdapter()

    override fun lazyInit() {
        mRecyclerView.addItemDecoration(SpacesItemDecoration(16.dp2px()))
        // newInstance always stores a value, so this becomes, for example, "-1" for all orders or
        // "1" for paid ones; it must be in params before firstLoad.
        mViewModel.params["status"] = status.toString()
        firstLoad()
    }

    override fun initObserve() {
        super.initObserve()
        // Each created tab page subscribes on its own, so one payment event refreshes every one of
        // them; the subscription is handed to addDisposable.
        addDisposable(
                RxBus.defaultInstance.toObservable(OrderPaySuccessEvent::class.java).observeOn(
                        AndroidSchedulers.mainThread()
                ).subscribe { refresh() }
        )
    }
}
