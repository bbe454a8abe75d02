/*
 * Reports whether installed Chrome's major version is at least 45, returning false on any failure.
 */
package com.cyvalix.mobile.cyvalix_auth.util

import android.content.Context

object AuthUtil {

    /**
     * Checks whether Chrome version 45 or newer is installed on the device
     */
    fun isChromeAvailable(context: Context): Boolean {
        try {
            val pInfo =
                context.packageManager.getPackageInfo("com.android.chrome", 0)
            var ver = pInfo.versionName!!
            // Keeps only the major number, so "120.0.1" becomes "120" and 120 >= 45 gives true.
            ver = if (ver.contains(".")) ver.substring(0, ver.indexOf('.')) else ver
            val base = Integer.parseInt(ver)
            return base >= 45
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }
}
