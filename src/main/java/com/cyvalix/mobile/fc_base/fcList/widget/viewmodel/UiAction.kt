package com.cyvalix.mobile.fc_base.fcList.widget.viewmodel

/**
 * Sealed set of actions: a search with a query, or a scroll with the current query.
 */
sealed class UiAction {
    data class Search(val query: String) : UiAction()
    data class Scroll(val currentQuery: String) : UiAction()
}
