/*
 * Seeds 50 more work orders so the module holds more than one page. It finds the shown
 * RecyclerView whose adapter has exactly 50 items and scrolls to its last row. It then waits until
 * the adapter's count equals the store's full count and checks that a page-2 list request reached
 * the stub.
 */
package com.cyvalix.mobile.cyvalixPortal.list

import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Paging: home's work-order tab lists a page of 50 records; scrolled to its end, it loads the next page below them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ModulePagingTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theNextPageLoadsAtTheEnd() {
        repeat(50) { host.server.store.create("workorder", JSONObject().put("subject", "Routine check $it").put("siteId", 1)) }
        // total is read after seeding, so it counts the 50 seeded records plus every work order
        // the stub already held.
        val total = host.server.store.module("workorder")!!.records.size
        val main = host.startSignedIn()
        var list: RecyclerView? = null
        host.idleUntil("the first page") {
            // Only a shown list whose adapter holds exactly 50 items matches; with any other page
            // size this wait would never end.
            list = views(main.window.decorView).firstOrNull { it is RecyclerView && it.isShown && it.adapter?.itemCount == 50 } as RecyclerView?
            list != null
        }

        // Position 49 is the last row of the first page (indices 0 to 49); reaching it is what
        // asks for the next page.
        list!!.scrollToPosition(49)
        host.idleUntil("the next page") { list!!.adapter!!.itemCount == total }
        assertTrue(host.server.requests.any { it.path.endsWith("/api/v3/modules/data/list") && it.query["page"] == "2" })
    }

}
