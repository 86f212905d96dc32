/*
 * Plays one course chapter with the GSY video player on the Ijk engine, and hosts a comment list
 * and a recommended-course card beside it. The chapter arrives as JSON in the arguments. play()
 * either streams a live address at once with low-latency Ijk options, or asks the view model for a
 * recorded video's address and its header and tail clips. The observers in initObserve and the
 * onAutoComplete callback then chain header, main video and tail, using isPlayedContent to tell
 * the stages apart. onPause stores the playback position in PlayLiveData and reports it, and
 * playContent reads it back as the start position.
 */
package com.valrora.app.module.courseplay

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.extensions.animCrossFade
import com.lorvinix.basic.extensions.closeKeyboard
import com.lorvinix.basic.utils.L
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.valrora.app.R
import com.valrora.app.databinding.FragmentCoursePlayBinding
import com.valrora.app.dialog.ShareDialogFragment
import com.valrora.app.entity.CatalogEntity
import com.valrora.app.livedata.PlayLiveData
import com.valrora.app.livedata.RefreshLiveEvent
import com.valrora.app.module.coursedetails.CourseDetailsActivity
import com.valrora.app.module.coursedetails.comment.CommentListFragment
import moe.codeest.enviews.ENPlayView
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * @Description: 课程播放
 */
class CoursePlayFragment :
    BaseVMDBFragment<CoursePlayViewModel, FragmentCoursePlayBinding>() {

    /**
     * Sets no arguments. Without them the lazy fields give an empty name, a price of 0.0 and a
     * null entity, and play() then returns at once.
     */
    companion object {
        fun newInstance() = CoursePlayFragment()

    }

    // 记录播放器是否已开始播放，只有开始过播放才需要释放
    private var isPlay = false

    /**
     * Set in onPause and cleared in onResume. onConfigurationChanged passes rotation to the player
     * only while this is false and isPlay is true.
     */
    private var isPause = false

    // The first auto-complete (end of the header clip) starts the main video, and later
    // completions play the tail clip.
    private var isPlayedContent: Boolean = false

    /**
     * Assigned in initPlayer, which initView runs first. The callbacks, onBackPressed and
     * onDestroy all use it, so initView must have run before any of them.
     */
    private lateinit var orientationUtils: OrientationUtils

    /**
     * Read only by share().
     */
    private val courseName by lazy {
        arguments?.getString("arg_name") ?: ""
    }

    /**
     * getDouble gives 0.0 when the key is missing. Exactly 0.00 is what makes the share button
     * visible, both here in initView and in onConfigurationChanged.
     */
    private val salePrice by lazy {
        arguments?.getDouble("arg_value") ?: 0.00
    }

    /**
     * Parsed once, on first access. A missing key or malformed JSON gives null, after which the
     * ids fall back to 0L and play() does nothing.
     */
    private val catalogEntity by lazy {
        arguments?.getString("CatalogEntity")?.let {
            try {
                Gson().fromJson(it, CatalogEntity::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun layoutRes() = R.layout.fragment_course_play

    /**
     * initPlayer must come before play(), because play() needs the options and callback that
     * initPlayer builds onto detailPlayer.
     */
    override fun initView() {
        super.initView()
        initPlayer()
        initCommentList()
        initRecommendCourse()
        if (salePrice == 0.00) {
            binding.ivShare.visibility = View.VISIBLE
            binding.ivShare.setOnClickListener {
                share()
            }
        } else {
            binding.ivShare.visibility = View.GONE
        }
        // Input that is only whitespace is ignored after trim. With a null entity the comment is
        // sent with course id 0.
        binding.tvSubmitComment.setOnClickListener {
            val commentContent = binding.etInputComment.text.toString().trim()
            if (commentContent.isNotEmpty())
                mViewModel.comment(commentContent, catalogEntity?.courseId ?: 0L)
        }
        play()
    }

    /**
     * 推荐视频
     */
    private fun initRecommendCourse() {
        // May be null when the chapter has no recommendation.
        binding.recommendCourse = catalogEntity?.recommendCourse
        binding.ivClose.setOnClickListener {
            binding.mcRecommendCourse.animCrossFade(false)
        }
        binding.mcRecommendCourse.setOnClickListener {
            // With no recommendation, id 0L is opened. In both listeners the card fades out
            // afterwards.
            CourseDetailsActivity.start(requireContext(), catalogEntity?.recommendCourse?.id ?: 0L)
            binding.mcRecommendCourse.animCrossFade(false)
        }
    }

    private fun play() {
        val entity = catalogEntity ?: return
        val title = entity.name
        // Only 1 counts as live; every other value takes the recorded path. onPause saves progress
        // only for 0.
        if (entity.teachingMethod == 1) {
            // 直播课程
            initPlayerLive()
            // The live address plays directly with caching off, while the header and tail clips
            // below pass true.
            binding.detailPlayer.setUp(entity.playAddress, false, title)
            binding.detailPlayer.startPlayLogic()
        } else {
            // 录播课程
            GSYVideoManager.instance().optionModelList = listOf()
            // The result arrives in playInfoLiveData, which playContent reads.
            mViewModel.getPlayInfo(entity.teachingAddress)
            (binding.detailPlayer.startButton as ENPlayView).play()
            // 头尾视频
            mViewModel.getHeaderAndTailUrl()
        }
    }

    private fun playHeaderUrl(url: String) {
        binding.detailPlayer.setUp(url, true, "")
        binding.detailPlayer.startPlayLogic()
    }

    private fun playTailUrl() {
        val url = mViewModel.playTailUrl.value
        // If no tail address has arrived, or it is empty, the main video's end plays nothing
        // further.
        if (url.isNullOrEmpty()) return
        binding.detailPlayer.setUp(url, true, "")
        binding.detailPlayer.startPlayLogic()
    }

    private fun playContent() {
        // Returns if the play info has not arrived yet.
        val url = mViewModel.playInfoLiveData.value ?: return
        val title = catalogEntity?.name ?: ""
        // This is the position onPause saved. A saved value of 125000 is passed on as startSeek;
        // with nothing saved it is 0.
        val startSeek = PlayLiveData.INSTANCE.value?.currentPosition ?: 0L
        binding.detailPlayer.setUp(url, title, startSeek)
    }

    override fun initObserve() {
        super.initObserve()
        // A non-empty header plays first, and its auto-complete calls playContent.
        mViewModel.playHeaderUrl.observe(this@CoursePlayFragment, {
            // With a null or empty header URL the main video starts once its addresses have come.
            if (!it.isNullOrEmpty())
                playHeaderUrl(it)
            else {
                isPlayedContent = true
                // The flag is set first, so the main video's own completion goes straight to the
                // tail.
                mViewModel.playInfoLiveData.observe(this@CoursePlayFragment) { playContent() }
            }
        })
        mViewModel.commentSubmitLiveEvent.observe(this@CoursePlayFragment, Observer {
            // On success a refresh event is posted and the input cleared. On false the typed text
            // stays.
            if (it) {
                RefreshLiveEvent.post()
                binding.etInputComment.setText("")
            }
        })
    }

    /**
     * 直播视频配置
     */
    @SuppressLint("RestrictedApi")
    private fun initPlayerLive() {
        // Low-latency options for live streams. They take effect only because they are set on the
        // manager before setUp in play().
        val list = ArrayList<VideoOptionModel>()

        list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp"))

        list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_flags", "prefer_tcp"))      // 设置rtsp协议，默认为udp协议

        list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 20000))      // 设置连接超时时间，单位微秒

        list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "buffer_size", 1316))           // 数据包大小

        list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "allowed_media_types", "video"))       // 允许视频流

        list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "infbuf", 1))

        list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1))   // 限制分析数据包的时长

        list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100))   // 设置数据的最大时长，以此限制流数据的过大

        list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240))    // 设置流数据的大小，这个值小点，延时会好一点，但会增加花屏

        list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1))

        //关闭播放器缓冲
        list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0))

        list.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1))      // 设置丢帧处理

        GSYVideoManager.instance().optionModelList = list
    }

    private fun initPlayer() {

        Debuger.enable()
        // These factory settings are process-wide: a proxy cache manager and the Ijk engine for
        // every player.
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        //隐藏标题
        binding.detailPlayer.titleTextView.visibility = View.GONE
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(activity, binding.detailPlayer)
        //初始化不打开外部的旋转
        orientationUtils.isEnable = false
        GSYVideoOptionBuilder()
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setCacheWithPlay(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // isPlay set here is what lets onDestroy release the player and lets
                // onConfigurationChanged forward rotation.
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    //开始播放了才能旋转和全屏
                    orientationUtils.isEnable = true
                    isPlay = true
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)

                    orientationUtils.backToProtVideo()
                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    super.onPlayError(url, *objects)
                    L.d("出错了")
                }

                // 片头播完后播放正片，正片播完后播放片尾; the tail's own end plays nothing.
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // Trace with a header: header ends (flag false) → playContent, flag true. The
                    // main video ends → its url differs from the tail → playTailUrl.
                    if (isPlayedContent) { if (url != mViewModel.playTailUrl.value) playTailUrl() }
                    else {
                        playContent()
                        isPlayedContent = true
                    }
                }
            })
            .setLockClickListener { view, lock ->
                orientationUtils.isEnable = !lock
            }
            .build(binding.detailPlayer)

        binding.detailPlayer.fullscreenButton.setOnClickListener {
            //直接横屏
            orientationUtils.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.detailPlayer.startWindowFullscreen(context, true, true)
        }
        // The back button closes the whole activity, not just this fragment.
        binding.detailPlayer.backButton.setOnClickListener { activity?.finish() }
    }

    private fun initCommentList() {
        val transaction = childFragmentManager.beginTransaction()
        // Course id 0L is used when the entity is missing.
        transaction.replace(
            R.id.frameLayout,
            CommentListFragment.newInstance(catalogEntity?.courseId ?: 0L)
        )
        transaction.commit()
    }

    override fun onBackPressed() = run {
        // Always restores portrait first. Returns true when it left window fullscreen, and
        // otherwise defers to the base class.
        orientationUtils.backToProtVideo()
        GSYVideoManager.backFromWindowFull(this.context) || super.onBackPressed()
    }

    override fun onPause() {
        // Pauses before super, so the position read below is the paused one.
        binding.detailPlayer.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
        if (catalogEntity?.teachingMethod == 0) {
            val currentPosition = binding.detailPlayer.getCurrentPosition()
            val catalogId = catalogEntity?.id
            // A position of 0, or a missing chapter id, saves nothing. The shared PlayLiveData
            // value is changed in place and is skipped when it is null.
            if (currentPosition > 0 && catalogId != null) {
                PlayLiveData.INSTANCE.value?.currentPosition = currentPosition
                mViewModel.study(catalogId, currentPosition)
            }
        }
    }

    override fun onResume() {
        // Resumes the current player before super, mirroring onPause.
        binding.detailPlayer.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        //释放播放器
        if (isPlay) binding.detailPlayer.currentPlayer.release()
        //释放所有
        orientationUtils.releaseListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait shows the constraintLayout panel again. Landscape hides it and the share
        // button, and closes the keyboard.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.constraintLayout.visibility = View.VISIBLE
            // Paid courses keep the share button hidden, as initView leaves it.
            binding.ivShare.visibility = if (salePrice == 0.00) View.VISIBLE else View.GONE
        } else {
            binding.etInputComment.closeKeyboard()
            binding.constraintLayout.visibility = View.GONE
            binding.ivShare.visibility = View.GONE
        }

        //如果旋转了就全屏
        if (isPlay && !isPause) {
            binding.detailPlayer.onConfigurationChanged(activity, newConfig, orientationUtils)
        }
    }


    private fun share() {
        // A missing entity falls back to id 0L and an empty video address, and the dialog is shown
        // anyway.
        val courseId = catalogEntity?.courseId ?: 0L
        val video = catalogEntity?.teachingAddress ?: ""
        val actId = catalogEntity?.id ?: 0L
        ShareDialogFragment.shareCourseVideo(childFragmentManager, courseName, courseId, video, actId)
    }
}
