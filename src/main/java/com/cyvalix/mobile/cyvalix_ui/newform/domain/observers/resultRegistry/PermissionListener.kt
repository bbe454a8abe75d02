/*
 * Callback that receives whether a requested permission was granted.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry

interface PermissionListener {
    fun onRequestPermission(hasPermission: Boolean)
}
