/*
 * Drives the account screens under Robolectric against TestHost's server. It covers SMS and
 * password login, registering a new phone, recovering and changing a password, profile edits, the
 * phone-field formatter, token expiry and logout. Each test launches real activities and fills
 * views found by id, by hint text or by child position. It then waits with settle until an
 * asynchronous result shows up in a view, a toast or UserAccountManger. Login state lives in
 * UserAccountManger, so a stored user changes what later screens in the same test see.
 * TestHost.login both sets up a user and reads back what the server stored.
 */
package com.valrora.app

import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.valrora.app.common.UserAccountManger
import com.valrora.app.module.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.valrora.app.TestHost.all
import com.valrora.app.TestHost.clickRow
import com.valrora.app.TestHost.dialog
import com.valrora.app.TestHost.find
import com.valrora.app.TestHost.fragment
import com.valrora.app.TestHost.loaded
import com.valrora.app.TestHost.login
import com.valrora.app.TestHost.open
import com.valrora.app.TestHost.row
import com.valrora.app.TestHost.started
import com.valrora.app.TestHost.toast
import com.valrora.app.module.main.MainActivity
import com.valrora.app.module.main.recommend.child.RecommendChildFragment
import com.valrora.app.module.personalInformation.PersonalInformationActivity
import com.valrora.app.module.settings.SettingsActivity
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Read through a getter on each use, so every access asks TestHost again instead of keeping
     * the instance found when the test object was built.
     */
    private val server get() = TestHost.server

    /**
     * Runs before each test; the tests assume no user is stored until one is logged in, as the
     * first test's assertNull after a failed attempt shows.
     */
    @Before
    fun prepare() = TestHost.prepare()

    /**
     * Every asynchronous step below (server replies, toasts, screens finishing) is awaited with
     * this instead of asserting right after a click.
     */
    private fun settle(until: () -> Boolean) = TestHost.settle(until)

    /**
     * Walks one phone through a malformed number, a wrong code and the right code, and checks that
     * UserAccountManger.user stays null until the code the server recorded for that phone is
     * typed.
     */
    @Test
    fun smsLoginStoresTheUserOnlyWithTheRightCode() {
        val login = TestHost.launch(LoginActivity::class.java).setup().get()
        val mobile = login.findViewById<EditText>(R.id.etMobile)
        // The code input and its send button sit in the second child of the mobile field's parent,
        // so they are reached by position: child 0 is the input, child 1 the button.
        val codeRow = (mobile.parent as android.view.ViewGroup).getChildAt(1) as android.view.ViewGroup
        val code = codeRow.getChildAt(0) as EditText
        val sendSms = codeRow.getChildAt(1) as TextView

        // Ten digits, one short of an 11-digit mobile number, so sending is refused with the
        // format toast and no code is requested.
        mobile.setText("1380000000")
        sendSms.performClick()
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast())

        mobile.setText("13800000001")
        sendSms.performClick()
        // The button turning disabled marks the countdown after a successful send, and the server
        // must have recorded the code before the test can type it.
        settle { server.sentCodes.containsKey("13800000001") && !sendSms.isEnabled }
        val loginButton = login.findViewById<MaterialButton>(R.id.btnLogin)
        // With no code typed the login button stays disabled.
        assertFalse(loginButton.isEnabled)

        // A six-digit code enables the button, but this one is not the code sent, so the server
        // rejects it.
        code.setText("000000")
        settle { loginButton.isEnabled }
        loginButton.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(UserAccountManger.user)

        // Types the code the server recorded for this number, the only input that logs in.
        code.setText(server.sentCodes["13800000001"])
        settle { loginButton.isEnabled }
        loginButton.performClick()
        // Waits for both the stored user and the screen finishing, since either can happen first.
        settle { UserAccountManger.user != null && login.isFinishing }
        assertEquals("13800000001", UserAccountManger.user!!.phonenumber)
        assertTrue(UserAccountManger.user!!.token.isNotEmpty())
        assertTrue(login.isFinishing)

        // A restart keeps only what was stored: the user is read back from storage.
        UserAccountManger::class.java.getDeclaredField("loaded").apply { isAccessible = true }.set(UserAccountManger, false)
        // The name checked is the server's name for this phone, so it only matches if the whole
        // user record, not just the phone, is read back after the private loaded field is cleared.
        assertEquals("李明", UserAccountManger.getUser()!!.userName)
    }

    /**
     * A request whose token the server rejects must clear the login, open LoginActivity and make
     * the home tab fall back from the user's city to the nationwide list.
     */
    @Test
    fun anExpiredTokenLogsOutAndOpensLogin() {
        // The request is made on OkHttp's thread, as the home tab's 订阅 makes it.
        login("13800000002", "secret2")
        val home = TestHost.launch(MainActivity::class.java).setup().get().fragment<RecommendChildFragment>()
        val label = home.requireView().findViewById<TextView>(R.id.tvAddress)
        // With the user's city the home list holds 2 courses and the label shows that city; after
        // logout it reloads to 20 and the label reads 全国.
        home.mAdapter.loaded { it.size == 2 }
        assertEquals("北京市", label.text.toString())
        // Replacing the stored token makes the next authorised request fail, and the subscribe
        // button of the first row sends such a request.
        UserAccountManger.getUser()!!.token = "expired"
        home.mAdapter.row(0).findViewById<View>(R.id.btnSubscribe).performClick()
        // started() gives the last started intent, so this is the screen the rejected token
        // opened.
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertFalse(UserAccountManger.isLogin())
        // loaded waits until the adapter holds 20 rows and returns its data, whose size is then
        // asserted.
        assertEquals(20, home.mAdapter.loaded { it.size == 20 }.size)
        assertEquals("全国", label.text.toString())
    }

    /**
     * A wrong password stores nothing; the right one stores the user and closes the screen; an
     * account with no city on the server must pick a region first.
     */
    @Test
    fun passwordLoginChecksThePassword() {
        // Opens a fresh PasswordLoginActivity per attempt and fills it by position: child 1 of the
        // mobile field's parent is the password input, child 3 the login button. The password is
        // typed before the phone, the click waits for the button to be enabled, and the screen is
        // returned so the caller can wait for it to finish.
        fun logIn(phone: String, secret: String): Activity {
            val screen = TestHost.launch(com.valrora.app.module.passwordlogin.PasswordLoginActivity::class.java).setup().get()
            val mobile = screen.findViewById<EditText>(R.id.etMobile)
            (mobile.parent as ViewGroup).getChildAt(1).let { it as EditText }.setText(secret)
            mobile.setText(phone)
            val loginButton = (mobile.parent as ViewGroup).getChildAt(3)
            settle { loginButton.isEnabled }
            loginButton.performClick()
            return screen
        }
        // The wrong password gives the error toast and leaves UserAccountManger.user null.
        logIn("13800000002", "wrong")
        settle { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" }
        assertNull(UserAccountManger.user)

        val screen = logIn("13800000002", "secret2")
        settle { UserAccountManger.user != null && screen.isFinishing }
        assertEquals("王芳", UserAccountManger.user!!.userName)
        assertTrue(screen.isFinishing)

        // An account without a city is asked for its region, then stored with it.
        UserAccountManger.user = null
        // Login stops at the address toast and stores nothing; the region is then picked on the
        // same screen and the login button, child 3 again, is pressed a second time.
        val noCity = logIn("13800000007", "secret7")
        settle { toast() == "请选择地址" }
        assertNull(UserAccountManger.user)
        pickRegion(noCity, "深圳市")
        (noCity.findViewById<View>(R.id.etMobile).parent as ViewGroup).getChildAt(3).performClick()
        settle { UserAccountManger.user != null }
        // The stored city is the one chosen in the dialog, not one from the server.
        assertEquals("深圳市", UserAccountManger.user!!.cityName)
    }

    /**
     * The view with id R.id.content is the root that find searches for hint or label text.
     */
    private fun Activity.page(): View = findViewById(R.id.content)

    /** Asks for the region as the login screens do, and picks 广东省 and the given city. */
    private fun pickRegion(screen: Activity, city: String) {
        // Tapping the address field opens the region dialog. Each level's rows arrive
        // asynchronously, so the province row and then the city row are each awaited before being
        // clicked by label.
        screen.findViewById<View>(R.id.etAddress).performClick()
        for (region in listOf("广东省", city)) {
            // dialog().find throws while the row is absent, and runCatching turns that into false
            // for settle.
            settle { runCatching { dialog().find(region) }.isSuccess }
            dialog().clickRow(region)
        }
        // Done once the address field's text contains the chosen city.
        settle { screen.findViewById<TextView>(R.id.etAddress).text.contains(city) }
    }

    /**
     * Types the phone, taps the second child beside the code input, waits until the server has
     * recorded a code for that phone, types it and returns it; the !! relies on that wait.
     */
    private fun sendCode(page: View, phone: String): String {
        (page.find("请输入手机号") as EditText).setText(phone)
        val code = page.find("请输入验证码") as EditText
        (code.parent as ViewGroup).getChildAt(1).performClick()
        settle { server.sentCodes.containsKey(phone) }
        code.setText(server.sentCodes[phone])
        return server.sentCodes[phone]!!
    }

    /**
     * Fills both password fields by hint and confirms; whether the two entries match is left to
     * the screen to judge.
     */
    private fun setPasswords(page: View, first: String, second: String) {
        (page.find("请输入密码") as EditText).setText(first)
        (page.find("请再次输入密码") as EditText).setText(second)
        page.find("确定").performClick()
    }

    /**
     * A phone unknown to the server logs in with its SMS code, must pick a region, then reaches a
     * set-password screen. That screen refuses mismatched entries and, on a match, opens
     * MainActivity with the new user stored. A later password login returns the chosen city.
     */
    @Test
    fun aNewPhoneChoosesItsRegionAndRegistersWithAPassword() {
        val login = TestHost.launch(LoginActivity::class.java).setup().get()
        sendCode(login.page(), "13900000009")
        val loginButton = login.findViewById<View>(R.id.btnLogin)
        settle { loginButton.isEnabled }
        loginButton.performClick()
        // Without an address the first tap only shows the prompt.
        assertEquals("请选择地址", toast())

        pickRegion(login, "广州市")
        loginButton.performClick()
        // open launches the last started intent as a real activity so its views can be driven.
        val setPassword = open<Activity>(started())
        setPasswords(setPassword.page(), "pass9", "pass8")
        assertEquals("两次密码不一致", toast())
        setPasswords(setPassword.page(), "pass9", "pass9")
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        assertEquals("13900000009", UserAccountManger.user!!.phonenumber)
        assertEquals("广州市", login("13900000009", "pass9").cityName)
    }

    /**
     * From the password login screen to the 找回密码 screen, an SMS code, then a new password. Saving
     * it logs the user in and works for a later password login.
     */
    @Test
    fun aForgottenPasswordIsReplacedAfterAnSmsCode() {
        val passwordLogin = TestHost.launch(com.valrora.app.module.passwordlogin.PasswordLoginActivity::class.java).setup().get()
        passwordLogin.page().find("忘记密码").performClick()
        val recover = open<Activity>(started())
        assertEquals("找回密码", recover.findViewById<TextView>(R.id.tvTitle).text.toString())
        sendCode(recover.page(), "13800000004")
        recover.page().find("下一步").performClick()
        val change = open<Activity>(started())
        setPasswords(change.page(), "newSecret1", "newSecret1")
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        assertEquals("赵敏", UserAccountManger.user!!.userName)
        assertEquals("赵敏", login("13800000004", "newSecret1").userName)
    }

    /**
     * A logged-in user opening the password change from the profile gets the 修改密码 screen, whose
     * phone field holds their own number and cannot be edited.
     */
    @Test
    fun changingThePasswordKeepsTheOwnPhone() {
        login("13800000002", "secret2")
        val info = TestHost.launch(PersonalInformationActivity::class.java).setup().get()
        info.findViewById<View>(R.id.btnChangePwd).performClick()
        val recover = open<Activity>(started())
        assertEquals("修改密码", recover.findViewById<TextView>(R.id.tvTitle).text.toString())
        val mobile = recover.findViewById<EditText>(R.id.etMobile)
        // The field shows the number in spaced groups, so spaces are removed before comparing.
        assertEquals("13800000002", mobile.text.toString().replace(" ", ""))
        assertFalse(mobile.isEnabled)
    }

    /**
     * Every edit is checked against a fresh login, which reads the server's record. Checked edits
     * are the avatar, nickname, signature and region.
     */
    @Test
    fun theAvatarNicknameSignatureAndRegionAreSavedOnTheServer() {
        login("13800000003", "secret3")
        val info = TestHost.launch(PersonalInformationActivity::class.java).setup().get()
        // Before the avatars have arrived, a tap only waits for them; the user taps again.
        settle {
            // Each round either finds the confirm button in an open avatar dialog, ending the
            // wait, or taps the avatar button again; false.also runs that click and keeps the
            // condition false.
            runCatching { dialog().findViewById<View>(R.id.btnConfirm) != null }.getOrDefault(false) ||
                false.also { info.findViewById<View>(R.id.btnPortrait).performClick() }
        }
        val grid = dialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRecyclerView)
        // The server offers three avatars; the third is chosen and confirmed, and its URL must end
        // in avatar3.png both locally and after logging in again.
        settle { grid.childCount == 3 }
        grid.getChildAt(2).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        settle { UserAccountManger.user!!.avatar.endsWith("avatar3.png") }
        assertTrue(login("13800000003", "secret3").avatar.endsWith("avatar3.png"))

        info.findViewById<View>(R.id.btnChangeNickname).performClick()
        val nickname = open<Activity>(started())
        (nickname.page().find("请输入昵称") as EditText).setText("芳芳")
        nickname.findViewById<View>(R.id.btnSave).performClick()
        settle { nickname.isFinishing }
        assertEquals("芳芳", UserAccountManger.user!!.userName)

        // The signature screen's input is taken as the first EditText in the page, not by hint.
        info.findViewById<View>(R.id.btnChangeSignature).performClick()
        val signature = open<Activity>(started())
        (all(signature.page()).first { it is EditText } as EditText).setText("每天进步")
        signature.findViewById<View>(R.id.btnSave).performClick()
        settle { signature.isFinishing }

        info.findViewById<View>(R.id.btnChangeAddress).performClick()
        // The province row appearing means the region list has arrived.
        settle { runCatching { dialog().find("广东省") }.isSuccess }
        // 北京市 is picked, then 广东省 from the first tab before 北京市's cities have come.
        dialog().clickRow("北京市")
        // Sleeping in real time lets other threads progress without running the main looper, so a
        // reply for 北京市 may still be pending when 广东省 is picked; the cities shown must still be
        // 广东省's.
        Thread.sleep(500)
        dialog().findViewById<com.google.android.material.tabs.TabLayout>(R.id.mTabLayout).getTabAt(0)!!.select()
        dialog().clickRow("广东省")
        settle { runCatching { dialog().find("广州市") }.isSuccess }
        dialog().clickRow("广州市")
        settle { UserAccountManger.user!!.cityName == "广州市" }
        // The profile label joins province and city with a hyphen.
        assertEquals("广东省-广州市", info.findViewById<TextView>(R.id.tvAddress).text.toString())
        // A sheet of a single avatar lays it out too.
        com.valrora.app.dialog.UserPortraitDialogFragment.show(info.supportFragmentManager, arrayListOf(UserAccountManger.user!!.avatar))
        // Child count of the sheet's grid, or 0 while no dialog or grid is present.
        val avatars = { runCatching { dialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRecyclerView).childCount }.getOrDefault(0) }
        settle { avatars() == 1 }
        assertEquals(1, avatars())
        // A fresh login reads the server's record, so all three edits must have been saved there
        // and not only locally.
        val saved = login("13800000003", "secret3")
        assertEquals(listOf("芳芳", "每天进步", "广州市"), listOf(saved.userName, saved.personsignature, saved.cityName))
    }

    @Test
    fun aPhoneFieldGroupsTheDigitsAndDropsTypedSpaces() {
        val field = EditText(org.robolectric.RuntimeEnvironment.getApplication())
        com.lorvinix.basic.adapter.phoneFormat(field, true)
        field.append("12")
        field.append(" ")
        assertEquals("12", field.text.toString())
        field.append("345678901")
        assertEquals("123 4567 8901", field.text.toString())
    }

    @Test
    fun logOutAsksFirstAndTheMyTabFollowsTheUser() {
        login("13800000001", "secret1")
        val main = TestHost.launch(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        tabs.getTabAt(3)!!.select()
        settle { main.findViewById<TextView>(R.id.tvNickname)?.text?.toString() == "李明" }
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvLogin).visibility)

        val settings = TestHost.launch(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.btnLogout).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button cancels: the dialog closes and the user stays logged in.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle { !confirm.isShowing }
        assertTrue(UserAccountManger.isLogin())
        settings.findViewById<View>(R.id.btnLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After the positive button the logout completes asynchronously.
        settle { !UserAccountManger.isLogin() }
        assertFalse(UserAccountManger.isLogin())
        // A new MainActivity is launched rather than reusing main, so its My tab is built after
        // the logout.
        TestHost.launch(MainActivity::class.java).setup().get().apply {
            findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
            settle { findViewById<View>(R.id.tvLogin)?.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, findViewById<View>(R.id.tvLogin).visibility)
        }
    }
}
