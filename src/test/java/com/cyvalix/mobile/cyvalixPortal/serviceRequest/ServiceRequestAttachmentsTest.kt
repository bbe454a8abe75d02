package com.cyvalix.mobile.cyvalixPortal.serviceRequest

import android.content.Intent
import android.view.View
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A service request with attachments shows the attachment icon on its summary; the icon turns to the attachments tab,
 * which lists that request's files (the tab's fragment is handed the request the summary shows).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ServiceRequestAttachmentsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theAttachmentIconOpensTheRequestsFiles() {
        host.startSignedIn()
        val summary = host.start(
            ServiceRequestSummaryActivity::class.java,
            Intent(host.app, ServiceRequestSummaryActivity::class.java).putExtra("NAVIGATOR", Navigator("serviceRequest", 1L))
        )
        val icon = summary.findViewById<View>(R.id.imgAttachment)
        host.idleUntil("the attachment icon") { icon.isShown }

        icon.performClick()
        host.idleUntil("the request's files") { "thermostat-readings.txt" in texts(summary.window.decorView) }
        assertEquals(1, summary.viewPager.currentItem)
    }
}
