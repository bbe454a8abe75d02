/*
 * Drives the profile edit flow end to end under Robolectric. More, settings, profile and edit
 * screens open in turn by clicks, and each new screen is taken from the host before the next
 * click. After the name and language are entered and submitted, the test checks the user held in
 * the server's store and the locally kept user name. It then hands the edit screen's result back
 * to the profile so the profile shows the new name.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.ProfileActivity
import com.cyvalix.mobile.cyvalixPortal.moreFragment.SettingsActivity
import com.cyvalix.mobile.cyvalixPortal.moreFragment.UpdateProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile's edit screen saves a new name and language to the server, and the profile shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ProfileSaveTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own host, and
     * the After method stops it.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theEditedProfileIsSavedAndShown() {
        val more = host.openMore(host.startSignedIn())
        more.moreFragmentViewBinding.settingsIv.performClick()
        host.follow(SettingsActivity::class.java).findViewById<View>(R.id.profileLayout).performClick()
        val profile = host.follow(ProfileActivity::class.java)
        profile.findViewById<View>(R.id.btnUpdateProfile).performClick()
        val edit = host.follow(UpdateProfileActivity::class.java)

        edit.findViewById<EditText>(R.id.etName).setText("Dana Quill")
        // The spinner is set by the index of "de" in the activity's short language list, so the
        // test does not depend on the order of that list.
        edit.findViewById<Spinner>(R.id.spLanguage).setSelection(UpdateProfileActivity.languagesInShort.indexOf("de"))
        // Idling lets work queued by the spinner's selection run before submit reads the form.
        host.idle()
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        // The edit screen finishing is the sign that the save has come back.
        host.idleUntil("the saved profile") { edit.isFinishing }

        assertEquals("Dana Quill", host.server.store.user.getString("name"))
        assertEquals("de", host.server.store.user.getString("language"))
        assertEquals("Dana Quill", CyvalixUtil.getInstance().preference.userName)
        // The result is handed to the profile by hand, with the edit screen's intent and the
        // result code it set, so the profile's result handling runs as it would on a device.
        shadowOf(profile).receiveResult(edit.intent, shadowOf(edit).resultCode, null)
        host.idleUntil("the new name on the profile") {
            profile.findViewById<TextView>(R.id.tvUserName).text.toString() == "Dana Quill"
        }
    }
}
