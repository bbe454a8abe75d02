package com.cyvalix.mobile.cyvalixPortal.splashSync

import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Home runs the app-update check (AppUpdateWorker); here the remote config can't be fetched and the store has
 * no newer version, so the check answers "no update": no prompt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class AppUpdateTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun homeRunsTheUpdateCheckWhichAnswersNoUpdate() {
        host.startSignedIn()
        val work = WorkManager.getInstance(host.app)
        // The fetch failed, so the check ran once and waits to run again.
        host.idleUntil("the update check") { work.getWorkInfosByTag("APP_UPDATE").get().any { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 } }
        host.idle()

        val prompts = listOf(R.string.update_required_title, R.string.update_app).map { host.app.getString(it) }
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { dialog ->
            prompts.filter { ArrayList<View>().apply { dialog.window!!.decorView.findViewsWithText(this, it, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        }
        assertEquals(emptyList<String>(), shown)
    }
}
