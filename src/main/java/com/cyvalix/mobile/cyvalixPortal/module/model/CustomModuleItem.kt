/*
 * Builds a module list item from one record's JSON text, its field metadata and an optional
 * bundle. parse takes the display value from the metadata field flagged primary, reads the module
 * name and stateflow flag from the bundle, and reads the id, creator, photo and state values from
 * the JSON. Values parse never sets keep the constructor defaults of empty strings, false or -1.
 */
package com.cyvalix.mobile.cyvalixPortal.module.model

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomModuleItem(
    var primaryValue: String = "",
    var isStateflowEnabled: Boolean = false,
    var moduleState: String = "",
    var sysCreatedBy: String = "",
    var photoId: Long = -1,
    var isRecordLocked: Boolean = false,
    val moduleName: String = "",
    override val id: Long = -1
) : FcModuleListItem<CustomModuleItem>(id), Parcelable {

    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): CustomModuleItem {
        val jsonObject = JsonParser.parseString(baseModule)
        var temp = ""
        // If several metadata entries are flagged primary, the last one in the list wins. With
        // null meta or no primary entry, primaryValue stays empty.
        meta?.forEach {
            if (it.primaryField) {
                // For a lookup field, the primaryValue sub-field of that field is read instead of
                // the field itself.
                if (it.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE) {
                    temp = jsonObject.getSubModuleValue(it.name, "primaryValue")
                } else {
                    temp = jsonObject.getString(it.name)
                }
            }
        }

        // A null bundle gives an empty module name and stateflow turned off.
        val moduleName = bundle?.getString("moduleName", "") ?: ""
        val isStateFlowEnabled = bundle?.getBoolean("isStateflowEnabled", false) ?: false

        val id = jsonObject.getLong("id")
        // Prefer visitor name, then contact name, then the creating user's name
        val createdBy =
            when {
                jsonObject.getString("visitorName").isNotEmpty() -> {
                    jsonObject.getString("visitorName")
                }
                jsonObject.getString("contactName").isNotEmpty() -> {
                    jsonObject.getString("contactName")
                }
                else -> jsonObject.getSubModuleValue(
                    "sysCreatedBy", "name")
            }

        // A photo id of -1 means the record has no photo, which matches the constructor default.
        val photoId: Long =
            if (jsonObject.contains("photoId")) {
                jsonObject.getLong("photoId")
            } else {
                -1L
            }


        val state =
            jsonObject.getSubModuleValue(
                "moduleState", "displayName"
            )

        // Only the text "true", in any letter case, becomes true. Any other text, including an
        // empty value, gives false.
        val recordState =
            jsonObject.getSubModuleValue(
                "moduleState", "recordLocked"
            ).toBoolean()

        // The receiver's own fields are not used here. A new item is built only from the values
        // parsed above.
        return CustomModuleItem(
            id = id,
            primaryValue = temp,
            isStateflowEnabled = isStateFlowEnabled,
            moduleState = state,
            sysCreatedBy = createdBy,
            photoId = photoId,
            isRecordLocked = recordState,
            moduleName = moduleName
        )
    }
}
