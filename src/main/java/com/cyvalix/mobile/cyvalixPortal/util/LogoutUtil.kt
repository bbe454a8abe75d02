/*
 * Clears locally held session state at four scopes: full logout (also used for session expiry),
 * organisation switch, site switch and reload. clearOnLogout calls its private steps in a fixed
 * order, and the narrower entry points reuse subsets of them. Most steps reach shared singletons,
 * chiefly the CyvalixUtil preferences and the database helpers. The entry points suspend because
 * database, preference and location clearing are suspend functions.
 */
package com.cyvalix.mobile.cyvalixPortal.util

import android.accounts.Account
import android.accounts.AccountManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebStorage

import androidx.work.WorkManager

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.HeaderUtil
import com.cyvalix.mobile.cyvalixCore.auth.dataBase.DBInteraction
import com.cyvalix.mobile.cyvalixCore.auth.model.BaseModel
import com.cyvalix.mobile.cyvalixCore.db.util.DaoHelper
import com.cyvalix.mobile.cyvalixPortal.AppDelegate
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.location.LocationSupportService
import com.cyvalix.mobile.cyvalixPortal.module.ModuleUtil
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalix_location.LocationManager
import com.google.firebase.messaging.FirebaseMessaging
import com.mobile.cyvalix.fc_network_android.ApplicationProvider
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

import java.io.File

import sdk.pendo.io.Pendo

object LogoutUtil {

    /**
     * Read once when the object is first initialised; it is nullable, so clearHeaders skips the
     * network manager's clear when no instance was returned here.
     */
    private val fcNetworkManager: FcNetworkManager? = FcNetworkManager.getInstance()

    /**
     * Ends the Pendo session and notification token first and cancels WorkManager work last;
     * databases are wiped before preferences, headers and the auth token.
     */
    suspend fun clearOnLogout() {
        clearPendoCookies()
        clearNotificationToken()
        clearDbData()
        clearCacheAndCookies()
        clearAppPreference()
        clearOrgPreference()
        clearHeaders()
        clearAuthToken()
        clearOfflinePreference()
        clearVersionPreference()
        clearSyncAccount()
        clearWorkers()
    }

    private fun clearWorkers() {
        // Cancels every unfinished WorkManager request for the application, whatever enqueued it.
        WorkManager.getInstance(AppDelegate.instance).cancelAllWork()
    }

    private fun clearSyncAccount() {
        CyvalixUtil.getInstance().apply {
            val accountManager = AccountManager.get(appContext)
            // AccountManager matches accounts by both name and type, so this pairs the app name
            // with the gen_file_provider string as the account type; removeAccountExplicitly's
            // boolean result is ignored.
            val account = Account(appName, appContext.resources.getString(R.string.gen_file_provider))
            accountManager.removeAccountExplicitly(account)
        }
    }


    private fun clearOfflinePreference() {
        OfflineUtil.getInstance().preference.clear()
    }

    /**
     * The server has ended the session: everything clearOnLogout clears goes, without the server's logout call. The
     * previous user's details stay in the user preference.
     */
    suspend fun clearOnSessionExpiry() {
        clearOnLogout()
    }

    /**
     * Unlike logout, this keeps the auth token, the main and org preferences and offline data; it
     * drops app databases, module data, request headers and global switch settings.
     */
    suspend fun clearOnOrgSwitch() {
        clearAppDbData()
        clearModuleData()
        resetCommentsPortalApp()
        clearHeaders()
        clearGlobalSwitchPreference()
    }

    /**
     * The narrowest scope: only the app databases are wiped.
     */
    suspend fun clearOnSiteSwitch() {
        clearAppDbData()
    }

    /**
     * Same as an org switch minus the header and global switch clearing.
     */
    suspend fun clearOnReload() {
        clearAppDbData()
        clearModuleData()
        resetCommentsPortalApp()
    }

    private fun resetCommentsPortalApp() {
        // Resets the flag to true rather than clearing it.
        CyvalixUtil.getInstance().preference.portalsAvailable = true
    }

    private fun clearOrgPreference() {
        CyvalixUtil.getInstance().orgPreference.clear()
    }

    /**
     * Clears search preferences, then the main preference, then the global switch preference.
     */
    private suspend fun clearAppPreference() {
        CyvalixUtil.getInstance().clearSearchSharedPref(CyvalixUtil.getInstance().appContext)
        CyvalixUtil.getInstance().preference.clear()
        clearGlobalSwitchPreference()
    }

    private fun clearGlobalSwitchPreference() {
        CyvalixUtil.getInstance().globalSwitchPreference.clear()
    }


    private fun clearVersionPreference() {
        CyvalixUtil.getInstance().versionPreference.clear()
    }

    private fun clearPendoCookies() {
        if (PendoUtil.checkPendoPermission())
            Pendo.endSession()
    }

    private fun clearCacheAndCookies() {
        WebStorage.getInstance().deleteAllData()
        // With a null callback the removal runs without notifying completion; flush then writes
        // the cookie store's state to storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        val rootDir: File = CyvalixUtil.getInstance().appContext.filesDir
        AppUtil.clearFilesDirectory(rootDir)
    }

    private fun clearNotificationToken() {
        // The nullable cast lets cancelAll be skipped when the service is unavailable.
        val nm = AppDelegate.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        nm?.cancelAll()
        // deleteToken returns a Task that is not awaited, so the deletion may still be pending
        // when logout continues.
        FirebaseMessaging.getInstance().deleteToken()
    }

    private fun clearHeaders() {
        HeaderUtil.getInstance().clearHeaders()
        fcNetworkManager?.clear()
    }

    private fun clearAuthToken() {
        CyvalixUtil.getInstance().tokenPreference.clear()
    }

    private suspend fun clearDbData() {
        // Clears app databases, then offline tables, module data and finally location data.
        clearAppDbData()
        clearOfflineData()
        clearModuleData()
        clearLocationData()
    }

    private suspend fun clearLocationData() {
        // If no application is available, both stopping the service and clearAll are skipped.
        val context = ApplicationProvider.getApplication()?.applicationContext ?: return
        val locationManager: LocationManager = LocationManager.getInstance(context)

        // Stop the location service if a session is active or it is still running
        if (locationManager.getSessionCount() > 0 || LocationSupportService.runningStatus) {
            val intentService = Intent(context, LocationSupportService::class.java).apply {
                // The service receives this flag on the intent rather than being stopped with
                // stopService.
                putExtra("stopSelf", true)
            }

            // From API 26 a background app cannot start a service with startService, hence
            // startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intentService)
            } else {
                context.startService(intentService)
            }
        }

        // Runs whether or not a stop intent was sent.
        locationManager.clearAll()
    }


    private fun clearModuleData() {
        ModuleUtil.getInstance().clearData()
    }

    private fun clearAppDbData() {
        // Shared by every entry point, directly or through clearDbData.
        DaoHelper.nukeDataBase()
        DBInteraction<BaseModel>(CyvalixUtil.getInstance().appContext).nukeDatabase()
        DBInteraction<BaseModel>(CyvalixUtil.getInstance().appContext).nukeDatabase()
    }

    private fun clearOfflineData() {
        OfflineUtil.getInstance().offlineSupportDb.clearAllTables()
        OfflineUtil.getInstance().offlineHelper.clearAllTables()
    }

}
