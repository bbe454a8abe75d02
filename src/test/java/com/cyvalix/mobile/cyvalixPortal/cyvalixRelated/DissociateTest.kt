/*
 * Opens site 2's summary through More and Sites and selects the Related Records tab. It waits for
 * the relationship fragment nested in that tab to show asset 1's name. Long-pressing the asset
 * leads to the Dissociate action in the bottom sheet and then to the dialog's confirm button. The
 * test waits for the success toast, then asks the stub directly for the site's linked assets.
 * Last, it detaches and reattaches the relationship fragment and compares the list's item count
 * before and after. shown finds a resumed child dialog or sheet of the relationships fragment.
 * textView and row locate views by their exact text.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixRelated

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomBottomSheet.CustomBottomSheet
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.SummaryActivity
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Unlink, from the start: a site's summary (More -> Sites) has a Related Records tab whose relationships
 * list the records linked to the site; a long-pressed asset is dissociated after the confirmation, and the stub no
 * longer links it to the site.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class DissociateTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aLongPressedLinkedRecordIsDissociated() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Sites" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        val site = host.server.store.get("site", 2)!!
        host.idleUntil("the site list") { site.getString("name") in host.screenText() }
        row(list.window.decorView, site.getString("name"))!!.performClick()
        val summary = host.follow(SummaryActivity::class.java)

        // Index 1 is taken to be the Related Records tab.
        summary.findViewById<TabLayout>(R.id.summary_TabLayout).getTabAt(1)!!.select()
        val asset = host.server.store.get("asset", 1)!!.getString("name")
        var relationships: RelationshipFragment? = null
        host.idleUntil("the site's linked assets") {
            // Stays null until both the tab fragment and its nested relationship fragment exist.
            relationships = summary.supportFragmentManager.fragments.filterIsInstance<RelatedTabFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<RelationshipFragment>()?.firstOrNull()
            relationships?.view?.let { textView(it, asset) } != null
        }
        val fragment = relationships!!

        var record: View = textView(fragment.requireView(), asset)!!
        // Climbs from the name to the first long-clickable ancestor, the view that handles the
        // press; the cast throws once the climb passes the top view.
        while (!record.isLongClickable) record = record.parent as View
        record.performLongClick()
        host.idleUntil("the record's actions") { shown<CustomBottomSheet>(fragment) != null }
        textView(shown<CustomBottomSheet>(fragment)!!.requireView(), "Dissociate")!!.performClick()
        host.idleUntil("the confirmation") { shown<CustomDialogFragment>(fragment) != null }
        shown<CustomDialogFragment>(fragment)!!.requireView().findViewById<View>(R.id.confirm).performClick()
        host.idleUntil("the dissociation") { ShadowToast.getTextOfLatestToast() == "Dissociated Successfully" }

        // The header of the app's latest authorised request lets the test query the stub as the
        // app would; last throws if no request carried one.
        val auth = host.server.requests.last { it.header("Authorization") != null }.header("Authorization")!!
        val linked = host.server.respond(
            "GET", "/api/v3/modules/site/2/relationship/siteassets", null, mapOf("authorization" to auth), "",
        )
        // An empty asset array means the stub no longer links asset 1 to site 2.
        assertEquals(0, JSONObject(linked.body).getJSONObject("data").getJSONArray("asset").length())

        // Rebuilt with the fragment's view, the relationships list holds each relationship once.
        val rows = fragment.recyclerView!!.adapter!!.itemCount
        // The old RecyclerView is kept so the wait below is not met by the list from before the
        // detach.
        val recycler = fragment.recyclerView
        // Detach destroys the fragment's view and attach builds it again, which rebinds the list.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        host.idleUntil("the rebuilt relationships") { fragment.recyclerView !== recycler && fragment.recyclerView?.adapter != null }
        assertEquals(rows, fragment.recyclerView!!.adapter!!.itemCount)
    }

    /**
     * reified lets filterIsInstance filter on T; only resumed fragments count, so a dismissed or
     * not yet shown one is skipped.
     */
    private inline fun <reified T : Fragment> shown(parent: Fragment): T? =
        parent.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    /**
     * Depth-first and exact, as in the site list search.
     */
    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** The list row (the RecyclerView's child) that shows the text. */
    private fun row(root: View, text: String): View? {
        var view: View = textView(root, text) ?: return null
        // The cast throws if no RecyclerView holds the text.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}
