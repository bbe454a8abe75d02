/*
 * Carries the name of the tab to navigate to.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel

data class OnNavigation(
    val tabName: String
)
