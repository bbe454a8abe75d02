/*
 * Declares a file-private TAG string constant named after LookupItem.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.model

private const val TAG = "LookupItem"
