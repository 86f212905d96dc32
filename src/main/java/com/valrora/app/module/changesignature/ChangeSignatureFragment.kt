/*
 * Shows the cached user's current signature in a data-bound field. On save, it hands the edited
 * text to the view model, which performs the network update.
 */
package com.valrora.app.module.changesignature

import com.lorvinix.basic.base.BaseVMDBFragment
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.databinding.FragmentChangeSignatureBinding

class ChangeSignatureFragment : BaseVMDBFragment<ChangeSignatureViewModel,
    FragmentChangeSignatureBinding>() {
    companion object {
        fun newInstance(): ChangeSignatureFragment {
            return ChangeSignatureFragment()
        }
    }

    override fun initView() {
        binding.apply {
            signature = UserAccountManger.user?.personsignature
            btnSave.setOnClickListener {
                // A null binding value, such as when no user is cached, is sent as an empty
                // string.
                mViewModel.updateUser(signature.orEmpty())
            }
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_change_signature

}
