package com.cyvalix.mobile.cyvalixPortal.offlineSupport

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.OfflineSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * An offline record: a work order kept offline opens in the offline summary from the downloaded records, its
 * task tab lists the downloaded tasks, and closing a task there while offline queues the change for the sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class OfflineSummaryTest {

    private val host = AppHost()
    private val appList = WO_SUMMARY_BRIEF.appList

    @After
    fun stop() {
        WO_SUMMARY_BRIEF.appList = appList
        host.stop()
    }

    private val offline get() = OfflineUtil.getInstance()

    private fun task(id: Long) = runBlocking(Dispatchers.IO) { offline.offlineSupportDb.taskItemDao().getTask(id).first() }

    @Test
    fun aDownloadedWorkOrderOpensOfflineAndClosingItsTaskQueuesTheChange() {
        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        host.startSignedIn()
        // The hosting program's app list without "service", where work orders have their task tab.
        WO_SUMMARY_BRIEF.appList = listOf("tenant")
        runBlocking(Dispatchers.IO) { offline.offlineManager.makeOffline(offline.createModuleRecord("workorder", 1, 101)) }
        host.idleUntil("the record and its tasks downloaded") {
            runBlocking(Dispatchers.IO) { offline.offlineSupportDb.summaryDao().getSummary("workorder", 1) } != null && task(1) != null
        }

        // The downloaded records' list (the offline view, shown only to a licensed org: OFFLINE_SUPPORT, which the
        // licence server refuses) opens a row in the offline summary: the test begins behind that check, with the
        // intent the list's row builds.
        val screen = host.start(
            OfflineSummaryActivity::class.java,
            Intent(host.app, OfflineSummaryActivity::class.java).putExtra("NAVIGATOR", Navigator("workorder", 1)),
        )
        host.idleUntil("the offline summary") { "Assigned" in host.screenText() }

        screen.findViewById<ViewPager2>(R.id.offline_summary_view_pager).currentItem = 1
        var subject: View? = null
        host.idleUntil("the downloaded task") {
            subject = views(screen.window.decorView).firstOrNull { it.id == R.id.task_subject_tv && (it as TextView).text.toString() == "Isolate the lighting circuit" }
            subject != null
        }
        var row = subject!!.parent as View
        while (row.findViewById<View>(R.id.task_status_icon) == null) row = row.parent as View
        row.findViewById<View>(R.id.task_status_icon).performClick()

        host.idleUntil("the change queued") {
            runBlocking(Dispatchers.IO) { offline.offlineHelper.getLogsCount(listOf(OfflineDbConstants.ActionStatus.TO_BE_SYNCED)) } == 1
        }
        assertEquals(AppConstants.TaskTypes.CLOSED.type, task(1)!!.statusNew)
    }
}
