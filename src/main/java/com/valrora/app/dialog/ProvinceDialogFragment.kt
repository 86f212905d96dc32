/*
 * Fetches a list of regions and lets the user pick one, reporting the chosen id and name to a
 * listener. A loading dialog is shown while the request runs. On success an AlertDialog of region
 * names takes its place. On failure the error message is toasted and the fragment is dismissed.
 */
package com.valrora.app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorvinix.basic.dialog.LoadingDialog
import com.lorvinix.basic.extensions.toast
import com.lorvinix.basic.net.model.toResponse
import com.valrora.app.net.ApiFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ProvinceDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        getAddress()
        return LoadingDialog(requireContext())
    }

    private fun getAddress() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Any exception from the request or its conversion goes to the catch below.
                val data = ApiFactory.apiService.getRegionList("100000").toResponse()

                val regions = data.map {
                    it.name
                }.toTypedArray()

                val builder = AlertDialog.Builder(requireContext())
                // which indexes both regions and data, because regions was mapped from data in the
                // same order.
                builder.setItems(regions) { _, which ->
                    mOnSelectedListener?.invoke(data[which].id, data[which].name)
                }
                // Closing the list, by picking an item or cancelling, also dismisses this
                // fragment.
                builder.setOnDismissListener {
                    dismiss()
                }
                builder.show()
                // Hidden rather than dismissed so the fragment stays alive while the list is open.
                dialog?.hide()
            } catch (e: Exception) {
                toast(e.message)
                dismiss()
            }
        }
    }

    private var mOnSelectedListener: ((id:String,name:String) -> Unit)? = null

    /**
     * With no listener set, a pick closes the list and nothing is reported.
     */
    fun setOnSelectedListener(listener: (id:String,name:String) -> Unit) {
        mOnSelectedListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared on destroy so the fragment keeps no listener after it ends.
        mOnSelectedListener = null
    }

    companion object {

        fun newInstance(): ProvinceDialogFragment {
            return ProvinceDialogFragment()
        }
    }
}
