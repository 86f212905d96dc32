/*
 * Checks what a user meets on first start: LauncherActivity waits out its splash, then shows the
 * user-agreement dialog. Accepting works only with the checkbox ticked, stores flags through
 * SPUtils and starts MainActivity. Declining finishes the launcher and leaves the flag unset, so
 * the next launch shows the dialog again. The flag isShowUserAgreement is the state that links two
 * launches inside one test. The last tests cover MainActivity's four tabs, double-back exit and
 * the login route from the My tab.
 */
package com.valrora.app

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.tabs.TabLayout
import com.lorvinix.basic.browser.BrowserActivity
import com.lorvinix.basic.utils.SPUtils
import com.valrora.app.common.BaseApplication
import com.valrora.app.module.launcher.LauncherActivity
import com.valrora.app.module.login.LoginActivity
import com.valrora.app.module.main.MainActivity
import com.valrora.app.module.main.my.MyFragment
import com.valrora.app.module.main.news.NewsFragment
import com.valrora.app.moduleexam.module.main.ExamFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * Cast to BaseApplication. Its shadow's nextStartedActivity hands out started intents one at a
     * time, oldest first.
     */
    private val app: BaseApplication get() = RuntimeEnvironment.getApplication() as BaseApplication

    @Before
    fun prepare() = TestHost.prepare()

    /** Launches as Android would and waits out the 2 s splash timer. */
    private fun launch(): LauncherActivity {
        // Thread.sleep passes real time rather than looper time, and the idle that follows runs
        // whatever was posted to the main thread meanwhile. The extra 300 ms is margin on the
        // splash timer.
        val launcher = TestHost.launch(LauncherActivity::class.java).setup().get()
        Thread.sleep(2300)
        shadowOf(Looper.getMainLooper()).idle()
        return launcher
    }

    /**
     * The latest shown dialog cast to the AppCompat AlertDialog. The cast throws if another kind
     * of dialog was shown last.
     */
    private fun agreementDialog(): androidx.appcompat.app.AlertDialog =
        ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

    @Test
    fun agreeingOpensMainOnlyWithTheBoxTicked() {
        val launcher = launch()
        val dialog = agreementDialog()
        assertTrue(dialog.isShowing)

        // With the box unticked, the positive button only shows a toast and leaves the agreement
        // flag false.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast())
        assertFalse(SPUtils.getBoolean("isShowUserAgreement", false))

        dialog.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Accepting stores the agreement flag and the SDK init flag before MainActivity is
        // started.
        assertTrue(SPUtils.getBoolean("isShowUserAgreement", false))
        assertTrue(SPUtils.getBoolean("sp_is_umeng_init", false))
        // Idles 1000 ms so SDK setup can report, then expects its failure toast never to have
        // appeared.
        TestHost.idleFor(1000)
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(launcher.isFinishing)

        // A later launch skips the dialog.
        launch()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun decliningClosesAndTheDialogReturns() {
        val launcher = launch()
        // The negative button finishes the launcher and leaves the agreement flag false.
        agreementDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(launcher.isFinishing)
        assertFalse(SPUtils.getBoolean("isShowUserAgreement", false))

        // Because the flag is still false, a second launch shows the dialog again.
        launch()
        assertTrue(agreementDialog().isShowing)
    }

    @Test
    fun agreementLinksOpenTheBrowser() {
        launch()
        // The agreement text is a Spanned with two ClickableSpans. Span 1, the second, must open
        // the privacy page in BrowserActivity through arg_url.
        val text = agreementDialog().findViewById<TextView>(R.id.tvAgreement)!!.text as android.text.Spanned
        val spans = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
        assertEquals(2, spans.size)
        spans[1].onClick(agreementDialog().findViewById(R.id.tvAgreement)!!)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
        assertEquals("https://v.studyapp.example/privacy.html", intent.getStringExtra("arg_url"))
    }

    @Test
    fun mainShowsFourTabsThatSwitchAndExitsOnDoubleBack() {
        val main = TestHost.launch(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // On the home tab the toolbar is hidden while the address and search header are shown.
        assertFalse(main.findViewById<View>(R.id.toolbar).isShown)
        assertTrue(main.findViewById<View>(R.id.tvAddress).isShown && main.findViewById<View>(R.id.tvSearch).isShown)
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(4, tabs.tabCount)
        // Each tab label is read from the tvText of that tab's custom view. The !! fails for a tab
        // without one.
        val labels = (0 until 4).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvText).text.toString() }
        assertEquals(listOf("首页", "题库", "资讯", "我的"), labels)

        // The tab fragments live in the child manager of the first top-level fragment. Switching
        // hides the previous tab instead of removing it, so isHidden is checked.
        val children = main.supportFragmentManager.fragments.first().childFragmentManager
        tabs.getTabAt(3)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(children.fragments.first { it is MyFragment }.isHidden)
        assertTrue(children.fragments.first { it is ExamFragment }.isHidden)
        tabs.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(children.fragments.first { it is NewsFragment }.isHidden)
        assertTrue(children.fragments.first { it is MyFragment }.isHidden)

        // No time is advanced between the two presses. The first press only shows the toast, and
        // the second, within its window, finishes the activity.
        main.onBackPressed()
        assertEquals("再按一次返回键退出！", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun myTabOpensLoginThroughItsRoute() {
        val main = TestHost.launch(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // On the My tab, tvLogin goes through a route that ends in LoginActivity.
        main.findViewById<TextView>(R.id.tvLogin).performClick()
        // ARouter runs its interceptors on its own threads, then starts the activity on the main one.
        assertEquals(LoginActivity::class.java.name, TestHost.started().component!!.className)
    }
}
