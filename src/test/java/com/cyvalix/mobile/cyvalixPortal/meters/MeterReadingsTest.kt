package com.cyvalix.mobile.cyvalixPortal.meters

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.tab
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.meters.list.MetersModuleList
import com.cyvalix.mobile.cyvalixPortal.meters.list.model.MetersListItem
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Readings: a meter's Readings tab opens on its connected readings and its Logged tab lists its logged ones,
 * each reading's latest value (the stub's) with its unit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class MeterReadingsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aMetersReadingsTabListsItsConnectedAndLoggedReadings() {
        val main = host.startSignedIn()
        val meter = host.server.store.module("meter")!!.records.first()
        val row = MetersListItem(id = meter.getLong("id"), name = meter.getString("name"), moduleName = "meter")
        val screen = host.start(MetersActivity::class.java, MetersModuleList().getOnClickIntent(main, row, 0))

        host.idleUntil("the meter's tabs") { tab(screen.window.decorView, "Readings") != null }
        open(screen, "Readings") { "Demand" in it && "412.00 kW" in it }
        open(screen, "Logged") { "Total energy" in it && "15342.50 kWh" in it }
    }

    /** Taps the page's tab until it is selected and shows what [shows] looks for (a tap while the page lays out is lost). */
    private fun open(screen: Activity, name: String, shows: (List<String>) -> Boolean) {
        var tapped = 0L
        host.idleUntil("the $name tab") {
            val tab = tab(screen.window.decorView, name)
            if (tab?.config?.getOrNull(SemanticsProperties.Selected) != true && System.currentTimeMillis() - tapped > 1000) {
                tab?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
                tapped = System.currentTimeMillis()
            }
            host.frame(screen)
            shows(texts(screen.window.decorView))
        }
    }
}
