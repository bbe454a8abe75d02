/*
 * Fetches one high-accuracy location fix as a WorkManager job and passes it to in-process
 * receivers through LocalBroadcastManager, tagged with the session id from the worker's input
 * data. Without fine location permission it broadcasts a separate intent and fails.
 */
package com.cyvalix.mobile.cyvalix_location.workers

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.cyvalix.mobile.fc_base.fcWidget.permission.PermissionUtil
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class LocationFetchWorker(private val ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    companion object {
        const val PARAM_SESSION_ID = "sessionId"
    }

    private val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(ctx)
    internal val localBroadcastManager = LocalBroadcastManager.getInstance(ctx)

    @SuppressLint("MissingPermission")
    override suspend fun doWork(): ListenableWorker.Result {

        // Defaults to -1 when the input data has no session id.
        val sessionId = inputData.getLong(PARAM_SESSION_ID, -1L)

        if (!PermissionUtil.hasPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)) {
            localBroadcastManager.sendBroadcast(Intent("No App Permission Intent"))
            return ListenableWorker.Result.failure()
        }
        // A null cancellation token means this request cannot be cancelled from here, and the task
        // may deliver a null location when no fix is available.
        val currentLocation = fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
        currentLocation.addOnSuccessListener { location ->
            val intent = Intent("Location Receiving Intent")
            intent.putExtra("location", location)
            intent.putExtra(PARAM_SESSION_ID, sessionId)
            localBroadcastManager.sendBroadcast(intent)
        }

        // Success is returned as soon as the listener is attached, without waiting for the
        // location task, so the broadcast can arrive after the work has finished.
        return ListenableWorker.Result.success()
    }

}
