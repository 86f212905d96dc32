/*
 * Shows one tab page of coupons filtered by the status passed to newInstance. LazyListFragment
 * drives loading through CouponChildListViewModel and CouponChildListAdapter. lazyInit writes the
 * status into the params and then starts the first load.
 */
package com.valrora.app.module.couponviewpage.child

import android.os.Bundle
import com.lorvinix.basic.baselist.LazyListFragment
import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.dp2px
import com.valrora.app.entity.CouponItemEntity

class CouponChildListFragment :
    LazyListFragment<CouponChildListViewModel, CouponItemEntity>() {

    /**
     * This is read once from arguments. If there are no arguments, it falls back to 0.
     */
    private val status: Int by lazy { arguments?.getInt("arg_status") ?: 0 }

    companion object {
        fun newInstance(status: Int): CouponChildListFragment {
            return CouponChildListFragment().apply {
                arguments = Bundle().apply { putInt("arg_status", status) }
            }
        }
    }

    override fun providerAdapter(): CouponChildListAdapter =
        CouponChildListAdapter()

    override fun initView() {
        super.initView()
        mRecyclerView.addItemDecoration(SpacesItemDecoration(dp2px(16)))
    }

    /**
     * Params are set before firstLoad so the request includes the filter. For example,
     * newInstance(3) sends status "3".
     */
    override fun lazyInit() {
        mViewModel.params["status"] = "$status"
        firstLoad()
    }
}
