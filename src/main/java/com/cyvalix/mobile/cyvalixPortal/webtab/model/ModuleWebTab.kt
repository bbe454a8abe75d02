package com.cyvalix.mobile.cyvalixPortal.webtab.model

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import kotlinx.parcelize.Parcelize

/**
 * Data class used by [WebTabRedirection] to hold the view fields.
 *
 * These properties are used to launch and apply the
 * view and the prefilters.
 */
@Parcelize
data class ModuleWebTab(
    val viewName: String = "",
    val preFilters: List<MetaFields> = listOf()
) : Parcelable
