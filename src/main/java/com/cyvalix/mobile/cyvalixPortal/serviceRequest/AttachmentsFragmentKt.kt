/*
 * Declares the module name sent with every attachment fetch, upload and delete.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

private const val TAG = "AttachmentsSR"
const val module = "servicerequestsattachments"
