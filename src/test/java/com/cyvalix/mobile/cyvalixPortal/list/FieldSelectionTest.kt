/*
 * Drives field selection on a signed-in host: from More it opens the Sites list, opens that list's
 * field picker and selects Description in its first selector, then hands the picker's result back
 * to the list by hand and waits until a row chip shows a site's Description value. Each test gets
 * a fresh host, stopped after it.
 */
package com.cyvalix.mobile.cyvalixPortal.list

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fieldSelection.FieldSelectionActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Field selection: a field picked for the list (More -> Sites, its list's field icon) is shown on each row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class FieldSelectionTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPickedFieldShowsOnTheRows() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        // Finds the Sites entry by name among group 0's children, not by position; first throws if
        // no child is named Sites.
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Sites" }
        // getChildView builds the view for that child, and clicking it opens the screen that
        // follow returns next.
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the site list") { "Riverside Annex" in host.screenText() }

        list.findViewById<View>(R.id.filter_iv).performClick()
        val fields = host.follow(FieldSelectionActivity::class.java)
        // Selects the index whose adapter item equals Description; idle then lets the selection's
        // effects run before the picker finishes.
        fields.fieldSelector1!!.let { it.setSelection((0 until it.adapter.count).first { i -> it.adapter.getItem(i) == "Description" }) }
        host.idle()
        fields.finish()
        // Robolectric does not return a finished activity's result to its caller, so the test
        // passes the picker's result code and intent to the list itself.
        shadowOf(list).receiveResult(fields.intent, shadowOf(fields).resultCode, shadowOf(fields).resultIntent)

        // Waits for a shown chip whose text equals that Description value, one of the listed
        // sites' values.
        host.idleUntil("the field on the rows") {
            views(list.window.decorView).any { it.id == R.id.tvChipContent && it.isShown && (it as TextView).text.toString() == "Workshop and stores" }
        }
    }
}
