/*
 * Carries an optional item-selection event and an optional navigation event.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel

data class ListenerStatus(
    val onItemsSelected: OnItemsSelected? = null,
    val onNavigation: OnNavigation? = null
)
