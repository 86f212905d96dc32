/*
 * Collects the new password twice and compares the entries; only when they match does it hand the
 * mobile number, password and token to the view model, while a mismatch shows a toast and sends
 * nothing.
 */
package com.valrora.app.module.changepassword

import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.extensions.toast
import com.lorvinix.basic.extensions.closeKeyboard
import com.lorvinix.basic.extensions.click
import com.valrora.app.R
import com.valrora.app.databinding.FragmentSetpasswordBinding

class ChangePasswordFragment : BaseVMDBFragment<ChangePasswordViewModel, FragmentSetpasswordBinding>() {

    /**
     * Falls back to an empty string when the argument is absent.
     */
    private val mobile by lazy {
        arguments?.getString("arg_mobile") ?: ""
    }

    private val token by lazy {
        arguments?.getString("arg_token") ?: ""
    }

    override fun initView() {
        binding.btnChangePwd.click {
            changePwd()
        }
    }


    private fun changePwd() {
        view?.closeKeyboard()
        // Null fields become empty strings, so two empty fields count as a match and are sent.
        val password1 = binding.password1 ?: ""
        val password2 = binding.password2 ?: ""
        if (password1 != password2) {
            toast("两次密码不一致")
        } else {
            mViewModel.changePwd(mobile, password1, token)
        }
    }

    override fun layoutRes() = R.layout.fragment_setpassword

    companion object {
        fun newInstance() = ChangePasswordFragment()
    }
}
