/*
 * Holds one rule-result action together with an optional field id, section id and sub-form
 * strings, and moves them through an Android Parcel. writeToParcel lays the values down in a fixed
 * order, and the nested Creator reads them back in that same order, so the two must change
 * together. The companion CREATOR is the hook the Parcelable framework uses to rebuild instances.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class FormAction(
    var action: Action? = null,
    var fieldId: Long? = null,
    var sectionId: Long? = null,
    var actionType : String? ="formRuleResultJSON",
    var subFormName : String? = "",
    var subFormAction : String? = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The action is written as a nested Parcelable; the reader restores it with FormAction's
        // class loader.
        dest.writeParcelable(action, flags);
        // Nullable values are preceded by a presence flag
        dest.let {
            if (fieldId == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeLong(fieldId!!)
            }
        }
        dest.let {
            if (sectionId == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeLong(sectionId!!)
            }
        }
        // The three strings take no presence flag because writeString and readString carry null
        // themselves.
        dest.writeString(actionType)
        dest.writeString(subFormName)
        dest.writeString(subFormAction)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FormAction> {
        override fun createFromParcel(parcel: Parcel): FormAction {
            // The reads mirror writeToParcel exactly: a fieldId of 42 arrives as 1 then 42 and
            // comes back as 42, while a null arrives as a lone 0 and no long is read.
            return FormAction(
                parcel.readParcelable(FormAction::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<FormAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormAction> = Creator()
    }
}
