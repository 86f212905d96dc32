/*
 * Tests the home feed, banners and ad, course labels, search, live-course subscriptions, the news
 * tab, the shared browser screen and list error states. Most tests build MainActivity through
 * main, which selects a tab and idles, then read the adapter of the fragment found by
 * TestHost.fragment. Several tests compare a signed-out and a signed-in run, because the feed and
 * news follow the user's province. Row clicks are checked through the intents they start, which
 * started returns, and those are opened with open when the next screen must be exercised.
 */
package com.valrora.app

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorvinix.basic.baselist.ListFragment
import com.lorvinix.basic.bean.event.LoginEvent
import com.lorvinix.basic.common.RxBus
import com.to.aboomy.pager2banner.Banner
import com.valrora.app.TestHost.fragment
import com.valrora.app.TestHost.loaded
import com.valrora.app.TestHost.login
import com.valrora.app.TestHost.open
import com.valrora.app.TestHost.row
import com.valrora.app.TestHost.settle
import com.valrora.app.TestHost.started
import com.valrora.app.TestHost.toast
import com.valrora.app.entity.CourseItemEntity
import com.valrora.app.module.courselist.CourseListActivity
import com.valrora.app.module.main.MainActivity
import com.valrora.app.module.main.news.NewsFragment
import com.valrora.app.module.main.recommend.child.RecommendChildFragment
import com.valrora.app.module.search.SearchCourseListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun prepare() = TestHost.prepare()

    /**
     * Launches a new MainActivity and selects the given tab, 0 for home and 2 for news in these
     * tests. The !! fails on a missing tab, and the 500 ms idle lets the tab's first load begin.
     */
    private fun main(tab: Int = 0) = TestHost.launch(MainActivity::class.java).setup().get().also {
        it.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        TestHost.idleFor(500)
    }

    private fun names(list: List<CourseItemEntity>) = list.map { it.name }

    /**
     * Signed out, the feed uses the default region and pages. After a login event it switches to
     * the user's province and its rows route by course type.
     */
    @Test
    fun theHomeFeedFollowsTheProvinceAndLoadsASecondPage() {
        val home = main().fragment<RecommendChildFragment>()
        assertEquals("全国", home.requireView().findViewById<TextView>(R.id.tvAddress).text.toString())
        // The first page holds 20 rows. Forcing load-more appends the second page, and the
        // expected 26 means 20 + 6 more rows.
        assertEquals(20, home.mAdapter.loaded { it.size == 20 }.size)
        home.mAdapter.loadMoreModule.loadMoreToLoading()
        assertEquals(26, home.mAdapter.loaded { it.size == 26 }.size)

        // Logging in alone does not refresh the fragment, so the test posts the LoginEvent on the
        // RxBus default instance that the home screen is expected to react to.
        login("13800000002", "secret2")
        RxBus.getDefaultInstance().post(LoginEvent())
        settle { home.mAdapter.data.size == 2 }
        assertEquals("北京市", home.requireView().findViewById<TextView>(R.id.tvAddress).text.toString())
        assertEquals(listOf("教综直播课", "教资系列课程"), names(home.mAdapter.data))

        // Row 0 is a single course and opens the details screen with arg_id 103. The class is
        // compared by name string.
        home.mAdapter.row(0).performClick()
        val details = started()
        assertEquals("com.valrora.app.module.coursedetails.CourseDetailsActivity", details.component!!.className)
        assertEquals(103L, details.getLongExtra("arg_id", 0))
        // Row 1 is a series, so it opens CourseListActivity filtered by relatedByCourseId 104
        // instead of a details screen.
        home.mAdapter.row(1).performClick()
        val series = started()
        assertEquals(CourseListActivity::class.java.name, series.component!!.className)
        assertEquals(104L, series.getLongExtra("relatedByCourseId", 0))
    }

    @Test
    fun bannersAndTheAdOpenTheirLinks() {
        login("13800000001", "secret1")
        val home = main().fragment<RecommendChildFragment>()
        // The Banner's ViewPager2 is reached so that its adapter can be awaited until both banners
        // are bound.
        val pager = home.requireView().findViewById<Banner>(R.id.mBanner).viewPager2
        settle { pager.adapter?.itemCount == 2 }
        home.requireView().findViewById<View>(R.id.ivAd).performClick()
        val ad = started()
        // The ad link is checked against the string form of all extras, so the extra's key is not
        // fixed by the test.
        assertTrue(ad.extras.toString().contains("https://www.studyapp.example/ad"))

        // ViewPager2 keeps its pages in an inner RecyclerView as child 0, so banner rows are
        // clicked through it.
        val page = (pager.getChildAt(0) as RecyclerView)
        page.row(0).performClick()
        assertTrue(started().extras.toString().contains("https://www.studyapp.example/gd"))
        // Banner 1 is moved to the current item before its row is clicked. Its router link is
        // started as an ACTION_VIEW intent carrying that link as data.
        pager.currentItem = 1
        page.row(1).performClick()
        val router = started()
        assertEquals(Intent.ACTION_VIEW, router.action)
        assertEquals("router://course?id=102", router.dataString)
    }

    @Test
    fun aLabelListsItsCoursesAndRelatedCourses() {
        login("13800000002", "secret2")
        val home = main().fragment<RecommendChildFragment>()
        val labels = home.requireView().findViewById<RecyclerView>(R.id.rvLabel)
        // Label row 1 opens a course list for that label, which must load the two teacher courses.
        labels.row(1).performClick()
        val teachers = open<FragmentActivity>(started())
        assertEquals(listOf("教综直播课", "教资系列课程"), names(teachers.fragment<ListFragment<*, CourseItemEntity>>().mAdapter.loaded { it.size == 2 }))

        // Calling start with relatedByCourseId 104 lists the courses related to that series, which
        // is one course here.
        CourseListActivity.start(teachers, "教资系列课程", relatedByCourseId = 104)
        val related = open<FragmentActivity>(started())
        assertEquals(listOf("教综直播课"), names(related.fragment<ListFragment<*, CourseItemEntity>>().mAdapter.loaded { it.size == 1 }))
    }

    @Test
    fun searchIgnoresAnEmptyKeywordAndClears() {
        val home = main().fragment<RecommendChildFragment>()
        home.requireView().findViewById<View>(R.id.tvSearch).performClick()
        val intent = started()
        assertEquals(SearchCourseListActivity::class.java.name, intent.component!!.className)
        val search = open<FragmentActivity>(intent)
        val list = search.fragment<ListFragment<*, CourseItemEntity>>()
        val keyword = search.findViewById<EditText>(R.id.etSearch)
        // A search action with an empty field must not load anything, even after 500 ms of idling.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestHost.idleFor(500)
        assertEquals(0, list.mAdapter.data.size)

        keyword.setText("申论")
        // The keyboard search action and the tvSearch button both run a search. ivClear empties
        // the result list back to 0 rows.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("申论免费公开课"), names(list.mAdapter.loaded { it.size == 1 }))
        keyword.setText("教")
        search.findViewById<View>(R.id.tvSearch).performClick()
        assertEquals(listOf("教综直播课", "教资系列课程"), names(list.mAdapter.loaded { it.size == 2 }))
        search.findViewById<View>(R.id.ivClear).performClick()
        assertEquals(0, list.mAdapter.loaded { it.size == 0 }.size)
    }

    @Test
    fun aLiveCourseIsSubscribedAndUnsubscribed() {
        login("13800000003", "secret3")
        val home = main().fragment<RecommendChildFragment>()
        // The live lesson is found by name, so its index works wherever the server places it among
        // the 20 rows.
        val rows = home.mAdapter.loaded { it.size == 20 }
        val live = rows.indexOfFirst { it.name == "公考每日一练 第1讲" }
        val button = home.mAdapter.row(live).findViewById<com.google.android.material.button.MaterialButton>(R.id.btnSubscribe)
        assertEquals(View.VISIBLE, button.visibility)
        // The subscribe button's text color must differ from its background tint in its current
        // state, which keeps the label visible.
        assertTrue(button.currentTextColor != button.backgroundTintList!!.getColorForState(button.drawableState, 0))
        button.performClick()
        settle { toast() == "订阅成功" }
        // The row's flag changes right after the success toast. Refreshing the whole feed must
        // bring back the same flag from the server.
        assertEquals(1, home.mAdapter.data[live].subscribeFlag)
        home.refresh()
        settle { home.mAdapter.data.size == 20 && home.mAdapter.data[live].subscribeFlag == 1 }
        assertEquals(1, home.mAdapter.data[live].subscribeFlag)
        // Idles 300 ms after the refresh before the next click on the rebound row.
        TestHost.idleFor(300)
        home.mAdapter.row(live).findViewById<View>(R.id.btnSubscribe).performClick()
        settle { toast() == "取消成功" }
        home.refresh()
        settle { home.mAdapter.data.size == 20 && home.mAdapter.data[live].subscribeFlag == 0 }
        assertEquals(0, home.mAdapter.data[live].subscribeFlag)

        // Search results have no header row: the tapped row itself shows the new state.
        home.requireView().findViewById<View>(R.id.tvSearch).performClick()
        val search = open<FragmentActivity>(started())
        val found = search.fragment<ListFragment<*, CourseItemEntity>>().mAdapter
        // Searching for the second lesson gives exactly one row. The test then waits until that
        // row's button has been bound.
        search.findViewById<EditText>(R.id.etSearch).apply { setText("第2讲") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        found.loaded { it.size == 1 }
        settle { found.row(0).findViewById<View>(R.id.btnSubscribe) != null }
        found.row(0).findViewById<TextView>(R.id.btnSubscribe).performClick()
        // In search results the button's text switches to the subscribed label once the
        // subscription is done.
        settle { found.row(0).findViewById<TextView>(R.id.btnSubscribe).text.toString() == "已订阅" }
        assertEquals("已订阅", found.row(0).findViewById<TextView>(R.id.btnSubscribe).text.toString())
    }

    @Test
    fun newsFollowsTheProvinceAndOpensTheArticle() {
        login("13800000001", "secret1")
        val main = main(2)
        val news = main.fragment<NewsFragment>()
        // Tab 2 is news. The first account's province yields the two expected headlines, in order.
        assertEquals(listOf("广东省考公告发布", "广东教资报名提醒"), news.mAdapter.loaded { it.size == 2 }.map { it.title })
        news.mAdapter.row(1).performClick()
        // Row 1 opens the article with id 2. The link is checked through the string form of the
        // started intent's extras.
        assertTrue(started().extras.toString().contains("https://app.news.example/yy/newsDetail?id=2"))
    }

    @Test
    fun theBrowserShowsThePageAndOffersItsLink() {
        val url = "https://app.news.example/yy/newsDetail?id=3"
        val browser = TestHost.launch(com.lorvinix.basic.browser.BrowserActivity::class.java,
            Intent().putExtra("arg_title", "北京国考成绩查询").putExtra("arg_url", url)).setup().get()
        // The toolbar shows arg_title.
        assertEquals("北京国考成绩查询", browser.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val shadow = org.robolectric.Shadows.shadowOf(browser)
        // Share and open-in-browser each start a chooser. The real intent sits in its
        // EXTRA_INTENT, carrying the URL as EXTRA_TEXT or as data.
        shadow.clickMenuItem(R.id.action_share)
        val share = shadow.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(url, share.getStringExtra(Intent.EXTRA_TEXT))
        shadow.clickMenuItem(R.id.action_copy)
        val clipboard = browser.getSystemService(android.content.ClipboardManager::class.java)
        // Copy puts the URL as the first item of the primary clip.
        assertEquals(url, clipboard.primaryClip!!.getItemAt(0).text.toString())
        shadow.clickMenuItem(R.id.action_browser)
        assertEquals(url, shadow.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)

        val web = TestHost.all(browser.findViewById(R.id.content)).filterIsInstance<android.webkit.WebView>().first()
        assertEquals(url, org.robolectric.Shadows.shadowOf(web).lastLoadedUrl)
        // A minimal WebResourceRequest for a main-frame GET with a gesture, where only the URL
        // varies between calls.
        fun request(link: String) = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val client = org.robolectric.Shadows.shadowOf(web).webViewClient
        // A link of another app's scheme is handed out as a started activity with that link as
        // data. An ordinary web link of the site starts nothing.
        client.shouldOverrideUrlLoading(web, request("mqqwpa://im/chat?uin=10001"))
        assertEquals("mqqwpa://im/chat?uin=10001", shadow.nextStartedActivity.dataString)
        client.shouldOverrideUrlLoading(web, request("https://app.news.example/yy/newsDetail?id=1"))
        assertEquals(null, shadow.nextStartedActivity)
    }

    @Test
    fun aListShowsItsErrorAndEmptyStates() {
        // MyCourseActivity is opened from an explicit intent built on the application. Signed out,
        // its list must end in the ERROR state.
        val failed = open<FragmentActivity>(Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.valrora.app.module.mycourse.MyCourseActivity::class.java))
        val courses = failed.fragment<ListFragment<*, CourseItemEntity>>()
        settle { courses.mEmptyView.getStatus() == com.lorvinix.basic.widget.PageStatus.ERROR }
        assertEquals(com.lorvinix.basic.widget.PageStatus.ERROR, courses.mEmptyView.getStatus())

        login("13800000003", "secret3")
        val empty = open<FragmentActivity>(Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.valrora.app.module.mycourse.MyCourseActivity::class.java))
        val none = empty.fragment<ListFragment<*, CourseItemEntity>>()
        // Signed in as an account with no courses, the list must reach NO_DATA and hold no rows.
        settle { none.mEmptyView.getStatus() == com.lorvinix.basic.widget.PageStatus.NO_DATA }
        assertEquals(com.lorvinix.basic.widget.PageStatus.NO_DATA, none.mEmptyView.getStatus())
        assertEquals(0, none.mAdapter.data.size)
    }
}
