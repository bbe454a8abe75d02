/*
 * One test builds an InvRequestLineItemSheet on a LifeCycleResultObserver and hands it to
 * host.recreatedWith, which returns a list that must be empty.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.ui.InvRequestLineItemSheet
import com.cyvalix.mobile.cyvalixPortal.fsm.recreatedWith
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A line item's sheet, shown when its page is recreated (a turn of the device), closes: its observer is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedLineItemSheetTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedLineItemSheetCloses() {
        // A registry whose onLaunch does nothing: the observer can register against it, but no
        // launch goes anywhere.
        val registry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {}
        }
        // Comparing with emptyList<Any>() makes any returned element, of any type, fail the test.
        // The sheet's second argument is false.
        assertEquals(emptyList<Any>(), host.recreatedWith(InvRequestLineItemSheet(LifeCycleResultObserver(registry), false)))
    }
}
