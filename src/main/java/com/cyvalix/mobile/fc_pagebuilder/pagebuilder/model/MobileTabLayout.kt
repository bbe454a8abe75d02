/*
 * Parcelable tab built from columns; id and index are mutable, and index stays null unless
 * supplied.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobileTabLayout(
    val columns: List<Column>? = emptyList(),
    val displayName: String? = "",
    var id: Long?,
    val name: String?,
    var index: Int? = null,
    val enableExpandableSection: Boolean? = false
) : Parcelable
