/*
 * Actions the service task list screen can send; here, only the initial fetch.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceTask.list

sealed class TSServiceTaskListAction {
    data class InitialFetch(val fetch: Boolean) : TSServiceTaskListAction()
}
