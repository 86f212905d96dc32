/*
 * Runs the question-bank tab of the main screen under Robolectric. It covers the subject choice,
 * real and mock paper lists with a year filter, a paper's info and exam pages, locked papers, the
 * wrong-question book and the exam page's JavaScript bridge. Five of the six tests open
 * MainActivity on tab index 1 through examTab and choose a subject through pick. They then read
 * rows from the first ListFragment2 a screen hosts, through list. The chosen subject is stored
 * through SPUtils, so the first test launches a fresh MainActivity and expects the same subject in
 * its title.
 */
package com.valrora.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.lorvinix.basic.widget.EmptyView
import com.lorvinix.basic.widget.MyVideoPlayer
import com.lorvinix.basic.widget.PageStatus
import com.valrora.app.TestHost.all
import com.valrora.app.TestHost.clickRow
import com.valrora.app.TestHost.dialog
import com.valrora.app.TestHost.find
import com.valrora.app.TestHost.loaded
import com.valrora.app.TestHost.login
import com.valrora.app.TestHost.open
import com.valrora.app.TestHost.row
import com.valrora.app.TestHost.settle
import com.valrora.app.TestHost.started
import com.valrora.app.TestHost.toast
import com.valrora.app.common.UserAccountManger
import com.valrora.app.module.login.LoginActivity
import com.valrora.app.module.main.MainActivity
import com.valrora.app.moduleexam.baselist.ListFragment2
import com.valrora.app.moduleexam.entity.ErrorItemEntity
import com.valrora.app.moduleexam.entity.PaperItemEntity
import com.valrora.app.moduleexam.entity.SubjectItemEntity
import com.valrora.app.moduleexam.module.exambrowser.ExamBrowserActivity
import com.valrora.app.moduleexam.module.paperinfo.PaperInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ExamTest {
    @Before
    fun prepare() = TestHost.prepare()

    /**
     * Finds the first ListFragment2 among the activity's fragments and casts its element type to
     * the caller's T. Erasure means the cast is not checked when it is made, so a wrong T fails
     * only when a row is read as T. If no ListFragment2 is hosted, first throws
     * NoSuchElementException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> FragmentActivity.list(): ListFragment2<*, T> =
        TestHost.fragments(this).first { it is ListFragment2<*, *> } as ListFragment2<*, T>

    /**
     * Each call launches a new MainActivity and selects tab index 1, so calling it twice gives a
     * restarted screen. The !! fails if the layout has fewer than two tabs. The 300 ms idle lets
     * the tab's fragment start its first load.
     */
    private fun examTab(): FragmentActivity = TestHost.launch(MainActivity::class.java).setup().get().also {
        it.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        TestHost.idleFor(300)
    }

    /**
     * The title click and the lookup of the subject row run together inside settle. runCatching
     * turns a missing dialog or row into a failed attempt instead of an exception. Only after a
     * row with that text has been found is it clicked.
     */
    private fun pick(screen: FragmentActivity, subject: String) {
        settle { runCatching { screen.findViewById<View>(R.id.tvTitle).performClick(); dialog().find(subject) }.isSuccess }
        dialog().clickRow(subject)
    }

    private fun titles(list: List<PaperItemEntity>) = list.map { it.paperTitle }

    /**
     * Choosing a subject filters the same list fragment in place, and the last choice is
     * persisted.
     */
    @Test
    fun aPickedSubjectFiltersThePapersAndSurvivesARestart() {
        login("13800000003", "secret3")
        val exam = examTab()
        pick(exam, "综合素质")
        val papers = exam.list<PaperItemEntity>()
        // loaded is given the expected titles, so the assertion reads the adapter only after the
        // first subject's single paper has arrived.
        assertEquals(listOf("2026年综合素质真题"), titles(papers.mAdapter.loaded { titles(it) == listOf("2026年综合素质真题") }))
        pick(exam, "行测")
        // papers still refers to the fragment from the first pick, so the second pick must reload
        // it from one row to three.
        assertEquals(3, papers.mAdapter.loaded { it.size == 3 }.size)
        // The selection is stored as a whole SubjectItemEntity, read back by its class, and the
        // subject name is compared.
        assertEquals("行测", com.lorvinix.basic.utils.SPUtils.getObject(SubjectItemEntity::class.java)!!.subjectName)

        val restarted = examTab()
        // The fresh screen has to restore the stored subject into tvTitle without another pick.
        settle { restarted.findViewById<TextView>(R.id.tvTitle).text.contains("行测") }
        assertTrue(restarted.findViewById<TextView>(R.id.tvTitle).text.contains("行测"))
    }

    @Test
    fun realAndMockPapersFilterByYear() {
        login("13800000003", "secret3")
        val exam = examTab()
        pick(exam, "行测")
        // tvExamReal starts a list activity. started takes that intent and open brings the
        // activity up.
        exam.findViewById<View>(R.id.tvExamReal).performClick()
        val real = open<FragmentActivity>(started())
        val list = real.list<PaperItemEntity>()
        assertEquals(listOf("2026年广东行测真题", "2025年广东行测真题"), titles(list.mAdapter.loaded { it.size == 2 }))
        // Tapping the list's toolbar title opens a year picker as a PopupWindow. It is reached
        // through the application shadow's latestPopupWindow because it is not a dialog.
        list.requireView().findViewById<View>(R.id.toolbar_title).performClick()
        val years = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        settle { runCatching { years.find("2025") }.isSuccess }
        // Picking the older year narrows the two real papers down to the one from that year.
        years.clickRow("2025")
        assertEquals(listOf("2025年广东行测真题"), titles(list.mAdapter.loaded { it.size == 1 }))

        // The mock list is opened from the exam screen, not from the real-paper screen, so the
        // year filter chosen above does not reach it.
        exam.findViewById<View>(R.id.tvExamMock).performClick()
        val mock = open<FragmentActivity>(started())
        assertEquals(listOf("行测模拟卷一"), titles(mock.list<PaperItemEntity>().mAdapter.loaded { it.size == 1 }))
    }

    @Test
    fun aPaperOpensItsSectionsAndTheExamPage() {
        // login returns the user, whose token must reappear in the exam page URL.
        val user = login("13800000003", "secret3")
        val exam = examTab()
        pick(exam, "行测")
        val papers = exam.list<PaperItemEntity>()
        val rows = papers.mAdapter.loaded { it.size == 3 }
        // The row is located by paper id rather than by position, so the server's ordering does
        // not matter.
        papers.mAdapter.row(rows.indexOfFirst { it.id == 301L }).performClick()
        val info = open<FragmentActivity>(started())
        // Waits until a section name appears in any TextView of the info screen's view tree.
        settle { all(info.window.decorView).any { it is TextView && it.text.contains("言语理解") } }
        info.findViewById<View>(R.id.btnStart).performClick()
        // btnStart must start ExamBrowserActivity. Its arg_url carries the token, paper 301 and
        // the first topic.
        val page = started()
        assertEquals(ExamBrowserActivity::class.java.name, page.component!!.className)
        val url = page.getStringExtra("arg_url")!!
        assertTrue(url, url.contains("token=${user.token}") && url.contains("paperId=301") && url.contains("topicNo=1"))

        // The answer-sheet button inside the same paper row opens a different page for that paper.
        papers.mAdapter.row(rows.indexOfFirst { it.id == 301L }).findViewById<View>(R.id.tvAnswerSheet).performClick()
        val sheet = started().getStringExtra("arg_url")!!
        assertTrue(sheet, sheet.contains("answerCardFromApp") && sheet.contains("paperId=301"))

        // Signed out, the server refuses the sections and the page offers a reload.
        UserAccountManger.user = null
        // The info screen is launched directly with arg_id, without going through the list.
        val refused = TestHost.launch(PaperInfoActivity::class.java, Intent().putExtra("arg_id", 301L)).setup().get()
        // Reads the state of the first EmptyView in the tree each time it is called. first throws
        // if the screen has none.
        val status = { all(refused.window.decorView).filterIsInstance<EmptyView>().first().getStatus() }
        settle { status() == PageStatus.ERROR }
        assertEquals(PageStatus.ERROR, status())
    }

    @Test
    fun aLockedPaperIsUnlockedOnceThenInviteIsOffered() {
        // No login happens before this point, so tapping locked paper 302 must lead to
        // LoginActivity instead of the unlock dialog.
        val exam = examTab()
        pick(exam, "行测")
        val papers = exam.list<PaperItemEntity>()
        val rows = papers.mAdapter.loaded { it.size == 3 }
        papers.mAdapter.row(rows.indexOfFirst { it.id == 302L }).performClick()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)

        login("13800000006", "secret6")
        papers.mAdapter.row(rows.indexOfFirst { it.id == 302L }).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { toast() == "解锁成功" }
        // The unlock is written into the row's own entity and into the user's remaining count.
        // That count drops to 0, so this account had exactly one unlock.
        assertEquals(0, rows.first { it.id == 302L }.locked)
        assertEquals(0, UserAccountManger.user!!.lockNum)

        // Paper 303 is also locked. With no unlocks left, the dialog text must report that the
        // quota is used up.
        papers.mAdapter.row(rows.indexOfFirst { it.id == 303L }).performClick()
        val refused = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(refused.findViewById<TextView>(android.R.id.message)!!.text.contains("解锁卷已用完"))
        // The negative button of the refusal leads to the invite flow, seen as a
        // ShareDialogFragment added to the exam screen.
        refused.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle { TestHost.fragments(exam).any { it is com.valrora.app.dialog.ShareDialogFragment } }
        assertTrue(TestHost.fragments(exam).any { it is com.valrora.app.dialog.ShareDialogFragment })
    }

    @Test
    fun theWrongQuestionBookOpensTheAnswerPage() {
        // The user's id must appear in the answer-page URL opened from the wrong-question book.
        val user = login("13800000001", "secret1")
        val exam = examTab()
        pick(exam, "行测")
        exam.findViewById<View>(R.id.tvExamError).performClick()
        val errors = open<FragmentActivity>(started())
        val list = errors.list<ErrorItemEntity>()
        // The list holds ErrorItemEntity rows, one per category. Each row's category name is
        // compared in order.
        assertEquals(listOf("常识判断", "言语理解"), list.mAdapter.loaded { it.size == 2 }.map { it.categoryName })
        // Row 1 is the second category. Its link must point at the answer page for topic 72.
        list.mAdapter.row(1).performClick()
        val url = started().getStringExtra("arg_url")!!
        assertTrue(url, url.contains("answerDes") && url.contains("userId=${user.id}") && url.contains("quTopicId=72"))
    }

    @Test
    fun theExamPageBridgePlaysAVideoExplanation() {
        login("13800000001", "secret1")
        // The browser is launched directly on an answer-page URL, without going through the lists.
        val browser = TestHost.launch(ExamBrowserActivity::class.java, Intent().putExtra("arg_title", "解析").putExtra("arg_url", "https://tk.example/#/answerDes/")).setup().get()
        val web = all(browser.window.decorView).filterIsInstance<android.webkit.WebView>().first()
        // The bridge object is fetched by the name the page calls, nativeMethod. It is invoked
        // reflectively because its type is not referenced here.
        val bridge = shadowOf(web).getJavascriptInterface("nativeMethod")
        // The page's calls come on the WebView's own thread.
        Thread { bridge.javaClass.getMethod("videoResolution", String::class.java).invoke(bridge, "ev2") }.apply { start(); join() }
        // A video explanation appears as a VideoPlayFragment added to the browser activity.
        settle { TestHost.fragments(browser).any { it is com.valrora.app.moduleexam.module.exambrowser.VideoPlayFragment } }
        val player = all(browser.window.decorView).filterIsInstance<MyVideoPlayer>().first()
        // Expects three play-info entries, with the current play URL on the 360 file for ev2.
        settle { player.playUrl != null }
        assertTrue(player.playUrl, player.playUrl.endsWith("/files/ev2-360.mp4"))
        assertEquals(3, player.playInfoList!!.size)
    }
}
