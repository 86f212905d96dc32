/*
 * Builds four-tab bottom navigation. Four child fragments are stacked in R.id.content, and
 * selecting a tab shows the child at that index, hides the rest and swaps the tab's icon and text
 * color. After the view is created, an update check is scheduled for 600 ms later, and push events
 * from MyMessageReceiver.mPushLiveEvent open their link. initView commits the children before it
 * builds the tabs, because selecting tab 0 at once indexes childFragmentManager.fragments.
 */
package com.valrora.app.module.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.lorvinix.basic.browser.BrowserActivity
import com.valrora.app.R
import com.valrora.app.common.AppUpdate
import com.valrora.app.module.main.my.MyFragment
import com.valrora.app.module.main.news.NewsFragment
import com.valrora.app.module.main.recommend.child.RecommendChildFragment
import com.valrora.app.moduleexam.module.main.ExamFragment
import com.valrora.app.receiver.MyMessageReceiver

class MainFragment : Fragment(R.layout.fragment_main), OnTabSelectedListener {

    companion object {
        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }

    /**
     * Lazy, because requireContext only works once the fragment is attached; the colors are first
     * read on the first tab change.
     */
    private val tabColorSelected by lazy { ContextCompat.getColor(requireContext(), R.color.colorPrimary) }
    private val tabColorNormal by lazy { ContextCompat.getColor(requireContext(), R.color.textColorSecondary) }
    /**
     * Tab order must match the order in which initView adds fragments, because tab.position
     * indexes both this list and the child fragment list.
     */
    private val tabs: ArrayList<TabItem> by lazy {
        arrayListOf<TabItem>().apply {
            add(TabItem("首页", R.mipmap.ic_tab_recommend, R.mipmap.ic_tab_recommend_selected))
            add(TabItem("题库", R.mipmap.ic_tab_exam, R.mipmap.ic_tab_exam_selected))
            add(TabItem("资讯", R.mipmap.ic_tab_news, R.mipmap.ic_tab_news_selected))
            add(TabItem("我的", R.mipmap.ic_tab_my, R.mipmap.ic_tab_my_selected))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        view.postDelayed({
            AppUpdate.checkUpdate(requireActivity(), false)
        }, 600)
        // The fragment is the lifecycle owner, so push events only reach this observer while the
        // fragment is active.
        MyMessageReceiver.mPushLiveEvent.observe(this, Observer {
            try {
                // A missing value becomes an empty string.
                val title = it["title"] ?: ""
                val linkUrl = it["linkUrl"] ?: ""
                // The "http" prefix also matches "https" and opens the in-app browser. "router"
                // links go out as an ACTION_VIEW intent. Any other link is ignored.
                if (linkUrl.startsWith("http")) {
                    BrowserActivity.start(context, title, linkUrl)
                } else if (linkUrl.startsWith("router")) {
                    // Any exception while launching, such as no activity handling the URI, is
                    // caught and dropped.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
                    context?.startActivity(intent)
                }
            } catch (e: Exception) {
            }
        })
    }

    private fun initView() {
        // After recreation the restored children are found by their class-name tags and reused, so
        // no duplicates are added.
        val recommendChildFragment = childFragmentManager.findFragmentByTag(RecommendChildFragment::class.java.name)
        val examFragment = childFragmentManager.findFragmentByTag(ExamFragment::class.java.name)
        val newsFragment = childFragmentManager.findFragmentByTag(NewsFragment::class.java.name)
        val myFragment = childFragmentManager.findFragmentByTag(MyFragment::class.java.name)
        val fragments = ArrayList<Fragment>()
        fragments.add(recommendChildFragment ?: RecommendChildFragment.newInstance())
        fragments.add(examFragment ?: ExamFragment.newInstance())
        fragments.add(newsFragment ?: NewsFragment.newInstance())
        fragments.add(myFragment ?: MyFragment.newInstance())
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragments.filter { !it.isAdded }.forEach {
            fragmentTransaction.add(R.id.content, it, it::class.java.name)
        }
        // commitNow is synchronous, so every child is in childFragmentManager.fragments before
        // createTabs selects tab 0.
        fragmentTransaction.commitNow()
        //创建底部Tab
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        createTabs(tabLayout)
    }

    private fun createTabs(tabLayout: TabLayout) {
        // The listener is registered first and tabs are added unselected. Only the explicit select
        // of tab 0 then fires onTabSelected, which shows the first fragment and highlights it.
        tabLayout.addOnTabSelectedListener(this)
        for (item in tabs) {
            val tab = tabLayout.newTab()
            createCustomTabView(tab, item)
            tabLayout.addTab(tab, false)
        }
        tabLayout.getTabAt(0)?.select()
    }

    private fun createCustomTabView(tab: Tab, item: TabItem) {
        // Clears the tab view's default background so only the custom layout is drawn.
        tab.view.background = null
        tab.setCustomView(R.layout.item_main_bottombar_tab)
        tab.customView?.apply {
            findViewById<ImageView>(R.id.ivIcon)?.apply {
                setImageResource(item.imageResNormal)
            }
        }
        tab.customView?.findViewById<TextView>(R.id.tvText)?.apply {
            text = item.text
        }
    }

    override fun onTabReselected(tab: Tab?) {
    }

    /**
     * Returns the previous tab to its normal icon and secondary text color.
     */
    override fun onTabUnselected(tab: Tab) {
        onTabSelectChanged(tab, false)
    }

    /**
     * Example: selecting position 2 hides children 0, 1 and 3 and shows child 2. commit is
     * asynchronous, but styling is updated right away.
     */
    override fun onTabSelected(tab: Tab) {
        childFragmentManager.beginTransaction().apply {
            childFragmentManager.fragments.forEachIndexed { i, fragment ->
                if (tab.position == i) {
                    show(fragment)
                } else {
                    hide(fragment)
                }
            }
        }.commit()
        onTabSelectChanged(tab, true)
    }

    /**
     * Only the text takes the color; the icon changes by swapping drawables.
     */
    private fun onTabSelectChanged(tab: Tab, selected: Boolean) {
        val item = tabs[tab.position]
        val icon = tab.customView?.findViewById<ImageView>(R.id.ivIcon)
        val text = tab.customView?.findViewById<TextView>(R.id.tvText)
        val color: Int = if (selected) tabColorSelected else tabColorNormal
        icon?.apply {
            icon.setImageResource(if (selected) item.imageResSelected else item.imageResNormal)
        }
        text?.apply {
            setTextColor(color)
        }
    }
}
