/*
 * Models one section of a form, with its ordered fields and an optional nested sub-form, and lets
 * it be copied or passed through an Android Parcel. The copy constructor builds new Form and
 * FormField objects from the source's own, instead of sharing the source's instances.
 * writeToParcel and Creator.createFromParcel share one layout. Each nullable non-string value is
 * preceded by an int flag, 0 for null and 1 for present. Creator must read values in exactly the
 * order they were written.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class FormSection(
    override var id: Long = -1,
    var formId: Long = -1,
    var sequenceNumber: Int = 0,
    var showLabel: Boolean? = null,
    var name: String? = "",
    var fields: List<FormField>? = emptyList(),

    var lookupFieldName: String? = "",
    var sectionTypeEnum: String? = "",
    var subForm: Form? = null,
    var subFormId: Long? = -1,
    var subFormValueStr: String? = "",
    var index: Int? = 0,
    var restrictSubFormAddition: Boolean? = null,
) : Widget(), Parcelable {

    /**
     * Scalar properties are copied directly, but a null source field list comes out as an empty
     * list rather than null.
     */
    constructor(section: FormSection) : this() {
        id = section.id

        formId = section.formId
        sequenceNumber = section.sequenceNumber
        showLabel = section.showLabel
        name = section.name
        lookupFieldName = section.lookupFieldName
        sectionTypeEnum = section.sectionTypeEnum
        subForm = section.subForm?.run { Form(this) }
        subFormId = section.subFormId
        subFormValueStr = section.subFormValueStr
        index = section.index
        restrictSubFormAddition = section.restrictSubFormAddition

        val fields = mutableListOf<FormField>()
        section.fields?.forEach { field ->
            fields.add(FormField(field))
        }
        this.fields = fields.toList()
    }

    /**
     * For example, a showLabel of false writes the ints 1 then 0, while null writes only 0. That
     * flag tells the reader whether a second int follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(formId)
        parcel.writeInt(sequenceNumber)
        showLabel.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(name)
        fields.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // The size goes ahead of the items so Creator knows how many FormField records to
                // read back.
                parcel.writeInt(it.size)
                it.forEach { field ->
                    field.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(lookupFieldName)
        parcel.writeString(sectionTypeEnum)
        subForm.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel,flags)
            }
        }
        subFormId.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(subFormValueStr)
        index.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        restrictSubFormAddition.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FormSection> {
        override fun createFromParcel(parcel: Parcel): FormSection {
            // Arguments are read in the same order writeToParcel writes them
            return FormSection(
                id = parcel.readLong(),
                formId = parcel.readLong(),
                sequenceNumber = parcel.readInt(),
                showLabel = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                name = parcel.readString(),
                fields = if (parcel.readInt() == 0) null else mutableListOf<FormField>().apply {
                    // This reads the count written by writeToParcel, then lets each FormField
                    // consume its own record in turn. A mismatch in that record layout would shift
                    // every later read in this section.
                    parcel.readInt().also { count ->
                        repeat(count) {
                            add(FormField.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                lookupFieldName = parcel.readString(),
                sectionTypeEnum = parcel.readString(),
                subForm = if (parcel.readInt() == 0) null else Form.CREATOR.createFromParcel(parcel),
                subFormId = if (parcel.readInt() == 0) null else parcel.readLong(),
                subFormValueStr = parcel.readString(),
                index = if (parcel.readInt() == 0) null else parcel.readInt(),
                restrictSubFormAddition = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<FormSection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormSection> = Creator()
    }
}
