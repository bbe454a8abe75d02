package com.cyvalix.mobile.cyvalixPortal.offlineSupport

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Back online: a transition made on a record kept offline while the device had no network waits in the
 * queue; back online, the offline sync (which the app's start runs for a licensed org) pushes it to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class OfflinePushTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private val connectivity = host.app.getSystemService(ConnectivityManager::class.java)

    private fun network(wifi: Boolean) = shadowOf(connectivity).setNetworkCapabilities(
        connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also {
            if (wifi) {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
        },
    )

    private fun serverState(id: Long) = host.server.store.get("workorder", id)!!.getJSONObject("moduleState").getLong("id")

    private fun queued() = runBlocking(Dispatchers.IO) {
        OfflineUtil.getInstance().offlineHelper.getLogsCount(listOf(OfflineDbConstants.ActionStatus.TO_BE_SYNCED))
    }

    @Test
    fun aChangeQueuedOfflineIsPushedWhenTheAppStartsOnline() {
        network(wifi = true)
        host.startSignedIn()
        val offline = OfflineUtil.getInstance()
        runBlocking(Dispatchers.IO) { offline.offlineManager.makeOffline(offline.createModuleRecord("workorder", 1, 101)) }
        host.idleUntil("the record downloaded") {
            runBlocking(Dispatchers.IO) { offline.offlineSupportDb.summaryDao().getSummary("workorder", 1) } != null
        }

        // No network: "Start Work" is queued, as the stateflow widget does offline (its widget is not in the build yet).
        network(wifi = false)
        runBlocking(Dispatchers.IO) {
            offline.addOfflineLog(offline.createOfflineActionLog(
                "workorder", 1, AppConstants.OfflineWidgetTypes.STATEFLOW_WIDGET.value,
                OfflineSupportConstants.OfflineWidgetActions.STATEFLOW_PATCH, "Status updated",
                OfflineDbConstants.ActionStatus.TO_BE_SYNCED, OfflineDbConstants.ActionSyncPattern.SERIES,
                JSONObject().put("stateTransitionId", 102).toString()
            ))
        }
        assertEquals(1, queued())

        // MainActivity's start runs the offline sync only for a licensed org (OFFLINE_SUPPORT, which the licence server
        // refuses): the test begins behind that check, back online, starting the sync as that branch does.
        network(wifi = true)
        runBlocking(Dispatchers.IO) { offline.executeOfflineSync() }
        host.idleUntil("the transition on the server") { serverState(1) == 3L && queued() == 0 }
    }
}
