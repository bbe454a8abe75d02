package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import com.cyvalix.mobile.cyvalixCore.CoreTestApp
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.list.FragmentType
import com.cyvalix.mobile.cyvalixPortal.list.ModuleFragmentFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A work order's list and summary follow the app it is opened in: a work request in a portal app of the app list
 * ("service"), a work order in the others ("maintenance").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class WorkOrderScreenTypeTest {

    private fun typeIn(app: String): FragmentType {
        CyvalixUtil.getInstance().setAppType(app)
        return ModuleFragmentFactory.getFragmentType("workorder")
    }

    @Test
    fun aWorkOrderIsAWorkRequestInThePortalAppAndAWorkOrderInTheMaintenanceApp() {
        assertEquals(FragmentType.WORK_REQUEST, typeIn("service"))
        assertEquals(FragmentType.WORK_ORDER, typeIn("maintenance"))
    }
}
