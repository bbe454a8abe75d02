/*
 * Declares twenty plain constants with no fields or methods; inserting or reordering entries
 * changes their ordinals.
 */
package com.cyvalix.mobile.fc_module_android.data.model

enum class MetaDataTypeEnum {
    STRING,
    DECIMAL,
    DATE_TIME,
    BOOLEAN,
    ENUM,
    BIG_STRING,
    DATE,
    ID,
    LOOKUP,
    MULTI_ENUM,
    MULTI_LOOKUP,
    NUMBER,
    STRING_SYSTEM_ENUM,
    SYSTEM_ENUM,
    LARGE_TEXT,
    URL_FIELD,
    SIGNATURE,
    FILE,
    CURRENCY_FIELD,
    MULTI_CURRENCY_FIELD
}
