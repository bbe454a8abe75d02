package com.cyvalix.mobile.cyvalixPortal.fsm

import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.bottomLists.AddItemBottomList
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.bottomLists.AddToolBottomList
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.data.model.AddInventoryIntentData
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

private val data = AddInventoryIntentData(moduleName = "serviceOrderItems", parentData = Navigator("serviceOrder", 1L))

/** A service order's Add item sheet, shown when its page is recreated, closes: its list widget is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedAddItemSheetTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedAddItemSheetCloses() {
        assertEquals(emptyList<Any>(), host.recreatedWith(AddItemBottomList.getInstance(data, SheetHandler, true)))
    }
}

/** A service order's Add tool sheet, shown when its page is recreated, closes as well. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedAddToolSheetTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedAddToolSheetCloses() {
        assertEquals(emptyList<Any>(), host.recreatedWith(AddToolBottomList.getInstance(data, SheetHandler, true)))
    }
}
