package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model

import android.os.Parcelable
import androidx.compose.ui.Modifier
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

// The modifier is not Parcelable, so it is written as a raw value
@Parcelize
data class SummaryIconModel(
    val icon: Int,
    val label: String = "",
    val modifier: @RawValue Modifier = Modifier
) : Parcelable
