/*
 * Fetches the application details from the remote source and, when a sync is needed, rebuilds the
 * locally stored application, tab and permission data from the MOBILE layout. The response body is
 * parsed twice: once as a raw JSONObject for the fields read directly, and once through Gson into
 * ApplicationDetails for the typed layout, tab and module traversal. A sync is skipped when the
 * selected app's MOBILE layout version matches the version saved in preferences, unless the input
 * flag canReloadTabs forces it. Every failure path except an unknown result type puts a message
 * under the "error" key of the output data, and successes return no output.
 */
package com.cyvalix.mobile.cyvalixPortal.splashSync.workers

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.application.Application
import com.cyvalix.mobile.cyvalixCore.db.model.application.ApplicationDetail
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTab
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabGroup
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabPermissionMapper
import com.cyvalix.mobile.cyvalixCore.db.util.DaoHelper
import com.cyvalix.mobile.cyvalixCore.model.ApplicationDetails
import com.cyvalix.mobile.cyvalixCore.model.LayoutItem
import com.cyvalix.mobile.cyvalixCore.model.Module
import com.cyvalix.mobile.cyvalixPortal.data.AppRemoteDataSource
import com.google.gson.Gson
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.ResponseBody
import org.json.JSONObject

class ApplicationDetailsWorker(ctx: Context, params: WorkerParameters) :
    CoroutineWorker(ctx, params) {

    /**
     * Collects the "error" message; it is only wrapped in Data on failure paths and is never
     * passed to a successful result.
     */
    private val outputData: MutableMap<String, String> = mutableMapOf()
    private val cyvalixUtil = CyvalixUtil.getInstance()
    private val applicationDetailDao = cyvalixUtil.coreDb.applicationDetailsDao()
    /**
     * Used only through a safe call, so a null manager just skips setting the app type.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    /**
     * Offline, network-error, non-zero responseCode, empty result, missing application and missing
     * MOBILE layout each end in failure. An unchanged version or a completed rebuild ends in
     * success.
     */
    override suspend fun doWork(): Result {
        // Defaults to false, so a sync happens only when the layout version changed or the
        // selected app is missing, unless a caller passes true.
        val canReloadTabs = inputData.getBoolean("canReloadTabs", false)

        // When offline, no request is made and the worker fails with a fixed "Network Unavailable"
        // message.
        if (cyvalixUtil.isOnline()) {
            val response = AppRemoteDataSource.getApplicationDetails()

            return when (response) {
                is ResultWrapper.Success -> {
                    // The success body is cast to an OkHttp ResponseBody, and string() consumes
                    // it, so the body is read exactly once and every later step works from
                    // jsonObject.
                    val responseBody = response.body as ResponseBody
                    val jsonObject = JSONObject(responseBody.string())

                    // Gson maps the same JSON text onto ApplicationDetails, giving the typed
                    // layouts, tab groups, tabs and modules used for the database inserts below.
                    val responseWrapper =
                        ResponseWrapper.Success(
                            Gson().fromJson(
                                jsonObject.toString(),
                                ApplicationDetails::class.java,
                            ),
                        )

                    // optString yields an empty string when "result" is absent, which leads to the
                    // unauthorized failure further down.
                    val jsonResult = jsonObject.optString("result")
                    // optInt returns 0 when the key is missing, so a response without responseCode
                    // is handled the same as responseCode 0.
                    val responseCode = jsonObject.optInt("responseCode")
                    val message = jsonObject.optString("message")

                    // Any non-zero code fails with the server's message as the error text.
                    if (responseCode == 0) {
                        if (!jsonResult.isNullOrEmpty()) {
                            // The result text is parsed again into its own JSONObject so that
                            // currentUserRole and application can be read with has/isNull checks.
                            val resultJsonObject = JSONObject(jsonResult)

                            val mLayouts = responseWrapper.body.result?.application?.layouts
                            var layout: LayoutItem? = null
                            // The version is taken from the last MOBILE layout in the list, and
                            // compared with the version stored by the last completed
                            // sync.
                            val versionNumber =
                                if (mLayouts?.isNotEmpty() == true) {
                                    mLayouts.lastOrNull { it?.layoutTypeEnum == "MOBILE" }?.versionNumber
                                } else {
                                    // A null version, from a null or empty layout list or from a
                                    // list with no MOBILE entry, never equals the stored version,
                                    // so the sync below runs.
                                    null
                                }

                            // Nothing to sync when the selected app's layout version is unchanged
                            if (canReloadTabs || (
                                    !(
                                        applicationDetailDao.hasSelectedApp(
                                            cyvalixUtil.preference.portalAppType,
                                        ) && (
                                            versionNumber != null &&
                                                versionNumber == cyvalixUtil.preference.versionNumber
                                        )
                                    )
                                )
                            ) {
                                // The role id is saved before the tab loop because the per-tab
                                // permission lookup compares entries against preference.roleId.
                                // Without an id here, the previously stored roleId stays in use.
                                if (resultJsonObject.has("currentUserRole") &&
                                    !resultJsonObject.isNull("currentUserRole")
                                ) {
                                    val currentUserRole = resultJsonObject.getJSONObject("currentUserRole")

                                    if (currentUserRole.has("id")) {
                                        cyvalixUtil.preference.roleId = currentUserRole.getLong("id")
                                    }
                                }

                                // Without an application object, the worker fails with the
                                // no_app_permission message.
                                if (resultJsonObject.has("application") &&
                                    !resultJsonObject.isNull("application")
                                ) {
                                    var portalAppName: String = ""
                                    var isDefault = false
                                    // "service" is the link type used when linkName is missing,
                                    // null or empty.
                                    var portalAppLink = "service"

                                    val appObj = resultJsonObject.getJSONObject("application")

                                    // appId is only overwritten when the response carries an id.
                                    if (appObj.has("id")) cyvalixUtil.preference.appId = appObj.getInt("id")
                                    if (appObj.has("linkName") && !appObj.isNull("linkName") &&
                                        !TextUtils.isEmpty(appObj.getString("linkName"))
                                    ) {
                                        portalAppLink = appObj.getString("linkName")
                                    }
                                    if (appObj.has("name")) portalAppName = appObj.optString("name")

                                    // These preferences, and the app type on the network manager,
                                    // are written before the layout check, so they persist even if
                                    // the worker then fails for lack of a MOBILE layout.
                                    // portalAppType is also the key that hasSelectedApp checks on
                                    // the next run.
                                    cyvalixUtil.preference.portalAppName = portalAppName
                                    cyvalixUtil.preference.portalAppType = portalAppLink
                                    fcNetworkManager?.setAppType(portalAppLink)
                                    if (appObj.has("isDefault")) {
                                        isDefault = appObj.optBoolean("isDefault", false)
                                    }
                                    // The loop keeps overwriting layout, so it ends on the last
                                    // MOBILE entry, which is the same layout the version number
                                    // was read from.
                                    for (item in responseWrapper.body.result
                                        ?.application?.layouts.orEmpty()) {
                                        if (item.layoutTypeEnum == "MOBILE") {
                                            layout = item
                                        }
                                    }
                                    // At this point nothing in the database has been cleared yet,
                                    // so a missing MOBILE layout leaves the stored data as it was.
                                    if (layout == null) {
                                        outputData["error"] =
                                            applicationContext?.getString(com.cyvalix.mobile.cyvalixCore.R.string.no_layout_configured)
                                                ?: ""
                                        return Result.failure(Data(outputData))
                                    }
                                    // The table is cleared first, so only one ApplicationDetail
                                    // row exists afterwards, holding the raw result JSON, code,
                                    // message, link type and default flag.
                                    applicationDetailDao.nukeTable()
                                    applicationDetailDao.insert(
                                        ApplicationDetail(
                                            jsonResult,
                                            responseCode,
                                            message,
                                            portalAppLink,
                                            isDefault,
                                        ),
                                    )

                                    // Clears four numbered table families for indexes 1 to 30,
                                    // which is 120 nukeTable calls in total, looked up by name
                                    // through DaoHelper.
                                    for (i in 1..30) {
                                        DaoHelper.getDaoByName("Module$i").nukeTable()

                                        DaoHelper.getDaoByName("CrossRef$i").nukeTable()

                                        DaoHelper.getDaoByName("ViewGroup$i").nukeTable()

                                        DaoHelper.getDaoByName("View$i").nukeTable()
                                    }

                                    val groupTabDao = cyvalixUtil.coreDb.webTabGroupDao()
                                    val tabDao = cyvalixUtil.coreDb.webTabDao()
                                    val tabModuleDao = cyvalixUtil.coreDb.webTabModuleDao()
                                    val tabPermissionDao =
                                        cyvalixUtil.coreDb.webTabPermissionDao()

                                    val application =
                                        responseWrapper.body.result
                                            ?.application
                                    val tabGroups =
                                        layout.webTabGroupList
                                    if (layout.layoutTypeEnum == "MOBILE") {
                                        if (!tabGroups.isNullOrEmpty()) {
                                            // Within each group, every tab's module and permission
                                            // rows are written first, then the tab itself, and the
                                            // group row last.
                                            for (group in tabGroups) {
                                                if (group.webTabs != null) {
                                                    for (tab in group.webTabs) {
                                                        val moduleGroupId = tab.id
                                                        // Type 1 tabs with modules get one mapper row per
                                                        // module. Type 2 tabs get a single row built from an
                                                        // empty Module(). Any other type, or a type 1 tab
                                                        // with no modules, gets no module row.
                                                        if (!tab.modules.isNullOrEmpty() && tab.type == 1) {
                                                            for (module in tab.modules!!) {
                                                                Log.i(
                                                                    "TAG",
                                                                    "${module?.moduleId}: ${module?.name} -- ${module?.displayName}",
                                                                )
                                                                tabModuleDao.insert(
                                                                    WebTabModuleMapper()
                                                                        .fromJSON(
                                                                            moduleGroupId,
                                                                            module!!,
                                                                            tab.route,
                                                                            tab.type,
                                                                        ),
                                                                )
                                                            }
                                                        } else if (tab.type == 2) {
                                                            tabModuleDao.insert(
                                                                WebTabModuleMapper()
                                                                    .fromJSON(
                                                                        moduleGroupId,
                                                                        Module(),
                                                                        tab.route,
                                                                        tab.type,
                                                                    ),
                                                            )
                                                        }

                                                        // Holds the permission value of the first entry
                                                        // whose roleId equals the stored role id, or 0 if
                                                        // none matches. Entries with a null permission are
                                                        // skipped. For example, with entries {roleId 4,
                                                        // permission 7} and {roleId 9, permission 3} and a
                                                        // stored roleId of 9, the value is 3.
                                                        var moduleTabPermission: Long = 0
                                                        if (!tab.permissions.isNullOrEmpty()) {
                                                            for (permission in tab.permissions!!) {
                                                                if (permission.permission != null) {
                                                                    if (permission.roleId != null &&
                                                                        permission.roleId ==
                                                                            cyvalixUtil.preference.roleId
                                                                    ) {
                                                                        moduleTabPermission =
                                                                            permission.permission!!
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        // A crud entry that has nested permissions inserts
                                                        // one row per nested permission; otherwise the entry
                                                        // itself is inserted as one row. Every row carries
                                                        // the same moduleTabPermission value.
                                                        tab.permission?.forEach { crud ->
                                                            if (crud.permissions.isNotEmpty()) {
                                                                crud.permissions.forEach { permission ->
                                                                    tabPermissionDao.insert(
                                                                        WebTabPermissionMapper()
                                                                            .fromJSON(
                                                                                moduleGroupId,
                                                                                permission,
                                                                                moduleTabPermission,
                                                                            ),
                                                                    )
                                                                }
                                                            } else {
                                                                tabPermissionDao.insert(
                                                                    WebTabPermissionMapper()
                                                                        .fromJSON(
                                                                            moduleGroupId,
                                                                            crud,
                                                                            moduleTabPermission,
                                                                        ),
                                                                )
                                                            }
                                                        }
                                                        tabDao.insert(WebTab().fromJSON(tab))
                                                    }
                                                    // Groups whose webTabs list is null are not inserted
                                                    // at all.
                                                    groupTabDao
                                                        .insert(WebTabGroup().fromJSON(group))
                                                }
                                            }
                                        }
                                    }
                                    // The version is saved only after all inserts, so if an insert
                                    // throws, the stored version stays old and the next run syncs
                                    // again.
                                    cyvalixUtil.preference.versionNumber =
                                        layout.versionNumber

                                    val applicationDao = cyvalixUtil.coreDb.applicationDao()

                                    val mApplication: Application?

                                    mApplication =
                                        responseWrapper.body.result
                                            ?.application
                                            ?.let { Application().fromJSON(it) }

                                    val acApplication =
                                        application?.let {
                                            Application().fromJSON(it)
                                        }
                                    // Application rows are built twice from the same application
                                    // object. The insert happens only when both are non-null,
                                    // which in effect means whenever the response has an
                                    // application.
                                    mApplication?.let { acApplication?.let { it1 -> applicationDao.insert(it1) } }

                                    // Returns success with no output data once the rebuild is
                                    // complete.
                                    return Result.success()
                                } else {
                                    outputData["error"] =
                                        applicationContext?.getString(
                                            com.cyvalix.mobile.cyvalixPortal.R.string.no_app_permission,
                                        ) ?: ""
                                    return Result.failure(Data(outputData))
                                }
                            } else {
                                // The layout version is unchanged and the selected app is already
                                // stored, so the worker succeeds without touching the database.
                                return Result.success()
                            }
                        }
                        // Reached only when the result text is empty.
                        outputData["error"] =
                            applicationContext?.getString(com.cyvalix.mobile.cyvalixCore.R.string.unauthorized) ?: ""
                        return Result.failure(Data(outputData))
                    } else {
                        // The server's message is stored as it is, including when it is empty.
                        outputData["error"] = message.ifEmpty { "" }
                        return Result.failure(Data(outputData))
                    }
                }
                is ResultWrapper.Error -> {
                    // When the error has no message, the failure carries empty output data.
                    response.error.message?.let { outputData["error"] = it }
                    Result.failure(Data(outputData))
                }
                else -> Result.failure()
            }
        } else {
            // Reached without any request being made.
            outputData["error"] = "Network Unavailable"
            return Result.failure(Data(outputData))
        }
    }
}
