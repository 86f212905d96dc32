/*
 * Binds each AddressEntity to an item_address row, joining comboAddr and addr into one address
 * line and showing the default badge only when defaultFlag is non-zero, while the edit icon opens
 * AddAddressActivity with that row's entity.
 */
package com.valrora.app.module.addresslist

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.app.R
import com.valrora.app.entity.AddressEntity
import com.valrora.app.module.addaddress.AddAddressActivity

class AddressAdapter : BaseQuickAdapter<AddressEntity, BaseViewHolder>(R.layout.item_address), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AddressEntity) {

        holder.setText(R.id.tvName,item.consignee)
        holder.setText(R.id.tvMobile,item.phonenumber)
        holder.setText(R.id.tvAddress,item.comboAddr + item.addr)
        // For example, defaultFlag 1 keeps the badge visible, and 0 hides it.
        holder.setGone(R.id.tvDefault,item.defaultFlag == 0)

        holder.getView<View>(R.id.ivEdit).setOnClickListener {
            AddAddressActivity.start(context,item)
        }
    }
}
