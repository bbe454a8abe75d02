/*
 * Holds one message of an email thread: its HTML content, type, creation time, sender and
 * attachments. It also has an isExpanded flag, false by default, for showing or hiding the
 * message.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

data class EmailThread(
    var isExpanded: Boolean = false,
    var moduleId: Int?,
    var htmlContent: String?,
    var messageType: Int?,
    var sysCreatedTime: Long?,
    var from: String?,
    var fromUser: FromUser,
    var attachmentsList: ArrayList<AttachmentsList>
) {
    /**
     * Describes one attached file by name, view and download URLs, content type and id; any of
     * these may be null.
     */
    data class AttachmentsList (
        var fileFileName: String?,
        var fileUrl: String?,
        var fileDownloadUrl: String?,
        var fileContentType: String?,
        var fileId: String?
            )

    data class FromUser(
        var userName: String?,
        var name: String?,
        var email: String?
    )
}
