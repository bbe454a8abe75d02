/*
 * Models a page section with an optional column id, names, sequence number and widget list, and
 * carries it across Android Parcels. Each nullable number and the list are preceded by an int
 * flag, while strings rely on writeString's own null handling. createFromParcel consumes the flags
 * and values in exactly the order they were written.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier

data class Section(
	val columnId: Long? = -1L,
	val description: String? = "",
	var displayName: String? = "",
	var id: Long?,
	val name: String?,
	val sequenceNumber: Int? = -1,
	val widgets: List<WidgetModifier>? = emptyList()
) : Parcelable {

	// Nullable values are preceded by a presence flag (0 = null, 1 = present)
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val columnId = this.columnId
		if (columnId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(columnId)
		}
		parcel.writeString(description)
		parcel.writeString(displayName)
		val id = this.id
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(id)
		}
		parcel.writeString(name)
		val sequenceNumber = this.sequenceNumber
		if (sequenceNumber == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(sequenceNumber)
		}
		val widgets = this.widgets
		if (widgets == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count goes before the items so the reader knows how many parcelables follow. For
			// example, two widgets produce flag 1, count 2, then two parcelable entries.
			parcel.writeInt(widgets.size)
			for (widget in widgets) {
				parcel.writeParcelable(widget, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Section> {
		override fun createFromParcel(parcel: Parcel): Section {
			// A flag of 0 means no value follows, so the next read moves straight on to the next
			// field's data.
			val columnId = if (parcel.readInt() == 0) null else parcel.readLong()
			val description = parcel.readString()
			val displayName = parcel.readString()
			val id = if (parcel.readInt() == 0) null else parcel.readLong()
			val name = parcel.readString()
			val sequenceNumber = if (parcel.readInt() == 0) null else parcel.readInt()
			// A null list comes back as null and an empty one as an empty ArrayList. The
			// constructor defaults never apply here because every argument is passed explicitly.
			var widgets: ArrayList<WidgetModifier?>? = null
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				widgets = ArrayList(size)
				for (i in 0 until size) {
					// Section's class loader is the one used to resolve the WidgetModifier class
					// while unparcelling.
					widgets.add(parcel.readParcelable(Section::class.java.classLoader))
				}
			}
			// The elements are read as nullable, and the unchecked cast hands the list over as
			// List<WidgetModifier> without checking each element.
			@Suppress("UNCHECKED_CAST")
			return Section(
				columnId,
				description,
				displayName,
				id,
				name,
				sequenceNumber,
				widgets as List<WidgetModifier>?
			)
		}

		override fun newArray(size: Int): Array<Section?> {
			return arrayOfNulls(size)
		}
	}
}
