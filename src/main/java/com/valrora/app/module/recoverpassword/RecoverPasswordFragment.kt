/*
 * Shows the recover-password form and binds it to RecoverPasswordViewModel. The title from the
 * "arg_title" argument is shown in tvTitle and also picks the mode. In change-password mode the
 * mobile field is prefilled with the stored user's number and locked.
 */
package com.valrora.app.module.recoverpassword

import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.lorvinix.basic.base.BaseVMDBFragment
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.databinding.FragmentRecoverPasswordBinding

class RecoverPasswordFragment :
  BaseVMDBFragment<RecoverPasswordViewModel, FragmentRecoverPasswordBinding>() {

  companion object {

    fun newInstance(): RecoverPasswordFragment {
      return RecoverPasswordFragment()
    }
  }

  override fun initView() {
    super.initView()
    // With no arguments or no such key this is null, so tvTitle is emptied and the field stays
    // editable.
    val title = arguments?.getString("arg_title")
    requireView().findViewById<TextView>(R.id.tvTitle).text = title
    // When changing the password, the mobile number is the logged-in user's and cannot be edited
    if (title == "修改密码") {
      mViewModel.mobileLiveData.value = UserAccountManger.getUser()?.phonenumber
      requireView().findViewById<AppCompatEditText>(R.id.etMobile).isEnabled = false
    }
    // Bind after any prefill so the layout sees the mobile value set above.
    binding.vm = mViewModel
  }

  override fun layoutRes() = R.layout.fragment_recover_password

}
