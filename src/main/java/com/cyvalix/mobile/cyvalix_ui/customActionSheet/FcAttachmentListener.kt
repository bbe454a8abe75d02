/*
 * Attachment callbacks whose two methods default to no-ops, so implementers override only what
 * they need.
 */
package com.cyvalix.mobile.cyvalix_ui.customActionSheet

interface FcAttachmentListener {
    fun onOpenLinkClick(url: String){}

    fun deleteAttachment(fileId: String) {}
}
