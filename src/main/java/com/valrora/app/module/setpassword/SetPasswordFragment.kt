/*
 * Collects a new password typed twice and, when both entries match, passes it to
 * SetPasswordViewModel.addUser together with the sign-up details from the fragment arguments. The
 * button click is wired in initView. Each argument is read lazily, so it is first looked up when
 * changePwd runs.
 */
package com.valrora.app.module.setpassword

import com.google.android.material.button.MaterialButton
import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.extensions.click
import com.lorvinix.basic.extensions.closeKeyboard
import com.lorvinix.basic.extensions.toast
import com.valrora.app.R
import com.valrora.app.databinding.FragmentSetpasswordBinding

class SetPasswordFragment : BaseVMDBFragment<SetPasswordViewModel, FragmentSetpasswordBinding>() {

    /**
     * Each lazy argument yields an empty string when the arguments bundle is null or the key is
     * missing. The keys match those set in SetPasswordActivity.start.
     */
    private val mobile by lazy {
        arguments?.getString("arg_mobile") ?: ""
    }

    private val verifyCode by lazy {
        arguments?.getString("arg_code") ?: ""
    }


    private val referralUserName by lazy {
        arguments?.getString("arg_value") ?: ""
    }

    private val province by lazy {
        arguments?.getString("arg_content") ?: ""
    }

    private val city by lazy {
        arguments?.getString("arg_city") ?: ""
    }


    companion object {
        fun newInstance(): SetPasswordFragment {
            return SetPasswordFragment()
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_setpassword


    override fun initView() {
        requireView().findViewById<MaterialButton>(R.id.btnChangePwd).click {
            changePwd()
        }

    }

    private fun changePwd() {
        view?.closeKeyboard()
        // Binding values that are still null become empty strings, so two untouched fields count
        // as matching and are submitted.
        val password1: String = binding.password1 ?: ""
        val password2: String = binding.password2 ?: ""
        // On a mismatch, a toast says the two passwords differ and no request is sent. The
        // keyboard has already been closed by then.
        if (password1 != password2) {
            toast("两次密码不一致")
            return
        }

        mViewModel.addUser(mobile, password1, verifyCode, referralUserName, province, city)
    }


}
