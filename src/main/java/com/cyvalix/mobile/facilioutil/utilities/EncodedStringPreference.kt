package com.cyvalix.mobile.facilioutil.utilities

import android.content.SharedPreferences
import android.util.Base64
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Stores the value Base64-encoded under the property name and decodes it on read, so the plain
 * text does not stand in the preference file. An unset key reads as the default.
 */
internal class EncodedStringPreference(
    private val sharedPreferences: SharedPreferences,
    private val defaultValue: String
) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        val encoded = sharedPreferences.getString(property.name, null) ?: return defaultValue
        return String(Base64.decode(encoded, Base64.NO_WRAP), Charsets.UTF_8)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        sharedPreferences.edit()
            .putString(property.name, Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP))
            .commit()
    }
}
