/*
 * Callbacks from the web-based comment editor for a picked mention and for a changed mention
 * query.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.view

import com.cyvalix.mobile.cyvalixPortal.comments.model.PickListItem
import kotlinx.coroutines.flow.Flow

interface WebViewEditorListener {
    fun setMentionList(pickListItem: PickListItem)
    fun onQueryChange(query: Flow<String>,mentionChar: String)
}
