/*
 * Holds the module part of a notification action, filled from a Gson element and parcelable for
 * Android. ActionData.fromJson creates it and passes it the "module" child, and it passes its own
 * "extendModule" child on to ExtendModule.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.notification

import android.os.Parcelable
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.JsonElement
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionModule(
    var moduleName: String? = "",
    var moduleId: Long? = -1L,
    var extendModule: ExtendModule? = null
) : Parcelable {

    /**
     * Replaces all three fields and returns this instance for chaining.
     */
    fun fromJson(jsonElement: JsonElement): ActionModule {
        // The JSON key is "name", although the field is moduleName.
        moduleName = jsonElement.getString("name")
        moduleId = jsonElement.getLong("moduleId")
        extendModule = ExtendModule().fromJson(jsonElement["extendModule"])
        return this
    }
}
