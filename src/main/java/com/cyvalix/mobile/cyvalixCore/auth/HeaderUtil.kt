/*
 * Builds the HTTP header maps sent with API requests, using the shared auth token, app version,
 * user agent and the current org, site, tab and switch context. Setters write each value into an
 * in-memory LocalCache and, for most values, into HeaderPreferenceHelper. When a map is built,
 * missing cache entries are refilled from the preferences, so the values survive a process
 * restart. Global-switch mode and site mode exclude each other: while globalSwitch is on,
 * X-Switch-Value is sent instead of x-current-site. Tab ids are kept as a persisted stack, and
 * getTabHeadersMap sends the top id in place of the "-1" that the default map puts in X-Tab-Id.
 */
package com.cyvalix.mobile.cyvalixCore.auth

import com.cyvalix.mobile.cyvalixCore.CoreDelegate
import com.cyvalix.mobile.cyvalixCore.auth.helper.HeaderPreferenceHelper
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixCore.util.LocalCache
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty

import org.json.JSONArray
import org.json.JSONObject

import kotlin.jvm.JvmStatic

@Deprecated(message = "Use FcNetworkManager from fc-network-android library")
class HeaderUtil private constructor() {
    /**
     * In-memory header values keyed by header name; HeaderPreferenceHelper holds the persisted
     * copy.
     */
    private val cache = LocalCache<String, String>()
    /**
     * CoreDelegate.context is read when the single instance is first created.
     */
    private var preferenceHelper = HeaderPreferenceHelper(CoreDelegate.context)
    private var authInit = "Bearer Cyvalix"

    /**
     * An empty prefix is ignored, so the previous one (initially "Bearer Cyvalix") stays.
     */
    fun setAuthInit(string: String) {
        if (string.isNotEmpty()) {
            this.authInit = string
        }
    }

    fun setCurrentOrgName(currentOrgName: String) {
        cache.put(ARG_CURRENT_ORG_NAME, currentOrgName)
        preferenceHelper.currentOrgName = currentOrgName
    }

    /**
     * Cached only, not persisted, so the value is gone after clearHeaders or a new process.
     */
    fun setX_MOBILE_APP(value: String) {
        cache.put(ARG_X_MOBILE_APP, value)
    }

    /**
     * Pushes onto the persisted stack. For example, pushing 5 then 7 gives [5, 7], and the cache
     * holds "7".
     */
    fun setCurrentTabId(currentTabId: Long) {
        val currentTabIds = preferenceHelper.currentTabIds
        currentTabIds.add(currentTabId.toString())
        cache.put(ARG_CURRENT_TAB_ID, currentTabId.toString())
        preferenceHelper.currentTabIds = currentTabIds
    }

    /**
     * For example, [5, 7] becomes [5] and the cache gets "5". Popping the last id leaves "" in the
     * cache, so no tab header is added and "-1" stays. Popping an empty stack changes nothing.
     */
    fun popTabId() {
        val list = preferenceHelper.currentTabIds
        list.removeLastOrNull()
        preferenceHelper.currentTabIds = list
        if (preferenceHelper.currentTabIds.isNotEmpty()) {
            cache.put(ARG_CURRENT_TAB_ID, preferenceHelper.currentTabIds.last().toString())
        } else {
            cache.put(ARG_CURRENT_TAB_ID, "")
        }
    }

    fun setCurrentSiteId(currentSiteId: Long) {
        cache.put(ARG_CURRENT_SITE_ID, currentSiteId.toString())
        preferenceHelper.currentSiteId = (currentSiteId)
    }

    /**
     * Switches to module-record mode: the site id is forced to -1 and globalSwitch is turned on,
     * so getDefaultHeaderMap sends the switch value instead of the site. An id of -1 clears the
     * token.
     */
    fun setCurrentModuleRecordId(currentModuleRecordId: Long, linkName: String) {
        preferenceHelper.currentSiteId = (-1)
        cache.put(ARG_CURRENT_SITE_ID, "-1")
        preferenceHelper.globalSwitch = true
        if (currentModuleRecordId == -1L) {
            cache.put(ARG_CURRENT_MODULE_SWITCH_ID, "")
            preferenceHelper.currentModuleSwitchToken = ""
        } else {
            // Switch value is {linkName: ["<id>"]} encoded as Base64
            val filterArray = JSONArray()
            // For example, linkName "building" with id 12 gives {"building":["12"]} before
            // encoding.
            filterArray.put(currentModuleRecordId.toString())
            val filterJsonObject = JSONObject()
            filterJsonObject.put(linkName, filterArray)
            val encodedBase64 = KeyStoreHelper.getEncodedBase64(filterJsonObject.toString())
            cache.put(ARG_CURRENT_MODULE_SWITCH_ID, encodedBase64)
            preferenceHelper.currentModuleSwitchToken = encodedBase64
        }
    }

    /**
     * Only leaves switch mode. The site id stays -1 until setCurrentSiteId is called, and any
     * cached switch value is ignored while globalSwitch is false.
     */
    fun clearGlobalSwitchPref() {
        preferenceHelper.globalSwitch = false
        preferenceHelper.currentModuleSwitchToken = ""
    }

    fun setCurrentOrgGroupName(currentOrgGroupName: String) {
        cache.put(ARG_CURRENT_ORG_GROUP_NAME, currentOrgGroupName)
        preferenceHelper.currentOrgGroupName = (currentOrgGroupName)
    }

    /**
     * A false flag removes the cached "revive" so X-Version is no longer sent.
     */
    fun setReviveVersion(isRevive: Boolean){
        if(isRevive) {
            cache.put(ARG_VERSION, "revive")
        } else if (cache.contains(ARG_VERSION)) {
            cache.reset(ARG_VERSION)
        }
    }

    fun getTabHeadersMap(): LinkedHashMap<String, String> {
        val headerMap = LinkedHashMap<String, String>()
        headerMap.putAll(getDefaultHeaderMap())
        // Fills the cache from the persisted stack when needed, leaving the cached value alone if
        // the stack is empty.
        if (cache.shouldFetch(ARG_CURRENT_TAB_ID)) {
            if (preferenceHelper.currentTabIds.isNotEmpty()) {
                cache.put(ARG_CURRENT_TAB_ID, preferenceHelper.currentTabIds.last().toString())
            }
        }
        // Only a numeric id replaces the default "-1". An empty or non-numeric value leaves "-1"
        // in the map.
        if (cache.fetch(ARG_CURRENT_TAB_ID).isNotNullOrEmpty() && cache.fetch(ARG_CURRENT_TAB_ID)!!.toLongOrNull() != null) {
            headerMap[ARG_CURRENT_TAB_ID] = cache.fetch(ARG_CURRENT_TAB_ID)!!
        }
        return headerMap
    }

    fun getDefaultHeaderMap(): LinkedHashMap<String, String> {
        val headerMap = LinkedHashMap<String, String>()
        // With the default prefix, the value reads "Bearer Cyvalix <token>".
        headerMap[ARG_ENCRYPTED_AUTH_TOKEN] = "$authInit ${KeyStoreHelper.getAuthToken()}"
        headerMap[ARG_DEVICE_TYPE] = "android"
        headerMap[ARG_APP_VERSION] = CyvalixUtil.getInstance().getAppVersionName()
        headerMap[ARG_USER_AGENT] = CyvalixUtil.getInstance().getUserAgent()
        // The proxy header is added only when a non-empty proxy token exists.
        if (!KeyStoreHelper.getProxyToken().isNullOrEmpty()) {
            headerMap[ARG_ENCRYPTED_PROXY_TOKEN] = KeyStoreHelper.getProxyToken()!!
        }
        // Org name and org group name are refilled from the preferences on a cache miss, and each
        // is sent only if it is non-empty.
        if (cache.shouldFetch(ARG_CURRENT_ORG_NAME)) {
            cache.put(ARG_CURRENT_ORG_NAME, preferenceHelper.currentOrgName)
        }
        if (cache.fetch(ARG_CURRENT_ORG_NAME).isNotNullOrEmpty()) {
            headerMap[ARG_CURRENT_ORG_NAME] = cache.fetch(ARG_CURRENT_ORG_NAME)!!
        }
        if (cache.shouldFetch(ARG_CURRENT_ORG_GROUP_NAME)) {
            cache.put(ARG_CURRENT_ORG_GROUP_NAME, preferenceHelper.currentOrgGroupName)
        }
        if (cache.fetch(ARG_CURRENT_ORG_GROUP_NAME).isNotNullOrEmpty()) {
            headerMap[ARG_CURRENT_ORG_GROUP_NAME] = cache.fetch(ARG_CURRENT_ORG_GROUP_NAME)!!
        }

        if (preferenceHelper.globalSwitch) {
            // The value comes from the preferences, not the cache. After
            // setCurrentModuleRecordId(-1, ...), the cache holds the key with "", so the header is
            // still sent, empty.
            if (cache.contains(ARG_CURRENT_MODULE_SWITCH_ID) || preferenceHelper.currentModuleSwitchToken.isNotEmpty()) {
                headerMap[ARG_CURRENT_MODULE_SWITCH_ID] = preferenceHelper.currentModuleSwitchToken
            }
        } else {
            if (cache.shouldFetch(ARG_CURRENT_SITE_ID)) {
                cache.put(ARG_CURRENT_SITE_ID, preferenceHelper.currentSiteId.toString())
            }
            // "-1" parses as a number, so after a switch reset the header is sent as
            // "x-current-site: -1".
            if (cache.fetch(ARG_CURRENT_SITE_ID).isNotNullOrEmpty() && cache.fetch(ARG_CURRENT_SITE_ID)!!.toLongOrNull() != null) {
                headerMap[ARG_CURRENT_SITE_ID] = cache.fetch(ARG_CURRENT_SITE_ID)!!
            }
        }
        // A placeholder that getTabHeadersMap may overwrite with the real tab id.
        headerMap[ARG_CURRENT_TAB_ID] = "-1"
        if (cache.contains(ARG_X_MOBILE_APP) && cache.fetch(ARG_X_MOBILE_APP).isNotNullOrEmpty()) {
            headerMap[ARG_X_MOBILE_APP] = cache.fetch(ARG_X_MOBILE_APP)!!
        }

        if (cache.contains(ARG_VERSION) && cache.fetch(ARG_VERSION).isNotNullOrEmpty()) {
            headerMap[ARG_VERSION] = cache.fetch(ARG_VERSION)!!
        }
        return headerMap
    }

    /**
     * Also wipes the persisted values. authInit is kept.
     */
    fun clearHeaders() {
        cache.clear()
        preferenceHelper.clear()
    }

    // Callers use both the property and the getter/setter-call form.
    val tabHeadersMap @JvmName("tabHeadersMap") get() = getTabHeadersMap()
    val defaultHeaderMap @JvmName("defaultHeaderMap") get() = getDefaultHeaderMap()
    var currentTabId: Long
        get() = preferenceHelper.currentTabIds.lastOrNull()?.toLongOrNull() ?: -1
        @JvmName("putCurrentTabId") set(value) = setCurrentTabId(value)
    var currentSiteId: Long
        get() = preferenceHelper.currentSiteId
        @JvmName("putCurrentSiteId") set(value) = setCurrentSiteId(value)
    var currentOrgName: String
        get() = preferenceHelper.currentOrgName
        @JvmName("putCurrentOrgName") set(value) = setCurrentOrgName(value)
    var currentOrgGroupName: String
        get() = preferenceHelper.currentOrgGroupName
        @JvmName("putCurrentOrgGroupName") set(value) = setCurrentOrgGroupName(value)

    /**
     * Header names double as cache keys. Only the switch and tab names are public, for callers
     * that read those entries from a map.
     */
    companion object {
        private const val ARG_APP_VERSION = "X-App-Version"
        const val ARG_CURRENT_MODULE_SWITCH_ID = "X-Switch-Value"
        private const val ARG_CURRENT_ORG_GROUP_NAME = "x-org-group"
        private const val ARG_CURRENT_ORG_NAME = "X-Current-Org"
        private const val ARG_CURRENT_SITE_ID = "x-current-site"
        const val ARG_CURRENT_TAB_ID = "X-Tab-Id"
        private const val ARG_DEVICE_TYPE = "X-Device-Type"
        private const val ARG_ENCRYPTED_AUTH_TOKEN = "Authorization"
        private const val ARG_ENCRYPTED_PROXY_TOKEN = "X-Proxy-Token"
        private const val ARG_USER_AGENT = "User-Agent"
        private const val ARG_VERSION = "X-Version"
        private const val ARG_X_MOBILE_APP = "X-Mobile-App"

        private var headerUtil: HeaderUtil? = null

        @JvmStatic
        fun getInstance(): HeaderUtil {
            if (headerUtil == null) {
                headerUtil = HeaderUtil()
            }
            return headerUtil!!
        }

        val instance: HeaderUtil @JvmName("instance") get() = getInstance()
    }
}
