/*
 * Holds the query, the last query scrolled, and a scroll flag, all starting empty or false.
 */
package com.cyvalix.mobile.fc_base.fcList.widget.viewmodel

data class UiState(
    val query: String = "",
    val lastQueryScrolled: String = "",
    val hasNotScrolledForCurrentSearch: Boolean = false
)
