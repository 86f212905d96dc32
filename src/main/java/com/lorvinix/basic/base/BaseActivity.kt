package com.lorvinix.basic.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lorvinix.basic.R
import com.lorvinix.basic.common.ActivityManager

/**
 * Hosts [getFragment] in mvvm_activity_base; its toolbar stays gone until the screen calls
 * setupActionBar. The activity's extras become the fragment's arguments.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getFragment(): Fragment?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityManager.add(this)
        setContentView(R.layout.mvvm_activity_base)
        if (savedInstanceState == null) {
            getFragment()?.let {
                it.arguments = intent.extras
                supportFragmentManager.beginTransaction().replace(R.id.content, it).commitNow()
            }
        }
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        findViewById<android.widget.TextView>(R.id.toolbar_title)?.text = title
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)
        if (fragment is BaseFragment && fragment.onBackPressed()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        ActivityManager.remove(this)
        super.onDestroy()
    }
}
