/*
 * Registers a screen under an ARouter path and hosts the fragment from
 * CoursePlayFragment.newInstance(). Callers go through start, which puts the catalog entity,
 * course name and sale price into the route before navigating. onCreate sets a black status bar
 * after the base setup.
 */
package com.valrora.app.module.courseplay

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.setStatusBarColor
import com.lorvinix.basic.extensions.withObject
import com.valrora.app.R
import com.valrora.app.entity.CatalogEntity

@Route(path = CoursePlayActivity.ROUTE_PATH)
class CoursePlayActivity : BaseActivity() {

    override fun getFragment(): CoursePlayFragment = CoursePlayFragment.newInstance()

    companion object {
        const val ROUTE_PATH = "/app/CoursePlayActivity"


        // The receiving side must read the extras under the same keys, "arg_name" and "arg_value".
        fun start(context: Context?, entity: CatalogEntity, courseName: String, salePrice: Double) {
            ARouter.getInstance().build(ROUTE_PATH)
                .withObject(entity)
                .withString("arg_name", courseName)
                .withDouble("arg_value", salePrice)
                .navigation(context)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the colour is applied once the base setup has
        // finished.
        setStatusBarColor(R.color.black)
    }
}
