/*
 * Mutable holder of a nullable sub-form value string and lookup field name.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.model

data class LineItemWidgetData(var subFormValueStr : String?, var lookupFieldName:String? = null)
