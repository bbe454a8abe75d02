/*
 * Signs in, opens the Service Catalog tab, and compares the texts under lL_workorder with the
 * expected group titles and items. It then taps the first row of the first shown RecyclerView and
 * drains the activities recorded by the shadow application. The first intent with a component must
 * target ModuleCreateActivity with moduleName serviceRequest, primaryFieldValue Broken light and a
 * preDefinedForm whose id is 32.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceCatalog

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.serviceCatalog.fragments.ServiceCatalogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The service catalogue tab (type 16) lists each group's items; an item opens its module's create form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ServiceCatalogTest {

    /**
     * AppHost() gets no StubServer argument, so the expected titles and items below depend on the
     * data it serves by default.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anItemOfTheCatalogueOpensItsCreateForm() {
        val main = host.startSignedIn()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == "Service Catalog" }.itemId
        host.idleUntil("the catalogue") { main.supportFragmentManager.fragments.any { it is ServiceCatalogFragment && it.isResumed } }
        val catalogue = main.supportFragmentManager.fragments.first { it is ServiceCatalogFragment }.requireView()
        val sections = catalogue.findViewById<ViewGroup>(R.id.lL_workorder)

        // Waiting for one item and then reading all texts once keeps the list comparison from
        // running on a half-filled screen.
        host.idleUntil("the catalogue's items") { texts(sections).contains("Broken light") }
        val shown = texts(sections)
        // Each group is a titled section; the empty one says so.
        assertEquals(listOf("Facilities", "Broken light", "Room too warm", "IT", "No service items available"), shown)

        // Titles and RecyclerViews are siblings in sections; the first shown RecyclerView is the
        // one whose position 0 must be Broken light, as primaryFieldValue confirms below.
        val items = (0 until sections.childCount).map { sections.getChildAt(it) }.filterIsInstance<RecyclerView>().first { it.isShown }
        // findViewHolderForAdapterPosition returns null for a row not laid out yet, and !! then
        // fails the test.
        items.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first activity the tap starts by name (home may have asked the system for others meanwhile).
        var started: Intent? = null
        host.idleUntil("the create form to be asked for") {
            // nextStartedActivity returns null once the recorded queue is empty, which ends the
            // sequence. Intents without a component are skipped, and the elvis operator keeps an
            // intent found on an earlier poll.
            started = generateSequence { shadowOf(host.app).nextStartedActivity }.firstOrNull { it.component != null } ?: started
            started != null
        }
        val form = started!!
        assertEquals(ModuleCreateActivity::class.java.name, form.component?.className)
        assertEquals("serviceRequest", form.getStringExtra("moduleName"))
        assertEquals("Broken light", form.getStringExtra("primaryFieldValue"))
        // getParcelableExtra without a class argument is deprecated, which is why the warning is
        // suppressed here.
        @Suppress("DEPRECATION")
        assertEquals(32L, form.getParcelableExtra<Form>("preDefinedForm")?.id)
    }
}
