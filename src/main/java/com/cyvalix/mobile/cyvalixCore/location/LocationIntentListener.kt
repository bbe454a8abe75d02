/*
 * Receives a permission name forwarded by PermissionResultObserver, for the implementer to
 * request.
 */
package com.cyvalix.mobile.cyvalixCore.location

interface LocationIntentListener {
    fun checkPermission(permission: String)
}
