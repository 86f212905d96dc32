package com.valrora.app

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.button.MaterialButton
import com.valrora.app.common.UserAccountManger
import com.valrora.app.module.login.LoginActivity
import com.valrora.app.net.ApiFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val server get() = TestHost.server

    @Before
    fun prepare() = TestHost.prepare()

    private fun settle(until: () -> Boolean) = TestHost.settle(until)

    @Test
    fun smsLoginStoresTheUserOnlyWithTheRightCode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val mobile = login.findViewById<EditText>(R.id.etMobile)
        val codeRow = (mobile.parent as android.view.ViewGroup).getChildAt(1) as android.view.ViewGroup
        val code = codeRow.getChildAt(0) as EditText
        val sendSms = codeRow.getChildAt(1) as TextView

        mobile.setText("1380000000")
        sendSms.performClick()
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast())

        mobile.setText("13800000001")
        sendSms.performClick()
        settle { server.sentCodes.containsKey("13800000001") && !sendSms.isEnabled }
        val loginButton = login.findViewById<MaterialButton>(R.id.btnLogin)

        code.setText("000000")
        settle { loginButton.isEnabled }
        loginButton.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(UserAccountManger.user)

        code.setText(server.sentCodes["13800000001"])
        settle { loginButton.isEnabled }
        loginButton.performClick()
        settle { UserAccountManger.user != null && login.isFinishing }
        assertEquals("13800000001", UserAccountManger.user!!.phonenumber)
        assertTrue(UserAccountManger.user!!.token.isNotEmpty())
        assertTrue(login.isFinishing)
    }

    @Test
    fun anExpiredTokenLogsOutAndOpensLogin() {
        UserAccountManger.setUser(com.lorvinix.basic.bean.UserBean().apply { token = "expired"; phonenumber = "13800000001" })
        val result = runBlocking { ApiFactory.apiService.getUser("expired") }
        assertEquals(1, result.code)
        assertFalse(UserAccountManger.isLogin())
        var started: android.content.Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: run { Thread.sleep(30); null } ?: continue
            break
        }
        assertEquals(LoginActivity::class.java.name, started!!.component!!.className)
    }

    @Test
    fun passwordLoginChecksThePassword() {
        val screen = Robolectric.buildActivity(com.valrora.app.module.passwordlogin.PasswordLoginActivity::class.java).setup().get()
        val mobile = screen.findViewById<EditText>(R.id.etMobile)
        val form = mobile.parent as android.view.ViewGroup
        val password = form.getChildAt(1) as EditText
        val loginButton = form.getChildAt(3) as MaterialButton

        mobile.setText("13800000002")
        password.setText("wrong")
        settle { loginButton.isEnabled }
        loginButton.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" }
        assertNull(UserAccountManger.user)

        password.setText("secret2")
        settle { loginButton.isEnabled }
        loginButton.performClick()
        settle { UserAccountManger.user != null && screen.isFinishing }
        assertEquals("王芳", UserAccountManger.user!!.userName)
        assertTrue(screen.isFinishing)
    }
}
