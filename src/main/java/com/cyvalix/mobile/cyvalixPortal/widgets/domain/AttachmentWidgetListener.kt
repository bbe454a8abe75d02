package com.cyvalix.mobile.cyvalixPortal.widgets.domain

/**
 * Takes no arguments, so implementers choose how the attachment is picked.
 */
interface AttachmentWidgetListener {

    /**
     * call this method to add new attachment
     * **/
    fun addAttachment()

}
