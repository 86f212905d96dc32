// The views of layout dialog_share, looked up by id, as the files that import this package read them.
@file:JvmName("DialogShareViewSynthetic")

package kotlinx.android.synthetic.main.dialog_share.view

import com.valrora.app.R
import android.view.View

val View.etShareTitle: android.widget.EditText
    get() = findViewById(R.id.etShareTitle)

val View.tvWxSession: android.view.View
    get() = findViewById(R.id.tvWxSession)

val View.tvWxTimeline: android.view.View
    get() = findViewById(R.id.tvWxTimeline)

val View.tvQQ: android.view.View
    get() = findViewById(R.id.tvQQ)

val View.btnCancel: android.view.View
    get() = findViewById(R.id.btnCancel)
