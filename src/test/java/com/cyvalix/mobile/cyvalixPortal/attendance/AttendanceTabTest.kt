/*
 * Drives the whole app through AppHost. It signs in, opens More, finds the Attendance entry among
 * the children of group 0 and clicks its row, then follows into MoreActivity. It polls until
 * AttendanceFragment fills root_container with a shown check-in button, then writes a note in the
 * dialog and confirms. Finally it checks the button's new label, the break button, and the newest
 * record in the stub's transactions module.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance

import android.widget.Button
import android.widget.EditText
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.attendance.fragment.AttendanceFragment
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.stubserver.FsmHandlers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The Attendance tab (type 84) from home's More: the user checks in with a note and is offered break and check-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class AttendanceTabTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun checkInFromTheAttendanceTab() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        // The call to first throws if group 0 has no child named Attendance.
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Attendance" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()

        val screen = host.follow(MoreActivity::class.java)
        // The button is looked up again on every call, so polls before the fragment is attached
        // see null instead of a stale view.
        val check = { screen.findViewById<Button>(R.id.checkBtn) }
        host.idleUntil("the check-in button") {
            screen.supportFragmentManager.findFragmentById(R.id.root_container) is AttendanceFragment &&
                check()?.isShown == true && check().text == screen.getString(R.string.check_in)
        }

        check().performClick()
        // The check-in button's click opened this dialog, so it is the latest one.
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<EditText>(R.id.addNotesEt).setText("on site")
        popup.findViewById<Button>(R.id.checkInOutBtn).performClick()

        host.idleUntil("the check-out button") { check().text == screen.getString(R.string.check_out) }
        assertEquals(true, screen.findViewById<Button>(R.id.breakBtn).isShown)
        // The newest record is the one the dialog's confirm posted.
        val posted = host.server.store.module(FsmHandlers.TRANSACTIONS)!!.records.last()
        assertEquals("CHECK_IN", posted.getString("transactionType"))
        assertEquals("on site", posted.getString("notes"))
        // The posted people id must match the signed-in user's peopleId in the stub's store.
        assertEquals(host.server.store.user.getLong("peopleId"), posted.getJSONObject("people").getLong("id"))
    }
}
