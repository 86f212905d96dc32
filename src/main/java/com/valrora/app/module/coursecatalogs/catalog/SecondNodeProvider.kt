/*
 * Binds each lesson row. The play button, the time line, the number, the title highlight and the
 * teacher are all set from the node and from PlayLiveData. Pressing play records the lesson in
 * PlayLiveData, redraws all rows and opens CoursePlayActivity with the course name and price from
 * the shared view model. The share button appears only for free courses.
 */
package com.valrora.app.module.coursecatalogs.catalog

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.lorvinix.basic.extensions.toColorStateList
import com.lorvinix.basic.utils.Utils
import com.valrora.app.R
import com.valrora.app.dialog.ShareDialogFragment
import com.valrora.app.livedata.PlayLiveData
import com.valrora.app.module.coursecatalogs.CourseCatalogsActivity
import com.valrora.app.module.coursecatalogs.CourseCatalogsViewModel
import com.valrora.app.module.courseplay.CoursePlayActivity

class SecondNodeProvider(var vm: CourseCatalogsViewModel) : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_course_catalog2

    /**
     * Resolved lazily on first bind rather than when the provider is built.
     */
    private val whiteColor by lazy { ContextCompat.getColor(context, R.color.colorWhite) }
    private val playingColor by lazy { ContextCompat.getColor(context, R.color.colorPrimary) }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as SecondNode
        val btnPlay = helper.getView<MaterialButton>(R.id.btnPlay)
        val tvName = helper.getView<TextView>(R.id.tvName)
        val tvTime = helper.getView<TextView>(R.id.tvTime)

        if (entity.isPlaying) {
            // teachingMethod 1 gets the live wording, and any other value gets the playback
            // wording.
            btnPlay.text = if (entity.data.teachingMethod == 1) "直播中" else "播放中"
            btnPlay.backgroundTintList = playingColor.toColorStateList()
            btnPlay.setTextColor(Color.WHITE)
        } else {
            btnPlay.text = if (entity.data.teachingMethod == 1) "直播" else "播放"
            // The idle state inverts the playing colours: a white button with primary-coloured
            // text.
            btnPlay.backgroundTintList = whiteColor.toColorStateList()
            btnPlay.setTextColor(playingColor)
        }

        // Both branches set visibility because rows are recycled. Without the GONE branch, a
        // reused row from a live lesson would keep showing its time range.
        when (entity.data.teachingMethod == 1) {
            //直播
            true -> {
                tvTime.apply {
                    visibility = View.VISIBLE
                    // The time range shows as "start ~ end" from the entity's preformatted
                    // strings.
                    text = "${entity.data.startClassTimeStr} ~ ${entity.data.endClassTimeStr}"
                }
            }
            //点播
            false -> {
                tvTime.visibility = View.GONE
            }
        }

        helper.setText(R.id.tvNo, entity.getIndexStr())
        // Only the lesson whose id matches PlayLiveData gets the primary colour. The else branch
        // resets recycled rows.
        if (PlayLiveData.INSTANCE.value?.id == entity.data.id) tvName.setTextColor(
            ContextCompat.getColor(
                Utils.app,
                R.color.colorPrimary
            )
        )
        else tvName.setTextColor(
            ContextCompat.getColor(
                Utils.app,
                R.color.textColorPrimary
            )
        )
        helper.setText(R.id.tvName, entity.data.name)
        helper.setText(R.id.tvTeacher, "老师：${entity.data.teacher.name}")
        // The listener is reassigned on every bind so a recycled row acts on its current lesson.
        // PlayLiveData is set before notifyDataSetChanged, so every row rebinds and the highlight
        // moves. A missing course gives name "" and price 0.0.
        btnPlay.setOnClickListener {
            PlayLiveData.INSTANCE.value = entity.data
            getAdapter()?.notifyDataSetChanged()
            val name = vm.dataLiveData.value?.name ?: ""
            val price = vm.dataLiveData.value?.salePrice ?: 0.0
            CoursePlayActivity.start(
                helper.itemView.context,
                entity.data,
                name,
                price
            )
        }

        val courseDetail = vm.dataLiveData.value
        // setGone(true) hides the button, so it shows only when salePrice is exactly 0.0. With a
        // price of 9.9, or with no course loaded (null != 0.0), it stays hidden.
        helper.setGone(R.id.btnShare, courseDetail?.salePrice != 0.0)
        // The dialog uses the activity's fragment manager, so the row's context must be a
        // CourseCatalogsActivity.
        helper.getView<View>(R.id.btnShare).setOnClickListener {
            //分享
            ShareDialogFragment.shareCourseVideo(
                (it.context as CourseCatalogsActivity).supportFragmentManager,
                vm.dataLiveData.value?.name ?: "",
                entity.data.courseId,
                entity.data.teachingAddress,
                entity.data.id,
            )
        }
    }
}
