package com.lorvinix.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lorvinix.basic.R
import com.lorvinix.basic.extensions.dp2px

/** A settings row: its android:text on a white, clickable line with a trailing arrow. */
class XItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER_VERTICAL
        minHeight = 52.dp2px()
        setPadding(16.dp2px(), 0, 16.dp2px(), 0)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_nav, 0)
        isClickable = true
    }
}
