/*
 * Opens the asset summary screen for an asset id, but only when the user holds READ permission on
 * the tab's id; otherwise it shows an alert naming the missing permission for "asset".
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import android.content.Intent
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.asset.AssetSummaryActivity
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import kotlin.jvm.internal.Ref

suspend fun WOOverViewFragment.invokeAssetSummary(tab: Ref.ObjectRef<WebTabItem>, assetId: Long) {
    if (PermissionCheckUtil.checkPermission(tab.element.id, "READ")) {
        val intent = Intent(activity, AssetSummaryActivity::class.java)
            .apply {
                // The screen receives a Navigator with module "asset" and the given id under the
                // "NAVIGATOR" key.
                putExtra("NAVIGATOR", Navigator("asset", assetId))
            }

        // If the fragment has no activity, the call is skipped and no screen opens.
        activity?.startActivity(intent)
    } else
        showAlertDialog(resources.getString(R.string.no_read_permission, "asset"))
}
