/*
 * Starts the app signed in against the stub server, reads the subject of the first record in the
 * stub's "all" work-order view, and waits until that subject shows on screen. It then checks the
 * stub's request log for the two calls the tab makes. The expected text comes from the stub's own
 * store, so the screen is checked against what the server holds.
 */
package com.cyvalix.mobile.cyvalixPortal.list

import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.stubserver.Store
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home's first tab (type 1, work orders) lists the records of its selected view from the stub, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ModuleListTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theModuleTabListsTheViewsRecords() {
        host.startSignedIn()
        // first() throws NoSuchElementException if the stub's "all" view is empty, so the seeded
        // data must hold a work order.
        val newest = host.server.store.list("workorder", Store.Query(view = "all")).records.first().getString("subject")

        host.idleUntil("the work order list") { newest in host.screenText() }

        // Each endpoint only has to appear at least once; neither the order nor the number of
        // calls is checked.
        val paths = host.server.requests.map { it.path }
        assertTrue(paths.any { it.endsWith("/api/v2/viewGroups") })
        assertTrue(paths.any { it.endsWith("/api/v3/modules/data/list") })
    }
}
