/*
 * Robolectric tests that drive the app's order flows end to end against the BackendServer that
 * TestHost starts: buying a course, starting a group buy, handling pay responses, managing
 * addresses, listing coupons and acting on orders by status. Before each test, the @Before method
 * ends the activities of the previous test and clears the cached user. Most tests then log in a
 * test account and seed data through ApiFactory.apiService. A click that starts a screen is
 * followed by started(), which waits for the intent, and open(), which builds that activity, so
 * clicks and opens must follow the order in which the app starts screens. Waits use settle or
 * loaded, which idle the main looper until a condition holds or about 10 s pass; a wait that times
 * out returns quietly, and the assertion after it fails.
 */
package com.valrora.app

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.basic.baselist.ListFragment
import com.lorvinix.basic.common.RxBus
import com.tencent.mm.opensdk.modelpay.PayResp
import com.valrora.app.TestHost.all
import com.valrora.app.TestHost.details
import com.valrora.app.TestHost.dialog
import com.valrora.app.TestHost.find
import com.valrora.app.TestHost.fragment
import com.valrora.app.TestHost.loaded
import com.valrora.app.TestHost.login
import com.valrora.app.TestHost.open
import com.valrora.app.TestHost.row
import com.valrora.app.TestHost.settle
import com.valrora.app.TestHost.started
import com.valrora.app.TestHost.toast
import com.valrora.app.entity.AddressEntity
import com.valrora.app.entity.CouponItemEntity
import com.valrora.app.entity.OrderItemEntity
import com.valrora.app.entity.event.OrderPaySuccessEvent
import com.valrora.app.module.addresslist.AddressListActivity
import com.valrora.app.module.checkoutcounter.CheckoutCounterActivity
import com.valrora.app.module.coursedetails.CourseDetailsActivity
import com.valrora.app.module.couponviewpage.CouponViewPageActivity
import com.valrora.app.module.couponviewpage.child.CouponChildListFragment
import com.valrora.app.module.myorder.MyOrderActivity
import com.valrora.app.module.pintuandetails.PinTuanDetailsActivity
import com.valrora.app.net.ApiFactory
import com.valrora.app.wxapi.WXPayEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrderTest {
    /**
     * Runs before every test so it starts with no activities left over, no logged-in user and
     * ARouter bound to this run's application.
     */
    @Before
    fun prepare() = TestHost.prepare()

    /**
     * Generic arguments are erased at runtime, so this returns the first ListFragment in the
     * activity's fragment tree, child fragments included; T only types the adapter data for the
     * caller.
     */
    private inline fun <reified T : Any> FragmentActivity.list(): ListFragment<*, T> = fragment()

    /**
     * Saves an address for the logged-in user straight through the API, so screens opened later
     * find it without the form; isDefault becomes defaultFlag "1" or "0".
     */
    private fun addAddress(name: String, isDefault: Boolean) = runBlocking {
        ApiFactory.apiService.saveAddress(mapOf("consignee" to name, "phonenumber" to "13700000000", "province" to "440000",
            "city" to "440100", "district" to "440106", "comboAddr" to "广东省广州市天河区", "addr" to "体育西路1号", "defaultFlag" to if (isDefault) "1" else "0"))
    }

    /**
     * Lists the logged-in user's bookings with one status, sent as a string; it throws if the
     * response has no data. Status 0 holds unpaid orders and status 1 paid ones, as the assertions
     * in these tests expect.
     */
    private fun orders(status: Int) = runBlocking { ApiFactory.apiService.getBookingList(mutableMapOf("status" to "$status")) }.data!!.rows

    /**
     * Buying course 101 is refused without an address. Picking an address and the first coupon
     * lowers 199.0 to 179.0. Paying fails here, so the order stays unpaid, and a second buy is
     * sent to My Orders.
     */
    @Test
    fun aPaidCourseIsOrderedWithAnAddressAndACouponAndStaysUnpaid() {
        login("13800000001", "secret1")
        details(101).findViewById<View>(R.id.btnBuy).performClick()
        val confirm = open<FragmentActivity>(started())
        // The confirm screen fills the price from a request after it opens, so the checks wait for
        // it.
        settle { confirm.findViewById<View>(R.id.tvPrice).let { (it as TextView).text.isNotEmpty() } }
        assertEquals("199.0", confirm.findViewById<TextView>(R.id.tvPrice).text.toString())
        // find throws when no view shows this text, so this line asserts that the course period is
        // on screen.
        confirm.findViewById<View>(R.id.content).find("2027-01-01~2027-03-01")
        confirm.findViewById<View>(R.id.btnBuy).performClick()
        // With no address picked, buying only shows a toast and starts no screen.
        assertEquals("请选择地址", toast())

        // The address is saved after the confirm screen has loaded, so that screen still has no
        // address until the picker is used.
        addAddress("李明", true)
        confirm.findViewById<View>(R.id.clAddress).performClick()
        val picker = open<FragmentActivity>(started())
        // row(0) counts past the adapter's headers and scrolls the row into view before returning
        // it.
        picker.list<AddressEntity>().mAdapter.loaded { it.isNotEmpty() }
        picker.list<AddressEntity>().mAdapter.row(0).performClick()
        assertTrue(picker.isFinishing)
        settle { confirm.findViewById<TextView>(R.id.tvName).text.toString() == "李明" }

        confirm.findViewById<View>(R.id.btnCoupon).performClick()
        val coupons = open<FragmentActivity>(started())
        val offered = coupons.list<CouponItemEntity>().mAdapter.loaded { it.size == 2 }
        assertEquals(listOf("新人立减券", "无门槛券"), offered.map { it.name })
        coupons.list<CouponItemEntity>().mAdapter.row(0).performClick()
        assertTrue(coupons.isFinishing)
        // The first coupon takes 199.0 down to 179.0, so it is worth 20 on this course.
        settle { confirm.findViewById<TextView>(R.id.tvPrice).text.toString() == "179.0" }
        assertEquals("179.0", confirm.findViewById<TextView>(R.id.tvPrice).text.toString())

        confirm.findViewById<View>(R.id.btnBuy).performClick()
        val checkout = started()
        assertEquals(CheckoutCounterActivity::class.java.name, checkout.component!!.className)
        val counter = open<FragmentActivity>(checkout)
        // The pay button shows the discounted amount with two decimals.
        assertTrue(counter.findViewById<TextView>(R.id.btnPay).text.contains("179.00"))
        // The toast count is kept so that the wait notices a new toast even if its text repeats an
        // earlier one.
        val shown = org.robolectric.shadows.ShadowToast.shownToastCount()
        counter.findViewById<View>(R.id.btnPay).performClick()
        settle { org.robolectric.shadows.ShadowToast.shownToastCount() > shown }
        assertTrue(toast()!!.isNotEmpty() && toast() != "支付成功")
        // The test picks the WeChat option and pays again, then waits 500 ms for that attempt's
        // requests before it reads the server.
        counter.findViewById<View>(R.id.tvPayWx).performClick()
        counter.findViewById<View>(R.id.btnPay).performClick()
        TestHost.idleFor(500)
        // Both attempts leave exactly one unpaid booking for course 101, at 179.00, and no paid
        // one, so retrying creates no second booking.
        assertEquals(listOf("179.00"), orders(0).filter { it.courseId == 101L }.map { it.amountStr })
        assertEquals(0, orders(1).count { it.courseId == 101L })

        // A new buy of the same course preselects the saved default address.
        details(101).findViewById<View>(R.id.btnBuy).performClick()
        val second = open<FragmentActivity>(started())
        settle { second.findViewById<TextView>(R.id.tvName).text.toString() == "李明" }
        second.findViewById<View>(R.id.btnBuy).performClick()
        val myOrders = started()
        assertEquals(MyOrderActivity::class.java.name, myOrders.component!!.className)
        // getIntExtra defaults to 0, so a missing extra also fails the check that My Orders opens
        // on tab index 2.
        assertEquals(2, myOrders.getIntExtra("arg_index", 0))
        settle { toast() == "您有该课程的未付款订单，请先付款" }
    }

    /**
     * The group-buy confirm screen has no coupon section. The checkout gets a type-1 order of
     * 99.00. The group page shows a countdown, and its share path names the group and the sharer.
     * A router deep link opens the same page.
     */
    @Test
    fun aGroupBuyIsStartedAndItsDetailsShow() {
        login("13800000002", "secret2")
        addAddress("王芳", true)
        val course = details(101)
        course.findViewById<View>(R.id.btnPtBuy).performClick()
        // The group dialog appears only after a request, and dialog() throws while none is
        // showing, hence runCatching.
        settle { runCatching { dialog().findViewById<View>(R.id.btnStart) != null }.getOrDefault(false) }
        dialog().findViewById<View>(R.id.btnStart).performClick()
        val confirm = open<FragmentActivity>(started())
        assertEquals("去拼团", confirm.findViewById<TextView>(R.id.btnBuy).text.toString())
        assertEquals(View.GONE, confirm.findViewById<View>(R.id.flCoupon).visibility)
        settle { confirm.findViewById<TextView>(R.id.tvName).text.toString() == "王芳" }
        confirm.findViewById<View>(R.id.btnBuy).performClick()
        val checkout = started()
        // The checkout receives the order as JSON in an extra; Gson rebuilds it so the amount and
        // type can be checked.
        val order = com.google.gson.Gson().fromJson(checkout.getStringExtra("OrderItemEntity"), OrderItemEntity::class.java)
        assertEquals("99.00", order.amountStr)
        assertEquals(1, order.type)

        // The group page is opened directly with the instance id from the order, not through the
        // checkout.
        val group = TestHost.launch(PinTuanDetailsActivity::class.java, Intent().putExtra("arg_id", order.pintuanInstanceId)).setup().get()
        settle { group.findViewById<TextView>(R.id.tvTitle).text.toString() == "行测精讲班" }
        assertEquals(View.VISIBLE, group.findViewById<View>(R.id.llCountDown).visibility)
        assertTrue(group.findViewById<TextView>(R.id.tvMemberCount).text.contains("2"))
        // Sharing needs the WeChat package to look installed, so that the SDK starts the activity
        // that sentToWeChat waits for.
        TestHost.install("com.tencent.mm")
        group.findViewById<View>(R.id.btnShare).performClick()
        val shared = TestHost.sentToWeChat()
        val path = (shared.message.mediaObject as com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject).path
        // The path doubles as the failure message. The sharer id is the phone number of the
        // logged-in account.
        assertTrue(path, path.contains("group-detail") && path.contains("pintuanInstanceId=${order.pintuanInstanceId}") && path.contains("shareId=13800000002"))
        // The same page also opens from a VIEW intent whose router URI carries the instance id as
        // a query parameter.
        val deepLink = TestHost.launch(PinTuanDetailsActivity::class.java,
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse("router://pintuan?id=${order.pintuanInstanceId}"))).setup().get()
        settle { deepLink.findViewById<TextView>(R.id.tvTitle).text.toString() == "行测精讲班" }
    }

    /**
     * Each errCode launches WXPayEntryActivity with a response built as the SDK delivers it. Codes
     * -2 and -1 close the screen with a toast, and only 0 posts OrderPaySuccessEvent on RxBus.
     */
    @Test
    fun aWeChatPayResponseClosesAndOnlySuccessCountsAsPaid() {
        var paid = 0
        // Counts every OrderPaySuccessEvent posted on the default bus until the subscription is
        // disposed at the end of the test.
        val subscription = RxBus.getDefaultInstance().toObservable(OrderPaySuccessEvent::class.java).subscribe { paid++ }
        fun respond(code: Int): WXPayEntryActivity {
            val bundle = android.os.Bundle()
            // Every response carries the same errStr, but only the -1 toast includes it.
            PayResp().apply { errCode = code; errStr = "签名错误" }.toBundle(bundle)
            val intent = TestHost.fromWeChat(com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_PAY_BY_WX, bundle)
            return TestHost.launch(WXPayEntryActivity::class.java, intent).setup().get()
        }
        val cancelled = respond(-2)
        assertEquals("取消支付", toast())
        assertTrue(cancelled.isFinishing)
        respond(-1)
        assertEquals("支付错误:签名错误", toast())
        assertEquals(0, paid)
        respond(0)
        assertEquals("支付成功", toast())
        assertEquals(1, paid)
        subscription.dispose()
    }

    /**
     * Adds an address through the form, then edits it, makes it the default and deletes it after
     * confirming.
     */
    @Test
    fun addressesAreAddedEditedMadeDefaultAndDeleted() {
        login("13800000003", "secret3")
        val list = TestHost.launch(AddressListActivity::class.java).setup().get()
        val toolbar = list.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertTrue(toolbar.isShown && toolbar.navigationIcon != null)
        assertEquals(list.title, list.findViewById<TextView>(R.id.toolbar_title).text)
        val addresses = list.list<AddressEntity>()
        // The condition is true at once, so this only idles the main looper once, enough for the
        // footer to be laid out before it is clicked.
        addresses.mAdapter.loaded { true }
        addresses.mAdapter.footerLayout!!.getChildAt(0).performClick()
        val add = open<FragmentActivity>(started())
        val page = add.findViewById<View>(R.id.content)
        val save = add.findViewById<View>(R.id.btnSave)
        (page.find("收货人") as EditText).setText("张伟")
        (page.find("手机号码") as EditText).setText("13800000003")
        (page.find("详细地址") as EditText).setText("科技园1号")
        // With name, phone and detail filled but no region, Save must stay disabled.
        TestHost.idleFor(100)
        assertTrue(!save.isEnabled)
        add.findViewById<View>(R.id.tvArea).performClick()
        // The region is picked in three dialog steps; each step waits for the next level's row to
        // appear before clicking it.
        for (region in listOf("广东省", "深圳市", "南山区")) {
            settle { runCatching { dialog().find(region) }.isSuccess }
            with(TestHost) { dialog().clickRow(region) }
        }
        settle { save.isEnabled }
        save.performClick()
        settle { add.isFinishing }
        assertEquals(listOf("张伟"), addresses.mAdapter.loaded { it.size == 1 }.map { it.consignee })

        addresses.mAdapter.row(0).findViewById<View>(R.id.ivEdit).performClick()
        val edit = open<FragmentActivity>(started())
        (edit.findViewById<View>(R.id.content).find("收货人") as EditText).setText("张伟伟")
        // Switching on the form's first Switch makes the address the default, which the check
        // after saving sees as defaultFlag 1.
        all(edit.findViewById(R.id.content)).filterIsInstance<android.widget.Switch>().first().isChecked = true
        edit.findViewById<View>(R.id.btnSave).performClick()
        settle { addresses.mAdapter.data.firstOrNull()?.consignee == "张伟伟" }
        assertEquals(1, addresses.mAdapter.data[0].defaultFlag)

        addresses.mAdapter.row(0).findViewById<View>(R.id.ivEdit).performClick()
        val delete = open<FragmentActivity>(started())
        delete.findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { addresses.mAdapter.data.isEmpty() }
        assertEquals(0, addresses.mAdapter.data.size)
    }

    /**
     * ViewPager2 creates pages as they are reached, so moving to page 1 and then page 2 makes all
     * three coupon lists exist.
     */
    @Test
    fun couponsAreListedByStatus() {
        login("13800000001", "secret1")
        val screen = TestHost.launch(CouponViewPageActivity::class.java).setup().get()
        val pager = all(screen.window.decorView).filterIsInstance<androidx.viewpager2.widget.ViewPager2>().first()
        pager.currentItem = 1
        TestHost.idleFor(500)
        pager.currentItem = 2
        val lists = { TestHost.fragments(screen).filterIsInstance<ListFragment<*, CouponItemEntity>>() }
        settle { lists().size == 3 && lists().all { it.mAdapter.data.isNotEmpty() } }
        // The lists are compared as a set because the fragment manager's order need not follow
        // page order.
        assertEquals(setOf(listOf("新人立减券", "无门槛券"), listOf("旧券"), listOf("过期券")),
            lists().map { list -> list.mAdapter.data.map { it.name } }.toSet())

        // A list whose view is rebuilt, as on coming back from the back stack, fills the new view;
        // a rotated screen keeps the list's model.
        val host = TestHost.launch(AppCompatActivity::class.java).setup()
        // List index 0 is the one that holds the two coupons.
        val list = CouponChildListFragment.newInstance(0)
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, list, "list").commitNow()
        list.mAdapter.loaded { it.size == 2 }
        // Detaching and attaching destroys and rebuilds the fragment's view while keeping the
        // fragment, so the new RecyclerView must get the same adapter.
        host.get().supportFragmentManager.beginTransaction().detach(list).commitNow()
        host.get().supportFragmentManager.beginTransaction().attach(list).commitNow()
        assertSame(list.mAdapter, list.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter)
        val model = list.mViewModel
        // recreate() rebuilds the activity and its fragments as a rotation would; the fragment
        // restored by tag must keep the same view model instance.
        host.recreate()
        assertSame(model, (host.get().supportFragmentManager.findFragmentByTag("list") as CouponChildListFragment).mViewModel)
    }

    @Test
    fun myOrdersOpenWhatEachStatusLeadsTo() {
        login("13800000005", "secret5")
        // This booking is made before any address exists; the test expects it to be listed as
        // paid.
        runBlocking { ApiFactory.apiService.saveBooking(mapOf("courseId" to "102")) }
        addAddress("孙丽", true)
        // The booking uses addressId "0" and an empty coupon id; the test expects it to be listed
        // as unpaid.
        runBlocking { ApiFactory.apiService.saveBooking(mapOf("courseId" to "101", "addressId" to "0", "memberCouponId" to "")) }
        val screen = TestHost.launch(MyOrderActivity::class.java).setup().get()
        val all = TestHost.fragments(screen).filterIsInstance<ListFragment<*, OrderItemEntity>>().first()
        // Rows are found by course and status because the list order is not fixed.
        val rows = all.mAdapter.loaded { it.size >= 2 }
        val unpaid = rows.indexOfFirst { it.courseId == 101L && it.status == 0 }
        val paid = rows.indexOfFirst { it.courseId == 102L && it.status == 1 }
        val pay = all.mAdapter.row(unpaid).findViewById<com.google.android.material.button.MaterialButton>(R.id.btnOption)
        assertEquals("去付款", pay.text.toString())
        // The pay button's text color must differ from its background tint in its current state,
        // so the label can be seen.
        assertTrue(pay.currentTextColor != pay.backgroundTintList!!.getColorForState(pay.drawableState, 0))
        all.mAdapter.row(unpaid).findViewById<View>(R.id.btnOption).performClick()
        assertEquals(CheckoutCounterActivity::class.java.name, started().component!!.className)
        all.mAdapter.row(unpaid).performClick()
        assertEquals(CourseDetailsActivity::class.java.name, started().component!!.className)
        all.mAdapter.row(paid).performClick()
        assertEquals("com.valrora.app.module.coursecatalogs.CourseCatalogsActivity", started().component!!.className)
        // The paid row's option opens a comment form; the saved comment is then checked through
        // the course comment API.
        all.mAdapter.row(paid).findViewById<View>(R.id.btnOption).performClick()
        val comment = open<FragmentActivity>(started())
        all(comment.findViewById(R.id.content)).filterIsInstance<EditText>().first().setText("值得一看")
        comment.findViewById<View>(R.id.btnSave).performClick()
        settle { comment.isFinishing }
        assertTrue(runBlocking { ApiFactory.apiService.getCourseCommentListById(mutableMapOf("id" to "102")) }.data!!.rows.any { it.comments == "值得一看" })
    }
}
