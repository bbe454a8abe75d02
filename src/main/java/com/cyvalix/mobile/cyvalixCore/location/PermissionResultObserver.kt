/*
 * Relays permission requests to one replaceable LocationIntentListener; until setParentListener is
 * called, checkPermission does nothing.
 */
package com.cyvalix.mobile.cyvalixCore.location

class PermissionResultObserver {
    private var parentListener : LocationIntentListener? = null

    fun setParentListener(listener: LocationIntentListener){
        parentListener = listener
    }

    fun checkPermission(permission: String){
        parentListener?.checkPermission(permission)
    }
}
