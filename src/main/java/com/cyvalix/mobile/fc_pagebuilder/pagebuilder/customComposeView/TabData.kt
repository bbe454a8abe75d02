/*
 * Parcelable tab record holding a numeric id, a name and a display name; @Parcelize generates the
 * parcel code.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabData(
    val id: Long,
    val name: String,
    val displayName: String
) : Parcelable
