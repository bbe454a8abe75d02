/*
 * Walks from the signed-in start to site 2's summary through More's first group and the Sites
 * list, then runs a custom button and checks its effect. It waits for the overview fragment to
 * load its custom buttons and opens them from the menu. It then finds the resumed bottom sheet and
 * taps "Mark reviewed". It checks the new description both on screen and in the server's store.
 * textView and row locate what the test taps: row climbs from the matching text to the list item
 * that holds it.
 */
package com.cyvalix.mobile.cyvalixPortal.custombutton

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.SummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.fragments.SummaryOverviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Custom buttons, from the start: a site's summary (More -> Sites) offers the module's custom buttons under
 * its actions item; a tapped button is run on the record by the server and the summary shows the record as changed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class CustomButtonTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own host, stopped in
     * stop.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aTappedCustomButtonChangesTheRecord() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        // Only group 0's children are searched; first throws if none is named "Sites", failing the
        // test here.
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Sites" }
        // Clicks the row view that the adapter builds, not a row found in the list, so the step
        // relies on the click handling getChildView sets up.
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        val site = host.server.store.get("site", 2)!!
        // row returns null until the list is bound, and the !! on the next line would throw, so
        // the wait comes first.
        host.idleUntil("the site list") { site.getString("name") in host.screenText() }
        row(list.window.decorView, site.getString("name"))!!.performClick()
        val summary = host.follow(SummaryActivity::class.java)

        // single fails if there is no overview fragment or more than one.
        val overview = summary.supportFragmentManager.fragments.filterIsInstance<SummaryOverviewFragment>().single()
        // Opening the menu before the buttons have loaded would give the sheet nothing to offer.
        host.idleUntil("the site's custom buttons") { overview.customButtonList.isNotEmpty() }
        shadowOf(summary).clickMenuItem(R.id.itemCustomButton)
        var sheet: CustomButtonBottomSheet? = null
        host.idleUntil("the actions sheet") {
            // Reassigned on each poll; sheets that are not yet resumed are skipped.
            sheet = overview.childFragmentManager.fragments.filterIsInstance<CustomButtonBottomSheet>().firstOrNull { it.isResumed }
            sheet?.view?.let { row(it, "Mark reviewed") } != null
        }
        row(sheet!!.requireView(), "Mark reviewed")!!.performClick()

        val reviewed = "Reviewed by the site team"
        host.idleUntil("the changed record") { reviewed in host.screenText() }
        // The record is read from the store again after the tap.
        assertEquals(reviewed, host.server.store.get("site", 2)!!.getString("description"))
    }

    /**
     * Depth-first in child order, checking a view before its children; only a whole-text match
     * counts, and Button or EditText match too, being TextViews.
     */
    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** The list row (the RecyclerView's child) that shows the text. */
    private fun row(root: View, text: String): View? {
        var view: View = textView(root, text) ?: return null
        // If the text is not inside a RecyclerView, the climb passes the top view and the cast
        // throws.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}
