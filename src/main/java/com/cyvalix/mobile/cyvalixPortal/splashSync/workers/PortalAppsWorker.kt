/*
 * Runs the portal apps fetch from PortalAppsDataSource as a background WorkManager job and reports
 * success on every outcome, so this work never ends as failed or retried.
 */
package com.cyvalix.mobile.cyvalixPortal.splashSync.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.PortalAppsDataSource

class PortalAppsWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result {
        return when (val responseWrapper = PortalAppsDataSource.getPortalApps()) {
            is ResponseWrapper.Success -> {
                // Empty and non-empty app lists take the same path; the list's contents are not
                // used here.
                return if (responseWrapper.body.isNotEmpty()) {
                    Result.success()
                } else {
                    Result.success()
                }
            }
            // A failed request is not reported as a failure
            else -> {
                Result.success()
            }
        }
    }
}
