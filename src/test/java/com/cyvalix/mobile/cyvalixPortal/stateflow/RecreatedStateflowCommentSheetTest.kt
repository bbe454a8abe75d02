/*
 * Opens ServiceAppointmentActivity on serviceAppointment 1 and shows a StateflowCommentEditorSheet
 * built directly with a BaseLifecycleObserver over that screen and SheetHandler. The activity is
 * then recreated through its Robolectric controller. The new instance's fragment manager must hold
 * no StateflowCommentEditorSheet once the looper is idle.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow

import android.content.Intent
import com.cyvalix.mobile.cyvalixPortal.fsm.SheetHandler
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.stateflow.view.StateflowCommentEditorSheet
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A state change's comment sheet, shown when its page is recreated, closes: the transition it comments on is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedStateflowCommentSheetTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedCommentSheetCloses() {
        val main = host.startSignedIn()
        val screen = host.start(
            ServiceAppointmentActivity::class.java,
            Intent(main, ServiceAppointmentActivity::class.java).putExtra("NAVIGATOR", Navigator("serviceAppointment", 1L, false)),
        )
        val sheet = StateflowCommentEditorSheet.newInstance(BaseLifecycleObserver(screen, screen.activityResultRegistry), SheetHandler)
        sheet.show(screen.supportFragmentManager, "")
        // Waiting for the sheet's view ensures it was really added before recreation, so the saved
        // state includes it.
        host.idleUntil("the comment sheet") { sheet.view != null }
        // get returns the new activity instance, and the test must look for restored fragments
        // there, not on screen.
        val again = host.controllerOf(screen).recreate().get()
        host.idle()
        assertEquals(emptyList<Any>(), again.supportFragmentManager.fragments.filterIsInstance<StateflowCommentEditorSheet>())
    }
}
