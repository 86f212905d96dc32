// The views of layout fragment_personal_information, looked up by id, as the files that import this package read them.
@file:JvmName("FragmentPersonalInformationSynthetic")

package kotlinx.android.synthetic.main.fragment_personal_information

import com.valrora.app.R
import androidx.fragment.app.Fragment

/**
 * Every getter calls requireView, so reading it before the fragment has a view, or after that view
 * is destroyed, throws IllegalStateException.
 */
val Fragment.btnPortrait: com.google.android.material.button.MaterialButton
    get() = requireView().findViewById(R.id.btnPortrait)

/**
 * Nothing is cached: each read repeats findViewById over the whole view tree, so a caller that
 * uses a view often can keep the result.
 */
val Fragment.btnChangeNickname: com.google.android.material.button.MaterialButton
    get() = requireView().findViewById(R.id.btnChangeNickname)

val Fragment.btnChangeSignature: com.google.android.material.button.MaterialButton
    get() = requireView().findViewById(R.id.btnChangeSignature)

val Fragment.btnChangeAddress: com.google.android.material.button.MaterialButton
    get() = requireView().findViewById(R.id.btnChangeAddress)

val Fragment.btnChangePwd: com.google.android.material.button.MaterialButton
    get() = requireView().findViewById(R.id.btnChangePwd)

/**
 * A layout without this id gives null, which the non-null type turns into an exception at the
 * read.
 */
val Fragment.tvAddress: android.widget.TextView
    get() = requireView().findViewById(R.id.tvAddress)

val Fragment.tvNickname: android.widget.TextView
    get() = requireView().findViewById(R.id.tvNickname)
