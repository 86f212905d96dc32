/*
 * Opens the order-confirmation screen through an ARouter route and hosts a ConfirmOrderFragment in
 * it, setting up the action bar once the base class has created the activity.
 */
package com.valrora.app.module.confirmorder

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setupActionBar
import com.lorvinix.basic.extensions.withObject
import com.valrora.app.entity.CourseDetailsEntity

/**
 * @Description  确认订单
 */
@Route(path = ConfirmOrderActivity.ROUTE_PATH)
class ConfirmOrderActivity : BaseActivity() {

    override fun getFragment(): ConfirmOrderFragment = ConfirmOrderFragment.newInstance()

    companion object {
        const val ROUTE_PATH = "/app/ConfirmOrderActivity"
        const val BUY_TYPE = "buy_type"

        /**
         * @param buyType 购买方式 0：购买，1：拼团
         */
        fun start(context: Context?, courseDetails: CourseDetailsEntity, buyType: Int = 0) {
            // Sends the course as a Gson JSON string under arg_data and through withObject, along
            // with the buy type, where 0 is a plain purchase and 1 is a group buy.
            ARouter.getInstance().build(ROUTE_PATH)
                .withString("arg_data", Gson().toJson(courseDetails))
                .withInt(BUY_TYPE, buyType)
                .withObject(courseDetails)
                .navigation(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar()
    }

}
