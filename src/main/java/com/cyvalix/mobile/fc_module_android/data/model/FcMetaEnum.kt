/*
 * Holds two optional nested Parcelable values and is the Gson target that FcMetaModel.fromJson
 * maps a field's JSON onto. writeToParcel and CREATOR.createFromParcel share one layout: for each
 * field in turn, an int presence flag, then that field's own parcel data only when the flag is 1.
 */
package com.cyvalix.mobile.fc_module_android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FcMetaEnum(
    val dataTypeEnum: FcDataTypeEnum? = null,
    val displayType: FcDisplayTypeEnum? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field writes only the flag 0, so createFromParcel must read the flags and bodies in
     * this same order or every later read shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dataTypeEnum.let {
            dest.writeInt(if (it == null) 0 else 1)
            if (it != null) {
                dataTypeEnum?.writeToParcel(dest, flags)
            }
        }

        displayType.let {
            dest.writeInt(if (it == null) 0 else 1)
            if (it != null) {
                displayType?.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FcMetaEnum> {
        override fun createFromParcel(parcel: Parcel): FcMetaEnum {
            return FcMetaEnum(
                if (parcel.readInt() == 0) null else FcDataTypeEnum.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FcDisplayTypeEnum.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<FcMetaEnum?> {
            return arrayOfNulls(size)
        }
    }
}
