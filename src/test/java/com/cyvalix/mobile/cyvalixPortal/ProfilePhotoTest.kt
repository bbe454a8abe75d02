/*
 * Opens the profile from Settings and records the avatar address the stub holds. It grants camera,
 * storage and location permissions and clicks the camera button. It then answers the chooser
 * started for a result with a small PNG written to the cache. It waits until the stub has received
 * an avatar upload naming that file, and until the stub's avatar address has changed and matches
 * the one stored in the app's preference.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.ProfileActivity
import com.cyvalix.mobile.cyvalixPortal.moreFragment.SettingsActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The profile's photo: a picture picked from the camera button's chooser (the host hands back the picked
 * file, as the picker would) is uploaded as the user's avatar, and the app keeps the address the server gives it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ProfilePhotoTest {

    /**
     * One host per test instance, stopped after the test.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPickedPictureBecomesTheUsersAvatar() {
        val more = host.openMore(host.startSignedIn())
        more.moreFragmentViewBinding.settingsIv.performClick()
        host.follow(SettingsActivity::class.java).findViewById<android.view.View>(R.id.profileLayout).performClick()
        val profile = host.follow(ProfileActivity::class.java)
        // optString gives an empty string when there is no avatar yet, so the comparison below
        // works either way.
        val before = host.server.store.user.optString("avatarUrl")

        // Granted before the click, so the camera button's path runs with these permissions
        // already allowed.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        profile.newProfileBinding.ivCamera.performClick()
        // Lets the click's work run so the chooser's start is recorded.
        host.idle()
        // Holds the intent and request code that receiveResult needs to route the answer to the
        // profile.
        val chooser = shadowOf(profile).nextStartedActivityForResult
        val picked = File(host.app.cacheDir, "me.png").apply {
            // An 8 by 8 bitmap written as PNG gives a real, decodable image file. Quality 100 has
            // no effect on PNG output.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The file's URI comes back as the result data, the way the picker would return a pick.
        shadowOf(profile).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        // The upload's body has to name me.png, tying the request to the picked file.
        host.idleUntil("the picture sent") { host.server.requests.any { it.path.endsWith("/user/avatar/upload") && it.body.contains("me.png") } }
        // Both conditions must hold: the stub's address changed from before, and the preference's
        // avatarUrl equals the stub's new value.
        host.idleUntil("the avatar's address kept") {
            host.server.store.user.optString("avatarUrl") != before &&
                CyvalixUtil.getInstance().preference.avatarUrl == host.server.store.user.getString("avatarUrl")
        }
    }
}
