/*
 * Shows the customer-service contact screen. initData asks the view model to fetch contacts, and
 * initObserve binds each value of dataLiveData into the layout's data variable. initView wires
 * three taps to outside intents built from whatever value the LiveData holds at tap time. Each tap
 * wraps its work in runCatching, so any failure, such as no app handling the intent, is dropped
 * without a message.
 */
package com.valrora.app.module.customerservice

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.Observer

import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.utils.IntentUtils
import com.valrora.app.R
import com.valrora.app.databinding.FragmentCustomerServiceBinding

class CustomerServiceFragment :
    BaseVMDBFragment<CustomerServiceViewModel, FragmentCustomerServiceBinding>() {
    override fun layoutRes(): Int {
        return R.layout.fragment_customer_service
    }

    override fun initView() {
        binding.tvWebUrl.setOnClickListener {
            runCatching {
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    // If no value is loaded, the null weburl passes through toString and becomes
                    // the text "null" before it is parsed.
                    data = Uri.parse(mViewModel.dataLiveData.value?.weburl.toString())
                }
                startActivity(intent)
            }
        }
        binding.tvQQ.setOnClickListener {
            runCatching {
                // String interpolation puts the text null into uin when no value is loaded.
                val url = "mqqwpa://im/chat?chat_type=wpa&uin=${mViewModel.dataLiveData.value?.qq}"
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(url)
                }
                startActivity(intent)
            }
        }
        binding.tvTel.setOnClickListener {
            runCatching {
                // The tel value may be null here when nothing has loaded yet.
                startActivity(IntentUtils.getDialIntent(mViewModel.dataLiveData.value?.tel))
            }
        }
    }

    override fun initData() {
        mViewModel.getData()
    }

    override fun initObserve() {
        super.initObserve()
        // The fragment itself is the lifecycle owner, so updates reach the binding only while the
        // fragment is active.
        mViewModel.dataLiveData.observe(this, Observer {
            binding.data = it
        })
    }

    companion object {
        fun newInstance() = CustomerServiceFragment()
    }
}
