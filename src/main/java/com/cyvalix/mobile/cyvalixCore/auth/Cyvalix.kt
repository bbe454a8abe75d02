package com.cyvalix.mobile.cyvalixCore.auth

/**
 * Short access to the signed-in session's preferences, the ones CyvalixUtil holds.
 */
object Cyvalix {
    fun getPreferenceHelper(): PreferenceHelper? = CyvalixUtil.getInstance().preference
}
