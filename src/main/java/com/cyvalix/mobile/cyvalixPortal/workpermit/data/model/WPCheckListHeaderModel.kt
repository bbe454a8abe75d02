/*
 * Turns a checklist JSON object into a section header named after its category. It reads
 * checklist.category.id and checklist.category.name. If either the "checklist" object or the
 * "category" object is missing or empty, it returns a default header with id -1 and an empty name.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.data.model

import android.os.Parcelable

import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class WPCheckListHeaderModel(override var id: Long = -1, var name: String = "") :
    WorkPermitList.HeaderItem<WPCheckListHeaderModel>(id), Parcelable {
    override suspend fun parse(body: String): WPCheckListHeaderModel {
        val jsonObjectParent = JsonParser.parseString(body)
        if (jsonObjectParent.isNotEmptyOrNull("checklist")) {
            val checklistObject = jsonObjectParent.get("checklist")
            if (checklistObject.isNotEmptyOrNull("category")) {
                val categoryObject = checklistObject.get("category")
                return WPCheckListHeaderModel(
                    categoryObject.getLong("id"),
                    categoryObject.getString("name")
                )
            }
        }
        // The fallback header with id -1 and an empty name lets callers always receive a header
        // instead of null.
        return WPCheckListHeaderModel()
    }
}
