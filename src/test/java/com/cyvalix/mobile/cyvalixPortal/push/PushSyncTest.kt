/*
 * Puts the device on Wi-Fi, signs in and keeps work order 1 offline, then changes its subject on
 * the server and delivers an OFFLINE_RECORD_UPDATE push. The checks run in sequence: the pending
 * update table, the sync request Robolectric recorded for the app's account, a direct SyncAdapter
 * run, the resulting unique WorkManager work, and finally a TwoWaySyncWorker built and run by
 * hand. The subject and pending helpers read the offline database on the IO dispatcher and block
 * the test thread until they return.
 */
package com.cyvalix.mobile.cyvalixPortal.push

import android.accounts.Account
import android.content.ContentResolver
import android.content.Context
import android.content.SyncResult
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.MyFirebaseMessagingService
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.updateWorkers.TwoWaySyncWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.updateRecord.SyncAdapter
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.google.firebase.messaging.RemoteMessage
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A push telling of a change to a record kept offline: the app stores it through its content provider and asks for a
 * sync; the sync the platform then runs (the app's sync adapter) queues the sync worker, which brings the record down anew.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class PushSyncTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Returns null while no summary row exists; otherwise it returns the subject field parsed from
     * the stored JSON response.
     */
    private fun subject() = runBlocking(Dispatchers.IO) { OfflineUtil.getInstance().offlineSupportDb.summaryDao().getSummary("workorder", 1) }
        ?.let { JSONObject(it.response).getString("subject") }

    /**
     * These are the rows the push stores; the final wait expects this list to be empty once the
     * worker has run.
     */
    private fun pending() = runBlocking(Dispatchers.IO) { OfflineUtil.getInstance().offlineSupportDb.updateOfflineRecordDao().getUpdateRecords() }

    /** The platform hands a message to the app's messaging service on a worker thread of its own. */
    private fun deliver(data: Map<String, String>) {
        // Each delivery builds and creates a new service instance.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // join makes deliver return only after onMessageReceived has returned on the other thread,
        // so the checks that follow see the state it left.
        thread { service.onMessageReceived(RemoteMessage.Builder("app").setData(data).build()) }.join()
    }

    /**
     * Builds WorkerParameters by hand and calls doWork directly, with run attempt 1, generation 0,
     * empty input and no tags, so WorkManager's scheduling and delay play no part.
     */
    private fun runWorker(worker: Class<out CoroutineWorker>): ListenableWorker.Result = runBlocking(Dispatchers.IO) {
        // Every task runs inline on the calling thread, so the worker's executors start no threads
        // of their own.
        val direct = Executor { it.run() }
        // The progress and foreground updaters both get a future already set to null, so any
        // setProgress or setForeground call the worker makes completes at once.
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, direct,
            WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> done() }, { _, _, _ -> done() }
        )
        // getConstructor requires a public constructor taking exactly Context and
        // WorkerParameters, and throws if the class lacks one.
        worker.getConstructor(Context::class.java, WorkerParameters::class.java).newInstance(host.app, params).doWork()
    }

    @Test
    fun aChangedOfflineRecordIsStoredSyncedAndDownloadedAgain() {
        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // The validated Wi-Fi network is set before startSignedIn, so any connectivity check
        // during sign-in and the offline download finds the device online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        host.startSignedIn()
        val offline = OfflineUtil.getInstance()
        runBlocking(Dispatchers.IO) { offline.offlineManager.makeOffline(offline.createModuleRecord("workorder", 1, 101)) }
        // Waiting for the seeded subject confirms the first download finished before the server
        // copy is changed.
        host.idleUntil("the record downloaded") { subject() == "Replace lobby light fittings" }

        // Only the server copy changes here; the offline copy keeps the old subject until the
        // worker runs.
        host.server.store.update("workorder", 1, JSONObject().put("subject", "Replace lobby and stair light fittings"))
        val message = mapOf("type" to "OFFLINE_RECORD_UPDATE", "moduleName" to "workorder", "recordId" to "1", "orgId" to "1")
        deliver(message)
        // One pending row keyed by module and record id is expected, with the recordId string "1"
        // stored as 1L.
        assertEquals(listOf("workorder" to 1L), pending().map { it.moduleName to it.recordId })

        // The platform runs the sync the app asked for on its account.
        val account = Account(CyvalixUtil.getInstance().appName, host.app.getString(R.string.gen_file_provider))
        // The account and authority must match the pair the app used when it asked for the sync,
        // or getStatus finds no request.
        val authority = host.app.getString(R.string.data_provider)
        val requested = ShadowContentResolver.getStatus(account, authority)
        // Automatic sync must be on for the pair, and exactly one sync request must have been
        // made.
        assertTrue(ContentResolver.getSyncAutomatically(account, authority) && requested.syncRequests == 1)
        // onPerformSync is called directly with the extras the app attached to its request and a
        // client for the app's own provider.
        SyncAdapter(host.app).onPerformSync(
            account, requested.syncExtras, authority, host.app.contentResolver.acquireContentProviderClient(authority)!!, SyncResult()
        )
        // single fails when the unique work name holds no work info or more than one, and ENQUEUED
        // shows the work is waiting out its delay.
        val sync = WorkManager.getInstance(host.app).getWorkInfosForUniqueWork("offline_two_way_sync_work").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, sync.state)
        // A change to a record not kept offline is dropped by the same run.
        deliver(message + ("recordId" to "2"))

        // Its delay over, WorkManager runs the sync worker (Robolectric's clock can't bring the delay to an end).
        assertEquals(ListenableWorker.Result.success(), runWorker(TwoWaySyncWorker::class.java))
        // Both conditions must hold at once: the new subject has come down and no pending update
        // remains.
        host.idleUntil("the record downloaded anew") { subject() == "Replace lobby and stair light fittings" && pending().isEmpty() }
    }
}
