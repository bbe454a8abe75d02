/*
 * Callback receiving the module sync item whose more-options icon was tapped.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.listTypes

import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.model.ModuleSyncItem

interface MoreOptionListener {

    fun onMoreClicked(item: ModuleSyncItem)
}
