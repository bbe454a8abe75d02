/*
 * Holds one approver's id, name and email; the id is compared against the stored user ID.
 */
package com.cyvalix.mobile.cyvalixPortal.approval.model

data class ApprovalFieldType(
    var id: Long,
    var name: String,
    var email: String
)
