/*
 * Shows and edits the signed-in user's profile: avatar, nickname, signature, region and password.
 * Nickname and region are read from UserAccountManger. Avatar loading and region saving go through
 * the view model. Nickname, signature and password changes open separate activities. A region
 * change flows from the address dialog to updateUser, which saves the user and posts
 * UserUpdateEvent; the subscription made in initObserve then redraws tvAddress.
 */
package com.valrora.app.module.personalInformation

import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.bean.event.UserUpdateEvent
import com.lorvinix.basic.common.RxBus
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.databinding.FragmentPersonalInformationBinding
import com.valrora.app.dialog.AddressDialogFragment
import com.valrora.app.dialog.UserPortraitDialogFragment
import com.valrora.app.module.changenickname.ChangeNicknameActivity
import com.valrora.app.module.changesignature.ChangeSignatureActivity
import com.valrora.app.module.recoverpassword.RecoverPasswordActivity

import kotlinx.android.synthetic.main.fragment_personal_information.*

class PersonalInformationFragment : BaseVMDBFragment<PersonalInformationViewModel,FragmentPersonalInformationBinding>() {
    companion object {
        fun newInstance(): PersonalInformationFragment {
            return PersonalInformationFragment()
        }
    }

    override fun layoutRes(): Int =R.layout.fragment_personal_information

    override fun initView() {
        btnPortrait.setOnClickListener {
            // The list is first requested in initData. If it is still null, a tap shows a wait
            // dialog and requests it again; the view model dismisses that dialog when the call
            // ends. The picker opens only on a later tap, once the value is set.
            if (mViewModel.avatarListLiveData.value == null) {
                showDialog("请稍后...")
                mViewModel.getAvatarList()
            } else {
                UserPortraitDialogFragment.show(childFragmentManager, mViewModel.avatarListLiveData.value)
            }
        }
        btnChangeNickname.setOnClickListener {
            ChangeNicknameActivity.start(context)
        }
        btnChangeSignature.setOnClickListener {
            ChangeSignatureActivity.start(context)
        }
        btnChangeAddress.setOnClickListener {
            showAddressDialog()
        }
        btnChangePwd.setOnClickListener {
            RecoverPasswordActivity.start(context,"修改密码")
        }

    }

    override fun initData() {
        super.initData()
        tvAddress.text = "${UserAccountManger.getUser()?.provinceName}-${UserAccountManger.getUser()?.cityName}"
        mViewModel.getAvatarList()
    }

    override fun initObserve() {
        super.initObserve()
        // Handed to addDisposable below so the base class holds the subscription together with the
        // fragment's other disposables.
        val disposable = RxBus.getDefaultInstance().toObservable(UserUpdateEvent::class.java).subscribe ({
            tvAddress.text = "${UserAccountManger.getUser()?.provinceName}-${UserAccountManger.getUser()?.cityName}"
        })
        addDisposable(disposable)
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a name changed in ChangeNicknameActivity shows when the user
        // comes back.
        tvNickname.text = UserAccountManger.getUser()?.userName
    }


    private fun showAddressDialog() {
        val fragment = AddressDialogFragment.newInstance(2)
        fragment.show(childFragmentManager, null)
        // Only the province and city ids and names are passed on; the district values from the
        // dialog are not used.
        fragment.setOnSelectedListener { province, city, district, provinceId, cityId, districtId ->
            mViewModel.updateUser(provinceId,province,cityId,city)
        }
    }



}
