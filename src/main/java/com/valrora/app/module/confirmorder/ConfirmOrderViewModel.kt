/*
 * Backs the order confirmation screen: LiveData fields hold the course, the chosen address,
 * whether coupons exist and the chosen coupon, and submit turns them into one of two order
 * requests. An address must be set, by getAddressList or the screen, before submit, or it only
 * shows a toast. A successful request posts the returned order once through orderItemLiveEvent,
 * while a failure shows the server message, and code 2 also opens MyOrderActivity with 2. Each
 * request shows a dialog first and dismisses it on every outcome, including exceptions.
 */
package com.valrora.app.module.confirmorder

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.extensions.longToast
import com.lorvinix.basic.extensions.toast
import com.lorvinix.basic.livedata.SingleLiveEvent
import com.lorvinix.basic.net.model.toResponse
import com.valrora.app.entity.AddressEntity
import com.valrora.app.entity.CouponItemEntity
import com.valrora.app.entity.CourseDetailsEntity
import com.valrora.app.entity.OrderItemEntity
import com.valrora.app.module.myorder.MyOrderActivity
import com.valrora.app.net.ApiFactory

class ConfirmOrderViewModel : BaseViewModel(){

    /** 课程详情 **/
    val courseDetailsLiveData = MutableLiveData<CourseDetailsEntity>()

    /** 地址 **/
    val addressLiveData = MutableLiveData<AddressEntity>()

    /** 是否有优惠券 **/
    val hasCouponLiveData = MutableLiveData<Boolean>()

    /** 选择的优惠券 **/
    val couponLiveData = MutableLiveData<CouponItemEntity>()

    /** 订单信息 **/
    val orderItemLiveEvent = SingleLiveEvent<OrderItemEntity>()


    /** 提交订单 **/
    fun submit(buyType: Int) {
        // buyType 0 sends the regular order with the chosen coupon; any other value, such as 1,
        // sends the group-buy request, which carries no coupon id.
        if(buyType == 0){
            buy()
        }else
        {
            pinTuanBuy()
        }
    }

    private fun buy(){
        val address = addressLiveData.value
        if(address == null){
            toast("请选择地址")
            return
        }
        showDialog()
        val params = ArrayMap<String,String>()
        // With no course loaded, the nullable id turns into the text "null" rather than skipping
        // the key.
        params.put("courseId",courseDetailsLiveData.value?.id.toString())
        params.put("addressId",address.id.toString())
        // With no coupon chosen, the key is still sent, holding an empty string.
        params.put("memberCouponId",couponLiveData.value?.id?.toString() ?: "")
        launchOnUiTryCatch({
            val result = ApiFactory.apiService.saveBooking(params)
            if(result.status){
                orderItemLiveEvent.value = result.data!!
            }else{
                if(result.code == 2){
                    MyOrderActivity.start(activity, 2)
                    longToast(result.message)
                }else {
                    longToast(result.message)
                }
            }
            dismissDialog()
        },{
            // Network or parsing exceptions land here, so the dialog is closed on this path too.
            longToast(it.message)
            dismissDialog()
        })
    }

    private fun pinTuanBuy(){
        val address = addressLiveData.value
        if(address == null){
            toast("请选择地址")
            return
        }
        showDialog()
        val params = ArrayMap<String,String>()
        params.put("courseId",courseDetailsLiveData.value?.id.toString())
        params.put("addressId",address.id.toString())
        launchOnUiTryCatch({
            val result = ApiFactory.apiService.addPintuanInstance(params)
            if(result.status){
                orderItemLiveEvent.value = result.data!!
            }else{
                if(result.code == 2){
                    MyOrderActivity.start(activity, 2)
                    longToast(result.message)
                }else {
                    longToast(result.message)
                }
            }
            dismissDialog()
        },{
            longToast(it.message)
            dismissDialog()
        })
    }

    /** 地址列表 **/
    fun getAddressList() {
        val params = ArrayMap<String, String>()
        launchOnUi({
            val result = ApiFactory.apiService.getAddressList(params).toResponse()
            // With no row flagged 1, or an empty list, the address becomes null, so a later submit
            // asks the user to pick one.
            val defaultAddress = result.rows.firstOrNull { it.defaultFlag == 1 }
            addressLiveData.value = defaultAddress
        })
    }

    /** 优惠券列表 **/
    fun getCouponList(){
        val params = ArrayMap<String,String>()
        params.put("status","0")
        launchOnUi({
            val result = ApiFactory.apiService.getCouponList(params).toResponse()
            // Only the count matters here: any returned row with status "0" makes this true, and
            // no coupon is picked automatically.
            hasCouponLiveData.value = !result.rows.isEmpty()
        })
    }

}
