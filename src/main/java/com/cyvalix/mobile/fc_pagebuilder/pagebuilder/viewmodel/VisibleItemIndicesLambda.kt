package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import androidx.compose.foundation.lazy.LazyListState

// Returns the content types of the items currently laid out in the list.
internal class VisibleItemIndicesLambda(private val listState: LazyListState) : Function0<List<String>> {
    override fun invoke(): List<String> {
        // Yields an empty list when nothing is laid out, otherwise a fresh mutable list.
        return listState.layoutInfo.visibleItemsInfo
            .takeIf { it.isNotEmpty() }
            ?.mapTo(mutableListOf()) { it.contentType.toString() } ?: emptyList()
    }
}
