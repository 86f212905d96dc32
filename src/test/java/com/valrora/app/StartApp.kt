/*
 * Shows the app's launch on a 360×640 dp xhdpi screen with native graphics, printing each screen's
 * visible text and saving a PNG of it. start() prepares TestHost, launches LauncherActivity, waits
 * for its timer, then captures any dialog it showed.
 */
package com.valrora.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valrora.app.module.launcher.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app's start on the Robolectric host: starts the backend stand-in, points the app at it,
 * launches LauncherActivity as Android would, lets its
 * timer run, prints what is showing and saves PNGs of the screens under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    /**
     * Walks the tree depth first. Only a TextView's own visibility is checked, so texts inside
     * hidden parents are still collected.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.visibility == View.VISIBLE }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(name: String, root: View) {
        println("== $name")
        println(texts(root).joinToString(" | "))
        File("target/screens").mkdirs()
        // Both sizes are at least 1 because createBitmap rejects a zero width or height, which a
        // view has before layout.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun start() {
        TestHost.prepare()
        println("backend stand-in at " + TestHost.server.baseUrl)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        show("launcher", launcher.window.decorView)
        // The test gives the launcher's timer 2.3 s of real time, then idles the main looper so
        // that what the timer posted runs before the dialog check.
        Thread.sleep(2300)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog()?.let { show("agreement", it.window!!.decorView) }
    }
}
