/*
 * Contract for reacting when the user deletes an attachment item.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments

import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.ImageItem

interface AttachmentDeleteListener {
    fun onAttachmentDelete(item: ImageItem)
}
