/*
 * Shows the account tab. It binds the current user from UserAccountManger into the layout and
 * opens a different activity for each tapped row. The bound user is refreshed along two paths: a
 * UserUpdateEvent on RxBus while the fragment lives, and a comparison on every resume. MyViewModel
 * may replace the stored user after a network fetch, and these paths then read it.
 */
package com.valrora.app.module.main.my

import android.view.View
import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.bean.event.UserUpdateEvent
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.extensions.Mode
import com.lorvinix.basic.extensions.setStatusBarMode
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.databinding.FragmentMainMyBinding
import com.valrora.app.module.addresslist.AddressListActivity
import com.valrora.app.module.couponviewpage.CouponViewPageActivity
import com.valrora.app.module.coursedata.CourseDataActivity
import com.valrora.app.module.customerservice.CustomerServiceActivity
import com.valrora.app.module.login.LoginActivity
import com.valrora.app.module.mycourse.MyCourseActivity
import com.valrora.app.module.myinvite.MyInviteActivity
import com.valrora.app.module.myorder.MyOrderActivity
import com.valrora.app.module.personalInformation.PersonalInformationActivity
import com.valrora.app.module.settings.SettingsActivity

class MyFragment : BaseVMDBFragment<MyViewModel, FragmentMainMyBinding>(), View.OnClickListener {

    override fun layoutRes() = R.layout.fragment_main_my

    companion object {
        fun newInstance() = MyFragment()
    }

    override fun initView() {
        // The fragment is the single listener for all ten views, and onClick tells them apart by
        // view id. A new row needs both a registration here and a branch there.
        binding.tvLogin.setOnClickListener(this)
        binding.clUser.setOnClickListener(this)
        binding.vMyOrder.setOnClickListener(this)
        binding.vMyCourse.setOnClickListener(this)
        binding.vDataDownload.setOnClickListener(this)
        binding.vAddress.setOnClickListener(this)
        binding.vInvite.setOnClickListener(this)
        binding.vCoupon.setOnClickListener(this)
        binding.vService.setOnClickListener(this)
        binding.vSettings.setOnClickListener(this)
    }

    override fun initObserve() {
        super.initObserve()
        //用户信息改变--更新
        val disposable = RxBus.defaultInstance.toObservable(UserUpdateEvent::class.java)
            .subscribe {
                // Reads the shared account holder rather than the event payload, so the binding
                // shows whatever UserAccountManger holds when the event arrives.
                binding.user = UserAccountManger.user
            }
        // Without handing it to the base class, nothing in this fragment disposes the
        // subscription.
        addDisposable(disposable)
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id matches no branch and does nothing.
        when (v?.id) {
            // Login is the only target started without a context argument.
            R.id.tvLogin -> LoginActivity.start()
            R.id.clUser -> PersonalInformationActivity.start(context)
            R.id.vMyOrder -> MyOrderActivity.start(context)
            R.id.vMyCourse -> MyCourseActivity.start(context)
            R.id.vDataDownload -> CourseDataActivity.start(context)
            R.id.vInvite -> MyInviteActivity.start(context)
            R.id.vService -> CustomerServiceActivity.start(context)
            R.id.vCoupon -> CouponViewPageActivity.start(context)
            R.id.vAddress -> AddressListActivity.start(context)
            R.id.vSettings -> SettingsActivity.start(context)
        }
    }

    override fun onResume() {
        super.onResume()
        // != compares with equals, so the binding is reassigned only when the held user actually
        // differs. This catches changes made while another screen was in front.
        if (binding.user != UserAccountManger.user) {
            binding.user = UserAccountManger.user
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Dark status bar mode is reapplied each time this tab becomes visible, since
            // NewsFragment switches it to light when shown.
            activity?.setStatusBarMode(Mode.DARK)
        }
    }
}
