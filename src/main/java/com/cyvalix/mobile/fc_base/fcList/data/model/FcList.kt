/*
 * Holds the settings for one list widget and passes its widget id and module name to the
 * FcListData constructor, where moduleName overrides a property declared there.
 */
package com.cyvalix.mobile.fc_base.fcList.data.model

import com.cyvalix.mobile.fc_base.fcList.util.FcListConstants
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListType
import com.cyvalix.mobile.fc_base.fcList.widget.domain.FcListData
import com.cyvalix.mobile.fc_dsm_android.R

/**
 * The type parameter ties listType to one FcBaseListItem subtype. Without arguments, the list is
 * vertical, with no search, selection mode NONE, contentSize 3 with limitContent off,
 * paginationCount 50, gridSize 4, a transparent background and the placeholder drawable as the
 * error image.
 */
data class FcList<T : FcBaseListItem>(
        var listType: FcBaseListType<T>,

        var listWidgetId: Long,
        override var moduleName: String,

        var includeSearch: Boolean = false,
        val orientation: FcListConstants.ListOrientation = FcListConstants.ListOrientation.VERTICAL,
        var selectionMode: FcListConstants.SelectionMode = FcListConstants.SelectionMode.NONE,
        var limitContent: Boolean = false,
        var contentSize: Int = 3,
        val paginationCount: Int = 50,
        val enablePlaceholder: Boolean = false,
        val gridSize: Int = 4,
        val backgroundColor: Int = R.color.transparent,
        val errorDetails: ErrorDetails = ErrorDetails(com.cyvalix.mobile.fc_base.R.drawable.ic_placeholder)
) : FcListData(listWidgetId, moduleName)
