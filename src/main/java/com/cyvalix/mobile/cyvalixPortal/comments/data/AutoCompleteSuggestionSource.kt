/*
 * Defines what a mention suggestion source must provide: a stream of pick-list results for a query
 * stream and mention character, plus span data per character.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.data

import com.cyvalix.mobile.cyvalixPortal.comments.model.PickListItem
import com.cyvalix.mobile.cyvalixPortal.comments.model.SpanData
import kotlinx.coroutines.flow.Flow

abstract class AutoCompleteSuggestionSource {

    open fun onDestroy() { }
     abstract suspend fun getSuggestionList(query: Flow<String>, mentionChar: String): Flow<List<PickListItem>>
     abstract fun getModifiers():HashMap<String,SpanData>
}
