/*
 * Maps Android permission strings to display labels and drawable icons, and checks at runtime
 * whether permissions are granted and whether GPS is on. Fine and coarse location share one label
 * and one icon, while unknown permissions get a placeholder icon and an empty name.
 * PERMISSION_RESULT and GPS_RESULT are string keys for results.
 */
package com.cyvalix.mobile.fc_base.fcWidget.permission

import android.Manifest
import android.content.Context
import android.content.Context.LOCATION_SERVICE
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.cyvalix.mobile.fc_base.R

/*
Utility class for Widget permissions
 */
object PermissionUtil {

    const val LOCATION_LABEL = "Location"
    const val CAMERA_LABEL = "Camera"
    const val EXTERNAL_STORAGE_LABEL = "Storage"

    const val FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    const val APPROX_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION

    const val CAMERA = Manifest.permission.CAMERA
    const val EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE

    /*
Specific Request keys from Widget
 */
    const val PERMISSION_RESULT = "permissionResult"
    const val GPS_RESULT = "gpsResult"

    @DrawableRes
    fun getPermissionImg(permissionName: String): Int {
        return when (permissionName) {
            FINE_LOCATION -> R.drawable.ic_location_permission
            APPROX_LOCATION -> R.drawable.ic_location_permission
            CAMERA -> R.drawable.ic_camera_permission
            EXTERNAL_STORAGE -> R.drawable.ic_storage_permission
            else -> R.drawable.ic_placeholder
        }
    }

    /**
     * Returns false at the first permission that is not granted, so a denied CAMERA alone gives
     * false. An empty list gives true.
     */
    fun hasPermission(context: Context, vararg permissionList: String): Boolean {
        permissionList.forEach {
            if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    fun getPermissionDisplayName(permissionName: String): String {
        return when (permissionName) {
            FINE_LOCATION, APPROX_LOCATION -> LOCATION_LABEL
            CAMERA -> CAMERA_LABEL
            EXTERNAL_STORAGE -> EXTERNAL_STORAGE_LABEL
            else -> ""
        }
    }

    /**
     * Checks only the GPS provider, so network-based location being on still gives false.
     */
    fun isGpsEnabled(context: Context): Boolean {
        return (context.getSystemService(LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
