/*
 * Opens the notification settings from Settings and keeps the activity's controller so its
 * lifecycle can be driven. The status starts as off. After POST_NOTIFICATIONS is granted, a pause
 * and resume makes the screen show the switch on and the on text. A tap must leave the switch on
 * and bring up a dialog, and its positive button must start the system's app-details page for this
 * package.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.Manifest
import android.net.Uri
import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.SettingsActivity
import com.cyvalix.mobile.cyvalixPortal.notificationSettings.NotificationSettingsActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The notification settings show whether the app may notify and send the user to the system's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class NotificationSettingsTest {

    /**
     * One host per test instance, stopped after the test.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theSwitchFollowsThePermissionAndATapOpensTheSystemSettings() {
        val more = host.openMore(host.startSignedIn())
        more.moreFragmentViewBinding.settingsIv.performClick()
        host.follow(SettingsActivity::class.java).findViewById<TextView>(R.id.tvNotificationTitle).performClick()
        // controllerOf gives the ActivityController, so pause and resume can be run on the same
        // instance.
        val controller = host.controllerOf(host.follow(NotificationSettingsActivity::class.java))
        val screen = controller.get()
        val status = screen.findViewById<TextView>(R.id.push_notification_status)
        val switch = screen.findViewById<SwitchMaterial>(R.id.notification_switch)
        // The permission is not yet granted, so the status reads off.
        assertEquals(screen.getString(R.string.off_text), status.text.toString())

        // Allowed in the system's settings, the screen shows it when the user comes back.
        shadowOf(host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Pausing and resuming stands in for leaving to the system's settings and coming back. The
        // screen has to re-read the permission on resume for the next checks to pass.
        controller.pause().resume()
        assertEquals(true, switch.isChecked)
        assertEquals(screen.getString(R.string.on_text), status.text.toString())

        // A tap doesn't change it here: the switch stays and the dialog leads to the system's page.
        switch.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        switch.performClick()
        // Still on after the tap, so the switch does not toggle itself.
        assertEquals(true, switch.isChecked)
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()
        // Runs pending work so the activity started by the dialog button is recorded.
        host.idle()
        // Drains the started activities until the app-details one appears. The sequence ends at
        // null, and first then throws if none matched.
        val system = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        // The package: URI with this app's package is what points the system page at this app.
        assertEquals(Uri.fromParts("package", screen.packageName, null), system.data)
    }
}
