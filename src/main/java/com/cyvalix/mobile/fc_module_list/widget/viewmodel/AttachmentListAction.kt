/*
 * Defines the actions an attachment list can receive; the only one is an initial fetch.
 */
package com.cyvalix.mobile.fc_module_list.widget.viewmodel

sealed class AttachmentListAction {
    data class InitialFetch(
        val fetch: Boolean
    ) : AttachmentListAction()
}
