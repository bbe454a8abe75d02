package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.Modifier
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

private object NoModifierParceler : Parceler<Modifier> {
    override fun create(parcel: Parcel): Modifier = Modifier
    override fun Modifier.write(parcel: Parcel, flags: Int) = Unit
}

// The modifier is not Parcelable, so it is not written; a parcelled icon comes back with the plain Modifier
@Parcelize
data class SummaryIconModel(
    val icon: Int,
    val label: String = "",
    val modifier: @WriteWith<NoModifierParceler> Modifier = Modifier
) : Parcelable
