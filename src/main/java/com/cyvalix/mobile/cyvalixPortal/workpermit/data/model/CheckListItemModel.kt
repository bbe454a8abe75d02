/*
 * Builds a checklist row from a JSON object that holds a nested "checklist" object, which may in
 * turn hold a "category". Callers that know the owning permit's status and parent id use the
 * three-argument parse. That overload stores both values on the receiver first, because the
 * one-argument parse copies them into the model it returns. A fresh instance parsed without that
 * step returns -1 for both fields.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.data.model

import android.os.Parcelable

import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckListItemModel(
    override var id: Long = -1,
    var item: String = "",
    var type: Int = -1,
    var isReviewed: Boolean = false,
    var requiredEnum: String = "",
    var reviewedValue: String = "",
    var remarks: String = "",
    var checkListId: Long = -1,
    var categoryId: Long = -1,
    var validationType: Int = -1,
    var permitStatus: Int = -1,
    var parentId: Long = -1
) : WorkPermitList.ListItem<CheckListItemModel>(id), Parcelable {

    /**
     * Returns a new instance built from the body; the receiver is read only for permitStatus and
     * parentId.
     */
    override suspend fun parse(body: String): CheckListItemModel {
        val jsonObjectParent = JsonParser.parseString(body)
        val id = jsonObjectParent.getLong("id")
        val checklistObject = jsonObjectParent.get("checklist")
        val item = checklistObject.getString("item")
        val checkListId = checklistObject.getLong("id")
        // Without a "category" object both values stay at -1, so an uncategorised item gets
        // categoryId -1 and validationType -1.
        var categoryId = -1L
        var validationType = -1
        if (checklistObject.isNotEmptyOrNull("category")) {
            categoryId = checklistObject.get("category").getLong("id")
            validationType = checklistObject.getInt("validationType")
        }
        val permitStatus = jsonObjectParent.getInt("permitStatus")
        val isReviewed = jsonObjectParent.getBoolean("isReviewed")
        val requiredEnum = jsonObjectParent.getString("requiredEnum")
        val reviewedValue = jsonObjectParent.getString("reviewedValue")
        val remarks = jsonObjectParent.getString("remarks")
        // The constructor is positional, so the JSON "permitStatus" lands in type, while the
        // permitStatus field takes this.permitStatus.
        return CheckListItemModel(
            id,
            item,
            permitStatus,
            isReviewed,
            requiredEnum,
            reviewedValue,
            remarks,
            checkListId,
            categoryId,
            validationType,
            this.permitStatus,
            this.parentId
        )
    }

    /**
     * Assigns the values before delegating, since parse(body) reads them from this. The receiver
     * keeps these values after the call.
     */
    suspend fun parse(body: String, permitStatus: Int, parentId: Long): CheckListItemModel {
        this.permitStatus = permitStatus
        this.parentId = parentId
        return parse(body)
    }
}
