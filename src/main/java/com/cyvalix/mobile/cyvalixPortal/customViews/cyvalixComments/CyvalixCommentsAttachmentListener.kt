/*
 * Lets an implementer be asked to open a file chooser.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments

interface CyvalixCommentsAttachmentListener {
    fun showFileChooser()
}
