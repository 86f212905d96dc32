/*
 * Shows a date picker and a time picker in one dialog and, on confirm, passes the combined moment
 * as epoch milliseconds to the listener. The start time comes from the arguments set by
 * newInstance. Both picker callbacks write into one shared Calendar, which updates mCurrentTime
 * and the label each time. The window is widened in onStart, after the dialog exists.
 */
package com.lorvinix.basic.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorvinix.basic.R
import com.lorvinix.basic.extensions.getYYYYMMDDHHMM
import java.util.Calendar

/**
 * 日期时间选择Dialog
 */
class DateTimeDialogFragment : DialogFragment() {
    private var mCurrentTime: Long = 0// 当前选择的时间
    private var mOnSelectedListener: ((Long) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the current time when the key is missing and 0 when there are no arguments.
        mCurrentTime = arguments?.getLong(ARG_TIME, System.currentTimeMillis()) ?: 0L

        val layout = View.inflate(context, R.layout.mvvm_dialog_date_time, null)
        initView(layout)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(layout)
        builder.setNegativeButton("取消", null)
        builder.setPositiveButton("确定") { _, _ ->
            mOnSelectedListener?.invoke(mCurrentTime)
        }

        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)// 获取屏幕尺寸
        // For example, a 720 px wide screen gives a 576 px wide dialog; the height is left as it
        // is.
        dialog!!.window!!.setLayout((dm.widthPixels * 0.8).toInt(), dialog!!.window!!.attributes.height)
    }

    fun setOnSelectedListener(listener : (Long) -> Unit) {
        mOnSelectedListener = listener
    }

    private fun initView(layout: View) {
        val tvTime = layout.findViewById<TextView>(R.id.tvTime)
        val datePicker = layout.findViewById<DatePicker>(R.id.datePicker)
        val timePicker = layout.findViewById<TimePicker>(R.id.timePicker)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mCurrentTime// 设置当前时间
        tvTime.text = mCurrentTime.getYYYYMMDDHHMM()
        // Because the calendar is shared, changing the date keeps any hour and minute already
        // picked. For example, 14:30 stays 14:30 when the day moves from the 3rd to the 4th.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)) { _, year, month, day ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DATE, day)
            val time = calendar.time.time
            tvTime.text = time.getYYYYMMDDHHMM()
            mCurrentTime = time// 更新time
        }
        // Seconds and milliseconds are never reset, so they keep the values from the start time in
        // every result.
        timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            val time = calendar.time.time
            tvTime.text = time.getYYYYMMDDHHMM()
            mCurrentTime = time// 更新time
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener here means a confirm press can no longer reach it once the
        // fragment is destroyed.
        mOnSelectedListener = null
    }

    companion object {
        private const val ARG_TIME = "time"

        fun newInstance(time: Long = System.currentTimeMillis()) = DateTimeDialogFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_TIME, time)
            }
        }
    }
}
