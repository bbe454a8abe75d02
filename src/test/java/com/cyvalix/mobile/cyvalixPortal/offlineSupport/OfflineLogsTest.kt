package com.cyvalix.mobile.cyvalixPortal.offlineSupport

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.ModuleSyncActivity
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.OfflineLogsActivity
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The offline logs, signed in from the start: the offline screen (the one Settings' Offline sync row opens for a
 * licensed org) lists the module of a record kept offline, and its row opens the module's logs with the change
 * queued for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class OfflineLogsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aModulesRowOpensItsLogsWithTheQueuedChange() {
        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        host.startSignedIn()
        val offline = OfflineUtil.getInstance()
        runBlocking(Dispatchers.IO) { offline.offlineManager.makeOffline(offline.createModuleRecord("workorder", 1, 101)) }
        host.idleUntil("the record downloaded") {
            runBlocking(Dispatchers.IO) { offline.offlineSupportDb.summaryDao().getSummary("workorder", 1) } != null
        }
        runBlocking(Dispatchers.IO) {
            offline.addOfflineLog(offline.createOfflineActionLog(
                "workorder", 1, AppConstants.OfflineWidgetTypes.STATEFLOW_WIDGET.value,
                OfflineSupportConstants.OfflineWidgetActions.STATEFLOW_PATCH, "Status updated",
                OfflineDbConstants.ActionStatus.TO_BE_SYNCED, OfflineDbConstants.ActionSyncPattern.SERIES,
                JSONObject().put("stateTransitionId", 102).toString()
            ))
        }

        // Settings shows its Offline sync row only to a licensed org (OFFLINE_SUPPORT, which the licence server refuses):
        // the test begins behind that check, with the screen the row opens, started with the intent the row builds.
        val modules = host.start(ModuleSyncActivity::class.java, Intent(host.app, ModuleSyncActivity::class.java))
            .findViewById<RecyclerView>(R.id.module_rv)
        host.idleUntil("the offline modules") { modules.childCount == 1 }
        modules.getChildAt(0).performClick()

        host.follow(OfflineLogsActivity::class.java)
        host.idleUntil("the module's logs") { "Status updated" in host.screenText() }
    }
}
