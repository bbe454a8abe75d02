package com.cyvalix.mobile.cyvalixPortal.offlineSupport

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers.SummaryWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.syncWorkers.PatchTransitionWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.useCases.StateflowWidgetUseCase
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.facilioutil.utilities.AESEncryption
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.cyvalix.mobile.stubserver.SignIn
import com.cyvalix.mobile.stubserver.StubServer
import com.cyvalix.mobile.stubserver.StubTestApp
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

import java.util.UUID
import java.util.concurrent.Executor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Offline sync against the stub server: a record taken offline is downloaded, a transition made while offline is
 * queued, and on sync it reaches the server. WorkManager's queue holds the requests; each worker is run here with the
 * input its request carries, as WorkManager would run it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubTestApp::class)
class OfflineSyncTest {

    private val server = StubServer()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val idle = Executor { }

    @Before
    fun signIn() {
        server.start()
        val login = JSONObject(AESEncryption().decrypt(SignIn(server).payload()))
        KeyStoreHelper.setAuthToken(login.getString("token"))
        CyvalixUtil.getInstance().preference.baseUrl = login.getString("baseUrl")
        FcNetworkManager.getInstance()!!.apply {
            authToken = login.getString("token")
            updateBaseUrl(login.getString("baseUrl"))
            setAppType("service")
        }
        WorkManager.initialize(context, Configuration.Builder().setExecutor(idle).setTaskExecutor(idle).build())
    }

    @After
    fun stop() = server.stop()

    private fun run(worker: Class<out CoroutineWorker>, input: Data): ListenableWorker.Result = runBlocking(Dispatchers.IO) {
        val foreground = ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, idle,
            WorkManagerTaskExecutor(idle), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }, foreground
        )
        worker.getConstructor(Context::class.java, WorkerParameters::class.java).newInstance(context, params).doWork()
    }

    private fun serverState(id: Long) = server.store.get("workorder", id)!!.getJSONObject("moduleState").getLong("id")

    @Test
    fun aRecordTakenOfflineIsDownloadedAndItsOfflineTransitionReachesTheServerOnSync() = runBlocking(Dispatchers.IO) {
        val offline = OfflineUtil.getInstance()
        offline.offlineManager.makeOffline(offline.createModuleRecord("workorder", 1, 10))
        val download = Data.Builder().putString("moduleName", "workorder").putLong("recordId", 1).putLong("webTabId", 10).build()
        assertEquals(ListenableWorker.Result.success(), run(SummaryWorker::class.java, download))
        val summary = JSONObject(offline.offlineSupportDb.summaryDao().getSummary("workorder", 1)!!.response)
        assertEquals("Replace lobby light fittings", summary.getString("subject"))

        // Offline: "Start Work" is queued, the server still has the record Assigned.
        val log = offline.createOfflineActionLog(
            "workorder", 1, AppConstants.OfflineWidgetTypes.STATEFLOW_WIDGET.value,
            OfflineSupportConstants.OfflineWidgetActions.STATEFLOW_PATCH, "Status updated",
            OfflineDbConstants.ActionStatus.TO_BE_SYNCED, OfflineDbConstants.ActionSyncPattern.SERIES,
            JSONObject().put("stateTransitionId", 102).toString()
        )
        offline.addOfflineLog(log)
        assertEquals(2L, serverState(1))
        val pending = listOf(OfflineDbConstants.ActionStatus.TO_BE_SYNCED, OfflineDbConstants.ActionStatus.SYNCING)
        assertEquals(1, offline.offlineHelper.getLogsCount(pending))

        // Online again: the stateflow widget's sync request carries the change to the server.
        val request = StateflowWidgetUseCase().syncAction(context, log)!!
        assertEquals(ListenableWorker.Result.success(), run(PatchTransitionWorker::class.java, request.workSpec.input))
        assertEquals(3L, serverState(1))
        assertEquals(0, offline.offlineHelper.getLogsCount(pending))
        assertTrue(offline.offlineHelper.getLogsCount(listOf(OfflineDbConstants.ActionStatus.SYNC_SUCCESS)) == 1)
    }
}
