/*
 * Binds one order row: category label, title and price, a horizontal teacher strip, a sale-type
 * label, and a pay-or-comment button whose text, color and target depend on the payment status.
 * Tapping the row opens the course catalog for a paid order, or the course or group details
 * otherwise. The button and the row click read the same status and type fields, so both must
 * change together.
 */
package com.valrora.app.module.myorder.child

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.lorvinix.basic.extensions.toColorStateList
import com.valrora.app.R
import com.valrora.app.adapter.TeacherAdapter
import com.valrora.app.entity.OrderItemEntity
import com.valrora.app.module.checkoutcounter.CheckoutCounterActivity
import com.valrora.app.module.comment.CommentActivity
import com.valrora.app.module.coursecatalogs.CourseCatalogsActivity
import com.valrora.app.module.coursedetails.CourseDetailsActivity
import com.valrora.app.module.pintuandetails.PinTuanDetailsActivity

class MyOrderChildAdapter :
        BaseQuickAdapter<OrderItemEntity, BaseViewHolder>(R.layout.item_my_order),
        LoadMoreModule {

    /**
     * Both colors are resolved lazily from the adapter's context, then reused on every bind.
     */
    private val greenColor by lazy { ContextCompat.getColor(context, R.color.colorPrimary) }

    private val grayColor by lazy { ContextCompat.getColor(context, R.color.textColorGray) }

    override fun convert(holder: BaseViewHolder, item: OrderItemEntity) {
        holder.setText(R.id.tvCategory, item.course.lablesName)
        holder.setText(R.id.tvTitle, item.course.name)
        holder.setText(R.id.tvPrice, "¥${item.amountStr}")
        // A new TeacherAdapter and layout manager are set on every bind, so a recycled row never
        // keeps another order's teachers.
        val teacherAdapter = TeacherAdapter()
        val recyclerViewTeachers = holder.getView<RecyclerView>(R.id.rvTeachers)
        recyclerViewTeachers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerViewTeachers.adapter = teacherAdapter
        // Touches on the teacher strip are passed to the row's own touch handling, so tapping
        // teachers acts like tapping the row; the listener returns whatever the row reports as
        // consumed.
        recyclerViewTeachers.setOnTouchListener { v, event ->
            return@setOnTouchListener holder.itemView.onTouchEvent(event)
        }
        teacherAdapter.setList(item.course.teacherList)
        val btnOption = holder.getView<MaterialButton>(R.id.btnOption)
        // The label is reset to gray before the branches because only the failed case sets red,
        // and a recycled view would otherwise keep red.
        holder.setTextColor(
            R.id.tvPinTun,
            ContextCompat.getColor(holder.itemView.context, R.color.textColorGray)
        )
        if (item.type == 0) {
            // 零售
            holder.setText(R.id.tvPinTun, "零售")
        } else {
            // 团购
            holder.setText(R.id.tvPinTun, "团购")
            // Values outside 0 to 3 keep the 团购 text set just above.
            when (item.pintuanInstanceStatus) {
                0 -> {
                    holder.setText(R.id.tvPinTun, "团购")
                }
                // 拼团中
                1 -> {
                    holder.setText(R.id.tvPinTun, "拼团中")
                }
                // 拼团成功
                2 -> {
                    holder.setText(R.id.tvPinTun, "拼团成功")
                }
                // 拼团失败
                3 -> {
                    holder.setText(R.id.tvPinTun, "拼团失败")
                    holder.setTextColor(R.id.tvPinTun, Color.RED)
                }
            }
        }
        // 付款0未付款 1已付款
        if (item.status == 0) {
            btnOption.text = "去付款"
            btnOption.strokeColor = greenColor.toColorStateList()
            btnOption.setTextColor(greenColor)
        } else {
            btnOption.text = "去评论"
            btnOption.strokeColor = grayColor.toColorStateList()
            btnOption.setTextColor(grayColor)
        }
        btnOption.setOnClickListener {
            if (item.status == 0) {
                CheckoutCounterActivity.start(context, item)
            } else {
                CommentActivity.start(context, item.courseId)
            }
        }
        // Example: an unpaid group order (status 0, type 1) opens PinTuanDetailsActivity with its
        // pintuanInstanceId, while a paid order (status 1) opens the catalog whatever its type.
        holder.itemView.setOnClickListener {
            if (item.status == 1) {
                CourseCatalogsActivity.start(context, item.courseId)
            } else {
                if (item.type == 0) {
                    CourseDetailsActivity.start(holder.itemView.context, item.courseId)
                } else {
                    PinTuanDetailsActivity.start(holder.itemView.context, item.pintuanInstanceId)
                }
            }
        }
    }
}
