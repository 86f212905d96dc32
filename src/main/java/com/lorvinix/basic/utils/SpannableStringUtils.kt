package com.lorvinix.basic.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan

/** Builds styled text; each setter styles the text appended last. */
object SpannableStringUtils {
    fun getBuilder(): Builder = Builder("")

    fun getBuilder(text: String): Builder = Builder(text)

    class Builder(text: CharSequence) {
        private val builder = SpannableStringBuilder(text)
        private var start = 0

        fun append(text: CharSequence): Builder {
            start = builder.length
            builder.append(text)
            return this
        }

        private fun span(what: Any): Builder {
            builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }

        fun setForegroundColor(color: Int) = span(ForegroundColorSpan(color))

        fun setUnderline() = span(UnderlineSpan())

        fun setClickSpan(clickSpan: ClickableSpan) = span(clickSpan)

        fun create(): SpannableStringBuilder = builder
    }
}
