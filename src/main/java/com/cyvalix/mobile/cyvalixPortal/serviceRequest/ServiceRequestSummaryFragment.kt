package com.cyvalix.mobile.cyvalixPortal.serviceRequest

/**
 * Log tag for this file, separate from the activity's TAG.
 */
private const val TAG = "SRSummaryFragment"
