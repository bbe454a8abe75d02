/*
 * Parcelable reference to a parent record by module name, Long id and field name.
 */
package com.cyvalix.mobile.fc_module_list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedList(
    val parentModuleName: String,
    val parentId: Long,
    val fieldName: String
) : Parcelable
