/*
 * Opens the profile through More and settings, and checks that the phone and name it shows match
 * the user in the server's store. The test first waits for a request to the user details path,
 * then for the phone text to match. Only then does it compare the name, so the name is read after
 * the details have arrived.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.ProfileActivity
import com.cyvalix.mobile.cyvalixPortal.moreFragment.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile, from the settings: the user's details as the server has them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ProfileTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theProfileShowsTheUsersDetailsFromTheServer() {
        val more = host.openMore(host.startSignedIn())
        more.moreFragmentViewBinding.settingsIv.performClick()
        host.follow(SettingsActivity::class.java).findViewById<android.view.View>(R.id.profileLayout).performClick()
        val profile = host.follow(ProfileActivity::class.java)
        host.idleUntil("the user's details") { host.server.requests.any { it.path.endsWith("/user/details") } }
        // The test waits rather than asserting at once, because the response is bound to the views
        // some time after the request is seen.
        host.idleUntil("the phone number") {
            profile.findViewById<TextView>(R.id.tvPhone).text.toString() == host.server.store.user.getString("phone")
        }
        assertEquals(host.server.store.user.getString("name"), profile.findViewById<TextView>(R.id.tvUserName).text.toString())
    }
}
