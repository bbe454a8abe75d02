/*
 * Stores organisation settings (domain, id, group name, gallery flags) in a private
 * SharedPreferences file whose name differs from the header, token, user and version files, so
 * clear() here resets only these values to their defaults.
 */
package com.cyvalix.mobile.cyvalixCore.auth.helper

import android.content.Context

import com.cyvalix.mobile.facilioutil.utilities.asBoolean
import com.cyvalix.mobile.facilioutil.utilities.asLong
import com.cyvalix.mobile.facilioutil.utilities.asString

const val PREF_ORG = "org"

class OrgPreferenceHelper(context: Context) {

    private val preferenceName = "${context.applicationInfo.packageName}$PREF_ORG"

    private val sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    var hideWOGallerySetting by sharedPreferences.asBoolean(defaultValue = false)
    var isGallerySettingChecked by sharedPreferences.asBoolean(defaultValue = false)
    var orgDomain by sharedPreferences.asString(defaultValue = "")
    /**
     * Defaults to -1 rather than 0 while no id is stored.
     */
    var orgId by sharedPreferences.asLong(defaultValue = -1)
    var orgGroupName by sharedPreferences.asString(defaultValue = "")

    fun clear() = sharedPreferences.edit().clear().apply()
}
