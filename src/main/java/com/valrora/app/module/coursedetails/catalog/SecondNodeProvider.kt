/*
 * Draws a lesson row with its padded number, name and teacher. The trial button appears only when
 * the audition flag is "Y". Tapping it posts the lesson to PlayTryLiveEvent if the user is logged
 * in; otherwise it opens login.
 */
package com.valrora.app.module.coursedetails.catalog

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvinix.basic.extensions.click
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.livedata.PlayTryLiveEvent
import com.valrora.app.module.login.LoginActivity

class SecondNodeProvider : BaseNodeProvider() {

    /**
     * Must equal the type NodeAdapter.getItemType returns for every non-root node.
     */
    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_course_catalog

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val menuNode = item as SecondNode
        helper.setText(R.id.tvNo, menuNode.getIndexStr())
        helper.setText(R.id.tvTitle, menuNode.data.name)
        helper.setText(R.id.tvTeacher, "老师：${menuNode.data.teacher.name}")

        helper.setText(R.id.btnPlay, "试看")
        //要根据试看标识 ，没有不显示
        helper.setGone(R.id.btnPlay, menuNode.data.auditionFlag != "Y")
        // Set again on each bind so the listener refers to the lesson this recycled view currently
        // shows.
        helper.getView<View>(R.id.btnPlay).click {
            if (UserAccountManger.isLogin()) {
                PlayTryLiveEvent.post(menuNode.data)
            } else {
                LoginActivity.start()
            }
        }
    }

}
