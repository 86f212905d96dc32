// The views of layout fragment_settings, looked up by id, as the files that import this package read them.
@file:JvmName("FragmentSettingsSynthetic")

package kotlinx.android.synthetic.main.fragment_settings

import com.valrora.app.R
import androidx.fragment.app.Fragment

/**
 * requireView throws IllegalStateException when the fragment has no view, so these getters only
 * work between view creation and destruction.
 */
val Fragment.tvVersionName: android.widget.TextView
    get() = requireView().findViewById(R.id.tvVersionName)

val Fragment.tvCacheSize: android.widget.TextView
    get() = requireView().findViewById(R.id.tvCacheSize)

/**
 * The button getters are typed as plain View, so only View members are reachable without a cast.
 */
val Fragment.btnCheckUpdate: android.view.View
    get() = requireView().findViewById(R.id.btnCheckUpdate)

val Fragment.btnUserAgreement1: android.view.View
    get() = requireView().findViewById(R.id.btnUserAgreement1)

val Fragment.btnUserAgreement2: android.view.View
    get() = requireView().findViewById(R.id.btnUserAgreement2)

val Fragment.btnClearCache: android.view.View
    get() = requireView().findViewById(R.id.btnClearCache)

val Fragment.btnLogout: android.view.View
    get() = requireView().findViewById(R.id.btnLogout)

/**
 * Typed as CompoundButton, so its checked state and change listener can be used directly.
 */
val Fragment.swTurnPushChannel: android.widget.CompoundButton
    get() = requireView().findViewById(R.id.swTurnPushChannel)
