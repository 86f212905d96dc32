package com.valrora.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvinix.basic.bean.UserBean
import com.valrora.app.common.UserAccountManger
import com.valrora.app.net.ApiFactory
import com.valrora.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * What a fresh app process would have: one backend stand-in for the whole run with the app
 * pointed at it, ARouter bound to this test's application, and no user cached from a test before.
 */
object TestHost {
    val server: BackendServer by lazy { BackendServer().start().also { it.pointAppHere() } }

    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Builds an activity as Android would start it; prepare() ends it, as leaving the app would. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null) =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).also { launched.add(it) }

    /** What the WeChat app hands back to the app, signed as its SDK checks it. */
    fun fromWeChat(command: Int, response: android.os.Bundle): Intent = Intent().putExtras(response)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", "resp")
        .putExtra("_mmessage_sdkVersion", 0x28000000).putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a("resp", 0x28000000, "com.tencent.mm"))
        .putExtra("_wxapi_command_type", command)

    /** Sends the screens shown so far to the back, as a new screen over them does. */
    fun coverScreens() = launched.forEach { runCatching { it.pause().stop() } }

    fun prepare() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        server
        val context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        context.isAccessible = true
        context.set(null, RuntimeEnvironment.getApplication())
        UserAccountManger.user = null
        // Each test has its own data folder, and FileProvider keeps the folders of the first one it served.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Android creates the providers that the manifest declares when the app starts; the host does not.
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider::class.java, "com.valrora.app.com.liulishuo.okdownload")
    }

    /** Lets the app's requests finish and their results reach the main thread, up to 10 s. */
    fun settle(until: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        settle { System.currentTimeMillis() > end }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Waits for the next activity the app starts, as Android would be asked to start it. */
    fun started(): Intent {
        var intent: Intent? = null
        settle { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent ?: error("no activity was started")
    }

    /** Starts the activity an intent names, as Android would on the app's request. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        launch(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** Logs in through the app's own services, as the login screens do. */
    fun login(phone: String, password: String): UserBean = runBlocking {
        val token = ApiFactory.apiService.login(mapOf("userName" to phone, "password" to password)).data!!.accessToken
        ApiFactory.apiService.getUser(token).data!!.also { it.token = token; UserAccountManger.setUser(it) }
    }

    /** The first view under root whose text or hint is the given text. */
    fun View.find(text: String): View = all(this).firstOrNull {
        it is TextView && (it.text?.toString() == text || it.hint?.toString() == text)
    } ?: error("no view shows \"$text\"")

    fun View.clickRow(text: String) {
        var row = find(text)
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    fun fragments(activity: androidx.fragment.app.FragmentActivity): List<androidx.fragment.app.Fragment> {
        fun all(list: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> =
            list + list.flatMap { all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    inline fun <reified T : androidx.fragment.app.Fragment> androidx.fragment.app.FragmentActivity.fragment(): T =
        fragments(this).filterIsInstance<T>().first()

    /** The row at an adapter position, scrolled to and laid out. */
    fun RecyclerView.row(at: Int): View {
        scrollToPosition(at)
        settle { findViewHolderForAdapterPosition(at) != null }
        return findViewHolderForAdapterPosition(at)!!.itemView
    }

    fun RecyclerView.rows(count: Int): List<View> = (0 until count).map { row(it) }

    /** A list's row, counted past its headers. */
    fun BaseQuickAdapter<*, *>.row(position: Int): View = recyclerView.row(position + headerLayoutCount)

    /** The list's data once the app's requests have filled it as expected. */
    fun <T : Any> BaseQuickAdapter<T, *>.loaded(until: (List<T>) -> Boolean): List<T> {
        settle { until(data) }
        return data
    }

    /** Course details as a course row opens them. */
    fun details(id: Long): androidx.fragment.app.FragmentActivity = launch(com.valrora.app.module.coursedetails.CourseDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), com.valrora.app.module.coursedetails.CourseDetailsActivity::class.java).putExtra("arg_id", id))
        .setup().get().also { screen -> settle { screen.findViewById<TextView>(R.id.tvTitle).text.isNotEmpty() } }

    /** A phone with this app on it, as the share targets need. */
    fun install(packageName: String) = shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
        android.content.pm.PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = android.content.pm.ApplicationInfo().apply { this.packageName = packageName }
        })

    /** What the WeChat SDK hands to the WeChat app. */
    fun sentToWeChat(): com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req {
        var intent: Intent? = null
        settle {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.packageName == "com.tencent.mm" }?.also { intent = it } != null
        }
        return com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req().apply { fromBundle(intent!!.extras) }
    }

    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** The views of the dialog the app showed last and still shows, past any loading spinner. */
    fun dialog(): View = org.robolectric.shadows.ShadowDialog.getShownDialogs()
        .last { it.isShowing && it !is com.lorvinix.basic.dialog.LoadingDialog }.window!!.decorView
}
