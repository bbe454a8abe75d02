/*
 * Refreshes the selected site for the stored site id and keeps three copies of it in step: the
 * preferences, HeaderUtil.currentSiteId and the FcNetworkManager. doWork asks
 * DataSourceRemote.selectedSiteResult for the current siteId without forcing a refresh. The first
 * returned site becomes the current one, while an empty result or an error sets all three to -1.
 * Every outcome reports success.
 */
package com.cyvalix.mobile.cyvalixPortal.splashSync.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.HeaderUtil
import com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceRemote
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

class SiteIdWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    private val cyvalixUtil = CyvalixUtil.getInstance()
    private val headerUtil = HeaderUtil.getInstance()
    /**
     * The safe calls below skip the network manager update whenever this instance is null.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    override suspend fun doWork(): Result {

        return when (val responseWrapper =
            DataSourceRemote.selectedSiteResult(
                cyvalixUtil.preference.siteId,
                forceRefresh = false
            )) {
            // On success, store the first returned site, or -1 when none came back
            is ResponseWrapper.Success -> {
                val siteIdResult = responseWrapper.body
                if (siteIdResult.isNotEmpty()) {
                    // Only the first site is used when several come back.
                    val selectedSite = siteIdResult.first()
                    cyvalixUtil.preference.siteId = selectedSite.siteId
                    cyvalixUtil.preference.siteName = selectedSite.siteName

                    headerUtil.currentSiteId = selectedSite.siteId
                    fcNetworkManager?.updateCurrentSiteId(selectedSite.siteId)
                } else {
                    // siteName keeps its previous value here and in the error branch; only the id
                    // is reset.
                    cyvalixUtil.preference.siteId = -1
                    headerUtil.currentSiteId = -1
                    fcNetworkManager?.updateCurrentSiteId(-1)
                }
                Result.success()
            }
            // On error, reset the site to -1; this is not reported as a failure
            else -> {
                headerUtil.currentSiteId = -1
                cyvalixUtil.preference.siteId = -1
                fcNetworkManager?.updateCurrentSiteId(-1)
                Result.success()
            }
        }
    }
}
