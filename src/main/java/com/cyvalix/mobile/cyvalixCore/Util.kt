/*
 * Provides two yes/no checks: whether the installed Chrome package reports a major version of at
 * least 45, and whether a named flag is set in the stored license access data.
 */
package com.cyvalix.mobile.cyvalixCore

import android.content.Context
import android.util.Log

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil

object Util {
    fun isChromeAvailable(context: Context): Boolean {
        var supportsCustomTabs = false
        try {
            // Any failure here, such as the package not being installed, a null version name or a
            // non-numeric major part, lands in the empty catch and leaves the result false.
            var chromePackageVersion = context.packageManager.getPackageInfo(
                "com.android.chrome",
                0
            ).versionName
            // Only the major version number is compared
            if (chromePackageVersion!!.contains(".")) {
                chromePackageVersion = chromePackageVersion
                    .substring(0, chromePackageVersion.indexOf('.'))
            }
            Log.d("LoginActivity", "isChromeAvailable: " + chromePackageVersion.toInt())
            // For example "120.0.6099.43" is cut to "120" above and passes, while "44.0" becomes
            // 44 and fails.
            if (chromePackageVersion.toInt() >= 45) {
                supportsCustomTabs = true
            }
        } catch (e: Exception) {
        }
        Log.d("LoginActivity", "isChromeAvailable:$supportsCustomTabs")
        return supportsCustomTabs
    }


    fun checkPermission(name: String): Boolean {
        val permissions = CyvalixUtil.getInstance().preference.license_access
        return permissions.optBoolean(name)
    }
}
