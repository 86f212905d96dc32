/*
 * Prefills the data-bound nickname with the cached user name and, on save, hands the edited value
 * to the view model, which sends the request and closes the screen on success.
 */
package com.valrora.app.module.changenickname

import com.lorvinix.basic.base.BaseVMDBFragment
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.databinding.FragmentChangeNicknameBinding

class ChangeNicknameFragment :
    BaseVMDBFragment<ChangeNicknameViewModel, FragmentChangeNicknameBinding>() {

    override fun initView() {
        val user = UserAccountManger.user
        binding.nickname = user?.userName
        binding.btnSave.setOnClickListener {
            // If nickname is null, an empty string is sent instead.
            mViewModel.updateUser(binding.nickname ?: "")
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_change_nickname

    companion object {
        fun newInstance(): ChangeNicknameFragment = ChangeNicknameFragment()
    }
}
