/*
 * Lists papers in a list whose request parameters live in the view model's params map: the user
 * id, the paper class and, if one is stored, the fields of the chosen subject. The toolbar is
 * added as a header and toggles a year popup anchored under it. Picking a year writes paperYear
 * into params and reloads through firstLoad. The params must be filled, as initView does, before
 * initData triggers the first load.
 */
package com.valrora.app.moduleexam.module.paperlist

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.dp2px
import com.lorvinix.basic.extensions.toMap
import com.lorvinix.basic.utils.SPUtils
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.moduleexam.adapter.PaperListAdapter
import com.valrora.app.moduleexam.baselist.ListFragment2
import com.valrora.app.moduleexam.entity.PaperItemEntity
import com.valrora.app.moduleexam.entity.SubjectItemEntity

class PaperListFragment : ListFragment2<PaperListViewModel, PaperItemEntity>() {

    companion object {
        fun newInstance() = PaperListFragment()
    }

    /**
     * This is null only when the fragment has no arguments; if the key is missing, getInt gives 0.
     */
    private val paperClass by lazy { arguments?.getInt("arg_type") }

    /**
     * The stored subject object is read once on first use, and when present its fields are merged
     * into the request params.
     */
    private val subjectItem by lazy { SPUtils.getObject(SubjectItemEntity::class.java) }

    override fun providerAdapter(): PaperListAdapter {
        return PaperListAdapter()
    }

    override fun initView() {
        super.initView()
        initToolbar()
        initPopupView()
        mRecyclerView.addItemDecoration(SpacesItemDecoration(dp2px(16)))
        mViewModel.params["userId"] = UserAccountManger.user?.id.toString()
        mViewModel.params["paperClass"] = paperClass.toString()
        // putAll runs last, so if a subject field has the same name as userId or paperClass, it
        // overwrites that value.
        subjectItem?.also { mViewModel.params.putAll(it.toMap()) }
    }

    private val mToolbar by lazy { View.inflate(context, R.layout.mvvm_toolbar_light, null) as Toolbar }

    private fun initToolbar() {
        mToolbar.setBackgroundResource(R.color.colorWhite)
        mToolbar.setNavigationIcon(R.mipmap.ic_nav)
        mToolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        addHeader(mToolbar)


        val toolbarTextView = mToolbar.findViewById<TextView>(R.id.toolbar_title)
        toolbarTextView.compoundDrawablePadding = dp2px(8)
        // A down arrow on the right of the title marks it as the tap target for the year popup.
        toolbarTextView.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(requireContext(), R.mipmap.ic_exam_arrows_down), null
        )
        toolbarTextView.setOnClickListener {
            showPartShadow()
        }
    }

    private var mPopupView: BasePopupView? = null
    private var mCustomPartShadowPopupView: CustomPartShadowPopupView? = null

    private fun initPopupView() {
        // This is called on the XPopup class rather than on this builder, so the 200 ms duration
        // is not limited to this popup.
        XPopup.setAnimationDuration(200)
        mCustomPartShadowPopupView = CustomPartShadowPopupView(requireContext())
        // The popup is built once and anchored to mToolbar, so it opens below the toolbar.
        mPopupView =
            XPopup.Builder(context)
                .atView(mToolbar)
                .asCustom(mCustomPartShadowPopupView)
    }

    private fun showPartShadow() {
        mPopupView?.toggle()
        // The listener is registered on every toggle because the popup clears it on dismiss. A
        // selected year replaces any earlier paperYear and reloads the list.
        mCustomPartShadowPopupView?.setOnSelectedListener { year ->
            mViewModel.params["paperYear"] = year.toString()
            firstLoad()
        }
    }

    override fun initData() {
        // The first load uses the params set in initView and has no paperYear until the user picks
        // one.
        firstLoad()
    }
}
