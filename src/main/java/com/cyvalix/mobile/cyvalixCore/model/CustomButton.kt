/*
 * Holds a custom button's ids, names and optional nested form, module and config, and lets it pass
 * through an Android Parcel. Three derived flags sort buttons whose buttonType is 1 into create,
 * update or other actions. writeToParcel and the Parcel constructor must keep the same field
 * order, with a 0/1 presence int before each nullable object and before buttonType.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty

data class CustomButton(
    val id: Long,
    val formId: Long,
    val moduleId: Long,
    val positionType: Long,
    val name: String,
    val form: Form? = null,
    val buttonType: Int? = -1,
    val formModuleName: String? = null,
    val formModuleDisplayName: String? = null,
    val moduleName: String,
    val module: Module? = null,
    val config: Config? = null
) : Parcelable {

    /**
     * For example, buttonType 1, formId 7 and formModuleName "asset" gives a create record.
     */
    val isCreateRecord get() = buttonType == 1 && formModuleName.isNotNullOrEmpty() && formId > 0L

    /**
     * With buttonType 1, formId 7 and a null or empty formModuleName, this is true instead of
     * isCreateRecord.
     */
    val isUpdateRecord get() = !isCreateRecord && buttonType == 1 && formModuleName.isNullOrEmpty() && formId > 0L

    /**
     * Needs a negative formId, so a formId of 0 matches none of the three flags.
     */
    val isOtherActions get() = !(isCreateRecord || isUpdateRecord) && buttonType == 1 && formId < 0L

    /**
     * Reads fields in exactly the order writeToParcel writes them; the !! on name and moduleName
     * throws if a null string was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Form.CREATOR.createFromParcel(parcel),
        with(parcel) { if (readInt() == 0) null else readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Module.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Config.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeLong(formId)
            writeLong(moduleId)
            writeLong(positionType)
            writeString(name)
            if (form == null) writeInt(0) else {
                writeInt(1)
                form.writeToParcel(this, flags)
            }
            if (buttonType == null) writeInt(0) else {
                writeInt(1)
                writeInt(buttonType)
            }
            writeString(formModuleName)
            writeString(formModuleDisplayName)
            writeString(moduleName)
            if (module == null) writeInt(0) else {
                writeInt(1)
                module.writeToParcel(this, flags)
            }
            if (config == null) writeInt(0) else {
                writeInt(1)
                config.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static field named CREATOR when recreating the object
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CustomButton> {
        override fun createFromParcel(parcel: Parcel): CustomButton {
            return CustomButton(parcel)
        }

        override fun newArray(size: Int): Array<CustomButton?> {
            return arrayOfNulls(size)
        }
    }
}
