/*
 * Builds a service task's remark sheet with the shared SheetHandler and shows it on a service
 * appointment page. The page is recreated through `recreatedWith`, and the test expects no remark
 * sheet of that class on the new page.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm

import android.os.Bundle
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui.ServiceTaskRemarkSheet
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A service task's remark sheet, shown when its page is recreated, closes: the widget its remark goes to is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedRemarkSheetTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedRemarkSheetCloses() {
        val sheet = ServiceTaskRemarkSheet.newInstance(SheetHandler)
        // Assigning `arguments` replaces the whole bundle; the sheet gets the task's navigator
        // under the key "navigator".
        sheet.arguments = Bundle().apply { putParcelable("navigator", Navigator("serviceTask", 1L)) }
        assertEquals(emptyList<Any>(), host.recreatedWith(sheet))
    }
}
