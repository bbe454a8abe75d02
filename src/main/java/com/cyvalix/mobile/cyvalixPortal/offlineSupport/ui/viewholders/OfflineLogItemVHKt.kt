/*
 * Holds a private log tag constant for the offline log holder.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.viewholders

private const val TAG = "OfflineLogItemVH"
