/*
 * Describes a form: its names, an optional module, rule field ids, sections, a record id and a
 * subform record limit. It extends Widget and supplies its id. A copy constructor rebuilds every
 * section. The Parcel format puts an int flag of 1 or 0 before each nullable field, and a count
 * before each list. The private Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class Form(
        val name: String? = null,
        val displayName: String? = null,
        val module: Module? = null,
        var ruleFieldIds: List<Long>? = emptyList(),
        override var id: Long = 0,
        var sections: List<FormSection>? = emptyList(),
        var recordId: Long? = null,
        var subFormRecordLimit: Long?= null
) : Widget(), Parcelable {

    /**
     * Copies name, displayName, module, ruleFieldIds and id as references and rebuilds each
     * section with FormSection(it). recordId and subFormRecordLimit are not passed, so they take
     * their null defaults. A null source sections list becomes an empty list.
     */
    constructor(form: Form): this(name = form.name,
            displayName = form.displayName,
            module = form.module,
            ruleFieldIds = form.ruleFieldIds,
            id = form.id) {
        sections = mutableListOf<FormSection>().apply {
            form.sections?.forEach {
                add(FormSection(it))
            }
        }.toList()
    }

    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                Module.CREATOR.createFromParcel(parcel)
            } else null,
            if (parcel.readInt()!= 0) {
                val count = parcel.readInt()
                mutableListOf<Long>().apply {
                    for (i in 0 until count) {
                        add(parcel.readLong())
                    }
                }.toList()
            } else null,
            with(parcel) {
                readLong()
            },
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                mutableListOf<FormSection>().apply {
                    for (i in 0 until count) {
                        add(FormSection.CREATOR.createFromParcel(parcel))
                    }
                }.toList()
            } else null,
            if (parcel.readInt() != 0) {
                parcel.readLong()
            } else null,
            if (parcel.readInt() != 0) {
                parcel.readLong()
            } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(displayName)
        // run returns Unit here, which is non-null, so the elvis branch writes 0 only when module
        // is null.
        module?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        ruleFieldIds?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { parcel.writeLong(it) }
        } ?: parcel.writeInt(0)

        with(parcel) {
            writeLong(id)
        }

        // Each section writes its own data right after the count, and the reader parses it back
        // with FormSection.CREATOR.
        sections?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        recordId?.run {
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: parcel.writeInt(0)

        subFormRecordLimit?.run {
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Form> {
        override fun createFromParcel(parcel: Parcel): Form {
            return Form(parcel)
        }

        override fun newArray(size: Int): Array<Form?> {
            return arrayOfNulls(size)
        }
    }
}
