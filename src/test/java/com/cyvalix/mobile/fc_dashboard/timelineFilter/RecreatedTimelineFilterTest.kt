package com.cyvalix.mobile.fc_dashboard.timelineFilter

import android.content.Intent
import com.cyvalix.mobile.cyvalixPortal.fsm.recreatedWith
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A timeline widget's filter sheet, shown when its page is recreated (a turn of the device), closes: the widget's intent is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedTimelineFilterTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedTimelineFilterCloses() {
        assertEquals(emptyList<Any>(), host.recreatedWith(TimelineFilterSheet(Intent(), null)))
    }
}
