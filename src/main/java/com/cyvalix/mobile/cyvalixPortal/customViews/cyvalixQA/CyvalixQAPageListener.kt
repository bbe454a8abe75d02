package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixQA

/**
 * Receives the "id" of the target page, sent before currentPage changes.
 */
interface CyvalixQAPageListener {
    /**
     * Called when the QA form switches to another page.
     *
     * @param pageId The id of the page to switch to.
     */
    fun updateQAPageNumber(pageId: Long)
}
