/*
 * Signs in, collects every value the work order's items-list flow emits and expects exactly one,
 * an error wrapper; the host is stopped after the test.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.data.WORelatedList
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A work order's items list that the server refuses reaches its tab as an error, so the tab's progress stops. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WorkOrderListErrorTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRefusedItemsListIsPassedOnAsAnError() {
        host.startSignedIn()
        val answers = runBlocking { WORelatedList.getWOInventoryData("workorder", 987654L, "workorderItemsList").toList() }
        // single() throws if the flow emitted no value or more than one, so this also checks that
        // exactly one answer came.
        assertTrue(answers.single() is ResponseWrapper.Error)
    }
}
