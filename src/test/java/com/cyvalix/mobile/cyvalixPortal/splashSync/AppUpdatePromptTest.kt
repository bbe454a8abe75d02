package com.cyvalix.mobile.cyvalixPortal.splashSync

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.AppUpdateEvent
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The update check's answers as the screen shows them: an optional update may be skipped and its prompt's time is
 * kept (the check waits the staleness days before asking again); a forced one can't be skipped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class AppUpdatePromptTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun prompt() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }

    @Test
    fun anOptionalUpdateMayBeSkippedAndAForcedOneMayNot() {
        host.startSignedIn()
        val preference = CyvalixUtil.getInstance().userPreference
        assertEquals(-1L, preference.lastAppUpdateAlertTime)

        EventBus.getDefault().post(AppUpdateEvent(false))
        host.idle()
        val optional = prompt()
        assertEquals(true, preference.lastAppUpdateAlertTime > 0)
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        host.idle()

        EventBus.getDefault().post(AppUpdateEvent(true))
        host.idle()
        assertNull(prompt().getButton(DialogInterface.BUTTON_NEGATIVE)?.takeIf { it.visibility == android.view.View.VISIBLE })
    }
}
