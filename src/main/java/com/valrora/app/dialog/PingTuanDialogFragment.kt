/*
 * Shows a bottom sheet whose start button leads the user to order the course held in the
 * activity-scoped CourseDetailsViewModel, and whose cancel button closes it. onCreate applies the
 * sheet theme, and onStart expands the sheet once it has been laid out. Pressing start sends a
 * logged-out user to login instead. A logged-in user's course details are copied, trimmed and
 * handed to ConfirmOrderActivity.
 */
package com.valrora.app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.entity.CourseDetailsEntity
import com.valrora.app.module.confirmorder.ConfirmOrderActivity
import com.valrora.app.module.coursedetails.CourseDetailsViewModel
import com.valrora.app.module.login.LoginActivity

class PingTuanDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Shows with a null tag, so each call adds a new sheet instance that cannot be looked up
         * by tag later.
         */
        fun show(fragmentManager: FragmentManager) {
            PingTuanDialogFragment().show(fragmentManager, null)
        }
    }

    /**
     * Shared with the hosting activity, so buy reads whatever course details that activity's
     * ViewModel currently holds.
     */
    private val mViewModel: CourseDetailsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    // 弹出后直接完全展开
    override fun onStart() {
        super.onStart()
        with(requireView()) {
            // Posted so the sheet's parent container exists and has its behavior attached before
            // the state is changed.
            post {
                val parent = parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                // The nullable cast leaves the state untouched when the parent has no behavior
                // set.
                val behavior = params.behavior as BottomSheetBehavior<*>?
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.dialog_pintuan, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        requireView().findViewById<View>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<MaterialButton>(R.id.btnStart).setOnClickListener {
            buy()
        }
    }

    private fun buy() {
        // A logged-out user is sent to login and nothing is ordered; the sheet stays open.
        if (!UserAccountManger.isLogin()) {
            LoginActivity.start()
            return
        }
        // Serializing to JSON and parsing back yields a separate copy, so clearing lists below
        // leaves the ViewModel's value intact.
        val json = Gson().toJson(mViewModel.dataLiveData.value)
        val data = Gson().fromJson(json, CourseDetailsEntity::class.java)
        // Only these three lists are emptied before the order screen receives the entity; every
        // other field passes through unchanged.
        data.courseFileList.clear()
        data.courseScheduleList.clear()
        data.teacherList.clear()
        ConfirmOrderActivity.start(activity, data, 2)
    }
}
