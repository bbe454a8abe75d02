/*
 * Holds a chosen PickList with its widget id, parcelable for passing between components.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.model.PickList
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedLookup(
    val pickList: PickList,
    val widgetId: Int
) : Parcelable
