/*
 * Maps a web tab's numeric type, and for type 8 its JSON config, to the fragment that displays it,
 * and also offers module-name and build checks. getSupportedFragment first checks connectivity,
 * then picks a fragment by type and passes the tab and any redirection filters in its arguments
 * bundle. isSupportedTab accepts the same types that getSupportedFragment turns into a real
 * screen, so a new tab type needs a change in both.
 */
package com.cyvalix.mobile.cyvalixPortal.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.PreferenceHelper
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.attendance.fragment.AttendanceFragment
import com.cyvalix.mobile.cyvalixPortal.dashboard.fragments.DashboardFragment
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.FloorPlanFragment
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.ui.FsmDashboardFragment
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ModuleListFragment
import com.cyvalix.mobile.cyvalixPortal.module.ui.FcModuleListFragment
import com.cyvalix.mobile.cyvalixPortal.serviceCatalog.fragments.ServiceCatalogFragment
import com.cyvalix.mobile.cyvalixPortal.v2Dashboard.V2DashboardFragment
import com.cyvalix.mobile.cyvalixPortal.webtab.EmptyFragment
import com.cyvalix.mobile.cyvalixPortal.webtab.NoNetworkFragment
import com.cyvalix.mobile.cyvalixPortal.webtab.WebViewTabFragment
import com.cyvalix.mobile.cyvalixPortal.webtab.model.WebTabRedirection
import com.cyvalix.mobile.facilioutil.utilities.JsonUtil
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import org.json.JSONObject
import java.io.File

object AppUtil {
    /**
     * Walks depth first and deletes children before their directory, because File.delete cannot
     * remove a directory that still has entries.
     */
    fun clearFilesDirectory(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory)
            for (child in fileOrDirectory.listFiles())
                clearFilesDirectory(child)
        fileOrDirectory.delete()
    }


    fun getSupportedFragment(
        webTab: WebTabItem,
        webTabRedirection: WebTabRedirection,
        viewDisplayName: String? = null
    ): Fragment {
        // Offline handling comes first, so when offline every type except 1 gets
        // NoNetworkFragment, whatever its other settings.
        return if (isInOfflineState(webTab))
            NoNetworkFragment.newInstance().apply {
                setNavigation(webTabRedirection.isNavigationNeeded)
            }
        else {
            when (webTab.type) {
                // Type 2 never reaches the field-service branch because isFsmModule returns false
                // for it, so approval tabs always get ModuleListFragment.
                1, 2 -> {
                    if (FsmModules.isFsmModule(webTab))
                        FcModuleListFragment().apply {
                            Bundle().also { bundle ->
                                bundle.putParcelable("module-web-tab", webTab)
                                webTabRedirection.moduleWebTab?.also {
                                    if (it.preFilters.isNotEmpty())
                                        // Pre-filters are copied into an ArrayList because Bundle
                                        // only stores parcelable lists of that type.
                                        bundle.putParcelableArrayList(
                                            "module-filters",
                                            ArrayList(it.preFilters)
                                        )
                                }
                                arguments = bundle
                            }
                            setNavigation(webTabRedirection.isNavigationNeeded)
                        }
                    else
                    ModuleListFragment().apply {
                        Bundle().also { bundle ->
                            bundle.putParcelable("web-tab", webTab)
                            bundle.putString("type", "DEFAULT")
                            // A type-2 tab is the same module list marked with tab-type APPROVAL;
                            // type 1 gets only the DEFAULT type.
                            if (webTab.type == 2)
                                bundle.putString(
                                    "tab-type",
                                    "APPROVAL"
                                )
                            webTabRedirection.moduleWebTab?.also {
                                if (it.viewName.isNotEmpty())
                                    bundle.putString("viewName", it.viewName)
                                // The display name is added only when a module redirection exists,
                                // even if viewDisplayName was passed.
                                if (viewDisplayName.isNotNullOrEmpty())
                                    bundle.putString("viewDisplayName", viewDisplayName)
                                if (it.preFilters.isNotEmpty())
                                    bundle.putParcelableArrayList(
                                        "filter",
                                        ArrayList(it.preFilters)
                                    )
                            }
                            arguments = bundle
                        }
                        setNavigation(isNavigationNeeded = webTabRedirection.isNavigationNeeded)
                    }
                }

                8 -> {
                    // type ends up null when config is null or is not a JSON object, and "" when
                    // the object has no type key; either way no case below matches and
                    // EmptyFragment is returned.
                    val type = webTab.config?.let { config ->
                        val jsonObject =
                            if (JsonUtil.isJSONObject(config))
                                JSONObject(webTab.config)
                            else null
                        jsonObject?.let {
                            if (it.has("type"))
                                it.getString("type")
                            else ""
                        }
                    }

                    when {
                        // Matching ignores case, so "FloorMap" also opens the floor plan. These
                        // two strings must stay the same as in isSupportedCustomTab.
                        type.equals("floormap", true) ->
                            FloorPlanFragment().apply {
                                setNavigation(webTabRedirection.isNavigationNeeded)
                            }

                        type.equals("service-catalog", true) -> {
                            ServiceCatalogFragment().apply {
                                setNavigation(webTabRedirection.isNavigationNeeded)
                            }
                        }

                        else -> EmptyFragment()
                    }
                }

                9, 12 -> WebViewTabFragment().apply {
                    Bundle().also { bundle ->
                        bundle.putParcelable("CONFIG", webTab)
                        arguments = bundle
                    }
                    setNavigation(webTabRedirection.isNavigationNeeded)
                }

                7 -> {
                    // Because isTryNewVersionEnabled is always false, this choice depends only on
                    // isV2Build, the same test as isRevive.
                    if (isV2Build() || isTryNewVersionEnabled())
                        V2DashboardFragment.newInstance(webTabRedirection.isNavigationNeeded, webTab)
                    else {
                        DashboardFragment().apply {
                            Bundle().also { bundle ->
                                bundle.putParcelable("CONFIG", webTab)
                                arguments = bundle
                            }
                            setNavigation(webTabRedirection.isNavigationNeeded)
                        }
                    }
                }

                84 -> {
                    AttendanceFragment().apply {
                        setNavigation(webTabRedirection.isNavigationNeeded)
                    }
                }

                14 -> {
                    FloorPlanFragment().apply {
                        setNavigation(webTabRedirection.isNavigationNeeded)
                    }
                }

                15 -> {
                    // Unlike the other branches, this fragment gets no setNavigation call here.
                    FsmDashboardFragment.getInstance()
                }

                16 -> {
                    ServiceCatalogFragment().apply {
                        setNavigation(webTabRedirection.isNavigationNeeded)
                    }
                }

                else -> EmptyFragment()
            }
        }
    }

    private fun isInOfflineState(webTab: WebTabItem): Boolean {
        // Example: when offline, a type-7 dashboard tab returns true and a type-1 module tab
        // returns false, so only module lists are built without a network.
        return if (CyvalixUtil.getInstance().isOnline) false
        else webTab.type != 1
    }

    fun isSupportedTab(webTab: WebTabItem): Boolean {
        // Accepts exactly the types that have their own branch in getSupportedFragment; type 8
        // passes only with a floormap or service-catalog config.
        return webTab.type == 1 || webTab.type == 12 || webTab.type == 7 || webTab.type == 2 ||
                webTab.type == 16 || webTab.type == 14 || webTab.type == 9 || webTab.type == 84 ||
                webTab.type == 15 ||
                isSupportedCustomTab(webTab)
    }

    /**
     * Parses the config in the same way as the type-8 branch of getSupportedFragment, so both
     * agree on which custom tabs are supported.
     */
    private fun isSupportedCustomTab(webTab: WebTabItem): Boolean {
        return if (webTab.type == 8) {
            webTab.config?.let {
                if (JsonUtil.isJSONObject(it)) {
                    val jsonObject = JSONObject(webTab.config)
                    val type = if (jsonObject.has("type")) jsonObject.getString("type") else ""
                    type.equals("floormap", true) ||
                            type.equals("service-catalog", true)
                } else false
            } ?: false
        } else false
    }

    /**
     * Set when this object is first used; it is read only by isTryNewVersionEnabled and
     * showTryNewVersion.
     */
    private val cyvalixUtil = CyvalixUtil.getInstance()

    /**
     * Returns false only for the names newreadingalarm and bmsalarm; every other module, including
     * an empty name, allows creation.
     */
    fun isCreateButtonSupported(moduleName: String) =
        moduleName != "newreadingalarm" && moduleName != "bmsalarm"

    fun isV2Build(): Boolean {
        // The group name must equal "v2" exactly; matching is case-sensitive, so "V2" does not
        // count.
        val orgGroupName = CyvalixUtil.getInstance().orgPreference.orgGroupName
        return orgGroupName.isNotEmpty() && orgGroupName.equals(
            "v2", ignoreCase = false
        )
    }

    /**
     * Builds a new PreferenceHelper on every call and compares the stored user ID with an exact,
     * case-sensitive string match.
     */
    fun isCurrentUser(userId: String) =
        userId == PreferenceHelper(CyvalixUtil.getInstance().appContext).userID

    fun isRelationshipSupported(moduleName: String): Boolean {
        // True for exactly ten module names, which cover the space hierarchy, assets, clients,
        // items and tenants together with their contacts.
        return when (moduleName) {
            "site",
            "building",
            "floor",
            "space",
            "asset",
            "client",
            "clientcontact",
            "item",
            "tenant",
            "tenantcontact" -> true

            else -> false
        }
    }

    // Always false
    private fun isTryNewVersionEnabled() =
        cyvalixUtil.versionPreference.reviveVersionOpted && false

    fun isRevive(): Boolean = isV2Build() || isTryNewVersionEnabled()

    // Always false
    fun showTryNewVersion() = !isV2Build() && cyvalixUtil.versionPreference.reviveAccess && false

    fun isBaseSpaceModule(moduleName: String): Boolean {
        // The four space-hierarchy names, which also appear in isRelationshipSupported.
        return when (moduleName) {
            "site",
            "building",
            "floor",
            "space" -> true

            else -> false
        }
    }

    object FsmModules {
        /**
         * Only the first module in the tab decides the result. Null or empty modules, or a null
         * first entry, give false, and the names must match with exact case.
         */
        fun isFsmModule(webTab: WebTabItem): Boolean {
            if (webTab.type == 2) return false

            webTab.modules?.also { networkModules ->
                if (networkModules.isNotEmpty()) {
                    val moduleName = networkModules.first()?.name
                    return when (moduleName) {
                        "invoice",
                        "filteredAlarm",
                        "flaggedAlarm",
                        "alarmEvent",
                        "trip",
                        "serviceTask",
                        "timeSheet",
                        "meter",
                        "timeOff",
                        "serviceOrder",
                        "serviceAppointment" -> true

                        else -> false
                    }
                }
            }
            return false
        }
    }
}
