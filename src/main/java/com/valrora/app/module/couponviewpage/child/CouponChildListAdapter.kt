/*
 * Binds coupon rows for the tabbed coupon lists. The shared fields are filled as in the picker
 * adapter. realStatus then chooses the price background and the status button's colours and label.
 * The colours are resolved once and reused for every row. LoadMoreModule lets the base list add
 * paging.
 */
package com.valrora.app.module.couponviewpage.child

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.lorvinix.basic.extensions.getYYYYMMDD
import com.lorvinix.basic.extensions.toColorStateList
import com.valrora.app.R
import com.valrora.app.entity.CouponItemEntity

class CouponChildListAdapter :
    BaseQuickAdapter<CouponItemEntity, BaseViewHolder>(R.layout.item_coupon), LoadMoreModule {

    /**
     * These colours are read lazily on first use in convert, when the adapter's context can be
     * read, and are then cached for the adapter's lifetime.
     */
    private val whiteColor: Int by lazy { ContextCompat.getColor(context, R.color.colorWhite) }
    private val normalColor: Int by lazy { ContextCompat.getColor(context, R.color.colorPrimary) }
    private val usedColor: Int by lazy { ContextCompat.getColor(context, R.color.textColorSecondary) }

    override fun convert(holder: BaseViewHolder, item: CouponItemEntity) {
        holder.setText(R.id.tvPrice, item.price.toString())
        holder.setText(R.id.tvName, item.name)
        holder.setText(
            R.id.tvTime,
            "有效期：${item.startDateTime.getYYYYMMDD()}~${item.endDateTime.getYYYYMMDD()}"
        )
        // Both branches set visibility because holders are reused. For example, standardPrice 50
        // with price 5 shows "满50减5券".
        if (item.category == 0) {
            holder.setGone(R.id.tvFullReduction, true)
        } else {
            holder.setVisible(R.id.tvFullReduction, true)
            holder.setText(R.id.tvFullReduction, "满${item.standardPrice}减${item.price}券")
        }

        val view = holder.getView<MaterialButton>(R.id.btnStatus)
        // Each listed branch sets the background, text colour, tint, stroke and label. A reused
        // row moving between these statuses is therefore fully restyled. Statuses 1 and 2 use the
        // grey style and differ only in their label.
        when (item.realStatus) {
            1 -> {
                holder.getView<View>(R.id.llPriceBg).setBackgroundResource(R.drawable.shape_angle_darkgray8)
                view.setTextColor(usedColor)
                view.backgroundTintList = whiteColor.toColorStateList()
                view.strokeColor = usedColor.toColorStateList()
                view.text = "已使用"
            }
            2 -> {
                holder.getView<View>(R.id.llPriceBg).setBackgroundResource(R.drawable.shape_angle_darkgray8)
                view.setTextColor(usedColor)
                view.backgroundTintList = whiteColor.toColorStateList()
                view.strokeColor = usedColor.toColorStateList()
                view.text = "已过期"
            }
            // Status 3 is the one the unused tab requests, and it gets the same red active style
            // as 0.
            0, 3 -> {
                holder.getView<View>(R.id.llPriceBg).setBackgroundResource(R.drawable.shape_angle_red8)
                view.setTextColor(normalColor)
                view.backgroundTintList = whiteColor.toColorStateList()
                view.strokeColor = normalColor.toColorStateList()
                view.text = "使用"
            }
        }
    }
}
