/*
 * Form for adding, editing or deleting an address. Its mode comes from mData: a parseable
 * AddressEntity in the arguments puts it in edit mode, and initData fills the form from that
 * entity; no entity means a new address. The area picker keeps the province, city and district ids
 * apart from the area text shown on screen. submit() packs these ids and the other bound fields
 * into a string map for the view model.
 */
package com.valrora.app.module.addaddress

import android.util.ArrayMap
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.lorvinix.basic.base.BaseVMDBFragment
import com.valrora.app.R
import com.valrora.app.databinding.FragmentAddAddressBinding
import com.valrora.app.dialog.AddressDialogFragment
import com.valrora.app.entity.AddressEntity

class AddAddressFragment : BaseVMDBFragment<AddAddressViewModel, FragmentAddAddressBinding>() {
    companion object {
        fun newInstance() = AddAddressFragment()
    }


    /**
     * This is null when the arguments are missing or the JSON under "AddressEntity" fails to
     * parse, so bad input falls back to add mode instead of crashing.
     */
    private val mData: AddressEntity? by lazy {
        arguments?.run {
            try {
                Gson().fromJson(getString("AddressEntity"), AddressEntity::class.java)
            } catch (e: Exception) { null }
        }
    }

    override fun initView() {
        binding.tvArea.setOnClickListener {
            AddressDialogFragment.newInstance().run {
                this.show(this@AddAddressFragment.childFragmentManager, null)
                // Only the ids go into the request, while the screen shows the names joined with
                // no separator.
                setOnSelectedListener { province, city, district, provinceId, cityId, districtId ->
                    this@AddAddressFragment.provinceId = provinceId
                    this@AddAddressFragment.cityId = cityId
                    this@AddAddressFragment.districtId = districtId
                this@AddAddressFragment.binding.area = province + city + district
                }
            }
        }

        binding.btnSave.setOnClickListener { submit() }
        // Deletion runs only after the user confirms in the dialog, and it uses the id of the
        // entity being edited.
        binding.btnDelete.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage("确定要删除该地址吗")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ -> mViewModel.delete(mData!!.id) }
                .show()
        }
    }

    /**
     * These stay empty until an area is picked or initData copies them from the entity, so an
     * untouched new form sends empty ids.
     */
    var provinceId = ""
    var cityId = ""
    var districtId = ""
    override fun initData() {
        super.initData()
        mData?.run {
            binding.name = consignee
            binding.mobile = phonenumber
            binding.area = comboAddr
            binding.address = addr
            binding.isDefault = defaultFlag == 1
            binding.isEdit = true
            this@AddAddressFragment.provinceId = province
            this@AddAddressFragment.cityId = city
            this@AddAddressFragment.districtId = district
        }
    }


    private fun submit() {
        ArrayMap<String, String>().run {
            put("consignee", binding.name)
            put("phonenumber", binding.mobile)
            put("province", provinceId)
            put("city", cityId)
            put("district", districtId)
            put("comboAddr", binding.area)
            put("addr", binding.address)
            // Any value other than true, including null, sends "0".
            put("defaultFlag", if(binding.isDefault == true) "1" else "0")
            // Whether the original entity exists decides which endpoint is called, and only an
            // update carries the id.
            if (mData == null)
                mViewModel.save(this)
            else {
                put("id", mData!!.id.toString())
                mViewModel.update(this)
            }
        }
    }

    override fun layoutRes() = R.layout.fragment_add_address
}
