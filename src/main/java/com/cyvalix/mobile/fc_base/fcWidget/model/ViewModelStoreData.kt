/*
 * Holds a name, a numeric id and a string key together as one value.
 */
package com.cyvalix.mobile.fc_base.fcWidget.model

data class ViewModelStoreData(
    val name: String,
    val id: Long,
    val key: String,
)
