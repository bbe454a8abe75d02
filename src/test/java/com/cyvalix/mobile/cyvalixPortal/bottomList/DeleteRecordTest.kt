package com.cyvalix.mobile.cyvalixPortal.bottomList

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.EditFormActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOOverViewFragment
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A record's delete, as the program opens its record sheet: a work order's overview lists its resources (multiResource
 * records); a long press opens DMLBottomList with Edit and Delete; Delete, once confirmed, removes the record on the
 * server, and the list, refreshed when the success message is closed, no longer shows it. Edit first opens the
 * resource's edit form with its fields and values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class DeleteRecordTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aResourceDeletedFromItsSheetLeavesTheWorkOrder() {
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        val subject = host.server.store.get("workorder", 6)!!.getString("subject")
        host.idleUntil("the work order list") { subject in texts(main.window.decorView) }
        rowOf(main.window.decorView, subject).performClick()
        val summary = host.follow(WOSummaryActivity::class.java)

        var overview: WOOverViewFragment? = null
        host.idleUntil("the work order's resources") {
            overview = summary.supportFragmentManager.fragments.filterIsInstance<WOOverViewFragment>().firstOrNull { it.isResumed }
            overview?.let { "Chiller 2" in texts(it.multiAssetView) } == true
        }
        // Edit opens the resource's edit form (its module's form from the server), filled with the record's values.
        rowOf(sheetOf(overview!!, "Chiller 2").requireView(), "Edit").performClick()
        val edit = host.follow(EditFormActivity::class.java)
        host.idleUntil("the form's fields") { host.screenText().let { "Sequence" in it && "Check the chilled-water sensor." in it } }
        assertTrue(host.screenText(), "Description" in host.screenText())
        edit.finish()
        host.idle()

        val sheet = sheetOf(overview!!, "Chiller 2")
        rowOf(sheet.requireView(), "Delete").performClick()
        host.idleUntil("the confirmation") { sheet.childFragmentManager.fragments.any { it is CustomDialogFragment && it.isResumed } }
        sheet.childFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single()
            .requireView().findViewById<View>(R.id.confirm).performClick()

        host.idleUntil("the delete's message") { summary.getString(R.string.delete_success_msg) in host.screenText() }
        assertNull(host.server.store.get("multiResource", 2))
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.idleUntil("the list without it") {
            texts(overview!!.multiAssetView).let { "Chiller 2" !in it && "AHU-01 Air Handling Unit" in it }
        }
    }

    /** The record sheet a long press on the resource's row opens, with Edit and Delete. */
    private fun sheetOf(overview: WOOverViewFragment, resource: String): DMLBottomList {
        rowOf(overview.multiAssetView, resource).performLongClick()
        var sheet: DMLBottomList? = null
        host.idleUntil("the record's sheet") {
            sheet = overview.childFragmentManager.fragments.filterIsInstance<DMLBottomList>().firstOrNull { it.isResumed }
            sheet?.view?.let { "Delete" in texts(it) && "Edit" in texts(it) } == true
        }
        return sheet!!
    }

    /** The list row (the RecyclerView's child) that shows the text. */
    private fun rowOf(root: View, text: String): View {
        var view: View = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}
