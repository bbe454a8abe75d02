/*
 * Drives a new work order's full form inside a Robolectric host. It types a subject into the
 * form's first text field, opens the team/staff picker from the assignment field and moves its
 * pager to the first page not titled "Team". There it taps the row holding "Sam Okafor" and
 * confirms. The picker's result is handed back to the form through its shadow, the form is saved,
 * and the stub server's stored work order is checked for its assignee id. The `all` helper
 * flattens a view tree so fields and rows can be found by type or text.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.TeamStaffActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters.TeamStaffAdapter
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * The team and staff engine: in a new work order's full form the assignment field opens the team/staff picker;
 * a staff member picked on its staff tab comes back to the form and the work order is saved assigned to them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class TeamStaffFormTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPickedStaffMemberIsSavedWithTheRecord() {
        val main = host.startSignedIn()
        val create = host.openCreateForm(main, "Full")
        // The form's views appear only after it loads, so the test polls until the assignment
        // field is on screen.
        host.idleUntil("the full form") { create.findViewById<View>(UiR.id.team_staff_tv)?.isShown == true }
        // The first EditText in depth-first order takes the subject, and that subject is what
        // finds the saved record later.
        all(create.findViewById(UiR.id.base_form_view)).filterIsInstance<EditText>().first().run { requestFocus(); setText("Door closer loose") }

        create.findViewById<View>(UiR.id.team_staff_tv).performClick()
        val picker = host.follow(TeamStaffActivity::class.java)
        val pager = picker.findViewById<ViewPager2>(UiR.id.dialog_viewpager)
        // The staff page is the first index whose title is not "Team"; if every title were "Team",
        // `first` would throw.
        pager.currentItem = (0 until pager.adapter!!.itemCount).first { (pager.adapter as TeamStaffAdapter).getPageTitle(it) != "Team" }
        host.idleUntil("the staff") { host.screenText().contains("Sam Okafor") }
        val name = all(picker.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Sam Okafor" }
        // The name's TextView sits inside a row, so the walk climbs parents to the view whose
        // parent is the RecyclerView, which is the row that takes the click.
        generateSequence(name) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        picker.findViewById<View>(UiR.id.dialog_ok).performClick()
        // The picker's result code and intent are delivered to the form as the result for the
        // picker's launching intent.
        shadowOf(create).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        host.idle()

        create.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { create.isFinishing }
        val saved = host.server.store.list("workorder", Store.Query()).records.first { it.optString("subject") == "Door closer loose" }
        assertEquals(12L, saved.getJSONObject("assignedTo").getLong("id"))
    }

    /**
     * Pre-order traversal: the view comes first, then each child's subtree in child order, so list
     * order follows layout order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
