/*
 * Holds a notification action's module id, record id and nested module, filled from a Gson element
 * and parcelable for Android.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.notification

import android.os.Parcelable
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.google.gson.JsonElement
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionData(
    var moduleId: Long? = -1L,
    var recordId: Long? = -1L,
    var module: ActionModule? = null
) : Parcelable {

    /**
     * Overwrites every field in place and returns this same instance, so callers write
     * ActionData().fromJson(json).
     */
    fun fromJson(jsonElement: JsonElement): ActionData {
        moduleId = jsonElement.getLong("moduleId")
        recordId = jsonElement.getLong("recordId")
        // The "module" child is parsed by a fresh ActionModule, which in turn parses its own
        // "extendModule".
        module = ActionModule().fromJson(jsonElement["module"])
        return this
    }
}
