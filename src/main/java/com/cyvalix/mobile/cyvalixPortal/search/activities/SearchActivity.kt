package com.cyvalix.mobile.cyvalixPortal.search.activities

/**
 * Being private at file level, this TAG is visible only in this file and does not clash with other
 * TAG constants.
 */
private const val TAG: String = "SearchActivity"
