/*
 * Signs in, then takes the first work order and the first service request from the stub server's
 * store. It fetches each record's activity through HistoryRemoteData, checks the order and content
 * of the work order's entries, and then inspects the activity requests the server logged to see
 * which HTTP method each module used.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.history.HistoryRemoteData
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.stubserver.Store
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The activity's rules, signed in from the start: a record's activity comes from the server newest first, by GET for most
 * modules and by POST with the parent id for the activity-supported ones (service requests among them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ActivityHistoryTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecordsActivityIsFetchedNewestFirstByTheModulesMethod() {
        host.startSignedIn()
        // Ids come from the store's "all" view, so the test follows whatever records the server is
        // seeded with instead of fixed ids.
        val workOrder = host.server.store.list("workorder", Store.Query(view = "all")).records.first().getLong("id")
        val request = host.server.store.list("serviceRequest", Store.Query(view = "all")).records.first().getLong("id")

        val activity = runBlocking { HistoryRemoteData.getActivityData("workorder", workOrder) }
        // This result is not checked; the call is made so that its POST appears in the server's
        // request log.
        runBlocking { HistoryRemoteData.getActivityData("serviceRequest", request) }

        // The cast throws if the fetch returned anything other than Success.
        val entries = (activity as ResponseWrapper.Success).body.map { it }
        assertTrue(entries.isNotEmpty())
        // With newest first, the oldest entry is last, which is where the creation message must
        // sit.
        assertEquals("Created the record", entries.last().getString("message"))
        val times = entries.map { it.asJsonObject["ttime"].asLong }
        // The list equals its descending sort only when ttime never rises along it; equal times
        // still pass.
        assertEquals(times.sortedDescending(), times)

        val calls = host.server.requests.filter { it.path.endsWith("/activity") }
        // single fails when the activity endpoint was called zero times or more than once for a
        // module.
        assertEquals("GET", calls.single { it.path.contains("/workorder/") }.method)
        val post = calls.single { it.path.contains("/serviceRequest/") }
        assertEquals("POST", post.method)
        // The parent id is matched as raw JSON text, so any space after the colon would make this
        // check fail.
        assertTrue(post.body.contains("\"parentId\":$request"))
    }
}
