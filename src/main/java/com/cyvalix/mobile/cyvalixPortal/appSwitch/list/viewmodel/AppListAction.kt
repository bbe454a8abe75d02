/*
 * Actions sent to AppListVM; InitialFetch, the only one, carries a flag.
 */
package com.cyvalix.mobile.cyvalixPortal.appSwitch.list.viewmodel

sealed class AppListAction {
    data class InitialFetch(val fetch: Boolean): AppListAction()
}
