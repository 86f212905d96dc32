/*
 * Shows a web page in an AgentWeb view inside the layout's content container, opened through an
 * ARouter route that carries a title and URL as extras. A chrome middleware copies each received
 * page title into the activity title, and onTitleChanged mirrors that into a toolbar TextView. A
 * client middleware lets only http(s) links load. Page script can call
 * nativeMethod.videoResolution, which shows PlayInfoLoadingDialog; that dialog may push a
 * fragment, which Back pops before walking the web history. mAgentWeb is assigned in initView, so
 * onBackPressed and onDestroy depend on onCreate having run.
 */
package com.valrora.app.moduleexam.module.exambrowser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.just.agentweb.AgentWeb
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.lorvinix.basic.extensions.setStatusBarColor
import com.lorvinix.basic.extensions.setupActionBar
import com.lorvinix.basic.utils.L
import com.valrora.app.R

@Route(path = ExamBrowserActivity.ROUTE_PATH)
class ExamBrowserActivity : AppCompatActivity() {

    companion object {
        const val ROUTE_PATH = "/exam/ExamBrowserActivity"

        /**
         * The extra keys here must match the ones read by the lazy properties below and by
         * onNewIntent.
         */
        fun start(context: Context?, title: String, url: String) {
            ARouter.getInstance().build(ROUTE_PATH)
                .withString("arg_title", title)
                .withString("arg_url", url)
                .navigation(context)
        }
    }

    /**
     * Read once from the intent that created the activity; onNewIntent reads its own bundle and
     * leaves these values unchanged.
     */
    private val titleStr by lazy { intent.getStringExtra("arg_title") }
    private val url by lazy { intent.getStringExtra("arg_url") }
    private lateinit var mAgentWeb: AgentWeb
    /**
     * Kept so onNewIntent can load another URL into the same web view.
     */
    private lateinit var mPreAgentWeb: AgentWeb.PreAgentWeb

    private val mMiddlewareWebChromeBase: MiddlewareWebChromeBase =
        object : MiddlewareWebChromeBase() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Setting the activity title triggers onTitleChanged, which pushes the page title
                // into the toolbar.
                this@ExamBrowserActivity.title = title
            }
        }

    private val mMiddlewareWebClientBase: MiddlewareWebClientBase =
        object : MiddlewareWebClientBase() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url
                L.d("bbbb :: $url")
                // Only http(s) URLs are handled normally; other schemes stop the current load and
                // are not loaded
                return if (url?.scheme?.contains("http") == true) {
                    L.d("11111111")
                    super.shouldOverrideUrlLoading(view, request)
                } else {
                    L.d("2222222")
                    view?.stopLoading()
                    true
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                L.d("onPageFinished： $url")
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mvvm_activity_base)
        setupActionBar(android.R.color.white)
        initView()
    }

    private fun initView() {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.mvvm_ic_close_black)
        // Initial title from the extra; it is replaced once the page reports its own title.
        title = titleStr
        // The web view is added as a full-size child of R.id.content, and the JS bridge is
        // registered before the first load.
        mPreAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById(R.id.content),
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .useMiddlewareWebChrome(mMiddlewareWebChromeBase)
            .useMiddlewareWebClient(mMiddlewareWebClientBase)
            .addJavascriptInterface("nativeMethod", AndroidInterface())
            .createAgentWeb()
            .ready()
        mAgentWeb = mPreAgentWeb.go(url)
        mAgentWeb.webCreator.webParentLayout.setBackgroundResource(R.color.colorBackground)
    }


    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // If the current layout has no toolbar_title view, the title change is silently ignored
        // here.
        findViewById<ViewGroup>(android.R.id.content).findViewById<TextView>(R.id.toolbar_title)
            ?.let {
                it.text = title
            }
    }

    /**
     * The up button is shown as a close icon, so it ends the activity instead of going back in web
     * history.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        // Fragments pushed by PlayInfoLoadingDialog sit on the back stack; popping one restores
        // the white status bar that the dialog changed to translucent.
        val count = supportFragmentManager.backStackEntryCount
        if (count > 0) {
            supportFragmentManager.popBackStackImmediate()
            setStatusBarColor(R.color.colorWhite)
            return
        }
        // Only when the web view has no history left does Back fall through to the default
        // behaviour.
        if (!mAgentWeb.back()) {
            super.onBackPressed()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A relaunch reuses this activity and web view; the new title and URL are applied
        // directly.
        intent?.extras?.let {
            setTitle(it.getString("arg_title"))
            val url = it.getString("arg_url")
            mPreAgentWeb.go(url)
        }
    }

    /**
     * Exposed to page script under the name "nativeMethod".
     */
    inner class AndroidInterface {

        @JavascriptInterface
        fun videoResolution(vid: String) {        // 这里的vid 是h5 测传过来的

            L.d("接收参数vid：$vid")
            // Bridge calls come on the WebView's own thread; the dialog is shown on the UI thread.
            runOnUiThread { PlayInfoLoadingDialog(this@ExamBrowserActivity, vid).show() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.destroy()
    }

}
