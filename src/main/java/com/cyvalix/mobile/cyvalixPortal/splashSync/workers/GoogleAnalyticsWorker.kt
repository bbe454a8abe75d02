/*
 * Runs TrackerUtil.newInstance(true) as background work and reports success once that call
 * returns.
 */
package com.cyvalix.mobile.cyvalixPortal.splashSync.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.cyvalix.mobile.cyvalixCore.util.TrackerUtil

class GoogleAnalyticsWorker(ctx: Context, params: WorkerParameters) :
    Worker(ctx, params) {
    override fun doWork(): Result {
        TrackerUtil.newInstance(true)
        return Result.success()
    }

}
