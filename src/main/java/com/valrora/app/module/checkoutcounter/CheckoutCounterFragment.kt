/*
 * Lets the user pay for one order with either Alipay or WeChat Pay. The order is parsed lazily
 * from the fragment arguments. payType, changed only through updateUI, decides which view-model
 * request the pay button sends, and the same method swaps the check icons and button label. The
 * screen closes when an OrderPaySuccessEvent arrives on the bus, and request errors are shown as
 * toasts.
 */
package com.valrora.app.module.checkoutcounter

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.extensions.longToast
import com.valrora.app.R
import com.valrora.app.databinding.FragmentCheckoutCounterBinding
import com.valrora.app.entity.OrderItemEntity
import com.valrora.app.entity.event.OrderPaySuccessEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 收银台
 */
class CheckoutCounterFragment :
    BaseVMDBFragment<CheckoutCounterViewModel, FragmentCheckoutCounterBinding>() {
    companion object {
        fun newInstance(): CheckoutCounterFragment {
            return CheckoutCounterFragment()
        }
    }

    /**
     * A missing arguments bundle or any parsing failure caught by runCatching yields null. The
     * lazy value is computed once, on first access.
     */
    private val data: OrderItemEntity? by lazy {
        arguments?.let {
            kotlin.runCatching {
                Gson().fromJson(
                    it.getString("OrderItemEntity"),
                    OrderItemEntity::class.java
                )
            }.getOrNull()
        }
    }

    /**
     * A value of 0 selects Alipay and any other value selects WeChat. It starts at 0 to match the
     * initial button label set in initView.
     */
    private var payType = 0

    override fun initView() {
        // With no order, no listeners are attached, so the pay button does nothing. This early
        // return is also what keeps the later data!! calls from failing.
        if (data == null) return
        binding.tvPrice.text = data?.amountStr
        binding.btnPay.text = "支付宝付款 ¥${data?.amountStr}"
        binding.tvPayAli.setOnClickListener {
            updateUI(0)
        }
        binding.tvPayWx.setOnClickListener {
            updateUI(1)
        }
        binding.btnPay.setOnClickListener {
            if (payType == 0) {
                mViewModel.getAlipayInfo(data!!.no)
            } else {
                mViewModel.getWeixinPayInfo(data!!.no)
            }
        }
    }

    /**
     * For example, tapping the WeChat row calls updateUI(1), which moves the checked icon to
     * tvPayWx and relabels the button. The next tap on pay then calls getWeixinPayInfo with the
     * order number.
     */
    private fun updateUI(type: Int) {
        this.payType = type
        val alilogo = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_pay_ali)
        val wxlogo = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_pay_wx)
        val checked = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_check_selected)
        val unChecked = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_check_no_selected)
        if (type == 0) {
            binding.tvPayAli.setCompoundDrawablesWithIntrinsicBounds(alilogo, null, checked, null)
            binding.tvPayWx.setCompoundDrawablesWithIntrinsicBounds(wxlogo, null, unChecked, null)
            binding.btnPay.text = "支付宝付款 ¥${data?.amountStr}"
        } else {
            binding.tvPayAli.setCompoundDrawablesWithIntrinsicBounds(alilogo, null, unChecked, null)
            binding.tvPayWx.setCompoundDrawablesWithIntrinsicBounds(wxlogo, null, checked, null)
            binding.btnPay.text = "微信付款 ¥${data?.amountStr}"
        }
    }

    override fun initObserve() {
        super.initObserve()
        // The event is observed on the main thread because the handler finishes the activity.
        val orderPaySuccessDisposable = RxBus.defaultInstance.toObservable(OrderPaySuccessEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                activity?.finish()
            }
        addDisposable(orderPaySuccessDisposable)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        longToast(e.message)
    }

    override fun layoutRes(): Int = R.layout.fragment_checkout_counter

}
