package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Int indexes, unlike TabInfo's Long; RawValue listState escapes Parcelize's compile-time check.
 */
@Parcelize
internal data class NavigationInfo(
    val tabIndex: Int,
    val widgetIndex: Int,
    val listState: @RawValue LazyListState?
) : Parcelable
