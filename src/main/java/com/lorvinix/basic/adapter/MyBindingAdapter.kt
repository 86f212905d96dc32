/*
 * Data-binding adapters for layout XML: loadImage hands a URL to Coil's shared loader, isGone
 * toggles visibility, setViewRadius rounds a view's corners by reshaping its background or
 * clipping its outline, and phoneFormat attaches a watcher that regroups typed characters. Each
 * function runs when data binding sets the matching attribute, so with requireAll = false any
 * attribute left out arrives as null or as its default.
 */
package com.lorvinix.basic.adapter

import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.EditText
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.lorvinix.basic.extensions.dp2px

/**
 * Any of the three attributes may be left out of the layout, in which case its parameter is null.
 */
@BindingAdapter(value = ["imageUrl", "placeholder", "error"], requireAll = false)
fun loadImage(view: ImageView, imageUrl: String?, placeholder: Drawable?, error: Drawable?) {
    val context = view.context
    val imageLoader: ImageLoader = Coil.imageLoader(context)
    val request: ImageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .target(view)
        .apply {
            placeholder(placeholder)
            error(error)
        }
        .build()
    // enqueue loads asynchronously, so the image reaches the view after this function has
    // returned.
    imageLoader.enqueue(request)
}

@BindingAdapter("isGone")
fun isGone(view: View, isGone: Boolean){
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter(
    value = ["radius", "topLeftRadius", "topRightRadius", "bottomLeftRadius", "bottomRightRadius"],
    requireAll = false
)
fun setViewRadius(
    view: View?,
    radius: Float = 0f,
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    bottomLeftRadius: Float = 0f,
    bottomRightRadius: Float = 0f
){
    // A null view, or a view with no background, is left untouched.
    val background = view?.background ?: return
    // A plain colour background is replaced by a GradientDrawable of the same colour so that
    // corner radii can be set on it.
    if (background is ColorDrawable) {
        val drawable = GradientDrawable()
        drawable.setColor(background.color)
        // Any positive radius wins over the per-corner values; with radius 0 each corner gets an x
        // and y pair in the order top-left, top-right, bottom-right, bottom-left.
        if (radius > 0) {
            drawable.cornerRadius = radius.dp2px()
        } else {
            drawable.cornerRadii = floatArrayOf(
                topLeftRadius.dp2px(),
                topLeftRadius.dp2px(),
                topRightRadius.dp2px(),
                topRightRadius.dp2px(),
                bottomRightRadius.dp2px(),
                bottomRightRadius.dp2px(),
                bottomLeftRadius.dp2px(),
                bottomLeftRadius.dp2px()
            )
        }
        view?.background = drawable
    } else if (background is GradientDrawable) {
        if (radius > 0) {
            background.cornerRadius = radius.dp2px()
        } else {
            background.cornerRadii = floatArrayOf(
                topLeftRadius.dp2px(),
                topLeftRadius.dp2px(),
                topRightRadius.dp2px(),
                topRightRadius.dp2px(),
                bottomRightRadius.dp2px(),
                bottomRightRadius.dp2px(),
                bottomLeftRadius.dp2px(),
                bottomLeftRadius.dp2px()
            )
        }
    } else {
        // For any other background only radius is used: the view is clipped to a rounded rectangle
        // of its current width and height.
        view?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                outline?.setRoundRect(0, 0, view.width, view.height,
                                      radius.dp2px()
                )
            }
        }
        view?.clipToOutline = true
        view?.invalidateOutline()
    }
}

/**
 * When enabled, input is regrouped as 3-4-4 characters, for example 13812345678 becomes 138 1234
 * 5678.
 */
@BindingAdapter("phoneFormat")
fun phoneFormat(view: EditText, enabled: Boolean) {
    if(!enabled) return
    view.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            if(s != null && s.trim().isNotEmpty()){
                val formatted = StringBuilder()
                for(i in s.indices){
                    // Spaces are dropped except at input positions 3 and 8; when the output
                    // reaches length 4 or 9 a space goes before its last character, so 1381
                    // becomes 138 1.
                    if(i !=3 && i != 8 && s[i] == ' ') continue else{
                        formatted.append(s[i])
                        if(formatted.length == 4 || formatted.length == 9){
                            if(formatted[formatted.length - 1] != ' ')
                                formatted.insert(formatted.length - 1, ' ')
                        }
                    }
                }
                // setText fires onTextChanged again, but the text is then already formatted and
                // this check stops the loop.
                if (formatted.toString() != s.toString()) {
                    // The cursor goes after the edited character, skipping forward over a space
                    // when typing and back over it when deleting; a one-character deletion
                    // elsewhere leaves it at start, and the result is capped at the new length.
                    var index = start + 1;
                    if (start < formatted.length && formatted[start] == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }

                    view.setText(formatted.toString());
                    view.setSelection(index.coerceAtMost(formatted.length));
                }
            }
        }
    })
}
