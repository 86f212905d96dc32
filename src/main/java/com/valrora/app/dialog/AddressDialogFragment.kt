/*
 * Shows a bottom sheet where the user picks a region one level at a time, loading each level's
 * children from ApiFactory.apiService.getRegionList by the parent id. regionList holds one loaded
 * list per level. The TabLayout has one tab per level, titled by that level's checked item, and
 * mAdapter shows the list for mTabCurrentIndex. A row click checks the item, drops any deeper
 * levels and requests the next one, until the tab at mLevel - 1 is reached. There the checked
 * names and ids go to the listener and the sheet closes.
 */
package com.valrora.app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.lorvinix.basic.extensions.toast
import com.lorvinix.basic.utils.ScreenUtils
import com.valrora.app.R
import com.valrora.app.entity.RegionEntity
import com.valrora.app.net.ApiFactory

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.dialog_address.view.*
import kotlinx.coroutines.launch

class AddressDialogFragment : BottomSheetDialogFragment() {

    private var mDisposable: Disposable? = null
    private var mOnSelectedListener: ((province: String, city: String, area: String, provinceId: String, cityId: String, areaId: String) -> Unit)? =
        null
    /**
     * Index of the tab whose level the adapter shows; onTabSelected keeps it in step with the
     * TabLayout, and it also picks which tab updateUITabLayout selects.
     */
    var mTabCurrentIndex = 0
    /**
     * Index i holds the choices of level i, so its size is the number of loaded levels; row clicks
     * keep at most one item per level checked.
     */
    var regionList: ArrayList<List<RegionEntity>> = arrayListOf()
    /**
     * Number of levels the user must pick, read from the arguments in onCreate. A click on tab
     * mLevel - 1 finishes; with 2 the area part of the result is skipped.
     */
    var mLevel = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        mLevel = arguments?.getInt(ARG_VALUE) ?: 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        // Sets the minimum height to the screen height, so the sheet content is at least one
        // screen tall however few rows the list has.
        view?.minimumHeight = ScreenUtils.getScreenHeight()
        requireView().mRecyclerView.layoutManager = LinearLayoutManager(context)
        requireView().mRecyclerView.adapter = mAdapter
        requireView().vBlock.setOnClickListener { dismiss() }
        requireView().ivClose.setOnClickListener { dismiss() }
        requireView().mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mTabCurrentIndex = tab.position
                // The tab can exist before its level has loaded, right after a click adds or
                // selects the next tab. Then the list is left as it is and requestData fills it.
                if (regionList.size > mTabCurrentIndex) {
                    mAdapter.setList(regionList[mTabCurrentIndex])
                    requireView().mRecyclerView.scrollToPosition(
                        mAdapter.data.indexOfFirst { it.isChecked }
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // A regionList filled before the view is created is restored: the deepest level is shown,
        // scrolled to its checked row. If it has no checked row, indexOfFirst gives -1.
        if (regionList.isNotEmpty()) {
            mTabCurrentIndex = regionList.size - 1
            updateUITabLayout()
            mAdapter.setList(regionList.last())
            requireView().mRecyclerView.scrollToPosition(
                regionList.last().indexOfFirst { it.isChecked }
            )
        } else {
            // Fresh start: one selected placeholder tab, then the top level is fetched with the
            // root id passed here.
            requireView().mTabLayout.addTab(requireView().mTabLayout.newTab().setText("请选择"), true)
            requestData("100000")
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted so it runs after layout, when the sheet container's CoordinatorLayout params and
        // BottomSheetBehavior exist. The final peekHeight is the screen height, so the sheet opens
        // at full height instead of half-collapsed.
        view?.post {
            val parent = view?.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>?
            behavior?.peekHeight = view?.measuredHeight ?: 0
            behavior?.peekHeight = ScreenUtils.getScreenHeight()
        }
    }

    val mAdapter: BaseQuickAdapter<RegionEntity, BaseViewHolder> =
        object : BaseQuickAdapter<RegionEntity, BaseViewHolder>(R.layout.dialog_item_address_content) {
            override fun convert(holder: BaseViewHolder, item: RegionEntity) {
                val tvContent = holder.getView<TextView>(R.id.tvContent)
                holder.setText(R.id.tvContent, item.name)
                if (item.isChecked) {
                    tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    tvContent.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.mipmap.ic_flow_filter_checked),
                        null
                    )
                } else {
                    tvContent.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                    tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                holder.itemView.setOnClickListener {
                    // Unchecking the old choice before toggling keeps one checked row per level.
                    // Clicking the row that is already checked unchecks it and then toggles it
                    // back, so it stays checked.
                    data.firstOrNull { it.isChecked }?.let {
                        it.isChecked = false
                    }
                    item.isChecked = !item.isChecked

                    requireView().mTabLayout.getTabAt(mTabCurrentIndex)?.text = item.name
                    // With mLevel 3 this is true on tab 2 (area); with mLevel 2 it is true on tab
                    // 1 (city). Each earlier level must hold a checked item, or the !! calls
                    // throw.
                    if (mTabCurrentIndex >= mLevel - 1) {
                        // 当前已经为最后一个tab
                        val province =
                            regionList[0].firstOrNull { it.isChecked }!!.name
                        val city = regionList[1].firstOrNull { it.isChecked }!!.name
                        val provinceId = regionList[0].firstOrNull { it.isChecked }!!.id
                        val cityId = regionList[1].firstOrNull { it.isChecked }!!.id
                        var area = ""
                        var areaId = ""
                        // For two levels, area and areaId stay empty.
                        if (mLevel > 2) {
                            area = regionList[2].firstOrNull { it.isChecked }!!.name
                            areaId = regionList[2].firstOrNull { it.isChecked }!!.id
                        }
                        mOnSelectedListener?.invoke(
                            province,
                            city,
                            area,
                            provinceId,
                            cityId,
                            areaId
                        )
                        dismiss()
                    } else {
                        // Keeps levels 0 through the current one. For example, re-picking a
                        // province on tab 0 while three levels are loaded leaves only one. The
                        // list is then cleared until the child level arrives.
                        regionList =
                            ArrayList(regionList.subList(0, mTabCurrentIndex + 1))
                        setList(emptyList())
                        // A tab for the next level can already exist from an earlier pick. It is
                        // renamed to the placeholder and selected; otherwise a new selected tab is
                        // added. Any tabs beyond it stay until updateUITabLayout rebuilds them
                        // after a successful load.
                        if (requireView().mTabLayout.tabCount > regionList.size) {
                            requireView().mTabLayout.getTabAt(mTabCurrentIndex + 1)?.text =
                                "请选择"
                            requireView().mTabLayout.getTabAt(mTabCurrentIndex + 1)?.select()
                        } else {
                            requireView().mTabLayout.addTab(
                                requireView().mTabLayout.newTab().setText("请选择"),
                                true
                            )
                        }
                        requestData(item.id)
                    }
                }
            }
        }

    /**
     * Success appends the result as the next level and rebuilds the tabs; on failure or an
     * exception regionList is unchanged and the list stays empty. A reply that comes after its
     * parent was picked again is dropped.
     */
    fun requestData(pid: String) {
        // Captured before the suspend call, so the guard below can tell whether the user changed
        // the path while the request was in flight.
        val level = regionList.size
        lifecycleScope.launch {
            try {
                val result = ApiFactory.apiService.getRegionList(pid)
                // Example: province A is clicked (level 1, pid A), then province B before A's
                // cities arrive. regionList[0] now has B checked, so A's reply returns here
                // without touching the list or the tabs.
                if (regionList.size != level || (level > 0 && regionList[level - 1].none { it.isChecked && it.id == pid })) return@launch
                if (result.status) {
                    mAdapter.setList(result.data)
                    requireView().mRecyclerView.scrollToPosition(0)
                    // Appending makes the new list the level at index level, one past the parent's
                    // level, matching the tab selected in the click handler.
                    regionList.add(result.data)
                    updateUITabLayout()
                } else {
                    result.message.toast()
                }
            } catch (e: Exception) {
                e.message.toast()
            }
        }
    }

    /**
     * Rebuilds the tabs from regionList: each level's tab shows its checked name or the
     * placeholder. Only the tab at mTabCurrentIndex is added as selected, which runs onTabSelected
     * and reloads the adapter from that level.
     */
    fun updateUITabLayout() {
        requireView().mTabLayout.removeAllTabs()
        for (index in regionList.indices) {
            val list = regionList[index]
            val title = list.firstOrNull { it.isChecked }?.name ?: "请选择"
            requireView().mTabLayout.addTab(
                requireView().mTabLayout.newTab().setText(title),
                index == mTabCurrentIndex
            )
        }
    }

    fun setOnSelectedListener(
        listener: (
            province: String,
            city: String,
            area: String,
            provinceId: String,
            cityId: String,
            areaId: String,
        ) -> Unit
    ) {
        // Only the latest listener is kept, and it is called once, from the last-level click, just
        // before dismiss.
        mOnSelectedListener = listener
    }

    override fun onDestroy() {
        mDisposable?.dispose()
        // Drops the caller's lambda so the destroyed fragment no longer holds it.
        mOnSelectedListener = null
        super.onDestroy()
    }

    companion object {
        private const val ARG_VALUE = "arg_value"

        // newInstance创建fragment
        fun newInstance(level: Int = 3): AddressDialogFragment {
            // The level is stored in the arguments, so onCreate can read it back into mLevel;
            // without it the default of 3 applies.
            val bundle = Bundle().apply {
                putInt(ARG_VALUE, level)
            }
            return AddressDialogFragment()
                .apply {
                    arguments = bundle
                }
        }
    }
}
