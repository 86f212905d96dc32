/*
 * Plays a trial course video, either as a live stream or as a recorded lesson, based on a catalog
 * entry passed in the arguments as JSON. initView parses that entry and sets up the player through
 * initPlayer. It then either plays the live address at once, after initPlayerLive sets stream
 * options, or asks CoursePlayTryViewModel for play info and plays what playInfoLiveData delivers.
 * The isPlay and isPause flags, set by player callbacks and by the pause/resume lifecycle, decide
 * when the player is released and when rotation is passed on.
 */
package com.valrora.app.module.courseplaytry

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.extensions.putObject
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
import com.valrora.app.databinding.FragmentCoursePlayTryBinding
import com.valrora.app.entity.CatalogEntity
import moe.codeest.enviews.ENPlayView
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class CoursePlayTryFragment : BaseVMDBFragment<CoursePlayTryViewModel,FragmentCoursePlayTryBinding>() {

    /**
     * Parsed once, on first use, from the "CatalogEntity" string argument. Missing arguments or a
     * parse failure give null, and initView then returns before any player setup.
     */
    private val data by lazy {
        arguments?.run {
            try {
                Gson().fromJson(getString("CatalogEntity"), CatalogEntity::class.java)
            }
            catch (e: Exception) {
                null
            }
        }
    }

    private lateinit var orientationUtils: OrientationUtils
    /**
     * Becomes true only in onPrepared, so release and rotation handling happen only after playback
     * has been prepared.
     */
    private var isPlay: Boolean = false
    /**
     * True between onPause and onResume, so rotation is not forwarded to a paused player.
     */
    private var isPause: Boolean = false

    companion object {
        fun newInstance(entity: CatalogEntity): CoursePlayTryFragment {
            val fragment = CoursePlayTryFragment()
            fragment.arguments = Bundle()
            fragment.arguments?.run {
                putObject(entity)
            }
            return fragment
        }
    }

    override fun initView() {
        data?: return

        // initPlayer runs before either branch so the cache manager, player core and view options
        // exist before any setUp call.
        initPlayer()
        (binding.detailPlayer.startButton as ENPlayView).play()

        //判断是直播还是录播
        if(data!!.teachingMethod == 1)
        {
            // The options must be in place before setUp and startPlayLogic so the stream opens
            // with them.
            initPlayerLive()
            binding.detailPlayer.setUp(data!!.playAddress,false,data!!.name)
            binding.detailPlayer.startPlayLogic()
        }else{
            mViewModel.getPlayInfo(data!!.teachingAddress)
        }

        // Registered in both branches, but only the recorded branch starts a fetch that feeds it.
        mViewModel.playInfoLiveData.observe(this){
            binding.detailPlayer.setUp(it, data?.name)
        }

    }

    private fun initPlayerLive() {
        var optionList: MutableList<VideoOptionModel> =  arrayListOf()
        optionList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp")) //这里根据业务需要决定用tcp还是udp或rtsp,或rtmp
        optionList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_flags", "prefer_tcp"))
        optionList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 20 * 1000))
        optionList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "buffer_size", 1316))
        optionList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "allowed_media_types", "video")) // 根据媒体类型来配置
        optionList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "infbuf", 1))  // 无限读
        optionList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1))
        optionList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100))
        optionList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240))
        optionList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1))
        optionList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0))
        optionList.add(VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1));

        // The list is assigned to the shared GSYVideoManager instance rather than to this view,
        // replacing any option list set earlier.
        GSYVideoManager.instance().optionModelList = optionList;
    }

    private fun initPlayer() {
        // 开启调试日志
        Debuger.enable()

        // 设置播放缓存
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)

        // 设置播放内核
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)

        //是否显示标题
        binding.detailPlayer.titleTextView.visibility = View.GONE

        // Starts disabled so the screen cannot rotate or go fullscreen before the video is
        // prepared. onPrepared enables it, and locking the screen disables it again.
        orientationUtils = OrientationUtils(activity, binding.detailPlayer)
        orientationUtils.setEnable(false)

        val gsyVideoOption = GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        //开始播放了才能旋转和全屏
                        orientationUtils.isEnable = true
                        isPlay = true
                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        orientationUtils.backToProtVideo()
                    }
                })
                .setLockClickListener { _, lock -> 
                    //配置锁屏屏幕方向监听
                    orientationUtils.isEnable = !lock
                }

        gsyVideoOption.build(binding.detailPlayer)

        binding.detailPlayer.fullscreenButton.setOnClickListener {
            // Orientation is switched before the player enters window fullscreen.
            orientationUtils.resolveByClick()
            binding.detailPlayer.startWindowFullscreen(context, true, true)
        }


        binding.detailPlayer.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Restores portrait, then consumes the back press if the player was in window fullscreen.
     * Otherwise the base fragment decides.
     */
    override fun onBackPressed(): Boolean {
        orientationUtils.backToProtVideo()
        return GSYVideoManager.backFromWindowFull(context) || super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()

        binding.detailPlayer.currentPlayer.onVideoPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        //获取最新的播放视频
        binding.detailPlayer.currentPlayer.onVideoResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only if playback was prepared, but the orientation listener is
        // released in every case.
        if (isPlay) {
            binding.detailPlayer.currentPlayer.release()
        }
        orientationUtils.releaseListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isPlay && !isPause) {
            binding.detailPlayer.onConfigurationChanged(activity,newConfig,orientationUtils)
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_course_play_try
    }
}
