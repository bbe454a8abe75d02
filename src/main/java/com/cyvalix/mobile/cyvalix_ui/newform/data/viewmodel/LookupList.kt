/*
 * Pairs a list of PickList entries with a widget id as one Parcelable value.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.model.PickList
import kotlinx.parcelize.Parcelize

@Parcelize
data class LookupList(val data: List<PickList>, val widgetId: Int) : Parcelable
