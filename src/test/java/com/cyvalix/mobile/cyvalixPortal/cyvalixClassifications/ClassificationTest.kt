/*
 * Opens work order 1's summary and adds the classification fragment over its content, then starts
 * an association from the fragment's add card. In the lookup it opens Lighting with its arrow and
 * picks LED panel. It checks that the pick's mark survives a rebind before going on to the
 * attributes screen. There it fills the two shown fields and saves. Robolectric does not deliver
 * activity results by itself, so each result is handed back by hand with receiveResult, innermost
 * screen first. The test ends on the tab's text and on the classification stored on the work
 * order.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.attributes.AttributesActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup.ClassificationLookupActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.summary.ClassificationFragment
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomAddView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A work order's Classifications tab (behind the CLASSIFICATION licence, off here: the test adds the tab's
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
        val summary = host.openWorkOrder(1L)

        val tab = ClassificationFragment.newInstance()
        // commitNow runs the transaction at once, so the view that requireView reads on the next
        // line exists.
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // single requires exactly one CustomAddView in the tab.
        val add = views(tab.requireView()).filterIsInstance<CustomAddView>().single().addButton
        host.idleUntil("the associate card") { add.isShown }
        add.performClick()
        val lookup = host.follow(ClassificationLookupActivity::class.java)
        host.idleUntil("the top classifications") { "Lighting" in texts(lookup.window.decorView) }
        // The arrow opens Lighting's children, while a tap on a row (as below) picks it.
        rowOf(lookup.window.decorView, "Lighting").findViewById<View>(R.id.arrow).performClick()
        host.idleUntil("the classifications under Lighting") { "LED panel" in texts(lookup.window.decorView) }
        rowOf(lookup.window.decorView, "LED panel").performClick()
        // Lets the pick settle before the rebind below.
        host.idle()
        // Bound again, as a scroll does, the picked row keeps its mark.
        (rowOf(lookup.window.decorView, "LED panel").parent as RecyclerView).adapter!!.notifyDataSetChanged()
        host.idle()
        assertEquals(View.VISIBLE, rowOf(lookup.window.decorView, "LED panel").findViewById<View>(R.id.selector).visibility)
        lookup.findViewById<View>(R.id.proceed).performClick()
        val attributes = host.follow(AttributesActivity::class.java)
        host.idleUntil("the attributes") { "Wattage" in texts(attributes.window.decorView) }
        // The destructuring takes the first two shown EditTexts in view order, model then wattage,
        // and throws if fewer than two are shown.
        val (model, wattage) = views(attributes.window.decorView).filterIsInstance<EditText>().filter { it.isShown }.toList()
        model.requestFocus()
        model.setText("PNL-600")
        wattage.requestFocus()
        wattage.setText("36")
        attributes.findViewById<View>(R.id.btnSave).performClick()
        // isFinishing turns true once the save has finished the screen.
        host.idleUntil("the attributes saved") { attributes.isFinishing }
        // The attributes result has to reach the lookup before the lookup's own result is read on
        // the next line.
        shadowOf(lookup).receiveResult(attributes.intent, shadowOf(attributes).resultCode, shadowOf(attributes).resultIntent)
        shadowOf(summary).receiveResult(lookup.intent, shadowOf(lookup).resultCode, shadowOf(lookup).resultIntent)

        host.idleUntil("the classification on the tab") { !add.isShown && texts(tab.requireView()).containsAll(listOf("LED panel", "PNL-600")) }
        val saved = host.server.store.get("workorder", 1)!!.getJSONObject("classification")
        assertEquals("LED panel", saved.getString("name"))
        // Index 1 is the second attribute, wattage; its value is stored as the string "36".
        assertEquals("36", saved.getJSONArray("attributes").getJSONObject(1).getString("value"))
    }
}
