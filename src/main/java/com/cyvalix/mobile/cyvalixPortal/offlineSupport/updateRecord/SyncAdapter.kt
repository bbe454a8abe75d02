/*
 * Sync adapter whose onPerformSync does no syncing itself: it turns the request extras into a
 * one-time TwoWaySyncWorker job and enqueues it through WorkManager as unique work. Extras can ask
 * for an initial delay and a custom work name; the job always waits for a connected network, and a
 * new request replaces any queued or running job of the same name.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.updateRecord

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.updateWorkers.TwoWaySyncWorker

import java.util.concurrent.TimeUnit

class SyncAdapter constructor(private val serviceContext: Context?) :
    AbstractThreadedSyncAdapter(serviceContext, true) {

    companion object {
        const val ARG_ORG_ID = "orgId"
        const val ARG_RECORD_ID = "recordId"
        const val ARG_UPDATED_WIDGET = "type"
        const val ARG_MODULE_NAME = "moduleName"
        const val ARG_DELAY_DURATION = "delayDuration"
        const val ARG_DELAY_NEEDED = "isDelayNeeded"
        const val ARG_UNIQUE_WORK_NAME = "uniqueWorkName"
    }

    override fun onPerformSync(
        account: Account,
        extras: Bundle,
        authority: String,
        provider: ContentProviderClient,
        syncResult: SyncResult,
    ) {
        val twoWaySyncRequest = OneTimeWorkRequest.Builder(TwoWaySyncWorker::class.java)

        // No delay unless isDelayNeeded is present and true; for example, true with no
        // delayDuration waits 300 s, while true with delayDuration 60 waits 60 s.
        if (extras.containsKey(ARG_DELAY_NEEDED)) {
            if (extras.getBoolean(ARG_DELAY_NEEDED, false)) {
                // Delay in seconds, 300 unless given in the extras
                var delay = 300L
                if (extras.containsKey(ARG_DELAY_DURATION)) {
                    delay = extras.getLong(ARG_DELAY_DURATION, 300L)
                }
                twoWaySyncRequest.setInitialDelay(delay, TimeUnit.SECONDS)
            }
        }

        val workName: String = if (extras.containsKey(ARG_UNIQUE_WORK_NAME)) {
            extras.getString(ARG_UNIQUE_WORK_NAME, "offline_two_way_sync_work")
        }
        else "offline_two_way_sync_work"

        // A null service context leaves workManager null, so the ?. calls below enqueue nothing.
        val workManager = serviceContext?.let { WorkManager.getInstance(it) }

        twoWaySyncRequest.setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )

        // REPLACE cancels an existing job under workName, so repeated delayed triggers keep
        // pushing the start back.
        workManager?.beginUniqueWork(
            workName,
            ExistingWorkPolicy.REPLACE,
            twoWaySyncRequest.build()
        )?.enqueue()
    }
}
