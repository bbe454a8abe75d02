/*
 * Runs one paging test on TeamStaffActivity's staff tab. Sixty users go straight into the stub's
 * users, the full form's team_staff_tv opens the picker, and the pager is moved to the staff page.
 * A submitted search must first yield exactly 50 picks, then all 60 once teamsRv is scrolled to
 * its end.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.view.View
import android.widget.SearchView
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.TeamStaffActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters.TeamStaffAdapter
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.StaffFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * The team and staff engine: a search on the picker's staff tab shows its first 50 staff; scrolled to its end,
 * the list adds the search's next page to them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class StaffSearchPagesTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aSearchAddsItsNextPage() {
        // ouid and name both step with it, so user n has ouid 1000 + n and the name Rota Member n.
        repeat(60) { host.server.store.users.put(JSONObject().put("ouid", 1001 + it).put("name", "Rota Member ${it + 1}").put("accessibleSpace", JSONArray().put(1).put(2))) }
        val main = host.startSignedIn()
        val create = host.openCreateForm(main, "Full")
        host.idleUntil("the full form") { create.findViewById<View>(UiR.id.team_staff_tv)?.isShown == true }
        create.findViewById<View>(UiR.id.team_staff_tv).performClick()
        val picker = host.follow(TeamStaffActivity::class.java)
        val pager = picker.findViewById<ViewPager2>(UiR.id.dialog_viewpager)
        // The page is chosen by title, the first whose getPageTitle is not Team, so no page index
        // is assumed.
        pager.currentItem = (0 until pager.adapter!!.itemCount).first { (pager.adapter as TeamStaffAdapter).getPageTitle(it) != "Team" }
        host.idleUntil("the staff tab") { picker.supportFragmentManager.fragments.any { it is StaffFragment && it.view != null } }
        val staffTab = picker.supportFragmentManager.fragments.first { it is StaffFragment } as StaffFragment

        staffTab.requireView().findViewById<SearchView>(UiR.id.team_search_view).setQuery("rota member", true)
        // Exactly 50 picks, all named Rota Member, shows the first page holds only the search's
        // matches and stops short of the last ten.
        host.idleUntil("the search's first page") { staffTab.pickList.size == 50 && staffTab.pickList.all { it.label!!.startsWith("Rota Member") } }
        // Scrolling on every poll asks for the next page; 60 or more picks means the last ten were
        // added.
        host.idleUntil("the search's next page") { staffTab.teamsRv.scrollToPosition(staffTab.teamsRv.adapter!!.itemCount - 1); staffTab.pickList.size >= 60 }
        host.idle()
        assertEquals((1..60).map { "Rota Member $it" }, staffTab.pickList.map { it.label })
    }
}
