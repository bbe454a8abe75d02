/*
 * Parcelable layout column that groups sections; displayName and sections fall back to defaults
 * when omitted.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Column(
    val displayName: String? = "",
    var id: Long?,
    val name: String,
    val sections: List<Section>? = emptyList()
) : Parcelable
