package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.attributes.AttributesActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup.ClassificationLookupActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.summary.ClassificationFragment
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomAddView
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 33: a work order's Classifications tab (behind the CLASSIFICATION licence, off here: the test adds the tab's
 * fragment to the summary as the tab adapter makes it) associates a classification: picked in its lookup under its
 * parent, its attributes filled in and saved, the work order holds it on the server and the tab shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ClassificationTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aClassificationPickedAndFilledInIsSetOnTheWorkOrder() {
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        val records = host.server.store.list("workorder", Store.Query(view = "all")).records
        host.idleUntil("the work order list") { records.first().getString("subject") in texts(main.window.decorView) }
        (rowOf(main.window.decorView, records.first().getString("subject")).parent as RecyclerView)
            .scrollToPosition(records.indexOfFirst { it.getLong("id") == 1L })
        val subject = host.server.store.get("workorder", 1)!!.getString("subject")
        host.idleUntil("the work order in the list") { subject in texts(main.window.decorView) }
        rowOf(main.window.decorView, subject).performClick()
        val summary = host.follow(WOSummaryActivity::class.java)

        val tab = ClassificationFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val add = views(tab.requireView()).filterIsInstance<CustomAddView>().single().addButton
        host.idleUntil("the associate card") { add.isShown }
        add.performClick()
        val lookup = host.follow(ClassificationLookupActivity::class.java)
        host.idleUntil("the top classifications") { "Lighting" in texts(lookup.window.decorView) }
        rowOf(lookup.window.decorView, "Lighting").findViewById<View>(R.id.arrow).performClick()
        host.idleUntil("the classifications under Lighting") { "LED panel" in texts(lookup.window.decorView) }
        rowOf(lookup.window.decorView, "LED panel").performClick()
        host.idle()
        lookup.findViewById<View>(R.id.proceed).performClick()
        val attributes = host.follow(AttributesActivity::class.java)
        host.idleUntil("the attributes") { "Wattage" in texts(attributes.window.decorView) }
        val (model, wattage) = views(attributes.window.decorView).filterIsInstance<EditText>().filter { it.isShown }.toList()
        model.requestFocus()
        model.setText("PNL-600")
        wattage.requestFocus()
        wattage.setText("36")
        attributes.findViewById<View>(R.id.btnSave).performClick()
        host.idleUntil("the attributes saved") { attributes.isFinishing }
        shadowOf(lookup).receiveResult(attributes.intent, shadowOf(attributes).resultCode, shadowOf(attributes).resultIntent)
        shadowOf(summary).receiveResult(lookup.intent, shadowOf(lookup).resultCode, shadowOf(lookup).resultIntent)

        host.idleUntil("the classification on the tab") { !add.isShown && texts(tab.requireView()).containsAll(listOf("LED panel", "PNL-600")) }
        val saved = host.server.store.get("workorder", 1)!!.getJSONObject("classification")
        assertEquals("LED panel", saved.getString("name"))
        assertEquals("36", saved.getJSONArray("attributes").getJSONObject(1).getString("value"))
    }

    /** The list row (the RecyclerView's child) that shows the text. */
    private fun rowOf(root: View, text: String): View {
        var view: View = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}
