/*
 * Builds the path-only relative URLs for the service request calls with Uri.Builder, which
 * percent-encodes each path segment and query value. The first segment is an app type, taken from
 * the network manager or the portal util, followed by api and a version. postComments and
 * getPeopleList choose their remaining segments from AppUtil.isRevive().
 */
package com.cyvalix.mobile.cyvalixPortal.sr.viewmodel

import android.net.Uri
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

object ServiceReqUrlBuilder {

    private val fcNetworkManager = FcNetworkManager.getInstance()

    /**
     * When isRevive is true, the module name becomes a path segment, so module "x" gives
     * /<appType>/api/v3/x/emailConversationThreading. Otherwise the fixed modules segment is used
     * and moduleName is ignored.
     */
    fun postComments(moduleName: String): String {
        val builder = Uri.Builder()
        if(AppUtil.isRevive()) {
            builder.appendPath(fcNetworkManager?.appType).appendPath("api").appendPath("v3").appendPath(moduleName)
                .appendPath("emailConversationThreading")
        } else {
            builder.appendPath(fcNetworkManager?.appType).appendPath("api").appendPath("v3").appendPath("modules")
                .appendPath("emailConversationThreading")
        }
        return builder.build().toString()

    }

    /**
     * The query text goes into genericSearch, encoded by Uri.Builder, so "a b" becomes
     * genericSearch=a%20b. An empty query still adds the parameter, with no value.
     */
    fun getPeopleList(moduleName: String, query: String): String {
        val builder = Uri.Builder()
        if(AppUtil.isRevive()) {
            builder.appendPath(CyvalixUtil.getInstance().getPortalAppType()).appendPath("api").appendPath("v2")
                .appendPath(moduleName).appendPath("getPeopleList")
                .appendQueryParameter("genericSearch", query)
        } else {
            builder.appendPath(CyvalixUtil.getInstance().getPortalAppType()).appendPath("api").appendPath("v2")
                .appendPath("people")
                .appendPath("list")
                .appendQueryParameter("genericSearch", query)
        }
        return builder.build().toString()
    }

    fun getModuleMappingApi(): String {
        val builder = Uri.Builder()
        builder.appendPath(CyvalixUtil.getInstance().getPortalAppType()).appendPath("api").appendPath("v3").appendPath("modulemapping")
            .appendPath("addOrFetchRecord").appendPath("serviceRequest").appendPath("workorder")
        return builder.build().toString()
    }

    fun convertSrToWo(): String {
        val builder = Uri.Builder()
        builder.appendPath(CyvalixUtil.getInstance().getPortalAppType()).appendPath("api").appendPath("v3").appendPath("modulemapping")
            .appendPath("convert").appendPath("addOrFetchRecord").appendPath("serviceRequest")
        return builder.build().toString()
    }

}
