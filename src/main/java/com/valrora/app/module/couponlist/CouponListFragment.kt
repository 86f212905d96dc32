/*
 * Lists coupons the user can pick from. ListFragment drives it, with CouponListViewModel doing the
 * loading and CouponListAdapter drawing the rows. Tapping a row posts that coupon to
 * SelectedCouponLiveEvent and closes the host activity.
 */
package com.valrora.app.module.couponlist

import com.lorvinix.basic.baselist.ListFragment
import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.dp2px
import com.valrora.app.entity.CouponItemEntity
import com.valrora.app.livedata.SelectedCouponLiveEvent

class CouponListFragment : ListFragment<CouponListViewModel, CouponItemEntity>() {

    companion object {
        fun newInstance(): CouponListFragment = CouponListFragment()
    }

    override fun providerAdapter(): CouponListAdapter = CouponListAdapter()

    override fun initView() {
        super.initView()
        mRecyclerView.addItemDecoration(SpacesItemDecoration(dp2px(16)))
    }

    override fun initData() {
        // The status filter must be in params before firstLoad so the first request carries it.
        mViewModel.params["status"] = "0"
        firstLoad()
    }

    override fun onItemClick(item: CouponItemEntity, position: Int) {
        SelectedCouponLiveEvent.post(item)
        // If the fragment is no longer attached, activity is null and nothing is finished.
        activity?.finish()
    }
}
