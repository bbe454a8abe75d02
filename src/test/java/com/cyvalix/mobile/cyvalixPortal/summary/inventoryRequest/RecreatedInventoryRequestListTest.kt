/*
 * Builds the sheet with Create on and gives it a record id and a title, then has the host recreate
 * it and checks the new instance still shows Create.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest

import android.os.Bundle
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.recreatedWith
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A work order's inventory-request sheet, shown with Create when its page is recreated, offers Create again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedInventoryRequestListTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedInventoryRequestListOffersCreate() {
        // The true flag is passed only to the constructor; the bundle holds just record_id and
        // title.
        val sheet = InventoryRequestActualsBottomList(true)
        sheet.arguments = Bundle().apply { putLong("record_id", 1L); putString("title", "Plans") }
        // Android rebuilds a fragment through its no-argument constructor, so `single` checks that
        // exactly one sheet came back and that Create survived without the constructor's flag.
        val again = host.recreatedWith(sheet).single() as InventoryRequestActualsBottomList
        assertTrue(again.getString(R.string.create_ir) in texts(again.requireView()))
    }
}
