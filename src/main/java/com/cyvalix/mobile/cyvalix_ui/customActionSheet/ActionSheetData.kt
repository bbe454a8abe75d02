/*
 * Parcelable pair of a title and an icon resource id for one action-sheet row.
 */
package com.cyvalix.mobile.cyvalix_ui.customActionSheet

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionSheetData(val title: String, val icon: Int) : Parcelable
