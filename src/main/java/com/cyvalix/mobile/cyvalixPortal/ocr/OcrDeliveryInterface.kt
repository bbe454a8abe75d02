/*
 * Callbacks a host activity implements so OCR form screens can report success or failure and
 * close.
 */
package com.cyvalix.mobile.cyvalixPortal.ocr

interface OcrDeliveryInterface {
    fun onStatusChange(isSuccess: Boolean)
    fun dismiss()
    fun invokeOCRCreateForm()
}
