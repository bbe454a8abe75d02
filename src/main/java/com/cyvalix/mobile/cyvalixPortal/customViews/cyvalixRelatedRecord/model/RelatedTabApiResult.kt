/*
 * Wraps a related-tab response: responseCode defaults to -1 and result may be null.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model

data class RelatedTabApiResult(
    val responseCode: Int = -1,
    val result: RelatedTabDetails?,
    val message : String? = null)
