/*
 * Actions for the checklist widget; the only one is an initial fetch with a flag.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget.wpchecklistwidget

sealed class WPCheckListAction {
    data class InitialFetch(val fetch: Boolean) : WPCheckListAction()
}
