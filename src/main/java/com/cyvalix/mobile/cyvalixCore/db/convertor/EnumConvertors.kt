/*
 * Room type converters that store the two Constants enums as their name strings and read them back
 * with enumValueOf. Stored text that matches no constant makes the read throw
 * IllegalArgumentException.
 */
package com.cyvalix.mobile.cyvalixCore.db.convertor

import androidx.room.TypeConverter
import com.cyvalix.mobile.cyvalixCore.Constants

class EnumConvertors {
    @TypeConverter
    fun toDataTypeEnum(value: String) = enumValueOf<Constants.DataTypeEnum>(value)

    @TypeConverter
    fun fromDataTypeEnum(dte: Constants.DataTypeEnum) = dte.name

    @TypeConverter
    fun toFORM_DISPLAYTYPE(value: String) = enumValueOf<Constants.FORM_DISPLAYTYPE>(value)

    @TypeConverter
    fun fromFORM_DISPLAYTYPE(displaytype: Constants.FORM_DISPLAYTYPE) = displaytype.name
}
