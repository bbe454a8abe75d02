package com.cyvalix.mobile.cyvalixPortal.offlineSupport

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.bottomList.ModuleSyncOptionsList
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.ModuleSyncActivity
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
 * A work order taken offline is downloaded, a transition made while offline waits in the queue, and the
 * offline screen (the one Settings' Offline sync row opens for a licensed org) syncs the module: the change reaches
 * the server and its log ends synced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class OfflineSyncTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun serverState(id: Long) = host.server.store.get("workorder", id)!!.getJSONObject("moduleState").getLong("id")

    private fun logs(vararg status: OfflineDbConstants.ActionStatus) = runBlocking(Dispatchers.IO) { OfflineUtil.getInstance().offlineHelper.getLogsCount(status.toList()) }

    @Test
    fun aRecordTakenOfflineIsDownloadedAndItsQueuedTransitionIsSyncedFromTheOfflineScreen() {
        // The device is on Wi-Fi.
        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        host.startSignedIn()
        val offline = OfflineUtil.getInstance()

        // What the summary's offline option and the stateflow widget do offline (their widgets are not in the build
        // yet): the record is kept offline, its widgets download it, and "Start Work" is queued.
        runBlocking(Dispatchers.IO) { offline.offlineManager.makeOffline(offline.createModuleRecord("workorder", 1, 101)) }
        host.idleUntil("the record downloaded") { runBlocking(Dispatchers.IO) { offline.offlineSupportDb.summaryDao().getSummary("workorder", 1) } != null }
        val summary = JSONObject(runBlocking(Dispatchers.IO) { offline.offlineSupportDb.summaryDao().getSummary("workorder", 1) }!!.response)
        assertEquals("Replace lobby light fittings", summary.getString("subject"))
        runBlocking(Dispatchers.IO) {
            offline.addOfflineLog(offline.createOfflineActionLog(
                "workorder", 1, AppConstants.OfflineWidgetTypes.STATEFLOW_WIDGET.value,
                OfflineSupportConstants.OfflineWidgetActions.STATEFLOW_PATCH, "Status updated",
                OfflineDbConstants.ActionStatus.TO_BE_SYNCED, OfflineDbConstants.ActionSyncPattern.SERIES,
                JSONObject().put("stateTransitionId", 102).toString()
            ))
        }
        assertEquals(2L, serverState(1))

        // Settings shows its Offline sync row only to a licensed org (OFFLINE_SUPPORT, which the licence server refuses):
        // the test begins behind that check, with the screen the row opens, started with the intent the row builds.
        val screen = host.start(ModuleSyncActivity::class.java, Intent(host.app, ModuleSyncActivity::class.java))
        val modules = screen.findViewById<RecyclerView>(R.id.module_rv)
        host.idleUntil("the offline modules") { modules.childCount == 1 }
        modules.getChildAt(0).findViewById<View>(R.id.list_more_iv).performClick()

        val options = host.run {
            var sheet: ModuleSyncOptionsList? = null
            idleUntil("the module's options") {
                sheet = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                    .filterIsInstance<ModuleSyncOptionsList>().firstOrNull()
                (sheet?.view?.findViewById<RecyclerView>(R.id.rview)?.childCount ?: 0) == 2
            }
            sheet!!.requireView().findViewById<RecyclerView>(R.id.rview)
        }
        val sync = (0 until options.childCount).map { options.getChildAt(it) }
            .first { row -> row.shows(screen.getString(R.string.sync_action)) }
        sync.performClick()

        host.idleUntil("the transition on the server") { serverState(1) == 3L }
        host.idleUntil("the log synced") { logs(OfflineDbConstants.ActionStatus.SYNC_SUCCESS) == 1 }
        assertEquals(0, logs(OfflineDbConstants.ActionStatus.TO_BE_SYNCED, OfflineDbConstants.ActionStatus.SYNCING))
    }

    private fun View.shows(text: String): Boolean =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
}
