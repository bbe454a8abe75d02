/*
 * Turns a module's JSON response into an inspection list row and carries it across Android
 * components as a Parcelable. parser pulls the record number, state display name, primary field,
 * resource details, creation time and a person's name from the response. It chooses between the
 * assignedTo and people names, and between a lookup read and a plain read for the primary field.
 * The CREATOR rebuilds an item by reading nine values in the same order writeToParcel writes them.
 * Equality and hashing both cover the same seven fields and leave out resourceTypeEnum and id.
 */
package com.cyvalix.mobile.cyvalixPortal.list.inspectionList

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser

private const val TAG = "InspectionItem"
/**
 * As parser fills them, field1 holds the "#"-prefixed record number, field2 the state display
 * name, field3 the primary field value, field4 the resource's primaryValue and field5 the creation
 * time.
 */
data class InspectionItem(
    val field1: String = "",
    val field2: String = "",
    val field3: String = "",
    val resourceTypeEnum: String = "",
    val field4: String = "",
    val field5: Long = -1,
    val nameTag: String = "",
    override val id: Long = -1L,
    override val optionalList: List<String?>? = ArrayList()
) : BaseItem(), Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InspectionItem> = object : Parcelable.Creator<InspectionItem> {
            // Five strings, a long, a string, a long and then the list are read, mirroring
            // writeToParcel; any mismatch in order shifts every later value.
            override fun createFromParcel(parcel: Parcel): InspectionItem {
                return InspectionItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<InspectionItem?> = arrayOfNulls(size)
        }
    }

    override fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>?,
        isStateFlowEnabled: Boolean
    ): BaseItem {
        val jsonObject = JsonParser.parseString(baseModule.response)

        // This is null when optional is null; otherwise it has one value per meta, in meta order.
        val optionalFields = optional?.map {
            CyvalixListUtil.getValue(it, jsonObject)
        }

        val field3 = jsonObject.getSubModuleValue(
            key = "moduleState",
            subKey = "displayName"
        )

        val assignedTo = jsonObject.getSubModuleValue(
            key = "assignedTo",
            subKey = "name"
        )

        val people = jsonObject.getSubModuleValue(
            key = "people",
            subKey = "name"
        )

        // When isInductionRespAssignToPeople returns true for this module name and assignee, the
        // people name is shown instead of the assignedTo name.
        val nameTagValue =
            if (BuildConfigUtil.isInductionRespAssignToPeople(baseModule.moduleName, assignedTo))
                people
            else assignedTo

        val resourceTypeEnumValue =
            jsonObject.getSubModuleValue(
                "resource",
                "resourceTypeEnum"
            )

        val primaryValue =
            jsonObject.getSubModuleValue(
                "resource",
                "primaryValue"
            )

        var field4 = ""

        // A null primaryMeta falls to the else branch, which reads the key "".
        when (primaryMeta?.displayType) {
            Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE -> {
                field4 = jsonObject.getSubModuleValue(
                    key = primaryMeta.name,
                    subKey = "primaryValue"
                )
            }
            else -> {
                // Non-lookup display types store the value directly under the field's own name.
                field4 = jsonObject.getString(primaryMeta?.name ?: "")
            }
        }

        // An empty lookup value falls back to the plain field value
        if (field4.isEmpty()) {
            field4 = jsonObject.getString(primaryMeta?.name ?: "")
        }

        // A positive localId wins: localId 12 gives "#12". When localId is 0 and id is 345, the
        // row shows "#345".
        val field5 = if (jsonObject.getLong("localId") > 0)
            jsonObject.getLong("localId") else jsonObject.getLong("id")

        // The local field5 (record number) goes into property field1, while property field5
        // receives createdTime.
        return InspectionItem(
            "#${field5}",
            field3,
            field4,
            resourceTypeEnumValue,
            primaryValue,
            jsonObject.getLong("createdTime"),
            nameTagValue ?: "",
            jsonObject.getLong("id"),
            optionalFields
        )
    }

    /**
     * The is-check lets a subclass instance compare equal to a plain InspectionItem.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectionItem) return false

        if (field1 != other.field1) return false
        if (field2 != other.field2) return false
        if (field3 != other.field3) return false
        if (field4 != other.field4) return false
        if (field5 != other.field5) return false
        if (nameTag != other.nameTag) return false
        if (optionalList != other.optionalList) return false

        return true
    }

    /**
     * The hash uses exactly the fields equals compares, so equal items always hash alike.
     */
    override fun hashCode(): Int {
        var result = field1.hashCode()
        result = 31 * result + field2.hashCode()
        result = 31 * result + field3.hashCode()
        result = 31 * result + field4.hashCode()
        result = 31 * result + field5.hashCode()
        result = 31 * result + nameTag.hashCode()
        result = 31 * result + (optionalList?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract that createFromParcel reads back; change both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field1)
        parcel.writeString(field2)
        parcel.writeString(field3)
        parcel.writeString(resourceTypeEnum)
        parcel.writeString(field4)
        parcel.writeLong(field5)
        parcel.writeString(nameTag)
        parcel.writeLong(id)
        parcel.writeStringList(optionalList)
    }
}
