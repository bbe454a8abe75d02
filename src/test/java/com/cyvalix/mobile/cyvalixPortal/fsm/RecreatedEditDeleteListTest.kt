/*
 * Shows the Edit / Delete sheet for service order item 1, titled "Chiller coil" with EDIT and
 * DELETE actions, on a service appointment page. The page is then recreated through
 * `recreatedWith`, and the test expects no sheet of that class on the new page.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm

import android.content.Intent
import com.cyvalix.mobile.cyvalixPortal.fsm.listActions.EditDeleteBottomList
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A service order item's Edit / Delete sheet, shown when its page is recreated, closes: its list widget is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedEditDeleteListTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedEditDeleteListCloses() {
        // The intent only carries the extras the sheet is built from: a title and the list of
        // action names.
        val extras = Intent().putExtra("title", "Chiller coil").putStringArrayListExtra("actionList", arrayListOf("EDIT", "DELETE"))
        // An empty list means the recreated page holds no EditDeleteBottomList.
        assertEquals(emptyList<Any>(), host.recreatedWith(EditDeleteBottomList.getInstance(Navigator("serviceOrderItems", 1L), extras, SheetHandler)))
    }
}
