/*
 * Binds the login form to its view model and lets the user pick a province and city. Tapping the
 * address field opens an address dialog, and the chosen values are written to the view model's
 * lastAddressLiveData. An observer on that LiveData then shows the field and fills it in.
 */
package com.valrora.app.module.passwordlogin

import android.view.View

import com.lorvinix.basic.base.BaseVMDBFragment
import com.valrora.app.R
import com.valrora.app.databinding.FragmentPasswordLoginBinding
import com.valrora.app.dialog.AddressDialogFragment
import com.valrora.app.entity.SmsCodeEntity

class PasswordLoginFragment: BaseVMDBFragment<PasswordLoginViewModel, FragmentPasswordLoginBinding>() {

    companion object {

        fun newInstance(): PasswordLoginFragment {
            return PasswordLoginFragment()
        }

    }

    override fun layoutRes(): Int {
        return R.layout.fragment_password_login
    }

    override fun initView() {
        super.initView()
        binding.vm = mViewModel

        binding.etAddress.setOnClickListener {
            showAddressDialog()
        }
    }

    private fun showAddressDialog(){
        val dialog=AddressDialogFragment.newInstance(2)
        dialog.show(childFragmentManager,null)
        // District names and ids are dropped; the entity gets province id, province name, city id,
        // then city name.
        dialog.setOnSelectedListener{province,city,district,provinceId,cityId,districtId->
            mViewModel.lastAddressLiveData.value=SmsCodeEntity(provinceId,province,cityId,city)
        }
    }

    override fun initObserve() {
        super.initObserve()

        // Fires both for picks made here and for the address the view model fills in after login,
        // and skips null values.
        mViewModel.lastAddressLiveData.observe(this){entity->
            entity?.let {
                binding.etAddress.visibility=View.VISIBLE
                // Shows the province name, a hyphen, then the city name.
                binding.etAddress.setText("${entity.provinceName}-${entity.cityName}")
            }
        }
    }

}
