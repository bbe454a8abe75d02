/*
 * Event that says whether an app update must be forced; it defaults to false.
 */
package com.cyvalix.mobile.cyvalixCore.util

data class AppUpdateEvent(var forceUpdate: Boolean = false)
