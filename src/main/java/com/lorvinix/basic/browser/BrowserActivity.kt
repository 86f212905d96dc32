/*
 * Shows a web page inside an activity with a toolbar, launched through start with a title and URL
 * passed as intent extras. onCreate sets the layout and calls initView, which builds the embedded
 * web view, keeps the prepared builder for later loads in onNewIntent, and applies zoom and
 * viewport settings. Links whose scheme contains "http" load in place and all others go to outside
 * apps. The menu acts on the page currently shown, and back steps through web history before
 * closing.
 */
package com.lorvinix.basic.browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.just.agentweb.AgentWeb
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.lorvinix.basic.R
import com.lorvinix.basic.extensions.setupActionBar
import com.lorvinix.basic.utils.ClipboardUtils
import com.lorvinix.basic.utils.IntentUtils

class BrowserActivity : AppCompatActivity() {

    companion object {
        const val ARG_TITLE = "arg_title"
        const val ARG_URL = "arg_url"
        fun start(context: Context?, title: String?, url: String?) {
            // A null context makes start a no-op.
            context ?: return
            val starter = Intent(context, BrowserActivity::class.java)
            starter.apply {
                putExtra(ARG_TITLE, title)
                putExtra(ARG_URL, url)
                // This flag lets start be called from a context that is not an activity, such as
                // the application context.
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(starter)
        }
    }

    /**
     * Both values are read once on first use and cached, so an intent delivered later through
     * onNewIntent does not change them.
     */
    private val titleStr: String? by lazy { intent.getStringExtra(ARG_TITLE) }
    private val url: String? by lazy { intent.getStringExtra(ARG_URL) }
    private lateinit var mAgentWeb: AgentWeb
    private lateinit var mPreAgentWeb: AgentWeb.PreAgentWeb

    private val mMiddlewareWebChromeBase = object : MiddlewareWebChromeBase() {
        override fun onReceivedTitle(view: WebView?, title: String) {
            super.onReceivedTitle(view, title)
        }
    }

    private val mMiddlewareWebClientBase = object : MiddlewareWebClientBase() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url
            // A null URL or scheme gives false. "https" contains "http" and loads in the web view,
            // while a scheme such as "tel" takes the external branch.
            return (url?.scheme?.contains("http") == true).let {
                if (it) {
                    super.shouldOverrideUrlLoading(view, request)
                } else {
                    // Stops the WebView and fires an ACTION_VIEW intent; if no app handles it, the
                    // exception is swallowed and nothing opens. Returning true keeps the WebView
                    // from loading the link itself.
                    view?.stopLoading()
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, url))
                    } catch (e: Exception) {
                    }
                    true
                }
            }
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
        // Setting title triggers onTitleChanged, which copies the text into the toolbar's title
        // view.
        title = titleStr
        // Places the web view in the layout's content frame at full size with the default progress
        // indicator and both middlewares. ready() returns the builder that onNewIntent reuses.
        mPreAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById<FrameLayout>(R.id.content), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .useMiddlewareWebChrome(mMiddlewareWebChromeBase)
                .useMiddlewareWebClient(mMiddlewareWebClientBase)
                .createAgentWeb()
                .ready()
        // mAgentWeb must be set here, because the menu, back and destroy handlers all use it
        // without checks.
        mAgentWeb = mPreAgentWeb.go(url)
        // Wide viewport with overview mode fits the page to the screen width, and pinch zoom is
        // enabled without on-screen zoom buttons.
        mAgentWeb.agentWebSettings.webSettings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // Both lookups are null-checked, so a layout without toolbar_title leaves this a no-op.
        val windowContent = findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)
        windowContent?.findViewById<TextView>(R.id.toolbar_title)?.text = title
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.mvvm_menu_browser, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val webView = mAgentWeb.webCreator.webView
        // Uses the URL the web view currently shows, not the launch URL, so share, copy and open
        // follow the user's navigation.
        val url = webView.url
        when (item.itemId) {
            R.id.action_share -> {
                val shareTextIntent = IntentUtils.getShareTextIntent(url)
                startActivity(shareTextIntent)
            }
            R.id.action_copy -> {
                ClipboardUtils.copyText(url)
            }
            R.id.action_browser -> {
                val browserIntent = Intent()
                browserIntent.action = Intent.ACTION_VIEW
                browserIntent.data = Uri.parse(url)
                // The chooser makes the user pick an app even when a default browser is set.
                startActivity(Intent.createChooser(browserIntent, "请选择浏览器"))
            }
            R.id.action_refresh -> {
                webView.reload()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The up button (the close icon set in initView) ends the activity at once instead of going
     * back through the page history.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        // The activity closes only when the web view reports it did not handle back, for example
        // when it has no history left.
        if (!mAgentWeb.back()) {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run {
            if (null != extras) {
                title = intent.extras!!.getString(ARG_TITLE)
                val link = extras!!.getString(ARG_URL)
                // The title comes from the new extras, and the link is passed to the prepared
                // builder's go.
                mPreAgentWeb.go(link)
            }
        }
    }

    override fun onDestroy() {
        // The web view is torn down before the activity's own destroy handling.
        mAgentWeb.destroy()
        super.onDestroy()
    }
}
