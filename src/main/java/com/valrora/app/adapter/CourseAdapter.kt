/*
 * Shows each course as a list row, with a nested horizontal list of its teachers and a subscribe
 * button that toggles the course's subscription over the network. The mutable subscribeFlag on the
 * entity is the shared state: convert reads it to pick the button styling, subscribeLive reads it
 * to pick the call and flips it on success, then asks for the row to be rebound. The network work
 * runs in the fragment's lifecycleScope, so with a null fragment a click does nothing.
 */
package com.valrora.app.adapter

import android.util.ArrayMap
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.lorvinix.basic.extensions.toColorStateList
import com.lorvinix.basic.extensions.toTwoDecimalUP
import com.lorvinix.basic.extensions.toast
import com.valrora.app.R
import com.valrora.app.entity.CourseItemEntity
import com.valrora.app.net.ApiFactory
import kotlinx.coroutines.launch

class CourseAdapter(val fragment: Fragment?) : BaseQuickAdapter<CourseItemEntity, BaseViewHolder>(
    R.layout.item_course_recommend
), LoadMoreModule {
    /**
     * Runs on every bind of a recycled holder, so each view is set here, including both button
     * styling branches; otherwise a reused row would keep the previous course's state.
     */
    override fun convert(holder: BaseViewHolder, item: CourseItemEntity) {
        holder.setText(R.id.tvCategory, item.lablesName)
            .setText(R.id.tvTitle, item.name)
            .setGone(R.id.tvType, true)
            .setText(R.id.tvTime, "开课时间：${item.startClassTimeStr}~${item.endClassTimeStr}")
            .setText(R.id.tvPrice, item.salePrice.toTwoDecimalUP())
            .setText(R.id.tvDesc, "限售${item.restrictSale}人　已售${item.saleAmount}人")
            .setText(R.id.tvHuaPrice, item.getHuaPriceStr())
            .setVisible(R.id.tvHuaPrice, item.huaPrice > item.salePrice)
        // A fresh teacher adapter and layout manager are made on each bind and replace whatever
        // the reused RecyclerView held.
        val teacherAdapter = TeacherAdapter()
        val rvTeachers = holder.getView<RecyclerView>(R.id.rvTeachers)
        rvTeachers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Forward touches on the teacher list to the item view
        rvTeachers.setOnTouchListener { _, event ->
            holder.itemView.onTouchEvent(event)
        }
        teacherAdapter.setList(item.teacherList)
        rvTeachers.adapter = teacherAdapter
        val btnSubscribe = holder.getView<MaterialButton>(R.id.btnSubscribe)
        // The button is shown only when teachingMethod is 1, though its click listener below is
        // attached in every case.
        btnSubscribe.visibility = if (item.teachingMethod == 1) View.VISIBLE else View.GONE
        // Only a flag of exactly 1 gets the subscribed styling; every other value gets the
        // subscribe styling.
        if (item.subscribeFlag == 1) {
            btnSubscribe.text = "已订阅"
            btnSubscribe.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.textColorGray))
            btnSubscribe.strokeColor =
                ContextCompat.getColor(holder.itemView.context, R.color.textColorGray).toColorStateList()
        } else {
            btnSubscribe.text = "订阅"
            btnSubscribe.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorPrimary))
            btnSubscribe.strokeColor =
                ContextCompat.getColor(holder.itemView.context, R.color.colorPrimary).toColorStateList()
        }
        // The listener captures this bind's item; the next bind of this holder replaces it.
        btnSubscribe.setOnClickListener {
            subscribeLive(fragment, item)
        }
    }

    //订阅课程
    private fun subscribeLive(fragment: Fragment?, item: CourseItemEntity) {
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the fragment is
        // destroyed before the call returns.
        fragment?.lifecycleScope?.launch {
            val map = ArrayMap<String, String>().apply {
                this["courseId"] = item.id.toString()
            }
            try {
                // Only a flag of exactly 0 subscribes; every other value takes the unsubscribe
                // path.
                if (item.subscribeFlag == 0) {
                    val result = ApiFactory.apiService.courseSubscribe(map)
                    if (result.status) {
                        toast("订阅成功")
                        // The flag changes only when the response status is true, so on failure
                        // the button keeps its old look after the rebind.
                        item.subscribeFlag = 1
                    } else {
                        toast("订阅失败")
                    }
                } else {
                    val result = ApiFactory.apiService.courseUnSubscribe(map)
                    if (result.status) {
                        toast("取消成功")
                        item.subscribeFlag = 0
                    } else {
                        toast("取消失败")
                    }
                }
            } catch (e: Exception) {
                toast("操作失败")
            }

            // Runs after success, failure and exceptions alike; the adapter position adds the
            // header count to the data index, e.g. index 2 with one header gives position 3.
            notifyItemChanged(data.indexOf(item) + headerLayoutCount)
        }
    }
}
