/*
 * Keeps a mutable app-type list in a companion named APPLIST and answers logged membership checks
 * on it, which decide the workorder screen type.
 */
package com.cyvalix.mobile.cyvalixPortal.list

import android.util.Log

class WO_SUMMARY_BRIEF {
    companion object APPLIST {
        var appList: List<String> = listOf("tenant","service")

        fun contains(appType: String): Boolean
        {
            Log.i("TAG", "contains: $appType")
            var contain = false
            if (appList.contains(appType)) {
                contain = true
            }
            return contain
        }
    }
}
