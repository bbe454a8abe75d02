/*
 * Declares a log tag constant, private to this file.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.viewHolders

private const val TAG = "LookupItemVH"
