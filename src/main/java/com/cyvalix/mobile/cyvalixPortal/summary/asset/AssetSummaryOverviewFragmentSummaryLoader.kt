/*
 * Decides whether the move-to-store-room button and its divider are shown. It reads the asset
 * UPDATE and CREATE permissions off the main thread, stores both on the fragment, and waits for
 * both before it changes any view.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset

import android.view.View
import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AssetSummaryOverviewFragmentSummaryLoader(
    private val fragment: AssetSummaryOverviewFragment,
) {
    suspend operator fun invoke() {

        // async followed by await suspends the caller until both checks finish; a check that
        // returns null counts as false because of == true.
        val isMoveToStoreBtnShown = CoroutineScope(Dispatchers.IO).async {
            fragment.isUpdatePermissionEnabled = PermissionCheckUtil.checkPermissionByModuleName(
                "asset",
                "UPDATE"
            ) == true
            fragment.isCreatePermissionEnabled = PermissionCheckUtil.checkPermissionByModuleName(
                "asset",
                "CREATE"
            ) == true
            fragment.isUpdatePermissionEnabled || fragment.isCreatePermissionEnabled
        }.await()

        if (isMoveToStoreBtnShown) {
            // The button is shown only when the record has no storeRoom value and INVENTORY
            // permission holds; a rotatingItemType value first marks the asset as rotating.
            if (!fragment.responseObject.isNotEmptyOrNull("storeRoom") && CyvalixListUtil.checkPermission(
                    "INVENTORY"
                )
            ) {
                if (fragment.responseObject.isNotEmptyOrNull("rotatingItemType")) {
                    fragment.isRotatingAsset = true
                }
                with(fragment.binding.assetSummaryView) {
                    moveToStoreRoomButton.visibility = View.VISIBLE
                    viewDivider.visibility = View.VISIBLE
                }
            }
        } else {
            // Without either permission both views are hidden; when a permission exists but the
            // inner checks fail, visibility is left as it was.
            fragment.binding.assetSummaryView.moveToStoreRoomButton.visibility = View.GONE
            fragment.binding.assetSummaryView.viewDivider.visibility = View.GONE
        }
    }
}
