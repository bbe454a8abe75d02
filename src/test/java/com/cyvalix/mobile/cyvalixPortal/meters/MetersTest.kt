package com.cyvalix.mobile.cyvalixPortal.meters

import android.content.Intent
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.meters.list.MetersModuleList
import com.cyvalix.mobile.cyvalixPortal.meters.list.model.MetersListItem
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A meter opened as the meter list opens a row (signed in from the start): MetersActivity reads the meter
 * from the server and shows its tabs and, on the summary tab, its name and description.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class MetersTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aMeterOpensOnItsSummaryWithItsTabs() {
        val main = host.startSignedIn()
        val meter = host.server.store.module("meter")!!.records.first()
        val row = MetersListItem(id = meter.getLong("id"), name = meter.getString("name"), moduleName = "meter")
        val intent: Intent = MetersModuleList().getOnClickIntent(main, row, 0)
        val screen = host.start(MetersActivity::class.java, intent)

        host.idleUntil("the meter's tabs") { "Summary" in host.composeTexts(screen.window.decorView) }
        assertTrue(host.composeTexts(screen.window.decorView).containsAll(listOf("Summary", "Readings", "Related")))
        host.idleUntil("the meter's name") {
            screen.window.decorView.findViewById<TextView>(R.id.name_tv)?.text?.toString() == meter.getString("name")
        }
        assertTrue(host.server.requests.any { it.path.endsWith("/api/v3/modules/meter/${meter.getLong("id")}") })
    }
}
