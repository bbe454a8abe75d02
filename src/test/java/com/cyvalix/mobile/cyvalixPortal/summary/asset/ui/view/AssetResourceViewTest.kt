/*
 * Builds a resource card on its own and checks that each of its three text properties lands in its
 * own TextView.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view

import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A resource card shows the name, type and category it is given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class AssetResourceViewTest {

    @Test
    fun aResourceCardShowsItsNameTypeAndCategory() {
        // Built with the application context alone, without any activity or layout inflation
        // around it.
        val view = AssetResourceView(RuntimeEnvironment.getApplication())
        view.name = "Pump 1"
        view.type = "Pump"
        view.category = "HVAC"
        // Each property must reach a distinct view id, so two swapped fields would fail one of
        // these three checks.
        assertEquals("Pump 1", view.findViewById<TextView>(R.id.resourceNameTv).text.toString())
        assertEquals("Pump", view.findViewById<TextView>(R.id.resourceTypeTv).text.toString())
        assertEquals("HVAC", view.findViewById<TextView>(R.id.resourceCategory).text.toString())
    }
}
