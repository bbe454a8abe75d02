package com.cyvalix.mobile.cyvalixPortal.connectedApps

import android.content.Intent
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A connected app's widget opened with no record (no navigator): the summary it asks for fails, so it shows the
 * error and closes, as it does for any failed summary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ConnectedAppNoRecordTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theWidgetOpensWithoutARecord() {
        host.startSignedIn()
        val widget = host.start(
            ConnectedAppsWebViewActivity::class.java,
            Intent(host.app, ConnectedAppsWebViewActivity::class.java).putExtra(ConnectedAppsWebViewActivity.WIDGET_ID, "1"),
        )
        host.idleUntil("the widget to close") { widget.isFinishing }
        assertTrue(host.server.requests.any { it.path.endsWith("/api/v3/modules/-1") })
    }
}
