/*
 * Carries the inputs for adding inventory (module names, parent navigator, extra info, widget
 * type, optional related list, form rules and site id) between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order. The
 * rule list is written as a count followed by each element, and it is read back the same way.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.data.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.model.RelatedList

data class AddInventoryIntentData(
    var moduleName: String = "",
    val parentData: Navigator = Navigator(),
    val additionalInfo: String = "",
    var widgetType: String = "",
    var inventoryModuleName: String = "",
    var relatedList: RelatedList? = null,
    var hardCodedFormRules: List<HardCodedFormAction> = listOf(),
    var siteId: Long = -1L
) : Parcelable {
    /**
     * Android finds this companion through the name CREATOR when it rebuilds the object from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AddInventoryIntentData> {
        /**
         * The cast below is unchecked because each element is read as a nullable
         * HardCodedFormAction into a list of nullable type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AddInventoryIntentData {
            return AddInventoryIntentData(
                moduleName = parcel.readString()!!,
                parentData = parcel.readParcelable<Navigator>(AddInventoryIntentData::class.java.classLoader)!!,
                additionalInfo = parcel.readString()!!,
                widgetType = parcel.readString()!!,
                inventoryModuleName = parcel.readString()!!,
                relatedList = parcel.readParcelable(AddInventoryIntentData::class.java.classLoader),
                hardCodedFormRules = mutableListOf<HardCodedFormAction?>().apply {
                    // The count comes first because writeToParcel writes the size before the
                    // elements. For example, two rules are stored as 2 followed by two
                    // parcelables.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcel.readParcelable(AddInventoryIntentData::class.java.classLoader))
                    }
                } as List<HardCodedFormAction>,
                siteId = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AddInventoryIntentData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.moduleName)
        parcel.writeParcelable(this.parentData,flags)
        parcel.writeString(this.additionalInfo)
        parcel.writeString(this.widgetType)
        parcel.writeString(this.inventoryModuleName)
        parcel.writeParcelable(this.relatedList,flags)
        // Without this count, createFromParcel could not tell where the rules end and siteId
        // begins.
        parcel.writeInt(this.hardCodedFormRules.size)
        this.hardCodedFormRules.forEach {
            parcel.writeParcelable(it,flags)
        }
        parcel.writeLong(this.siteId)
    }

}
