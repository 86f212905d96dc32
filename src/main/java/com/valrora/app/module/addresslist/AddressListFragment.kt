/*
 * Shows the user's addresses in a list, with an add button as the footer. Data loads once from
 * initData and reloads whenever UpdateAddressLiveEvent fires. In select mode, tapping a row posts
 * it through SelectedAddressLiveEvent and closes the screen, and outside select mode taps do
 * nothing.
 */
package com.valrora.app.module.addresslist

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvinix.basic.baselist.ListFragment
import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.dp2px
import com.valrora.app.R
import com.valrora.app.entity.AddressEntity
import com.valrora.app.livedata.SelectedAddressLiveEvent
import com.valrora.app.livedata.UpdateAddressLiveEvent
import com.valrora.app.module.addaddress.AddAddressActivity

class AddressListFragment : ListFragment<AddressListViewModel,AddressEntity>() {

    /**
     * Falls back to false when no arguments are set, so the list opens in browse mode.
     */
    private val isSelect: Boolean by lazy { arguments?.getBoolean("arg_bool") ?: false }

    /**
     * The button is built lazily, so requireContext is only called once the fragment is in use. It
     * is sized 160 by 48 dp, centred, and placed 64 dp below the last row.
     */
    private val btnAdd: View by lazy { View.inflate(requireContext(),R.layout.layout_address_add,null)
        .apply {
            val layoutParams   = LinearLayout.LayoutParams(160.dp2px(), 48.dp2px())
            layoutParams.setMargins(0,64.dp2px(),0,0)
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            this.layoutParams = layoutParams
        }
    }

    override fun providerAdapter(): AddressAdapter = AddressAdapter()

    override fun initView() {
        super.initView()
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.addItemDecoration(
            SpacesItemDecoration(
                16.dp2px()
            )
        )
        mRecyclerView.adapter = mAdapter

        // As a footer, the add button always follows the last address.
        mAdapter.setFooterView(btnAdd)

        btnAdd.setOnClickListener {
            AddAddressActivity.start(activity)
        }
    }

    override fun initData() {
        firstLoad()
    }

    override fun initObserve() {
        super.initObserve()
        UpdateAddressLiveEvent.observe(this){
            refresh()
        }
    }

    /**
     * Clears the empty view once a load succeeds.
     */
    override fun loadDataSucceed() {
        mAdapter.removeEmptyView()
    }

    /**
     * Outside select mode, item clicks are ignored.
     */
    override fun onItemClick(item: AddressEntity, position: Int) {
        if (isSelect){
            SelectedAddressLiveEvent.post(item)
            activity?.finish()
        }
    }

    companion object {
        fun newInstance(): AddressListFragment = AddressListFragment()
    }

    override fun isLoadEndMoreGone():Boolean = true
}
