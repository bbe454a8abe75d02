/*
 * Callback the settings view fires with its switch state from before the user's tap.
 */
package com.cyvalix.mobile.cyvalixPortal.notificationSettings

interface NotificationSettingsListener {
    fun onClick(isChecked: Boolean)
}
