/*
 * Starts the search activity from the signed-in main screen and taps its filter icon. It waits
 * until the filter sheet's view exists, then recreates the activity through its Robolectric
 * controller. Only the new instance's fragment manager is then checked for the sheet.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan

import android.content.Intent
import android.view.View
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.GlobalSearchActivity
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.SearchFilterBottomSheetDialog
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The floor plan search's filter sheet, shown when the search is recreated (a turn of the device), closes: its view model is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedSearchFilterTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedSearchFilterCloses() {
        val main = host.startSignedIn()
        val search = host.start(GlobalSearchActivity::class.java, Intent(main, GlobalSearchActivity::class.java))
        search.findViewById<View>(R.id.filter_icon).performClick()
        // The wait needs the sheet's view to be built, not just its fragment to be added, so the
        // recreate starts with the sheet fully shown.
        host.idleUntil("the filter sheet") { search.supportFragmentManager.fragments.any { it is SearchFilterBottomSheetDialog && it.view != null } }
        val again = host.controllerOf(search).recreate().get()
        host.idle()
        // Idling first lets the recreated activity restore its fragments, so a sheet restored by
        // the system would show up in this list.
        assertEquals(emptyList<Any>(), again.supportFragmentManager.fragments.filterIsInstance<SearchFilterBottomSheetDialog>())
    }
}
