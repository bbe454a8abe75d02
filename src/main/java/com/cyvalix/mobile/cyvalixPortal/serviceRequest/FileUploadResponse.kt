/*
 * Pairs an optional file name with a numeric file id.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

data class FileUploadResponse(
    val fileName: String?,
    val fileId: Long
)
