/*
 * Shows a drop-down year picker anchored under another view, laid out as a three-column grid of
 * the current year and the eleven years before it, newest first. Tapping a year passes it to the
 * listener set through setOnSelectedListener and then closes the popup. Closing also clears that
 * listener, so the caller has to set it again for each showing.
 */
package com.valrora.app.moduleexam.module.paperlist

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lorvinix.basic.decoration.GridSpaceItemDecoration
import com.lorvinix.basic.extensions.dp2px
import com.valrora.app.R
import java.util.Calendar

class CustomPartShadowPopupView(context: Context) : PartShadowPopupView(context) {
    /**
     * Each cell shows the year as text. The click calls the listener before dismiss, because
     * dismissing leads to onDismiss, which sets the listener to null.
     */
    val mAdapter: BaseQuickAdapter<Int, BaseViewHolder> = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.exam_item_subject_content), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setText(R.id.btnTitle, "$item")
            holder.itemView.setOnClickListener {
                mOnSelectedListener?.invoke(item)
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setBackgroundResource(R.color.colorBackground)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        // The spacing values are converted from dp and use the same span count of 3 as the layout
        // manager above.
        recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3, dp2px(16), dp2px(16)
            )
        )
        recyclerView.adapter = mAdapter
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // If the current year is Y, the range is Y-11..Y, which is twelve years; reversing it puts
        // Y first and Y-11 last.
        val yearList = (year.minus(11)..year).toList().reversed()
        mAdapter.setList(yearList)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.exam_dialog_exam_year
    }

    override fun onShow() {
        super.onShow()
        Log.e("tag", "CustomPartShadowPopupView onShow")
    }

    override fun onDismiss() {
        super.onDismiss()
        // Dropping the listener here stops an old callback from firing on a later showing, so the
        // owner must register it again.
        mOnSelectedListener = null
        Log.e("tag", "CustomPartShadowPopupView onDismiss")
    }

    private var mOnSelectedListener: ((Int) -> Unit)? = null

    fun setOnSelectedListener(listener: (Int) -> Unit) {
        mOnSelectedListener = listener
    }
}
