package com.lorvinix.basic.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvinix.basic.R
import com.lorvinix.basic.bean.PlayInfoItemEntity
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class MyVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The base class inflates this layout, so it must contain every view id looked up below,
     * including tvSlash, current and total.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_my_video_player
    }

    private var tvSpeed: TextView? = null
    private var flSpeed: FrameLayout? = null
    private var rvSpeed: RecyclerView? = null
    private var mSpeedAdapter: BaseQuickAdapter<Float, BaseViewHolder>? = null

    private var tvDefinition: TextView? = null
    private var flDefinition: FrameLayout? = null
    private var rvDefinition: RecyclerView? = null
    private var mDefinitionAdapter: BaseQuickAdapter<PlayInfoItemEntity, BaseViewHolder>? = null
    var playInfoList: List<PlayInfoItemEntity>? = null
    /**
     * The row highlight compares entries with ==, so it depends on how PlayInfoItemEntity defines
     * equality.
     */
    var currentPlayInfo: PlayInfoItemEntity? = null

    /**
     * super.init must run first because initSpeed and initDefinition look up views in the layout
     * it inflates.
     */
    override fun init(context: Context) {
        super.init(context)
        initSpeed()
        initDefinition()
    }

    private fun initSpeed() {
        tvSpeed = findViewById(R.id.tvSpeed)
        flSpeed = findViewById(R.id.flSpeed)
        rvSpeed = findViewById(R.id.rvSpeed)
        rvSpeed?.layoutManager = LinearLayoutManager(context)
        mSpeedAdapter = object : BaseQuickAdapter<Float, BaseViewHolder>(R.layout.item_video_definition) {
            override fun convert(holder: BaseViewHolder, item: Float) {
                // For example, 1.25f shows as "1.25X".
                holder.setText(R.id.tvName, "${item}X")
                // Highlight the currently selected speed
                if (speed == item) holder.setTextColor(R.id.tvName, Color.YELLOW)
                else holder.setTextColor(R.id.tvName, Color.WHITE)
                holder.itemView.setOnClickListener {
                    flSpeed?.visibility = GONE
                    // Tapping the speed already in use only closes the panel.
                    if (speed != item) {
                        speed = item
                        flSpeed?.visibility = GONE
                        tvSpeed?.text = "${speed}X"
                        hideAllWidget()
                    }
                }
            }
        }
        rvSpeed?.adapter = mSpeedAdapter
        tvSpeed?.setOnClickListener {
            // Rebinds the rows so the yellow highlight follows the current speed before the panel
            // is shown.
            mSpeedAdapter?.notifyDataSetChanged()
            mBottomContainer?.visibility = GONE
            flSpeed?.visibility = VISIBLE
            // Auto-hide the speed panel after a short delay
            postDelayed({
                flSpeed?.visibility = GONE
            }, 2500L)
        }
        flSpeed?.setOnClickListener { it.visibility = GONE }
        // Fixed choices; a row is highlighted only when the player speed exactly equals its value.
        val speedList = listOf(1.0f, 1.25f, 1.5f, 1.75f, 2f)
        mSpeedAdapter?.setList(speedList)
    }

    private fun initDefinition() {
        tvDefinition = findViewById(R.id.tvDefinition)
        flDefinition = findViewById(R.id.flDefinition)
        rvDefinition = findViewById(R.id.rvDefinition)
        rvDefinition?.layoutManager = LinearLayoutManager(context)
        mDefinitionAdapter = object : BaseQuickAdapter<PlayInfoItemEntity, BaseViewHolder>(R.layout.item_video_definition) {
            override fun convert(holder: BaseViewHolder, item: PlayInfoItemEntity) {
                holder.setText(R.id.tvName, item.definitionText)
                // Highlight the currently selected definition
                if (currentPlayInfo == item) holder.setTextColor(R.id.tvName, Color.YELLOW)
                else holder.setTextColor(R.id.tvName, Color.WHITE)
                holder.itemView.setOnClickListener {
                    flDefinition?.visibility = GONE
                    // Re-selecting the current definition only closes the panel.
                    if (currentPlayInfo != item) {
                        currentPlayInfo = item
                        onVideoPause()
                        // The position is read before the player is released, so the new source
                        // can seek back to it.
                        val position = mCurrentPosition
                        getGSYVideoManager().releaseMediaPlayer()
                        cancelProgressTimer()
                        flDefinition?.visibility = GONE
                        // Restart playback with the new source at the previous position
                        postDelayed({
                            tvDefinition?.text = currentPlayInfo?.definitionText
                            // Reuses the cache flag, cache path and title from the earlier setup;
                            // position is already in milliseconds here, so it is not scaled.
                            setUp(currentPlayInfo?.playURL, mCache, mCachePath, mTitle)
                            setSeekOnStart(position)
                            startPlayLogic()
                            cancelProgressTimer()
                            hideAllWidget()
                        }, 300L)
                    }
                }
            }
        }
        rvDefinition?.adapter = mDefinitionAdapter
        tvDefinition?.setOnClickListener {
            mDefinitionAdapter?.notifyDataSetChanged()
            mBottomContainer?.visibility = GONE
            flDefinition?.visibility = VISIBLE
            // Auto-hide the definition panel after a short delay
            postDelayed({
                flDefinition?.visibility = GONE
            }, 2500L)
        }
        flDefinition?.setOnClickListener { it.visibility = GONE }
    }

    /**
     * Runs after each base visibility change, so the live-stream views are hidden again whenever
     * the base class toggles the controls.
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        super.setViewShowState(view, visibility)
        // Live streams have no progress, definition or speed controls
        if (mOriginUrl != null && mOriginUrl.startsWith("rtmp://")) {
            findViewById<View>(R.id.tvSlash).visibility = GONE
            mProgressBar.visibility = INVISIBLE
            findViewById<View>(R.id.current).visibility = GONE
            findViewById<View>(R.id.total).visibility = GONE
            findViewById<View>(R.id.flDefinition).visibility = GONE
            findViewById<View>(R.id.tvDefinition).visibility = GONE
            findViewById<View>(R.id.flSpeed).visibility = GONE
            findViewById<View>(R.id.tvSpeed).visibility = GONE
        }
    }

    /**
     * The base logic may flag a horizontal drag as a seek; clearing mChangePosition afterwards
     * stops that seek for live streams.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // Seeking by gesture is disabled for live streams
        if (mOriginUrl?.startsWith("rtmp://") == true) {
            mChangePosition = false
        }
    }

    /**
     * position is in seconds, so 90 becomes 90000 ms for setSeekOnStart. A null or empty list
     * returns early and leaves the player unchanged. Otherwise playback always starts with the
     * first entry.
     */
    fun setUp(list: List<PlayInfoItemEntity>?, title: String?, position: Long = 0) {
        if (list.isNullOrEmpty())
            return
        playInfoList = list
        currentPlayInfo = list.firstOrNull()
        tvDefinition?.text = currentPlayInfo?.definitionText
        mDefinitionAdapter?.setList(list)
        setSeekOnStart(position * 1000)
        // false turns off caching while playing this URL.
        setUp(currentPlayInfo?.playURL, false, title)
        startPlayLogic()
    }

    /**
     * Both players are cast to MyVideoPlayer, so cloning to or from any other player type throws
     * ClassCastException.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        val fromPlayer = from as MyVideoPlayer
        val toPlayer = to as MyVideoPlayer
        toPlayer.playInfoList = fromPlayer.playInfoList
        toPlayer.currentPlayInfo = fromPlayer.currentPlayInfo
        toPlayer.tvDefinition?.text = toPlayer.currentPlayInfo?.definitionText
        toPlayer.mDefinitionAdapter?.setList(fromPlayer.playInfoList)
        // Reads the speed of this instance, not of from.
        toPlayer.tvSpeed?.text = "${speed}X"
    }

    /**
     * Returns whole seconds by integer division, so 12999 ms gives 12.
     */
    fun getCurrentPosition() = mCurrentPosition / 1000

}
