/*
 * checkPendoPermission always returns false, so checks gated on it never pass.
 */
package com.cyvalix.mobile.cyvalixPortal.util

object PendoUtil {

    fun checkPendoPermission(): Boolean {
        return false
    }

}
