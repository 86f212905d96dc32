/*
 * Binds one CouponItemEntity into the item_coupon row for the coupon picker list. It fills in the
 * price, the name and the validity dates. Only non-zero categories show the full-reduction tag.
 * LoadMoreModule lets the base list add paging.
 */
package com.valrora.app.module.couponlist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvinix.basic.extensions.getYYYYMMDD
import com.valrora.app.R
import com.valrora.app.entity.CouponItemEntity

class CouponListAdapter : BaseQuickAdapter<CouponItemEntity, BaseViewHolder>(R.layout.item_coupon), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CouponItemEntity) {
        holder.setText(R.id.tvPrice, item.price.toString())
        holder.setText(R.id.tvName, item.name)
        // Both dates go through getYYYYMMDD and are joined by a tilde after the validity label.
        holder.setText(R.id.tvTime, "有效期：${item.startDateTime.getYYYYMMDD()}~${item.endDateTime.getYYYYMMDD()}")
        // Visibility is set in both branches because rows are recycled. Example: standardPrice 100
        // and price 10 give "满100减10券", while category 0 hides the tag.
        if (item.category == 0) {
            holder.setGone(R.id.tvFullReduction, true)
        } else {
            holder.setVisible(R.id.tvFullReduction, true)
            holder.setText(R.id.tvFullReduction, "满${item.standardPrice}减${item.price}券")
        }
    }
}
