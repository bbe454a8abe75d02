/*
 * Checks Firebase Remote Config and the Play update service to decide whether to tell the UI,
 * through EventBus, that an app update is needed. doWork creates the AppUpdateManager, applies
 * config settings and the XML defaults, then suspends until fetchAndActivate completes. On success
 * it stores the staleness period and checks the force flag first. A forced update is posted when
 * the remote minimum version exceeds the built-in version; otherwise a regular update may go
 * through checkRegularUpdate and checkStalenessDays. The work result depends only on whether the
 * fetch succeeded.
 */
package com.cyvalix.mobile.cyvalixPortal.splashSync.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.AppUpdateEvent
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import org.greenrobot.eventbus.EventBus

class AppUpdateWorker(ctx: Context, params: WorkerParameters) :
    CoroutineWorker(ctx, params) {
    /**
     * Assigned at the start of doWork; checkRegularUpdate reads it, so it must not run before
     * doWork.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    private val firebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }
    private val cyvalixUtil = CyvalixUtil.getInstance()
    private val configSettings by lazy {
        FirebaseRemoteConfigSettings.Builder().build()
    }
    /**
     * Compared with android_minimum_supported_version: a remote minimum of 106 forces an update,
     * while 105 or lower does not.
     */
    private val appVersion: Int = 105
    var context: Context = ctx

    override suspend fun doWork(): Result {
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Turns the Task callback into a suspend point; the Boolean is the fetch's success flag.
        val fetched = suspendCancellableCoroutine<Boolean> { cont ->
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                // Saved before any update check so checkStalenessDays compares against the value
                // just fetched.
                val stalenessDays = firebaseRemoteConfig.getLong("staleness_days")
                CyvalixUtil.getInstance().userPreference.stalenessDays = stalenessDays
                val canShowRegularUpdate =
                    firebaseRemoteConfig.getBoolean("can_show_regular_update")
                val canShowForceUpdate = firebaseRemoteConfig.getBoolean("can_show_force_update")
                val minimumAnroidSupportedVersion =
                    firebaseRemoteConfig.getLong("android_minimum_supported_version")
                // The force flag takes precedence: when it is true, no regular update is offered,
                // even if the installed version already meets the minimum.
                if (canShowForceUpdate) {
                    if (minimumAnroidSupportedVersion > appVersion) {
                        // The reload flag is set before the event is posted, so subscribers that
                        // react to the event can already read it.
                        cyvalixUtil.reloadPreference.localForceReload = true
                        val appUpdateEvent =
                            AppUpdateEvent(true)
                        EventBus.getDefault().post(appUpdateEvent)
                    }
                } else if (canShowRegularUpdate) {
                    // Starts another asynchronous task; the worker may already have returned
                    // before its listener runs.
                    checkRegularUpdate()
                }
            }
            cont.resume(it.isSuccessful)
        }
        }
        // Waits for fetchAndActivate to complete; a failed fetch returns retry so the work runs
        // again.
        return if (fetched) Result.success() else Result.retry()
    }

    private fun checkRegularUpdate() {
        // Only a success listener is attached, so a failed lookup posts nothing.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { updateInfo ->
            if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && checkStalenessDays()
            ) {

                EventBus.getDefault().post(AppUpdateEvent(false))
            }
        }
    }

    // True when no update alert was shown yet or the staleness period has passed since the last one.
    private fun checkStalenessDays(): Boolean {
        // toDays truncates: an alert 47 hours ago counts as 1 day, so with stalenessDays 2 this
        // returns false; an alert 3 days ago returns true.
        CyvalixUtil.getInstance().userPreference.lastAppUpdateAlertTime.also {
            return (it == -1L || TimeUnit.MILLISECONDS.toDays(
                DateFilterUtil.getCurrentTime() - CyvalixUtil.getInstance().userPreference.lastAppUpdateAlertTime
            ) >= CyvalixUtil.getInstance().userPreference.stalenessDays)
        }

    }
}
