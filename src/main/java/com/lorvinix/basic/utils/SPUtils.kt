package com.lorvinix.basic.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/** The app's shared preferences; objects are kept as JSON under their class's simple name. */
object SPUtils {
    private val sp: SharedPreferences
        get() = Utils.app.getSharedPreferences("sp_app", Context.MODE_PRIVATE)

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getString(key: String): String = sp.getString(key, "") ?: ""

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun <T> getObject(cls: Class<T>): T? {
        val json = getString(cls.simpleName)
        return if (json.isEmpty()) null else Gson().fromJson(json, cls)
    }

    fun putObject(obj: Any) = putString(obj.javaClass.simpleName, Gson().toJson(obj))
}
