/*
 * Builds relative URL strings, with no scheme or host, for work-permit network calls: the
 * checklist categories of a permit type, a PDF-template download and a file download. Each path
 * starts with the app type read from the shared FcNetworkManager instance, then fixed segments.
 * Only the checklist URL carries query parameters, and its filter value comes from
 * constructFilters through FilterFieldUtil.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.util

import android.net.Uri
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

object WorkPermitUrlBuilder {

    /**
     * Read once, when this object is first used, and shared by every builder method below.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    fun getWorkPermitCheckList(wpTypeId: Int, validationType: String): String {
        return Uri.Builder().apply {
            appendPath(fcNetworkManager?.appType)
            appendPath("api")
            appendPath("v3")
            appendPath("modules")
            appendPath("workpermittypechecklistcategory")
            appendPath("view")
            appendPath("all")

            appendQueryParameter("viewName", "all")
            // Uri.Builder encodes the serialized filter text as a query value, so its characters
            // need no escaping here.
            appendQueryParameter("filters", constructFilters(wpTypeId, validationType))
            appendQueryParameter("moduleName", "workpermittypechecklistcategory")
        }.build().toString()
    }

    /**
     * Both filters go through the same string-based helper with the same numeric argument, so the
     * type id is turned into text first. List order is the order passed to constructFilterParams.
     */
    private fun constructFilters(wpTypeId: Int, validationType: String): String {
        val filterList = ArrayList<MetaFields>().apply {
            add(FilterFieldUtil.getFilter(wpTypeId.toString(), "workPermitType", "WorkPermitType", 36))
            add(FilterFieldUtil.getFilter(validationType, "validationType", "ValidationType", 36))
        }
        return FilterFieldUtil.constructFilterParams(filterList)
    }

    /**
     * Uses the v3 pdftemplates route, with the module name and record id as the last two segments,
     * e.g. "workpermit" and 42 end the path with "/download/workpermit/42".
     */
    fun getFileIdUrl(moduleName: String, id: Long): String {
        return Uri.Builder().apply {
            appendPath(fcNetworkManager?.appType)
            appendPath("api")
            appendPath("v3")
            appendPath("pdftemplates")
            appendPath("download")
            appendPath(moduleName)
            appendPath("$id")
        }.build().toString()
    }

    /**
     * Unlike the template route, this one is on v2 and takes only a file id.
     */
    fun getPdfDownloadUrl(fileId: Long): String {
        return Uri.Builder().apply {
            appendPath(fcNetworkManager?.appType)
            appendPath("api")
            appendPath("v2")
            appendPath("files")
            appendPath("download")
            appendPath("$fileId")
        }.build().toString()
    }
}
