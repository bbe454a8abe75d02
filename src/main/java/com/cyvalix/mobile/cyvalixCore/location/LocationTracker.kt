/*
 * Gets the device's current coordinates from the fused location provider and hands them to a
 * callback as a "latitude,longitude" string. Before requesting, it checks that at least one of the
 * GPS or network providers is on, offering a dialog into location settings if not. It then checks
 * that both location permissions are granted, asking through the shared PermissionResultObserver
 * if not. The checks run in that order, and a failed check ends the call without invoking the
 * callback.
 */
package com.cyvalix.mobile.cyvalixCore.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.RemoteException
import android.provider.Settings

import androidx.core.app.ActivityCompat

import com.cyvalix.mobile.cyvalixCore.R
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

/**
 * mContext is used to show an AlertDialog and to start a settings activity, so it needs to be an
 * Activity context.
 */
class LocationTracker(val mContext: Context, val observer: PermissionResultObserver) {
    @SuppressLint("MissingPermission")
    @Suppress("MissingSecurityPermission")
    fun getUserLocation(function: (String) -> Unit){
        val isDeviceLocationTurnedOn = deviceLocationTurnedOn()
        if(isDeviceLocationTurnedOn){
            val havePermissions = hasAppLocationPermission()
            if(havePermissions){
                val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext)
                // Asynchronous request at balanced power accuracy with no cancellation token. A
                // failed task calls function with an empty string.
                val currentLocation = mFusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, null)
                // A null location, which the provider returns when none is available, is reported
                // as an empty string, the same as a failure; for example, 12.5 and -3.25 become
                // "12.5,-3.25".
                currentLocation.addOnSuccessListener {
                    it?.let {
                        function("${it.latitude},${it.longitude}")
                    } ?: run {
                        function("")
                    }
                }
                currentLocation.addOnFailureListener {
                    function("")
                }
            }
            else{
                observer.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    fun hasAppLocationPermission() : Boolean{
        // Both fine and coarse must be granted, but only fine is requested when either is missing.
        val permissionState = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if(!permissionState){
            observer.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        return permissionState
    }

    fun deviceLocationTurnedOn() : Boolean{
        var gpsEnabled = false
        var networkEnabled = false
        val lm = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (lm != null) {
            try {
                gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)!!
                networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)!!
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
        // If the provider query threw, both flags stay false and the dialog is shown; show does
        // not wait, so the method returns false whatever the user then chooses.
        if (!gpsEnabled && !networkEnabled) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            val builder: AlertDialog.Builder = AlertDialog.Builder(mContext, R.style.customAlertTheme)
            builder.setMessage(mContext.getString(R.string.location_permission_msg))
            builder.setPositiveButton(mContext.getString(R.string.go_to_settings)) { _, _ ->
                mContext.startActivity(intent)
                return@setPositiveButton
            }
            builder.setNegativeButton(mContext.getString(R.string.cancel)) { _, _ -> }
            builder.create().show()
        }
        return (gpsEnabled || networkEnabled)
    }
}
