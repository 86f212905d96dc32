/*
 * Renders the subject picker as sections. Header rows show a topic name, and content rows show a
 * subject button. The button for the subject saved in SPUtils is drawn highlighted.
 * SubjectDialogFragment supplies the list and saves new picks to the same SPUtils slot.
 */
package com.valrora.app.moduleexam.subjectdialog

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.lorvinix.basic.extensions.toColorStateList
import com.lorvinix.basic.utils.SPUtils
import com.lorvinix.basic.utils.Utils
import com.valrora.app.R
import com.valrora.app.moduleexam.adapter.MySection
import com.valrora.app.moduleexam.entity.SubjectItemEntity

class SectionQuickAdapter() :
    BaseSectionQuickAdapter<MySection, BaseViewHolder>(
        R.layout.exam_item_subject_header,
        R.layout.exam_item_subject_content
    ) {

    /**
     * Read once when the adapter is built, so the highlight shows the subject stored at that
     * moment. It may be null if nothing was saved.
     */
    private val subjectItemEntity =
        SPUtils.getObject(SubjectItemEntity::class.java)
    private val redColor = ContextCompat.getColor(Utils.app, R.color.colorPrimary)
    private val grayColor = ContextCompat.getColor(Utils.app, R.color.colorDivideLine)


    override fun convertHeader(helper: BaseViewHolder, item: MySection) {
        helper.setText(R.id.tvHeader, item.obj.toString())
    }

    override fun convert(helper: BaseViewHolder, item: MySection) {
        // The cast also smart-casts item.obj, so the lines below can read subjectName and
        // subjectCode.
        item.obj as SubjectItemEntity
        val btnTitle = helper.getView<MaterialButton>(R.id.btnTitle)
        helper.setText(R.id.btnTitle, item.obj.subjectName)

        // Both branches set background, stroke and text colour because view holders are reused.
        // Without this, a button last drawn as selected would keep its red look.
        if (subjectItemEntity?.subjectCode == item.obj.subjectCode) {
            btnTitle.backgroundTintList = redColor.toColorStateList()
            btnTitle.strokeColor = redColor.toColorStateList()
            btnTitle.setTextColor(Color.WHITE)
        }else{
            btnTitle.backgroundTintList = Color.WHITE.toColorStateList()
            btnTitle.strokeColor = grayColor.toColorStateList()
            btnTitle.setTextColor(ContextCompat.getColor(Utils.app, R.color.textColorSecondary))
        }
    }
}
