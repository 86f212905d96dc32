/*
 * Plays a list of PlayInfoItemEntity items in a GSY video player. The list arrives as a
 * Gson-serialized string in the fragment arguments. newInstance writes the title and the JSON
 * list. initView sets the GSY cache and player kernel, builds the player options and then hands
 * the decoded list to the player. OrientationUtils stays disabled until onPrepared fires. The
 * isPlay and isPause flags decide whether rotation is handled and whether the player is released.
 * Pause, resume and destroy pass through to the current player, and back first leaves window
 * fullscreen before falling to the base class.
 */
package com.valrora.app.moduleexam.module.exambrowser

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.bean.PlayInfoItemEntity
import com.lorvinix.basic.widget.MyVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.valrora.app.R
import com.valrora.app.databinding.ExamFragmentVideoPlayBinding
import kotlinx.android.synthetic.main.exam_fragment_video_play.*

class VideoPlayFragment : BaseVMDBFragment<BaseViewModel, ExamFragmentVideoPlayBinding>() {

    // Set to true in onPrepared and never reset, so onDestroy releases the player and
    // onConfigurationChanged reacts only once a video has been prepared.
    private var isPlay = false
    // True between onPause and onResume, so a configuration change arriving while paused is
    // ignored.
    private var isPause = false

    override fun layoutRes() = R.layout.exam_fragment_video_play

    // Assigned in initPlayer; every later use, including onBackPressed and onDestroy, relies on
    // initView having run first.
    private lateinit var orientationUtils: OrientationUtils

    private val title by lazy { arguments?.getString(ARG_TITLE) }

    // Decoded once on first access, and an unparsable string yields an empty list. A null list
    // given to newInstance is written as the JSON text null and decodes back to null.
    private val list by lazy {
        arguments?.run {
            try {
                Gson().fromJson<List<PlayInfoItemEntity>>(
                    getString(ARG_LIST),
                    object : TypeToken<List<PlayInfoItemEntity>>() {}.type
                )
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_LIST = "listPlayInfoItemEntity"

        /**
         * The list travels as a JSON string rather than a Parcelable, so the list getter must
         * decode it with the matching TypeToken.
         */
        fun newInstance(title: String, list: List<PlayInfoItemEntity>?): VideoPlayFragment {
            return VideoPlayFragment().apply {
                arguments = Bundle()
                arguments?.putString(ARG_TITLE, title)
                arguments?.putString(ARG_LIST, Gson().toJson(list))
            }
        }
    }


    // Options and click listeners are attached first, then setUp receives the decoded list and the
    // title.
    override fun initView() {
        initPlayer()
        detailPlayer.setUp(list, title)
    }

    // The cache manager and player kernel are set through static factories, so they apply to GSY
    // players beyond this fragment.
    private fun initPlayer() {
        //开启GSY的调试日志，一些数据读取和错误日志
        Debuger.enable()
        //使用代理缓存模式，边播边缓存
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)
        //使用IJK播放内核
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)

        //隐藏标题
        detailPlayer.titleTextView.visibility = View.GONE

        // Kept disabled here so the screen cannot rotate before a video is prepared.
        orientationUtils = OrientationUtils(activity, detailPlayer)
        //禁止掉默认横竖屏操作
        orientationUtils.isEnable = false

        // Auto-rotation is off, so rotation comes only from orientationUtils: it is enabled on
        // prepare and toggled off and on by the lock button.
        GSYVideoOptionBuilder()
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setCacheWithPlay(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    //开始播放了才能旋转和全屏
                    orientationUtils.isEnable = true
                    isPlay = true
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    //退出全屏时恢复竖屏
                    orientationUtils.backToProtVideo()
                }

            })
            .setLockClickListener { _, lock ->
                //锁定时禁止旋转
                orientationUtils.isEnable = !lock
            }.build(detailPlayer)

        // Forces landscape first, then moves the player into window fullscreen with the action bar
        // and status bar hidden.
        detailPlayer.fullscreenButton.setOnClickListener {
            //直接横屏
            orientationUtils.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            detailPlayer.startWindowFullscreen(context, true, true)
        }

        detailPlayer.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    // Restores portrait, then consumes the back press if the player was in window fullscreen and
    // has now left it; otherwise the base class decides.
    override fun onBackPressed(): Boolean {
        //先返回正常状态
        orientationUtils.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(context)) {
            return true
        }
        return super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        detailPlayer.currentPlayer.onVideoPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        detailPlayer.currentPlayer.onVideoResume()
        isPause = false
    }

    // The player is released only if a video was ever prepared, but the orientation listener is
    // released in every case.
    override fun onDestroy() {
        super.onDestroy()
        if (isPlay) {
            binding.detailPlayer.currentPlayer.release()
        }
        orientationUtils.releaseListener()
    }

    // Skipped before the first prepare and while paused; otherwise the player receives the new
    // configuration together with orientationUtils.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 如果旋转了就全屏
        if (isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(
                activity,
                newConfig,
                orientationUtils
            )
        }
    }
}
