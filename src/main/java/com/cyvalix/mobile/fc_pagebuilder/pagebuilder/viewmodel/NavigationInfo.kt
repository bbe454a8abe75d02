package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

private object NoListStateParceler : Parceler<LazyListState?> {
    override fun create(parcel: Parcel): LazyListState? = null
    override fun LazyListState?.write(parcel: Parcel, flags: Int) = Unit
}

/**
 * Int indexes, unlike TabInfo's Long. The list state cannot be marshalled, so it is not written; a
 * parcelled NavigationInfo comes back with a null listState and only switches the tab.
 */
@Parcelize
internal data class NavigationInfo(
    val tabIndex: Int,
    val widgetIndex: Int,
    val listState: @WriteWith<NoListStateParceler> LazyListState?
) : Parcelable
