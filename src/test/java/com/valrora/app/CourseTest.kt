/*
 * Exercises the course screens under Robolectric against TestHost's server. It covers the details
 * bottom bar by pay and group state, booking free courses, the my-courses lists, trial and full
 * lessons with intro and outro clips, study resume, customer-service links and comments. Tests set
 * server state directly through ApiFactory.apiService calls wrapped in runBlocking, then drive
 * activities and check views, started intents and server replies. The lesson test writes progress
 * on pause and reads it back through the server's study record and PlayLiveData.INSTANCE in a new
 * catalog screen.
 */
package com.valrora.app

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lorvinix.basic.baselist.ListFragment
import com.lorvinix.basic.widget.MyVideoPlayer
import com.valrora.app.TestHost.all
import com.valrora.app.TestHost.details
import com.valrora.app.TestHost.dialog
import com.valrora.app.TestHost.fragment
import com.valrora.app.TestHost.login
import com.valrora.app.TestHost.open
import com.valrora.app.TestHost.rows
import com.valrora.app.TestHost.settle
import com.valrora.app.TestHost.started
import com.valrora.app.TestHost.toast
import com.valrora.app.entity.CommentEntity
import com.valrora.app.entity.CourseItemEntity
import com.valrora.app.livedata.PlayLiveData
import com.valrora.app.module.coursecatalogs.CourseCatalogsActivity
import com.valrora.app.module.courseplay.CoursePlayFragment
import com.valrora.app.module.courseplaytry.CoursePlayTryFragment
import com.valrora.app.module.customerservice.CustomerServiceActivity
import com.valrora.app.module.login.LoginActivity
import com.valrora.app.module.mycourse.MyCourseActivity
import com.valrora.app.net.ApiFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CourseTest {
    @Before
    fun prepare() = TestHost.prepare()

    /**
     * True only for VISIBLE; GONE and INVISIBLE both count as hidden.
     */
    private fun FragmentActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Books a course for the logged-in user straight through the API, with runBlocking waiting for
     * the suspend call, so a test can start from an owned course without the purchase screens.
     */
    private fun book(courseId: Long) = runBlocking { ApiFactory.apiService.saveBooking(mapOf("courseId" to "$courseId")) }

    @Test
    fun theBottomBarFollowsThePayStatus() {
        val paid = details(101)
        assertTrue(paid.visible(R.id.btnBuy) && paid.visible(R.id.btnPtBuy) && !paid.visible(R.id.btnEnter))
        // Expanded, the header draws no collapsed title over the course's own lines.
        TestHost.idleFor(100)
        // The expanded header has an empty title, and the review tab counts the course's single
        // comment.
        assertEquals("", paid.findViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(R.id.toolbarLayout).title.toString())
        assertEquals("评价(1)", paid.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.text)
        paid.findViewById<View>(R.id.btnBuy).performClick()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)

        val free = details(102)
        assertTrue(free.visible(R.id.btnBuy) && !free.visible(R.id.btnPtBuy))
        assertTrue(shadowOf(free).optionsMenu.findItem(R.id.action_share) != null)

        login("13800000005", "secret5")
        runBlocking { ApiFactory.apiService.addPintuanInstance(mapOf("courseId" to "103", "addressId" to "0")) }
        val group = details(103)
        assertTrue(group.visible(R.id.btnBuy) && group.visible(R.id.btnPtBuy) && !group.visible(R.id.btnEnter))
        // btnEnter is hidden here, but performClick still runs its listener, which is what
        // produces the toast.
        group.findViewById<View>(R.id.btnEnter).performClick()
        assertEquals("当前课程在拼团中", toast())
    }

    @Test
    fun aFreeCourseIsBookedAtOnceAndListedUnderMyCourses() {
        login("13800000005", "secret5")
        val free = details(102)
        free.findViewById<View>(R.id.btnBuy).performClick()
        settle { free.visible(R.id.btnEnter) }
        assertEquals("购买成功", toast())
        assertTrue(free.visible(R.id.btnEnter) && !free.visible(R.id.btnBuy))

        val mine = TestHost.launch(MyCourseActivity::class.java).setup().get()
        // Selects page 1 of the pager; the ?. skips the assignment if no view has that id.
        mine.findViewById<ViewPager2>(R.id.viewPager)?.currentItem = 1
        // The pager's lists are found among the activity's fragments by type, and the wait ends
        // once any of them holds the booked course.
        settle { TestHost.fragments(mine).filterIsInstance<ListFragment<*, CourseItemEntity>>().any { it.mAdapter.data.any { c -> c.name == "申论免费公开课" } } }
        // The list with data is the one for page 1, and it must hold only the free course.
        val notStarted = TestHost.fragments(mine).filterIsInstance<ListFragment<*, CourseItemEntity>>().first { it.mAdapter.data.isNotEmpty() }
        assertEquals(listOf("申论免费公开课"), notStarted.mAdapter.data.map { it.name })
    }

    @Test
    fun myCoursesAreSortedByStudyAndExpiredOnesCannotBePlayed() {
        login("13800000001", "secret1")
        // After booking 102 and 104 and recording 30 of study time on schedule 1003, the test
        // expects status 1 to hold 102's course, status 0 to be empty and status 2 to hold an
        // expired course.
        book(102); book(104)
        runBlocking { ApiFactory.apiService.study(mapOf("scheduleId" to "1003", "studyTime" to "30")) }
        val mine = TestHost.launch(MyCourseActivity::class.java).setup().get()
        val pager = TestHost.all(mine.window.decorView).filterIsInstance<ViewPager2>().first()
        val lists = { TestHost.fragments(mine).filterIsInstance<ListFragment<*, CourseItemEntity>>() }
        // Moving to the last page is what the wait relies on for all three lists to exist; each is
        // done once it has rows or shows NO_DATA.
        pager.currentItem = 2
        settle { lists().size == 3 && lists().all { it.mAdapter.data.isNotEmpty() || it.mEmptyView.getStatus() == com.lorvinix.basic.widget.PageStatus.NO_DATA } }
        // Each list is keyed by its status, taken from the arg_status argument or, when that is
        // missing, from its studyStatus request parameter.
        val byStatus = lists().associate { (it.arguments?.getInt("arg_status") ?: it.mViewModel.params["studyStatus"]!!.toInt()) to it }
        assertEquals(listOf("申论免费公开课"), byStatus.getValue(1).mAdapter.data.map { it.name })
        assertEquals(emptyList<String>(), byStatus.getValue(0).mAdapter.data.map { it.name })
        val expired = byStatus.getValue(2)
        assertEquals(listOf("教资系列课程"), expired.mAdapter.data.map { it.name })
        // The expired course's row hides its play button.
        assertEquals(View.GONE, expired.mRecyclerView.rows(1)[0].findViewById<View>(R.id.btnPlay).visibility)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
    fun aTrialLessonNeedsTheAuditionFlagAndALogin() {
        val course = details(101)
        course.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val catalog = all(course.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is com.valrora.app.module.coursedetails.catalog.NodeAdapter }
        val rows = catalog.rows(3)
        // Rows 1 and 2 are lessons; row 1 shows a play button and row 2 does not.
        assertEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.btnPlay).visibility)
        assertEquals(View.GONE, rows[2].findViewById<View>(R.id.btnPlay).visibility)
        rows[1].findViewById<View>(R.id.btnPlay).performClick()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)

        login("13800000002", "secret2")
        // The same row view after login: the click now opens CoursePlayTryFragment inside the
        // details screen.
        rows[1].findViewById<View>(R.id.btnPlay).performClick()
        settle { TestHost.fragments(course).any { it is CoursePlayTryFragment } }
        val player = all(course.fragment<CoursePlayTryFragment>().requireView()).filterIsInstance<MyVideoPlayer>().first()
        settle { player.playUrl != null }
        // Of the three play infos the player starts on the one ending in -360.mp4.
        assertTrue(player.playUrl.endsWith("/files/v1001-360.mp4"))
        assertEquals(3, player.playInfoList!!.size)
        // The server lists three play infos for v1001 and answers v1002 with status false.
        assertEquals(3, runBlocking { ApiFactory.apiService.getPlayInfo("v1001") }.data!!.size)
        assertFalse(runBlocking { ApiFactory.apiService.getPlayInfo("v1002") }.status)

        TestHost.coverScreens()
        val live = details(103)
        live.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val liveCatalog = all(live.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is com.valrora.app.module.coursedetails.catalog.NodeAdapter }
        liveCatalog.rows(2)[1].findViewById<View>(R.id.btnPlay).performClick()
        settle { TestHost.fragments(live).any { it is CoursePlayTryFragment } }
        val livePlayer = all(live.fragment<CoursePlayTryFragment>().requireView()).filterIsInstance<MyVideoPlayer>().first()
        // The live lesson plays its rtmp stream address as it is.
        assertEquals("rtmp://127.0.0.1/live/1004", livePlayer.playUrl)
    }

    @Test
    fun customerServiceShowsTheContactAndOpensItsApps() {
        val service = TestHost.launch(CustomerServiceActivity::class.java).setup().get()
        settle { service.findViewById<TextView>(R.id.tvQQ).text.contains("10001") }
        service.findViewById<View>(R.id.tvQQ).performClick()
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001", started().dataString)
        service.findViewById<View>(R.id.tvTel).performClick()
        assertEquals("tel:4000000000", started().dataString)
        service.findViewById<View>(R.id.tvWebUrl).performClick()
        assertEquals("https://www.studyapp.example", started().dataString)
        assertTrue(com.lorvinix.basic.utils.SPUtils.getObject(com.valrora.app.module.customerservice.CustomerServiceEntity::class.java) != null)
    }

    @Test
    fun aBoughtCourseShowsItsGroupCodeThenTheCatalog() {
        login("13800000006", "secret6")
        book(102)
        val course = details(102)
        course.findViewById<View>(R.id.btnEnter).performClick()
        settle { runCatching { dialog().findViewById<View>(R.id.tvSkip) != null }.getOrDefault(false) }
        dialog().findViewById<View>(R.id.tvSkip).performClick()
        val catalogs = started()
        assertEquals(CourseCatalogsActivity::class.java.name, catalogs.component!!.className)
        assertEquals(102L, catalogs.getLongExtra("arg_id", 0))
    }

    /**
     * Finds the list whose adapter is the catalogs NodeAdapter and waits for items. If it has
     * fewer than count rows, it taps row 0, which is expected to open its children, then returns
     * the first count rows.
     */
    private fun catalogRows(screen: FragmentActivity, count: Int): List<View> {
        val list = all(screen.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is com.valrora.app.module.coursecatalogs.catalog.NodeAdapter }
        settle { list.adapter!!.itemCount > 0 }
        // Gives the list 300 ms of looper time to settle before its items are counted.
        TestHost.idleFor(300)
        if (list.adapter!!.itemCount < count) list.rows(1)[0].performClick()
        return list.rows(count)
    }

    @Test
    fun aLessonPlaysIntroMainAndOutroAndResumesWhereItStopped() {
        login("13800000006", "secret6")
        book(102)
        val catalogs = TestHost.launch(CourseCatalogsActivity::class.java,
            Intent().putExtra("arg_id", 102L)).setup().get()
        // Row 2 is the lesson. Its play intent is launched through its class name so the
        // controller can pause and resume the activity.
        catalogRows(catalogs, 3)[2].findViewById<View>(R.id.btnPlay).performClick()
        val playIntent = started()
        val play = TestHost.launch(Class.forName(playIntent.component!!.className) as Class<FragmentActivity>, playIntent).setup()
        val player = all(play.get().window.decorView).filterIsInstance<MyVideoPlayer>().first()
        // Playback starts with the intro, and the play info must be loaded before the intro's end
        // can switch to the lesson.
        settle { player.playUrl?.endsWith("intro.mp4") == true }
        settle { play.get().fragment<CoursePlayFragment>().mViewModel.playInfoLiveData.value != null }
        // Ends the intro by calling the completion callback directly.
        player.onAutoCompletion()
        settle { player.playUrl?.endsWith("v1006-360.mp4") == true }
        // 90 seconds of looper time pass during the lesson; pausing then reports progress, and the
        // server records schedule 1006 with study time 90.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        play.pause()
        settle { runBlocking { ApiFactory.apiService.getStudy(102) }.data?.scheduleId == 1006L }
        assertEquals(90L, runBlocking { ApiFactory.apiService.getStudy(102) }.data!!.studyTime)
        play.resume()
        // After resume the lesson's end moves on to the outro.
        player.onAutoCompletion()
        assertTrue(player.playUrl.endsWith("outro.mp4"))
        // The outro's own end plays nothing more.
        player.onAutoCompletion()
        assertEquals(com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_AUTO_COMPLETE, player.currentState)
        play.pause().stop().destroy()

        // With PlayLiveData cleared, the new catalog screen must load the last lesson from the
        // server: id 1006 at position 90.
        PlayLiveData.INSTANCE.value = null
        val again = TestHost.launch(CourseCatalogsActivity::class.java, Intent().putExtra("arg_id", 102L)).setup().get()
        settle { PlayLiveData.INSTANCE.value?.id == 1006L }
        assertEquals(90L, PlayLiveData.INSTANCE.value!!.currentPosition)
        val lesson = catalogRows(again, 3)[2]
        // The last-played lesson's name is drawn in the primary color.
        assertEquals(again.getColor(R.color.colorPrimary), lesson.findViewById<TextView>(R.id.tvName).currentTextColor)
        lesson.findViewById<View>(R.id.btnPlay).performClick()
        val replay = open<FragmentActivity>(started())
        val second = all(replay.window.decorView).filterIsInstance<MyVideoPlayer>().first()
        settle { second.playUrl?.endsWith("intro.mp4") == true }
        settle { replay.fragment<CoursePlayFragment>().mViewModel.playInfoLiveData.value != null }
        // Without a header clip the lesson itself starts, with no intro to end.
        replay.fragment<CoursePlayFragment>().mViewModel.playHeaderUrl.value = ""
        // Once the header URL is emptied the player moves to the lesson and seeks to the saved 90.
        settle { second.playUrl?.endsWith("v1006-360.mp4") == true }
        assertEquals(90L, second.getCurrentPosition())

        // A live lesson plays its stream, with no intro loaded over it.
        val live = TestHost.launch(CourseCatalogsActivity::class.java, Intent().putExtra("arg_id", 103L)).setup().get()
        // Course 103's row 1 is a live lesson; after 500 ms the player still holds the stream
        // address, so no intro replaced it.
        catalogRows(live, 2)[1].findViewById<View>(R.id.btnPlay).performClick()
        val stream = all(open<FragmentActivity>(started()).window.decorView).filterIsInstance<MyVideoPlayer>().first()
        TestHost.idleFor(500)
        assertEquals("rtmp://127.0.0.1/live/1004", stream.playUrl)
    }

    @Test
    fun anEmptyCommentIsRefusedAndASavedOneIsListed() {
        login("13800000006", "secret6")
        book(102)
        val catalogs = TestHost.launch(CourseCatalogsActivity::class.java, Intent().putExtra("arg_id", 102L)).setup().get()
        catalogRows(catalogs, 2)[1].findViewById<View>(R.id.btnPlay).performClick()
        val play = open<FragmentActivity>(started())
        val comments = play.fragment<ListFragment<*, CommentEntity>>()
        // The list is ready once it shows NO_DATA or has rows, and its size is the baseline.
        settle { comments.mEmptyView.getStatus() == com.lorvinix.basic.widget.PageStatus.NO_DATA || comments.mAdapter.data.isNotEmpty() }
        val before = comments.mAdapter.data.size
        play.findViewById<EditText>(R.id.etInputComment).setText("   ")
        play.findViewById<View>(R.id.tvSubmitComment).performClick()
        TestHost.idleFor(300)
        // The server's comment rows for course 102 are still as many as before the blank submit.
        assertEquals(before, runBlocking { ApiFactory.apiService.getCourseCommentListById(mutableMapOf("id" to "102")) }.data!!.rows.size)
        play.findViewById<EditText>(R.id.etInputComment).setText("很实用的课")
        play.findViewById<View>(R.id.tvSubmitComment).performClick()
        settle { comments.mAdapter.data.any { it.comments == "很实用的课" } }
        assertEquals("周杰", comments.mAdapter.data.first { it.comments == "很实用的课" }.mebName)
        assertEquals("", play.findViewById<EditText>(R.id.etInputComment).text.toString())
    }
}
