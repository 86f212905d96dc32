/*
 * Covers paths outside the main screens. These include push messages and PopupPushActivity, a
 * course deep link, sharing a course or lesson to WeChat or QQ, and settings (cache, agreements,
 * push switch, update check). They also include the invite QR code, a row of dialogs, photo
 * capture across activity recreation and error reporting from BaseViewModel. Sharing tests first
 * install the WeChat package through TestHost.install and read the sent request back with
 * sentToWeChat. Push tests post maps to MyMessageReceiver.mPushLiveEvent and judge the result by
 * the intents that get started.
 */
package com.valrora.app

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lorvinix.basic.browser.BrowserActivity
import com.lorvinix.basic.utils.SPUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.valrora.app.TestHost.all
import com.valrora.app.TestHost.dialog
import com.valrora.app.TestHost.install
import com.valrora.app.TestHost.login
import com.valrora.app.TestHost.sentToWeChat
import com.valrora.app.TestHost.settle
import com.valrora.app.TestHost.started
import com.valrora.app.TestHost.toast
import com.valrora.app.entity.CatalogEntity
import com.valrora.app.module.coursedetails.CourseDetailsActivity
import com.valrora.app.module.courseplay.CoursePlayActivity
import com.valrora.app.module.main.MainActivity
import com.valrora.app.module.myinvite.MyInviteActivity
import com.valrora.app.module.settings.SettingsActivity
import com.valrora.app.receiver.MyMessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import android.app.Activity
import android.content.res.Configuration
import android.provider.MediaStore
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.dialog.SelectPhotoDialogFragment
import com.valrora.app.TestHost.fragment
import com.valrora.app.module.courseplay.CoursePlayFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class MiscTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun prepare() = TestHost.prepare()

    @Test
    fun aPushOpensHttpLinksAndRouterLinksAndIgnoresOthers() {
        val main = TestHost.launch(MainActivity::class.java).setup().get()
        TestHost.idleFor(200)
        // Drains every intent the main screen started on its own, so later checks only see what
        // the pushes start.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // An http link in a push opens BrowserActivity with the link as arg_url.
        MyMessageReceiver.mPushLiveEvent.postValue(mapOf("title" to "开课提醒", "linkUrl" to "https://www.studyapp.example/live"))
        val browser = started()
        assertEquals(BrowserActivity::class.java.name, browser.component!!.className)
        assertEquals("https://www.studyapp.example/live", browser.getStringExtra("arg_url"))
        // In the page, a link of another app's scheme is handed to that app and not loaded.
        val web = all(TestHost.open<AppCompatActivity>(browser).window.decorView).filterIsInstance<android.webkit.WebView>().first()
        // A request carrying another app's scheme. shouldOverrideUrlLoading must return true and
        // start a VIEW intent with that link as data.
        val appLink = object : android.webkit.WebResourceRequest {
            override fun getUrl() = Uri.parse("weixin://dl/business")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, appLink))
        assertEquals("weixin://dl/business", started().dataString)
        // With no context to start from, the browser opens nothing.
        BrowserActivity.start(null, "无", "https://www.studyapp.example")
        assertNull(shadowOf(app).nextStartedActivity)
        // A push is delivered once: the next main screen does not open it again.
        val next = TestHost.launch(MainActivity::class.java).setup()
        TestHost.idleFor(300)
        assertNull(shadowOf(app).nextStartedActivity)
        // The second screen is destroyed before the next posts, leaving the first MainActivity as
        // the one still running.
        next.pause().stop().destroy()
        // A router link is started as ACTION_VIEW. The package manager must resolve it to
        // CourseDetailsActivity, which shows the link is matched by a registered filter.
        MyMessageReceiver.mPushLiveEvent.postValue(mapOf("title" to "课程", "linkUrl" to "router://course?id=103"))
        val link = started()
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(CourseDetailsActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // A push whose link is neither http nor router starts nothing, and the main screen keeps
        // running.
        MyMessageReceiver.mPushLiveEvent.postValue(mapOf("title" to "无效", "linkUrl" to "ftp://x"))
        TestHost.idleFor(300)
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(main.isFinishing)

        val popup = TestHost.launch(com.valrora.app.receiver.PopupPushActivity::class.java, Intent().putExtra("title", "直播")
            .putExtra("summary", "今晚开课").putExtra("linkUrl", "https://www.studyapp.example/tonight")).setup().get()
        // The popup starts two activities, MainActivity and BrowserActivity. Their order is not
        // fixed, so the two are compared as a set and the browser intent is found by its arg_url
        // extra.
        val opened = listOf(started(), started())
        assertEquals(setOf(MainActivity::class.java.name, BrowserActivity::class.java.name), opened.map { it.component!!.className }.toSet())
        assertEquals("https://www.studyapp.example/tonight", opened.first { it.hasExtra("arg_url") }.getStringExtra("arg_url"))
        assertTrue(popup.isFinishing)
    }

    @Test
    fun aDeepLinkOpensItsCourse() {
        // The course id comes from the deep link's query, not from an arg_id extra.
        val course = TestHost.launch(CourseDetailsActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("router://course?id=103"))).setup().get()
        settle { course.findViewById<TextView>(R.id.tvTitle).text.toString() == "教综直播课" }
        assertEquals("教综直播课", course.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun aFreeCourseIsSharedAsAMiniProgram() {
        install("com.tencent.mm")
        login("13800000001", "secret1")
        val course = TestHost.launch(CourseDetailsActivity::class.java,
            Intent(app, CourseDetailsActivity::class.java).putExtra("arg_id", 102L)).setup().get()
        // The share item is awaited because the options menu only gains it once the course has
        // loaded.
        settle { shadowOf(course).optionsMenu?.findItem(R.id.action_share) != null }
        shadowOf(course).clickMenuItem(R.id.action_share)
        val req = sentToWeChat()
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        val mini = req.message.mediaObject as WXMiniProgramObject
        // Course 102 is free, so it is shared to a chat as a mini program. Its path carries the
        // course id and the sharing user as shareId.
        assertTrue(mini.path, mini.path.contains("shareId=13800000001") && mini.path.contains("102"))
    }

    @Test
    fun aLessonLinkIsSharedToWeChatOrQQ() {
        install("com.tencent.mm")
        login("13800000001", "secret1")
        // The lesson is built by hand. start is given a price of 0.0, so the lesson counts as free
        // and offers sharing.
        val lesson = CatalogEntity().apply { id = 1003; courseId = 102; name = "申论入门"; teachingAddress = "v1003" }
        CoursePlayActivity.start(app, lesson, "申论免费公开课", 0.0)
        val play = TestHost.open<FragmentActivity>(started())
        // Opens the share dialog, waits until its title field exists, and taps the text of the
        // chosen target. runCatching turns a missing dialog into false.
        fun share(target: String) {
            play.findViewById<View>(R.id.ivShare).performClick()
            settle { runCatching { dialog().findViewById<View>(R.id.etShareTitle) != null }.getOrDefault(false) }
            all(dialog()).first { it is TextView && it.text.toString() == target }.performClick()
        }
        share("微信好友")
        val session = sentToWeChat()
        val url = (session.message.mediaObject as WXWebpageObject).webpageUrl
        // The link must carry the course, the video, the schedule entry and the user as invite
        // code.
        assertTrue(url, url.contains("courseId=102") && url.contains("videoId=v1003") && url.contains("courseScheduleId=1003") && url.contains("inviteCode=13800000001"))
        share("朋友圈")
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sentToWeChat().scene)
        // A WeChat response with errCode 0 is packed into a Bundle and delivered to
        // WXEntryActivity, which must finish.
        val answer = android.os.Bundle().also { SendMessageToWX.Resp().apply { errCode = 0 }.toBundle(it) }
        val callback = TestHost.launch(com.valrora.app.wxapi.WXEntryActivity::class.java,
            TestHost.fromWeChat(com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, answer)).setup().get()
        assertTrue(callback.isFinishing)
        // Without a QQ app the share only shows a toast. Registering a fake QQ ShareActivity for
        // ACTION_SEND of text/plain lets the second attempt start it with the lesson link.
        share("QQ")
        assertEquals("请先安装QQ", toast())
        val qqShare = android.content.ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.ShareActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(qqShare)
        shadowOf(app.packageManager).addIntentFilterForActivity(qqShare,
            android.content.IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        share("QQ")
        val qq = started()
        assertEquals("com.tencent.mobileqq", qq.`package`)
        assertTrue(qq.getStringExtra(Intent.EXTRA_TEXT)!!.contains(url))

        // A paid lesson offers no share, also once the screen turns back to portrait.
        CoursePlayActivity.start(app, lesson, "申论精讲", 199.0)
        val paid = TestHost.open<FragmentActivity>(started())
        assertEquals(View.GONE, paid.findViewById<View>(R.id.ivShare).visibility)
        paid.fragment<CoursePlayFragment>().onConfigurationChanged(Configuration(paid.resources.configuration).apply { orientation = Configuration.ORIENTATION_PORTRAIT })
        assertEquals(View.GONE, paid.findViewById<View>(R.id.ivShare).visibility)
    }

    @Test
    fun settingsShowTheVersionClearTheCacheSwitchPushAndCheckForUpdates() {
        // Writes 1,024,000 bytes into the video cache. 1024000 / 1024 = 1000.00, which is the KB
        // figure the screen must show.
        val cache = File(app.cacheDir, "video-cache").apply { mkdirs(); File(this, "a.mp4").writeText("x".repeat(1024_000)) }
        val settings = TestHost.launch(SettingsActivity::class.java).setup().get()
        assertEquals("v1.0.0", settings.findViewById<TextView>(R.id.tvVersionName).text.toString())
        assertEquals("1000.00KB", settings.findViewById<TextView>(R.id.tvCacheSize).text.toString())
        settings.findViewById<View>(R.id.btnClearCache).performClick()
        assertEquals("清除缓存成功", toast())
        assertFalse(cache.exists())
        // Clearing deletes the cache file and resets the shown size to 0B.
        assertEquals("0B", settings.findViewById<TextView>(R.id.tvCacheSize).text.toString())

        settings.findViewById<View>(R.id.btnUserAgreement1).performClick()
        assertEquals("https://www.study-portal.example/app/index/index.html", started().getStringExtra("arg_url"))
        settings.findViewById<View>(R.id.btnUserAgreement2).performClick()
        assertEquals("https://v.study-portal.example/privacy.html", started().getStringExtra("arg_url"))

        // The push switch starts on. Turning it off stores false under TURN_PUSH_CHANNEL and turns
        // off the push service's channel.
        val push = settings.findViewById<android.widget.CompoundButton>(R.id.swTurnPushChannel)
        assertTrue(push.isChecked)
        push.isChecked = false
        assertFalse(SPUtils.getBoolean("TURN_PUSH_CHANNEL", true))
        assertFalse(com.alibaba.sdk.android.push.noonesdk.PushServiceFactory.getCloudPushService().isPushChannelOn)

        // The update check shows the release note in an AlertDialog, and its positive button
        // starts a VIEW intent for the 1.1.0 apk.
        settings.findViewById<View>(R.id.btnCheckUpdate).performClick()
        settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("修复已知问题", offer.findViewById<TextView>(android.R.id.message)!!.text.toString())
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(started().dataString!!.endsWith("/files/app-1.1.0.apk"))

        // Raising the installed versionName to the offered 1.1.0 makes the next check report that
        // the app is up to date.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.1.0"
        settings.findViewById<View>(R.id.btnCheckUpdate).performClick()
        settle { toast() == "已是最新版本" }
        assertEquals("已是最新版本", toast())
    }

    @Test
    fun theInviteCodeDecodesToTheInviteLink() {
        login("13800000002", "secret2")
        val invite = TestHost.launch(MyInviteActivity::class.java).setup().get()
        val image = invite.findViewById<ImageView>(R.id.ivQRCode)
        // The QR image is generated asynchronously, so the test waits for a BitmapDrawable.
        settle { image.drawable is BitmapDrawable }
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // The bitmap's ARGB pixels feed RGBLuminanceSource, HybridBinarizer and QRCodeReader. The
        // decoded text must be the share link with the user as shareId.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertEquals("https://share.example/share?type=share&shareId=13800000002", text)
    }

    @Test
    fun theDialogsNothingOpensOpenWhenShown() {
        // A bare AppCompatActivity with the app theme hosts each dialog, so none depends on the
        // screen that normally opens it.
        val host = TestHost.launch(AppCompatActivity::class.java).setup().get().also { it.setTheme(R.style.AppTheme) }
        val ad = com.valrora.app.entity.AdEntity().apply { title = "开学季"; picUrl = TestHost.server.baseUrl + "files/startad.png"; linkUrl = "https://www.studyapp.example/start" }
        val dialogs = listOf<DialogFragment>(
            com.valrora.app.dialog.AdDialogFragment.newInstance(ad, 0.8f),
            com.valrora.app.dialog.qrcode.QRCodeDialogFragment.newInstance(102),
            com.valrora.app.dialog.ProvinceDialogFragment.newInstance(),
            com.lorvinix.basic.dialog.DateDialogFragment.newInstance(),
            com.lorvinix.basic.dialog.DateTimeDialogFragment.newInstance(),
            com.lorvinix.basic.dialog.SelectPhotoDialogFragment.newInstance())
        // Each dialog must be showing before it is dismissed, and the next one is shown only after
        // that. The class name in the message tells which dialog failed.
        for (fragment in dialogs) {
            fragment.show(host.supportFragmentManager, null)
            settle { fragment.dialog?.isShowing == true }
            assertTrue(fragment.javaClass.simpleName, fragment.dialog!!.isShowing)
            fragment.dismiss()
        }
        // commitNow adds RecommendFragment synchronously, and the fragment must reach the resumed
        // state.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, com.valrora.app.module.main.recommend.RecommendFragment.newInstance()).commitNow()
        assertTrue(TestHost.fragments(host).any { it is com.valrora.app.module.main.recommend.RecommendFragment && it.isResumed })
    }

    @Test
    fun aPhotoTakenWhileTheAppWasAwayIsStillCropped() {
        val host = TestHost.launch(AppCompatActivity::class.java).setup()
        SelectPhotoDialogFragment.newInstance(true).show(host.get().supportFragmentManager, "photo")
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.performItemClick(null, 0, 0)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started().action)
        // recreate destroys and rebuilds the activity. The dialog fragment must be restored under
        // its tag, photo, with its state intact.
        host.recreate()
        val restored = host.get().supportFragmentManager.findFragmentByTag("photo") as SelectPhotoDialogFragment
        // The camera result is delivered to the restored instance, which must go on to start the
        // crop intent.
        restored.onActivityResult(SelectPhotoDialogFragment.CAMERA_REQUEST_CODE, Activity.RESULT_OK, null)
        assertEquals("com.android.camera.action.CROP", started().action)
    }

    @Test
    fun aRequestWhoseLaterPartFailsReportsTheError() {
        val model = object : BaseViewModel() {}
        // A child coroutine fails after 100 ms, after launchOnUi's own block has returned.
        model.launchOnUi { launch { delay(100); throw java.io.IOException("断开") } }
        // Idling 200 ms of looper time runs past the 100 ms delay. The failure's message must then
        // land in exceptionLiveEvent.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertEquals("断开", model.exceptionLiveEvent.value?.message)
    }
}
