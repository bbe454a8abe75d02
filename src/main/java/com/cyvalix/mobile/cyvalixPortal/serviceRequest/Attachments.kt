/*
 * Holds one file's name, content type and path; AttachmentAdapter shows only fileName.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

data class Attachments(
    val fileName: String?,
    val contentType:String?,
    val filePath:String?,
)
