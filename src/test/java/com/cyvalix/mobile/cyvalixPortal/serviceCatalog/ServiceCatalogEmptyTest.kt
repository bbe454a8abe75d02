/*
 * Checks that the service catalogue, given no catalogue groups, shows the check_internet toast and
 * hides its pb_workorder view. The test signs in, switches the bottom navigation to the Service
 * Catalog tab, and waits for a resumed ServiceCatalogFragment. It then waits for the toast and
 * only after that reads the view's visibility.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceCatalog

import android.view.View
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.serviceCatalog.fragments.ServiceCatalogFragment
import com.cyvalix.mobile.stubserver.Store
import com.cyvalix.mobile.stubserver.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A catalogue without groups (as offline) says so, and its progress bar goes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ServiceCatalogEmptyTest {

    /**
     * Only serviceCatalogGroups differs from the default seed, because put replaces that one key
     * with an empty JSONArray and leaves every other seeded record as it is.
     */
    private val host = AppHost(StubServer(Store(JSONObject(Store.defaultSeed().readText()).put("serviceCatalogGroups", JSONArray()))))

    @After
    fun stop() = host.stop()

    @Test
    fun anEmptyCatalogueHidesItsProgressBar() {
        val main = host.startSignedIn()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The tab is found by its menu title rather than a fixed id, so first throws if no item is
        // titled exactly Service Catalog.
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == "Service Catalog" }.itemId
        host.idleUntil("the catalogue") { main.supportFragmentManager.fragments.any { it is ServiceCatalogFragment && it.isResumed } }
        val catalogue = main.supportFragmentManager.fragments.first { it is ServiceCatalogFragment }.requireView()

        // The toast is awaited first so that visibility is read after the empty result has reached
        // the screen.
        host.idleUntil("the empty catalogue's notice") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.check_internet) }
        assertEquals(View.GONE, catalogue.findViewById<View>(R.id.pb_workorder).visibility)
    }
}
