/*
 * Holds an extended module's name, read from a Gson element, parcelable for Android.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.notification

import android.os.Parcelable
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonElement
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtendModule(
    var name: String? = ""
) : Parcelable {

    /**
     * Replaces name from the "name" key and returns this instance.
     */
    fun fromJson(jsonElement: JsonElement): ExtendModule {
        name = jsonElement.getString("name")
        return this
    }
}
