@file:JvmName("Extensions")

package com.lorvinix.basic.extensions

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import coil.load
import com.alibaba.android.arouter.facade.Postcard
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lorvinix.basic.R
import com.lorvinix.basic.utils.Utils
import okhttp3.Request
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Shows on the main thread, also when called from a background task. */
private fun showToast(msg: String?, length: Int) {
    val show = Runnable { Toast.makeText(Utils.app, msg ?: "", length).show() }
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) show.run()
    else android.os.Handler(android.os.Looper.getMainLooper()).post(show)
}

fun toast(msg: String?) = showToast(msg, Toast.LENGTH_SHORT)

@JvmName("toastThis")
fun String?.toast() = toast(this)

fun longToast(msg: String?) = showToast(msg, Toast.LENGTH_LONG)

@JvmName("longToastThis")
fun String?.longToast() = longToast(this)

private val density get() = Resources.getSystem().displayMetrics.density

fun Int.dp2px(): Int = (this * density + 0.5f).toInt()

fun Float.dp2px(): Float = this * density

val Int.dp2px: Int
    @JvmName("dp2pxProperty") get() = dp2px()

@JvmName("dp2pxOf")
fun dp2px(dp: Int): Int = dp.dp2px()

fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.closeKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("closeKeyboardOf")
fun closeKeyboard(view: View) = view.closeKeyboard()

fun View.showSoftKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Makes the layout's toolbar the action bar: [color] is its background (0 keeps it), [homeAsUp]
 * shows the back arrow, [showTitle] shows the title in toolbar_title.
 */
fun AppCompatActivity.setupActionBar(@ColorRes color: Int = R.color.colorWhite, homeAsUp: Boolean = true, showTitle: Boolean = true) {
    val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
    toolbar.visibility = View.VISIBLE
    if (color != 0) toolbar.setBackgroundColor(ContextCompat.getColor(this, color))
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setDisplayHomeAsUpEnabled(homeAsUp)
    toolbar.setNavigationOnClickListener { onBackPressed() }
    findViewById<View>(R.id.toolbar_title)?.visibility = if (showTitle) View.VISIBLE else View.GONE
    title = title
}

enum class Mode { LIGHT, DARK }

/** LIGHT: dark status-bar icons on a light bar; DARK: light icons. */
fun Activity.setStatusBarMode(mode: Mode) {
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = mode == Mode.LIGHT
}

fun Activity.setStatusBarColor(@ColorRes color: Int) {
    window.statusBarColor = ContextCompat.getColor(this, color)
}

/** Passes [obj] as JSON under its class's simple name, where the receiving screen reads it. */
fun Postcard.withObject(obj: Any?): Postcard =
    if (obj == null) this else withString(obj.javaClass.simpleName, Gson().toJson(obj))

fun Bundle.putObject(obj: Any) = putString(obj.javaClass.simpleName, Gson().toJson(obj))

fun BaseViewHolder.loadImage(@IdRes id: Int, url: String?) {
    getView<android.widget.ImageView>(id).load(url)
}

fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)

fun Double.toTwoDecimalUP(): String = BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()

fun Long.getYYYYMMDD(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(this))

fun Long.getYYYYMMDDHHMM(): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(this))

val Long.YYYYMMDD: String
    @JvmName("yyyymmddProperty") get() = getYYYYMMDD()

fun String.toTimestamp(): Long = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(this)!!.time

fun Long.formatFileSize(): String = when {
    this < 1024 -> "${this}B"
    this < 1024 * 1024 -> String.format(Locale.US, "%.2fKB", this / 1024.0)
    this < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.2fMB", this / 1024.0 / 1024)
    else -> String.format(Locale.US, "%.2fGB", this / 1024.0 / 1024 / 1024)
}

/** Renames [file] within its folder; false when it is missing or the rename fails. */
fun rename(file: File?, newName: String): Boolean {
    if (file == null || !file.exists()) return false
    return file.renameTo(File(file.parentFile, newName))
}

fun Bitmap.toBytes(): ByteArray = ByteArrayOutputStream().use {
    compress(Bitmap.CompressFormat.JPEG, 90, it)
    it.toByteArray()
}

fun Request.bodyStr(): String {
    val buffer = Buffer()
    body?.writeTo(buffer)
    return buffer.readUtf8()
}

fun View.animCrossFade(show: Boolean) {
    ObjectAnimator.ofFloat(this, "alpha", if (show) 0f else 1f, if (show) 1f else 0f).apply {
        duration = 300
        start()
    }
    visibility = if (show) View.VISIBLE else View.GONE
}

fun Fragment.startActivity(cls: Class<*>) = startActivity(Intent(requireContext(), cls))

/** The object's JSON fields as strings. */
fun Any.toMap(): Map<String, String> =
    Gson().toJsonTree(this).asJsonObject.entrySet()
        .filter { !it.value.isJsonNull && it.value.isJsonPrimitive }
        .associate { it.key to it.value.asString }

/** A JPEG copy of this image scaled to at most 1280 px, in the app's cache. */
fun File.compressImage(): File {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, options)
    var sample = 1
    while (options.outWidth / sample > 1280 || options.outHeight / sample > 1280) sample *= 2
    val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return this
    val out = File(Utils.app.cacheDir, "compress_$name")
    FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    return out
}

fun Uri.getFilePath(): String? {
    if (scheme == "file") return path
    Utils.app.contentResolver.query(this, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
        if (it.moveToFirst()) return it.getString(0)
    }
    return null
}

fun File.toGrantUri(): Uri = FileProvider.getUriForFile(Utils.app, Utils.app.packageName + ".fileprovider", this)
