/*
 * Drives the login form view: it binds LoginViewModel to the layout, lets the user pick a province
 * and city through a dialog, and mirrors the view model's address into the address field. A
 * LoginEvent on RxBus, which the view model posts after a successful profile fetch, finishes the
 * host activity, and so does the close menu item.
 */
package com.valrora.app.module.login

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.isVisible
import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.bean.event.LoginEvent
import com.lorvinix.basic.common.RxBus
import com.valrora.app.R
import com.valrora.app.databinding.FragmentLoginBinding
import com.valrora.app.dialog.AddressDialogFragment
import com.valrora.app.entity.SmsCodeEntity

class LoginFragment : BaseVMDBFragment<LoginViewModel, FragmentLoginBinding>() {
    companion object {
        fun newInstance() = LoginFragment()
    }

    override fun layoutRes() = R.layout.fragment_login
    override fun initView() {
        // Needed for onCreateOptionsMenu to be called, which adds the close item.
        setHasOptionsMenu(true)
        binding.vm = mViewModel
        binding.etAddress.setOnClickListener {
            AddressDialogFragment.newInstance(2).apply {
                show(this@LoginFragment.childFragmentManager, null)
                // The dialog's third and sixth callback values are ignored, and the chosen ids and
                // names are stored as one entity, so the field text and the login request read the
                // same selection.
                setOnSelectedListener { province, city, _, provinceId, cityId, _ ->
                    mViewModel.lastAddressLiveData.value = SmsCodeEntity(provinceId, province, cityId, city)
                }
            }
        }
    }


    override fun initObserve() {
        super.initObserve()
        addDisposable(RxBus.getDefaultInstance().toObservable(LoginEvent::class.java)
            .subscribe(this::checkNextStep))
            mViewModel.lastAddressLiveData.observe(this) {
            it?.let { address ->
                binding.etAddress.setText("${address.provinceName}-${address.cityName}")
            }
            // Makes the field visible whenever the address is null or has no city, so the user can
            // pick one.
            if (it?.city.isNullOrEmpty()) binding.etAddress.isVisible= true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                activity?.finish()
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private fun checkNextStep(loginEvent: LoginEvent) {

        activity?.finish()
    }

}
