/*
 * Holds one form field's display, configuration, lookup, enum, validation and line-item data, and
 * carries it across Android Parcels. The copy constructor builds a new instance from another,
 * rebuilding the enum values and the nested Field through their own constructors while sharing the
 * remaining object references. writeToParcel and Creator.createFromParcel must handle the
 * properties in exactly the same order. Nullable objects and nullable primitives are preceded by
 * an int presence flag, while strings are written directly. The framework rebuilds instances
 * through the CREATOR field in the companion object.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants

/**
 * Every property has a default, so FormField() yields an empty field with id, parentFormId and
 * lineItemIndex at -1. As a data class, equals, hashCode and copy cover all constructor
 * properties.
 */
data class FormField(

		var id : Long = -1,
		var name : String? = "",
		var displayName : String? = null,
		var displayTypeEnum : Constants.FORM_DISPLAYTYPE? = null,
		var displayTypeVal : String? = null,
		var configStr : String? = null,
		var config : FormConfiguration? = null,
		var formId : Long = 0,
		var required : Boolean? = null,
		var sequenceNumber : Int = 0,
		var lookupModuleName : String? = null,
		var enumMap : HashMap<Long?, String?> = HashMap(),
		var enumValues : List<FormFieldValue?> = listOf(),
		var value : String? = null,
		val isHideField: Boolean = false,
		var isDisabled : Boolean = false,
		var hideField : Boolean = false,
		var isDefaultField : Boolean = true,
		var filterValue: Int = 1,
		var isFilterEnabled: Boolean = false,
		var lookUpName: String? = null,
		var fieldId: Long = 0,
		var field: Field? = null,
		var specialType: String? = null,
		var dataTypeEnum: String? = null,
		var sectionId: Long? = null,
		var validations: Validations? = null,
		var urlLinkName: String? = null,
		var moduleType: String? = null,
		var isLineItem: Boolean = false,
		var parentFormId: Long = -1,
		var lineItemIndex: Int = -1,
		var summaryCurrencyCode: String? = null,
		var summaryExchangeRate: Double? = null,
		var contextualDataConfig: ContextualDataConfig? = null


							) : Parcelable {

	/**
	 * isHideField is a val, so it can only be set through the primary constructor; every other
	 * property starts at its default and is then overwritten below.
	 */
	constructor(formField: FormField) : this(isHideField = formField.isHideField) {
		id = formField.id
		name = formField.name
		displayName = formField.displayName
		displayTypeEnum = formField.displayTypeEnum
		displayTypeVal = formField.displayTypeVal
		configStr = formField.configStr
		config = formField.config
		formId = formField.formId
		required = formField.required
		sequenceNumber = formField.sequenceNumber
		lookupModuleName = formField.lookupModuleName
		// The same HashMap instance is assigned, so changing the map through either object changes
		// it for both.
		enumMap = formField.enumMap
		// Null entries are dropped instead of copied, so [a, null, b] becomes a two-element list
		// of new FormFieldValue objects.
		enumValues = formField.enumValues.mapNotNull { value -> if (value != null) FormFieldValue(value) else null }
		value = formField.value
		isDisabled = formField.isDisabled
		hideField = formField.hideField
		isDefaultField = formField.isDefaultField
		filterValue = formField.filterValue
		isFilterEnabled = formField.isFilterEnabled
		lookUpName = formField.lookUpName
		fieldId = formField.fieldId
		field = formField.field?.let { Field(it) }
		specialType = formField.specialType
		dataTypeEnum = formField.dataTypeEnum
		sectionId = formField.sectionId
		// validations, config and contextualDataConfig are shared references, not rebuilt objects.
		validations = formField.validations
		urlLinkName = formField.urlLinkName
		moduleType = formField.moduleType
		isLineItem = formField.isLineItem
		parentFormId = formField.parentFormId
		lineItemIndex = formField.lineItemIndex
		summaryCurrencyCode = formField.summaryCurrencyCode
		summaryExchangeRate = formField.summaryExchangeRate
		contextualDataConfig = formField.contextualDataConfig
	}

	override fun describeContents(): Int {
		return 0
	}

	// Nullable values are preceded by a 0/1 presence flag
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Any property added, removed or reordered here must be changed identically in
		// createFromParcel, or every later read is misaligned.
		dest.writeLong(id)
		dest.writeString(name)
		dest.writeString(displayName)
		if(displayTypeEnum == null) {
			dest.writeInt(0)
		}
		else {
			dest.writeInt(1)
			// The enum is stored by constant name and read back with valueOf, which throws if the
			// name no longer exists.
			dest.writeString(displayTypeEnum!!.name)
		}
		dest.writeString(displayTypeVal)
		dest.writeString(configStr)
		if(config == null) {
			dest.writeInt(0)
		}
		else {
			dest.writeInt(1)
			// The nested object is written inline, with no class name, and is read back directly
			// through FormConfiguration.CREATOR.
			config!!.writeToParcel(dest, flags)
		}
		dest.writeLong(formId)
		if(required  == null) {
			dest.writeInt(0)
		}
		else {
			dest.writeInt(1)
			// Encoded as two ints: null becomes 0, false becomes 1 then 0, and true becomes 1 then
			// 1.
			dest.writeInt(if(required!!) 1 else 0)
		}
		dest.writeInt(sequenceNumber)
		dest.writeString(lookupModuleName)
		// Layout is the size, then for each entry a key presence flag, the key if present, and the
		// value string. Reading puts entries back into a map by key, so HashMap iteration order
		// does not matter.
		dest.writeInt(enumMap.size)
		for(entry in enumMap) {
			if(entry.key == null) {
				dest.writeInt(0)
			}
			else {
				dest.writeInt(1)
				dest.writeLong(entry.key!!)
			}
			dest.writeString(entry.value)
		}
		val enumValues = this.enumValues
		dest.writeInt(enumValues.size)
		for(value in enumValues) {
			// writeParcelable records each element's class name and accepts null elements.
			dest.writeParcelable(value, flags)
		}
		dest.writeString(value)
		// Booleans go out as 1 or 0, and any non-zero int reads back as true.
		dest.writeInt(if(isHideField) 1 else 0)
		dest.writeInt(if(isDisabled) 1 else 0)
		dest.writeInt(if(hideField) 1 else 0)
		dest.writeInt(if(isDefaultField) 1 else 0)
		dest.writeInt(filterValue)
		dest.writeInt(if(isFilterEnabled) 1 else 0)
		dest.writeString(lookUpName)
		dest.writeLong(fieldId)
		if(field == null) {
			dest.writeInt(0)
		}
		else {
			dest.writeInt(1)
			field!!.writeToParcel(dest, flags)
		}
		dest.writeString(specialType)
		dest.writeString(dataTypeEnum)
		if(sectionId == null) {
			dest.writeInt(0)
		}
		else {
			dest.writeInt(1)
			dest.writeLong(sectionId!!)
		}
		if(validations == null) {
			dest.writeInt(0)
		}
		else {
			dest.writeInt(1)
			validations!!.writeToParcel(dest, flags)
		}
		dest.writeString(urlLinkName)
		dest.writeString(moduleType)
		dest.writeInt(if(isLineItem)1 else 0)
		dest.writeLong(parentFormId)
		dest.writeInt(lineItemIndex)
		dest.writeString(summaryCurrencyCode)
		if (summaryExchangeRate == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(summaryExchangeRate!!)
		}
		if (contextualDataConfig == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			contextualDataConfig!!.writeToParcel(dest, flags)
		}
	}

	/**
	 * Reads the values in the exact order writeToParcel writes them.
	 */
	class Creator : Parcelable.Creator<FormField> {
		override fun createFromParcel(parcel: Parcel): FormField {
			val id = parcel.readLong()
			val name = parcel.readString()
			val displayName = parcel.readString()
			var displayTypeEnum = if(parcel.readInt() == 0) null
					else Constants.FORM_DISPLAYTYPE.valueOf(parcel.readString()!!)
			val displayTypeVal = parcel.readString()

			val configStr = parcel.readString()
			val config = if (parcel.readInt() == 0) null
					else FormConfiguration.CREATOR.createFromParcel(parcel)
			val formId = parcel.readLong()

			val required = if(parcel.readInt() == 0) null
							else parcel.readInt() != 0

			val sequenceNumber = parcel.readInt()
			val lookupModuleName = parcel.readString()
			val enumMapSize = parcel.readInt()
			// The size is only a capacity hint; the loop below fills the map.
			val enumMap = HashMap<Long?, String?>(enumMapSize)
			for(i in 0 until enumMapSize) {
				val key = if(parcel.readInt() == 0) null
							else parcel.readLong()


				// HashMap allows a null key, so an entry written with a 0 flag is restored under
				// null.
				enumMap[key] = parcel.readString()
			}

			val valuesSize = parcel.readInt()
			val values = ArrayList<FormFieldValue?>(valuesSize)
			for(i in 0 until valuesSize) {

				// Unlike the copy constructor, null elements are kept here, so the list length
				// always matches the written size.
				values.add(parcel.readParcelable(FormField::class.java.classLoader))

			}

			val enumValues: List<FormFieldValue?> = values

			val value = parcel.readString()

			val isHideField = parcel.readInt() != 0
			val disabled = parcel.readInt() != 0
			val hideField = parcel.readInt() != 0
			val defaultField = parcel.readInt() != 0
			val filterValue = parcel.readInt()
			val isFilterEnabled = parcel.readInt() != 0
			val lookupName = parcel.readString()
			val fieldId = parcel.readLong()

			var field = if (parcel.readInt() == 0) null
			else Field.CREATOR.createFromParcel(parcel)

			val specialType = parcel.readString()
			val dataTypeEnum = parcel.readString()
			val sectionId = if (parcel.readInt() == 0) null
			else parcel.readLong()

			var validations = if(parcel.readInt() == 0) null
			else Validations.CREATOR.createFromParcel(parcel)

			val urlLinkName = parcel.readString()
			val moduleType = parcel.readString()
			val isLineItem = parcel.readInt() != 0
			val parentFormId = parcel.readLong()
			val lineItemIndex = parcel.readInt()
			val summaryCurrencyCode = parcel.readString()
			val summaryExchangeRate = if (parcel.readInt() == 0) null
			else parcel.readDouble()
			val contextualDataConfig = if (parcel.readInt() == 0) null
			else ContextualDataConfig.CREATOR.createFromParcel(parcel)

			// Arguments are positional and must follow the primary constructor's order, with
			// isHideField in the fifteenth slot ahead of disabled.
			return FormField(id, name, displayName, displayTypeEnum, displayTypeVal, configStr, config, formId, required, sequenceNumber, lookupModuleName, enumMap, enumValues, value, isHideField, disabled, hideField, defaultField, filterValue, isFilterEnabled, lookupName, fieldId, field, specialType, dataTypeEnum, sectionId, validations, urlLinkName, moduleType, isLineItem, parentFormId, lineItemIndex, summaryCurrencyCode, summaryExchangeRate, contextualDataConfig)
		}

		/**
		 * Gives the framework an empty array for bulk unparceling.
		 */
		override fun newArray(size: Int): Array<FormField?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FormField> = Creator()
	}
}
