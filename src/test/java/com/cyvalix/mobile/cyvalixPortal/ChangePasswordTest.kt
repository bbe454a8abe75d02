/*
 * Walks from More's settings icon to the profile and on to the change-password screen. It submits
 * twice: first with only the new password entered twice, expecting the fill-all-fields toast, then
 * with the current password added. After the second submit it idles until the screen is finishing,
 * then reads the password from the stub server's user record.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.ChangePasswordActivity
import com.cyvalix.mobile.cyvalixPortal.moreFragment.ProfileActivity
import com.cyvalix.mobile.cyvalixPortal.moreFragment.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The profile's change of password: the current and the new one (twice) go to the server, and the screen closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ChangePasswordTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aNewPasswordIsSentAndTheScreenCloses() {
        val more = host.openMore(host.startSignedIn())
        more.moreFragmentViewBinding.settingsIv.performClick()
        // The profile row's click starts ProfileActivity, which the next line follows.
        host.follow(SettingsActivity::class.java).findViewById<android.view.View>(R.id.profileLayout).performClick()
        host.follow(ProfileActivity::class.java).newProfileBinding.btnChangePassword.performClick()
        val screen = host.follow(ChangePasswordActivity::class.java)

        // Texts are set straight on the binding's fields, so no typing is simulated.
        screen.settingFieldV.eNewPassword.text = "new secret"
        screen.settingFieldV.eConfirmPassword.text = "new secret"
        screen.submitBtn.performClick()
        // Runs pending work so the toast exists before its text is read.
        host.idle()
        // Without the current password the screen asks for every field and sends nothing.
        assertEquals(screen.getString(com.cyvalix.mobile.cyvalix_ui.R.string.fill_all_fields), ShadowToast.getTextOfLatestToast())

        screen.settingFieldV.eCurrentPassword.text = "old secret"
        // The new and confirm fields keep their earlier values, so only the current password is
        // added this time.
        screen.submitBtn.performClick()

        // Idling repeats until the screen finishes, because the change goes through the server and
        // a single idle may not be enough.
        host.idleUntil("the screen to close") { screen.isFinishing }
        // The stub's user record holding the new value shows the request carried it.
        assertEquals("new secret", host.server.store.user.getString("password"))
    }
}
