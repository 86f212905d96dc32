/*
 * Covers course file downloads. A course's catalog leads to its download screen, and files are
 * saved under courseFile/<user id>/<course id>. A data screen groups courses with downloaded
 * counts and offers share and delete from a long-press menu. The file's target path is kept inside
 * its course folder, and a version 1 Room database opens through MIGRATION_1_2. Rows come from the
 * last RecyclerView on screen after waiting for the expected item count, and a file existing on
 * disk marks a download as finished.
 */
package com.valrora.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.valrora.app.TestHost.all
import com.valrora.app.TestHost.login
import com.valrora.app.TestHost.open
import com.valrora.app.TestHost.rows
import com.valrora.app.TestHost.settle
import com.valrora.app.TestHost.started
import com.valrora.app.entity.CourseFileItemEntity
import com.valrora.app.module.coursecatalogs.CourseCatalogsActivity
import com.valrora.app.module.coursedata.CourseDataActivity
import com.valrora.app.room.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    @Before
    fun prepare() = TestHost.prepare()

    /**
     * Waits for exactly count items in the last RecyclerView; callers pass the number they expect,
     * such as 2 while two files remain and 1 after one is deleted.
     */
    private fun FragmentActivity.rows(count: Int): List<View> {
        val list = all(window.decorView).filterIsInstance<RecyclerView>().last()
        settle { list.adapter!!.itemCount == count }
        return list.rows(count)
    }

    /** From the course catalog's services tab to the download screen, as a user goes. */
    private fun downloads(courseId: Long): FragmentActivity {
        // Tab 1 of the catalog holds the download button, which is awaited and given 300 ms of
        // looper time before the click.
        val catalogs = TestHost.launch(CourseCatalogsActivity::class.java, Intent().putExtra("arg_id", courseId)).setup().get()
        catalogs.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        settle { catalogs.findViewById<View>(R.id.btnDownload) != null }
        TestHost.idleFor(300)
        catalogs.findViewById<View>(R.id.btnDownload).performClick()
        return open(started())
    }

    /**
     * Clicking the row starts its download; the file appearing on disk ends the wait, and 200 ms
     * more lets the row update its status.
     */
    private fun download(screen: FragmentActivity, row: Int, file: File) {
        screen.rows(row + 1)[row].performClick()
        settle { file.exists() }
        TestHost.idleFor(200)
    }

    /**
     * Files are kept per user, under filesDir/courseFile/<user id>, with a folder per course below
     * it.
     */
    private fun userDir() = File(RuntimeEnvironment.getApplication().filesDir, "courseFile/${com.valrora.app.common.UserAccountManger.user!!.id}")

    @Test
    fun materialsAreDownloadedListedOpenedSharedAndDeleted() {
        login("13800000002", "secret2")
        val notes = File(userDir(), "101/行测讲义.pdf")
        val paper = File(userDir(), "101/行测真题.doc")
        val essay = File(userDir(), "102/申论范文.pdf")
        val first = downloads(101)
        download(first, 0, notes)
        download(first, 1, paper)
        // The saved body is the text the test server serves for this file.
        assertEquals("课程资料 course101-exam.doc\n", paper.readText())
        // The first row shows 已下载 once its download is recorded.
        settle { first.rows(2)[0].findViewById<View>(R.id.tvStatus).isShown }
        assertEquals("已下载", first.rows(2)[0].findViewById<TextView>(R.id.tvStatus).text.toString())
        first.rows(2)[0].performClick()
        val opened = started().let { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith("content://com.valrora.app.fileprovider/"))
        download(downloads(102), 0, essay)

        val data = TestHost.launch(CourseDataActivity::class.java).setup().get()
        // Courses are listed with downloaded/total counts: 102 with 1 of 1, 101 with 2 of 2.
        val courses = data.rows(2).map { it.findViewById<TextView>(R.id.tvName).text.toString() to it.findViewById<TextView>(R.id.tvCount).text.toString() }
        assertEquals(listOf("申论免费公开课" to "已下载: 1/1", "行测精讲班" to "已下载: 2/2"), courses)
        data.rows(2)[1].performClick()
        val files = open<FragmentActivity>(started())
        files.rows(2)[0].performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Menu item 0 of the long-press dialog shares the file through a chooser.
        assertEquals(Intent.ACTION_SEND, started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // Item 1 deletes: the list shrinks from 2 to 1 to 0 rows, both files of course 101 leave
        // the disk, and 101 drops off the data screen while 102's file stays.
        for (left in listOf(2, 1)) {
            files.rows(left)[0].performLongClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
            TestHost.idleFor(200)
        }
        assertFalse(notes.exists() || paper.exists())
        assertTrue(essay.exists())
        assertEquals(listOf("申论免费公开课"), data.rows(1).map { it.findViewById<TextView>(R.id.tvName).text.toString() })
    }

    @Test
    fun aFileNameMayNotLeaveTheCourseFolder() {
        login("13800000002", "secret2")
        val inside = Gson().fromJson("""{"courseId":7,"fileName":"讲义","aliyunUrl":"http://h/a.pdf"}""", CourseFileItemEntity::class.java)
        // A plain name maps to <course id>/<name> under the user folder, with the extension taken
        // from aliyunUrl: 讲义 with a.pdf gives 7/讲义.pdf.
        assertEquals(File(userDir(), "7/讲义.pdf").canonicalPath, inside.localFile.canonicalPath)
        val outside = Gson().fromJson("""{"courseId":7,"fileName":"../8/x","aliyunUrl":"http://h/a.pdf"}""", CourseFileItemEntity::class.java)
        // "../8/x" would resolve into course 8's folder, so reading localFile throws
        // IllegalArgumentException.
        assertTrue(runCatching { outside.localFile }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun aVersionOneDatabaseOpensAtVersionTwo() {
        val app = RuntimeEnvironment.getApplication()
        app.openOrCreateDatabase("v1.db", 0, null).apply {
            execSQL("CREATE TABLE courses (id INTEGER NOT NULL, name TEXT NOT NULL, totalCount INTEGER NOT NULL, PRIMARY KEY(id))")
            execSQL("CREATE TABLE courseFiles (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, courseId INTEGER NOT NULL, name TEXT NOT NULL, filePath TEXT NOT NULL)")
            execSQL("CREATE TABLE user (uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, first_name TEXT NOT NULL, age INTEGER NOT NULL)")
            execSQL("INSERT INTO courses VALUES (101, '行测精讲班', 2)")
            execSQL("INSERT INTO courseFiles (courseId, name, filePath) VALUES (101, '讲义', '/x/讲义.pdf')")
            version = 1
            close()
        }
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "v1.db").allowMainThreadQueries()
            .addMigrations(AppDatabase.MIGRATION_1_2).build()
        // Rows kept from version 1 are found under user id 0 after the migration.
        assertEquals(listOf("行测精讲班"), db.courseDao().loadAllCoursesByUserId(0).map { it.name })
        // The one file row of course 101 is counted under user id 0.
        assertEquals(1L, db.courseFileDao().queryCountByUserIdAndCourseId(0, 101))
        db.close()
    }
}
