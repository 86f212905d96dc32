/*
 * Shows one course's order for confirmation, loads the address and coupon lists, and submits the
 * order through the view model. Address and coupon selections arrive through live events and are
 * written into the view model, and the chosen coupon drives the shown price. An emitted order item
 * leads to checkout, and the pay-success event then closes the screen.
 */
package com.valrora.app.module.confirmorder

import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.widget.PageStatus
import com.valrora.app.R
import com.valrora.app.databinding.FragmentConfirmOrderBinding
import com.valrora.app.entity.CouponItemEntity
import com.valrora.app.entity.CourseDetailsEntity
import com.valrora.app.entity.event.OrderPaySuccessEvent
import com.valrora.app.livedata.SelectedAddressLiveEvent
import com.valrora.app.livedata.SelectedCouponLiveEvent
import com.valrora.app.module.addresslist.AddressListActivity
import com.valrora.app.module.checkoutcounter.CheckoutCounterActivity
import com.valrora.app.module.couponlist.CouponListActivity
import com.valrora.app.module.pintuandetails.PinTuanDetailsActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * @Description  确认订单
 */
class ConfirmOrderFragment : BaseVMDBFragment<ConfirmOrderViewModel, FragmentConfirmOrderBinding>() {

    companion object {
        fun newInstance(): ConfirmOrderFragment = ConfirmOrderFragment()
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_confirm_order
    }

    /**
     * Read lazily from the JSON string under CourseDetailsEntity. A missing bundle or a caught
     * parse failure both give null, so the prices below fall back to 0.0.
     */
    private val courseDetails by lazy {
        arguments?.let {
            try {
                Gson().fromJson(
                    it.getString("CourseDetailsEntity"),
                    CourseDetailsEntity::class.java
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun initView() {
        binding.mEmptyView.setOnReloadListener {
            initData();
        }
        mViewModel.courseDetailsLiveData.value = courseDetails
        binding.vm = mViewModel

        //选择收货地址
        binding.clAddress.setOnClickListener {
            AddressListActivity.start(context, true)
        }

        //选择优惠券
        binding.btnCoupon.setOnClickListener {
            CouponListActivity.start(context)
        }
        // With no arguments the type is 1. If arguments exist without the key, Bundle.getInt
        // returns 0, so the screen acts as a plain purchase.
        val buyType = arguments?.getInt(ConfirmOrderActivity.BUY_TYPE) ?: 1
        //提交订单
        binding.btnBuy.setOnClickListener {
            mViewModel.submit(buyType)
        }
        //0：购买，1：拼团
        // The price is worked out from the coupon held at setup and again for each coupon chosen.
        // For example, salePrice 99.0 with a coupon of 10 shows "89.0".
        val showPrice = Observer<CouponItemEntity?> { couponEntity ->
            val price = couponEntity?.price ?: 0
            // Only buy type 0 uses salePrice and the pay label. Any other value uses tuanpinPrice
            // and the group-buy label, and hides the coupon row.
            if (buyType == 0) {
                binding.tvPrice.text =
                    (if (price == 0) (courseDetails?.salePrice
                        ?: 0.0) else ((courseDetails?.salePrice ?: 0.0) - price)).toString()
                binding.btnBuy.text = "去付款"
            } else {
                binding.tvPrice.text =
                    (if (price == 0) (courseDetails?.tuanpinPrice
                        ?: 0.0) else ((courseDetails?.tuanpinPrice ?: 0.0) - price)).toString()
                binding.btnBuy.text = "去拼团"
                binding.flCoupon.visibility = View.GONE
            }
        }
        // Runs once with the current value before observing, so the labels are set even with no
        // coupon. A null coupon gives price 0, and the full price shows.
        showPrice.onChanged(mViewModel.couponLiveData.value)
        mViewModel.couponLiveData.observe(viewLifecycleOwner, showPrice)
    }

    override fun initData() {
        mViewModel.getAddressList()
        mViewModel.getCouponList()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // The error page appears only while hasCouponLiveData holds no value. Once it has one,
        // later errors leave the content visible.
        if (mViewModel.hasCouponLiveData.value == null) {
            binding.mEmptyView.setStatus(PageStatus.ERROR)
        }
    }

    override fun initObserve() {
        super.initObserve()
        SelectedAddressLiveEvent.observe(this) {
            mViewModel.addressLiveData.value = it
        }
        SelectedCouponLiveEvent.observe(this) {
            mViewModel.couponLiveData.value = it
        }

        mViewModel.hasCouponLiveData.observe(this) {
            // Any emission hides the empty view, whatever value it carries.
            binding.mEmptyView.setStatus(PageStatus.GONG)
        }


        mViewModel.orderItemLiveEvent.observe(this) {
            val courseDetails = mViewModel.courseDetailsLiveData.value
            //免费课程，不需要走支付
            if (courseDetails?.salePrice == 0.0) {
                RxBus.getDefaultInstance().post(OrderPaySuccessEvent())
            } else {
                CheckoutCounterActivity.start(requireContext(), it)
            }
        }
        val orderPaySuccessDisposable =
            RxBus.getDefaultInstance().toObservable(OrderPaySuccessEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The order item must already be in orderItemLiveEvent when the event arrives,
                    // since it is read with !!. Type 0 only closes the screen.
                    if (mViewModel.orderItemLiveEvent.value!!.type == 0) {
                        activity?.finish()
                    } else {
                        PinTuanDetailsActivity.start(
                            requireContext(),
                            mViewModel.orderItemLiveEvent.value!!.pintuanInstanceId
                        )
                        activity?.finish()
                    }
                }
        addDisposable(orderPaySuccessDisposable)
    }
}
