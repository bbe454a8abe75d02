/*
 * Pairs related-list and relationship metadata for a related tab; either list may be null, not
 * just empty.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model

data class RelatedTabDetails(
                                                val relatedListMeta: List<RelatedListModule>?,
                                                val relationshipMeta: List<RelationshipModel>?
                            )
