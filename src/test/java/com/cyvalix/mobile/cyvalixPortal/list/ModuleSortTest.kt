/*
 * Drives the sort flow across three screens: SearchActivity, then ApplySortFilterActivity, then
 * SortPickerActivity. Each screen is taken over with host.follow. Robolectric delivers no activity
 * result by itself, so each result is handed back with receiveResult, first from the picker to the
 * sort screen, then from the sort screen to search. The expected order is the stub store's own
 * list for subject descending. The test passes when the subjects on screen, in screen order, are a
 * prefix of that list.
 */
package com.cyvalix.mobile.cyvalixPortal.list

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.search.activities.ApplySortFilterActivity
import com.cyvalix.mobile.cyvalixPortal.search.activities.SearchActivity
import com.cyvalix.mobile.cyvalixPortal.search.activities.SortPickerActivity
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sort: a sort picked from the search screen (a field, descending) orders the module's records by it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ModuleSortTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPickedSortOrdersTheRecords() {
        val main = host.startSignedIn()
        val store = host.server.store
        host.idleUntil("the work order list") {
            store.list("workorder", Store.Query(view = "all")).records.first().getString("subject") in host.screenText()
        }
        main.findViewById<View>(R.id.search_iv).performClick()
        val search = host.follow(SearchActivity::class.java)

        search.findViewById<View>(R.id.sort_icon_layout).performClick()
        val sortFilter = host.follow(ApplySortFilterActivity::class.java)
        val fields = sortFilter.findViewById<RecyclerView>(R.id.rv_sort_filter)
        var subjectRow: View? = null
        host.idleUntil("the sort fields") {
            // Only rows the RecyclerView has laid out are its children, so the Subject row is
            // found only once it is built and within the visible rows.
            subjectRow = (0 until fields.childCount).map { fields.getChildAt(it) }
                .firstOrNull { row -> texts(row).contains("Subject") }
            subjectRow != null
        }
        subjectRow!!.performClick()
        val picker = host.follow(SortPickerActivity::class.java)
        // Checking the radio button is the whole pick; the result code and intent are then read
        // from the picker's shadow.
        picker.findViewById<RadioButton>(R.id.r_desc).isChecked = true
        // Hands the picker's result to the sort screen as if the picker had returned; host.idle
        // lets it be handled before OK is pressed.
        shadowOf(sortFilter).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        host.idle()
        sortFilter.findViewById<View>(R.id.dialog_ok_sort_filter).performClick()
        // The same hand-off one level up, so SearchActivity receives the sort chosen on
        // ApplySortFilterActivity.
        shadowOf(search).receiveResult(sortFilter.intent, shadowOf(sortFilter).resultCode, shadowOf(sortFilter).resultIntent)

        val sorted = store.list("workorder", Store.Query(view = "all", orderBy = "subject", orderType = "desc")).records.map { it.getString("subject") }
        host.idleUntil("the records in the picked order") { sorted.first() in host.screenText() }
        // Keeps the screen lines that are subjects, in screen order. For example, if sorted is [D,
        // C, B, A] and the screen shows D then C, [D, C] is compared with sorted.take(2).
        val shown = host.screenText().lines().filter { it in sorted }
        assertEquals(sorted.take(shown.size), shown)
    }
}
