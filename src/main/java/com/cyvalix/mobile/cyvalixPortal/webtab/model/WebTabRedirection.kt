package com.cyvalix.mobile.cyvalixPortal.webtab.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class used to pass the data needed
 * to navigate to a web tab.
 *
 * @param [isNavigationNeeded] - whether navigation is needed
 * @param [moduleWebTab] - define which tab to be opened
 */
@Parcelize
data class WebTabRedirection(
    val isNavigationNeeded: Boolean,
    val moduleWebTab: ModuleWebTab? = null,
) : Parcelable
