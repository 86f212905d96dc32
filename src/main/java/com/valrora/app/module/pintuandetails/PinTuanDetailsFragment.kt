/*
 * Shows one group-buy instance. The view model loads its details by id, and the fragment renders
 * course info, status-dependent views and up to three member avatars. A countdown given in seconds
 * is formatted as hours, minutes and seconds. The reload and share actions reuse the same id. A
 * load error switches the empty view to its error state only while it is still loading.
 */
package com.valrora.app.module.pintuandetails

import android.text.Html
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.lorvinix.basic.base.BaseVMDBFragment
import com.lorvinix.basic.widget.PageStatus
import com.valrora.app.R
import com.valrora.app.adapter.TeacherAdapter
import com.valrora.app.databinding.FragmentPintuanDetailsBinding
import com.valrora.app.entity.PinTuanDetailsEntity

class PinTuanDetailsFragment :
    BaseVMDBFragment<PinTuanDetailsViewModel, FragmentPintuanDetailsBinding>() {

    companion object {
        fun newInstance(): PinTuanDetailsFragment {
            return PinTuanDetailsFragment()
        }
    }

    /** 拼团id */
    private val pintuanInstanceId by lazy {
        // Falls back to 0 when there are no arguments, and getLong also gives 0 when the key is
        // absent.
        arguments?.getLong("arg_id") ?: 0L
    }

    override fun initView() {
        binding.mEmptyView.setOnReloadListener {
            mViewModel.getData(pintuanInstanceId)
        }

        binding.btnShare.setOnClickListener {
            mViewModel.share(requireContext(), pintuanInstanceId)
        }


    }

    override fun initData() {
        super.initData()

        mViewModel.getData(pintuanInstanceId)
    }

    override fun initObserve() {
        super.initObserve()

        mViewModel.dataLiveData.observe(this) {
            it?.let(::setupUi)
        }

        // The emitted value is a total number of seconds; 3725 shows as 01, 02 and 05.
        mViewModel.countDownLiveData.observe(this) {


            val hour = it / 60 / 60
            val minute = it / 60 % 60
            val second = it % 60

            binding.tvHour.text = hour.toString().padStart(2, '0')
            binding.tvMinute.text = minute.toString().padStart(2, '0')
            binding.tvSeconds.text = second.toString().padStart(2, '0')
        }

    }

    private fun setupUi(data: PinTuanDetailsEntity) {
        // Hides the empty or loading view as soon as data arrives.
        binding.mEmptyView.setStatus(PageStatus.GONG)

        binding.tvTitle.text = data.course?.name
        binding.tvStatus.text =
            "开课时间：${data.course?.startClassTimeStr} - ${data.course?.endClassTimeStr}"
        binding.tvPinTunPrice.text = "团购价 ¥${data.course?.tuanpinPrice}"
        binding.tvHuaPrice.text = Html.fromHtml("<s>原价 ¥${data.course?.huaPrice}</s>")

        binding.rvTeachers.adapter = TeacherAdapter().also {
            binding.rvTeachers.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            it.setList(data.course?.teacherList)
        }

        // The countdown shows only for status 1. Statuses 2 and 3 show the success and fail
        // labels, while 0 and 1 show the member count and share button.
        binding.llCountDown.isVisible = data.status == 1


        //拼团成功
        binding.tvPinTuanSuccess.isVisible = data.status == 2
        //拼团失败
        binding.tvPinTuanFail.isVisible = data.status == 3
        //拼团失败
        binding.tvPinTuanFail2.isVisible =  data.status == 3


        binding.tvMemberCount.isVisible = data.status == 1 || data.status == 0
        // Three members complete a group, so one member gives "还差 2 人".
        binding.tvMemberCount.text = "还差 ${3 - data.mebMemberList.size} 人成团，赶快邀请好友加入吧！"

        //分享
        binding.btnShare.isVisible = data.status == 1 || data.status == 0

        //成员
        if (data.mebMemberList.isNotEmpty()) {
            // Each avatar slot loads only when the list has that many members, and unused slots
            // keep their current image.
            binding.ivMember1.load(data.mebMemberList[0].avatar) {
                placeholder(R.mipmap.ic_launcher)
                error(R.mipmap.ic_launcher)
            }
        }

        if (data.mebMemberList.size > 1) {
            binding.ivMember2.load(data.mebMemberList[1].avatar) {
                placeholder(R.mipmap.ic_launcher)
                error(R.mipmap.ic_launcher)
            }
        }


        if (data.mebMemberList.size > 2) {
            binding.ivMember3.load(data.mebMemberList[2].avatar) {
                placeholder(R.mipmap.ic_launcher)
                error(R.mipmap.ic_launcher)
            }
        }
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        // Only a screen still loading is replaced by the error state, so an error after content is
        // shown leaves that content visible.
        if (binding.mEmptyView.getStatus() == PageStatus.LOADING) {
            binding.mEmptyView.setStatus(PageStatus.ERROR)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_share, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun layoutRes(): Int = R.layout.fragment_pintuan_details

}
