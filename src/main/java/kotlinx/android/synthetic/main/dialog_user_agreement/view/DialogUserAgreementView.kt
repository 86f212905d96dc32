// The views of layout dialog_user_agreement, looked up by id, as the files that import this package read them.
@file:JvmName("DialogUserAgreementViewSynthetic")

package kotlinx.android.synthetic.main.dialog_user_agreement.view

import com.valrora.app.R
import android.view.View

val View.checkBox: android.widget.CheckBox
    get() = findViewById(R.id.checkBox)

val View.tvAgreement: android.widget.TextView
    get() = findViewById(R.id.tvAgreement)
