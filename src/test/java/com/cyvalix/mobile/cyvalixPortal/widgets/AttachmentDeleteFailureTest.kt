/*
 * Signs in, calls OnlineAttachmentVM.deleteAttachment with the arguments shown, and waits for the
 * first value of deleteAttachmentStatus, which must not be 0.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets

import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.online.OnlineAttachmentVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A delete that the server refuses still reaches the widget as a status, so its progress stops. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class AttachmentDeleteFailureTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRefusedDeletePostsAFailureStatus() {
        host.startSignedIn()
        val vm = OnlineAttachmentVM()
        var status: Int? = null
        // Main.immediate starts the collector at once, before deleteAttachment runs, so a status
        // posted by the call already has a collector.
        CoroutineScope(Dispatchers.Main.immediate).launch { status = vm.deleteAttachmentStatus.first() }
        vm.deleteAttachment(1, "workorder", 1L, "workorderattachments", 7L, false)

        // status is set only by the collector, so this wait ends once the first status arrives.
        host.idleUntil("the delete's status") { status != null }
        assertNotEquals(0, status)
    }
}
