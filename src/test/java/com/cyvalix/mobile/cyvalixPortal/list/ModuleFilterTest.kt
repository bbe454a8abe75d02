/*
 * Builds a filter through the screens as a user would: search, the sort-and-filter list, the
 * Subject field, the contains operator, then the value rep in a dialog, passing each activity's
 * result back by hand. It then asks the stub's store for the same filter and checks the screen
 * shows exactly those work orders among all of them. rowWith finds a list row by its text and
 * findEdit finds the dialog's text field by its type.
 */
package com.cyvalix.mobile.cyvalixPortal.list

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.search.activities.ApplySortFilterActivity
import com.cyvalix.mobile.cyvalixPortal.search.activities.OperatorPickerActivity
import com.cyvalix.mobile.cyvalixPortal.search.activities.SearchActivity
import com.cyvalix.mobile.stubserver.Store
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Filters: a filter picked from the search screen (field, operator, value) lists the records it holds, and no others. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ModuleFilterTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPickedFilterListsItsRecords() {
        val main = host.startSignedIn()
        val store = host.server.store
        // Subjects of every work order in the store's order; waiting for the first on screen tells
        // the list has loaded.
        val all = store.list("workorder", Store.Query(view = "all")).records.map { it.getString("subject") }
        host.idleUntil("the work order list") { all.first() in host.screenText() }
        main.findViewById<View>(R.id.search_iv).performClick()
        val search = host.follow(SearchActivity::class.java)

        search.findViewById<View>(R.id.filter_icon_ll).performClick()
        val sortFilter = host.follow(ApplySortFilterActivity::class.java)
        // rowWith waits until the row is laid out, so the click does not run before the list has
        // bound it.
        rowWith(sortFilter.findViewById(R.id.rv_sort_filter), "Subject").performClick()
        val picker = host.follow(OperatorPickerActivity::class.java)
        rowWith(picker.findViewById(R.id.rv_operators), "contains").findViewById<View>(R.id.operator_check).performClick()
        // The picker's result goes to the sort-filter screen, which then shows the value dialog;
        // idle lets it appear before getLatestDialog reads it.
        shadowOf(sortFilter).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        host.idle()
        val valueDialog = ShadowDialog.getLatestDialog() as AlertDialog
        findEdit(valueDialog.window!!.decorView)!!.setText("rep")
        // The positive button applies the typed value to the filter being built.
        valueDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        sortFilter.findViewById<View>(R.id.dialog_ok_sort_filter).performClick()
        // The sort-filter screen's result goes back to search, which then lists the filtered
        // records.
        shadowOf(search).receiveResult(sortFilter.intent, shadowOf(sortFilter).resultCode, shadowOf(sortFilter).resultIntent)

        // The same filter in the store's own form, keyed by field with an operatorId and a list of
        // values.
        val filters = JSONObject().put("subject", JSONObject().put("operatorId", 5).put("value", listOf("rep")))
        val held = store.list("workorder", Store.Query(view = "all", filters = filters)).records.map { it.getString("subject") }
        // The wait ends once every held subject shows; with none held it ends at once.
        host.idleUntil("the filtered records") { held.all { it in host.screenText() } }
        // held must equal, in order, the subjects of all that are on screen, so no record outside
        // the filter may show.
        assertEquals(held, all.filter { it in host.screenText() })
    }

    /**
     * Searches only the list's attached children, so the row must be laid out; the wait keeps
     * trying until one has the text among its texts.
     */
    private fun rowWith(list: RecyclerView, text: String): View {
        var row: View? = null
        host.idleUntil("a row '$text'") {
            // row is set inside the condition so the last successful check leaves the match behind
            // for the return.
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
            row != null
        }
        return row!!
    }

    /**
     * Depth-first search for the first EditText in the view tree; null when the tree holds none.
     */
    private fun findEdit(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEdit(view.getChildAt(it)) }
        else -> null
    }
}
