/*
 * Builds the HTTP header maps for network requests from values kept in HeaderPreference and tokens
 * held by KeyStoreHelper. The setters, or setupHeaders for a whole FcHeaders at once, write values
 * into the preference store. getDefaultHeaderMap reads them back on every call, so a map always
 * reflects the latest stored state. Tab ids behave as a stack: setCurrentTabId pushes, popTabId
 * pops, and getTabHeadersMap sends the top one. The site-id header and the module-switch header
 * exclude each other, depending on the global-switch flag that setCurrentModuleRecordId sets and
 * clearGlobalSwitchPref clears.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.mobile.cyvalix.fc_network_android.fcNetwork.keyStore.KeyStoreHelper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.FcHeaders
import com.mobile.cyvalix.fc_network_android.fcNetwork.preference.HeaderPreference
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONObject

class HeaderUtil @Inject constructor(
    @ApplicationContext
    private val context: Context
){


    /**
     * Both helpers are looked up from the singleton component through HeaderEntryPoint rather than
     * through the constructor, which only injects the application context.
     */
    private var preferenceHelper = EntryPointAccessors.fromApplication(
            context, HeaderEntryPoint::class.java
    ).headerPreference()
    private val keyStoreHelper = EntryPointAccessors.fromApplication(
        context, HeaderEntryPoint::class.java
    ).keyStoreHelper()

    /**
     * Prefix of the Authorization value, changed only through setAuthInit.
     */
    private var authInit = "Bearer Cyvalix"

    companion object{
        private const val ARG_DEVICE_TYPE = "X-Device-Type"
        private const val ARG_ENCRYPTED_AUTH_TOKEN = "Authorization"
        private const val ARG_ENCRYPTED_PROXY_TOKEN = "X-Proxy-Token"
        private const val ARG_USER_AGENT = "User-Agent"
        private const val ARG_APP_VERSION = "X-App-Version"
        private const val ARG_CURRENT_ORG_GROUP_NAME = "x-org-group"

        private const val ARG_CURRENT_ORG_NAME = "X-Current-Org"

        private const val ARG_CURRENT_SITE_ID = "x-current-site"

        const val ARG_CURRENT_MODULE_SWITCH_ID = "X-Switch-Value"

        const val ARG_CURRENT_TAB_ID = "X-Tab-Id"

        private const val ARG_X_MOBILE_APP = "X-Mobile-App"
        private const val ARG_X_VERSION = "X-Version"

    }

    private fun getAndroidVersion(): String {
        return try {
            Build.VERSION.RELEASE
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The manufacturer is left out when the model already starts with it, so manufacturer "Acme"
     * with model "Acme 5" gives "Acme 5", while model "5" gives "Acme 5" too; the match is
     * case-sensitive.
     */
    private fun getDeviceName(): String {
        return try {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            if (model.startsWith(manufacturer)) {
                model
            } else {
                "$manufacturer $model"
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Org name, group name, tab id, mobile app and version are always written. The site id is
     * written only when non-null, and the module switch only when globalSwitchLinkName is
     * non-null. Because the switch runs after the site id, giving both leaves the stored site id
     * at -1.
     */
    fun setupHeaders(fcHeaders: FcHeaders) {
        setCurrentOrgName(fcHeaders.currentOrgName)
        setCurrentOrgGroupName(fcHeaders.currentOrgGroupName)
        fcHeaders.currentSiteId?.let { setCurrentSiteId(it) }
        fcHeaders.run {
            globalSwitchLinkName?.let { linkName ->
                setCurrentModuleRecordId(globalSwitchValue, linkName)
            }
        }
        setCurrentTabId(fcHeaders.currentTabId)
        setXMobileApp(fcHeaders.xMobileApp)
        setXVersion(fcHeaders.xVersion)
    }

    /**
     * An empty value is ignored, so the Authorization prefix keeps its previous value, "Bearer
     * Cyvalix" by default.
     */
    fun setAuthInit(value: String){
        if(value.isNotEmpty()){
            authInit = value
        }
    }

    fun setCurrentOrgName(value: String) {
        preferenceHelper.currentOrgName = value
    }

    fun setXMobileApp(value: String) {
        preferenceHelper.appType = value
    }
    fun setXVersion(value: String) {
        preferenceHelper.xVersion = value
    }

    /**
     * Reads the stored list, appends the id and writes the whole list back; repeated ids are kept,
     * so each push needs a matching popTabId.
     */
    fun setCurrentTabId(value: String){
        val currentTabIds = preferenceHelper.currentTabIds
        currentTabIds.add(value)
        preferenceHelper.currentTabIds = currentTabIds
    }

    fun popTabId(){
        val currentTabIds = preferenceHelper.currentTabIds
        // removeLastOrNull makes a pop on an empty stack do nothing.
        currentTabIds.removeLastOrNull()
        preferenceHelper.currentTabIds = currentTabIds
    }

    fun setCurrentSiteId(value: Long) {
        preferenceHelper.currentSiteId = value
    }

    /**
     * Turns on global-switch mode and resets the site id to -1, so the site header is dropped from
     * later maps. A value of -1 clears the token, so no X-Switch-Value header is sent. Otherwise,
     * value 42 with link name "m" builds {"m":["42"]}, which is passed through
     * keyStoreHelper.getEncodedBase64 before it is stored.
     */
    fun setCurrentModuleRecordId(value: Long, linkName: String){
        preferenceHelper.currentSiteId = -1
        preferenceHelper.isGlobalSwitch = true
        if(value == -1L){
            preferenceHelper.currentModuleSwitchToken = ""
        }else{
            val jsonArray = JSONArray()
            jsonArray.put(value.toString())
            val jsonObject = JSONObject()
            jsonObject.put(linkName, jsonArray)
            preferenceHelper.currentModuleSwitchToken =
                keyStoreHelper.getEncodedBase64(jsonObject.toString())
        }
    }

    /**
     * The site id is not restored here; after a module switch it stays -1 and is sent as "-1"
     * until setCurrentSiteId is called.
     */
    fun clearGlobalSwitchPref(){
        preferenceHelper.isGlobalSwitch = false
        preferenceHelper.currentModuleSwitchToken = ""
    }


    fun setCurrentOrgGroupName(value: String) {
        preferenceHelper.currentOrgGroupName = value
    }


    /**
     * Starts from the default map and replaces its "-1" tab placeholder with the top of the tab
     * stack; with an empty stack the placeholder is sent.
     */
    fun getTabHeadersMap(): LinkedHashMap<String, String> {
        val tabHeaderMap = LinkedHashMap<String, String>()
        val defaultHeaderMap: LinkedHashMap<String, String> = getDefaultHeaderMap()
        if(preferenceHelper.currentTabIds.isNotEmpty()){
            defaultHeaderMap[ARG_CURRENT_TAB_ID] =
                preferenceHelper.currentTabIds.last().toString()
        }
        return defaultHeaderMap
    }

    /**
     * Every value is read fresh on each call, and LinkedHashMap keeps the headers in insertion
     * order. The proxy token and X-Version are added only when non-empty. The comparison with true
     * also covers a null flag, which is treated as site mode.
     */
    fun getDefaultHeaderMap(): LinkedHashMap<String, String>{
        val headerMap = LinkedHashMap<String, String>()
        val encryptedAuthToken = keyStoreHelper.getAuthToken()
        // The header is the prefix, a space, then the stored token, e.g. "Bearer Cyvalix abc".
        headerMap[ARG_ENCRYPTED_AUTH_TOKEN] = "$authInit $encryptedAuthToken"
        headerMap[ARG_DEVICE_TYPE] = "android"
        headerMap[ARG_APP_VERSION] = getAppVersionName()
        headerMap[ARG_USER_AGENT] = getUserAgent()
        val encryptedProxyToken = keyStoreHelper.getProxyToken()
        if (!encryptedProxyToken.isNullOrEmpty()) {
            headerMap[ARG_ENCRYPTED_PROXY_TOKEN] = keyStoreHelper.getProxyToken()!!
        }
        headerMap[ARG_CURRENT_ORG_NAME] = preferenceHelper.currentOrgName
        headerMap[ARG_CURRENT_ORG_GROUP_NAME] = preferenceHelper.currentOrgGroupName
        if (preferenceHelper.isGlobalSwitch == true) {
            if (preferenceHelper.currentModuleSwitchToken.isNotEmpty()) {
                headerMap[ARG_CURRENT_MODULE_SWITCH_ID] =
                    preferenceHelper.currentModuleSwitchToken
            }
        } else {
            headerMap[ARG_CURRENT_SITE_ID] = preferenceHelper.currentSiteId.toString()
        }
        // Placeholder tab id; getTabHeadersMap replaces it with the current tab
        headerMap[ARG_CURRENT_TAB_ID] = "-1"
        headerMap[ARG_X_MOBILE_APP] = preferenceHelper.appType
        if (preferenceHelper.xVersion.isNotEmpty()) {
            headerMap[ARG_X_VERSION] = preferenceHelper.xVersion
        }
        return headerMap
    }

    /**
     * For example "Cyvalix/1.2(Android 14; M X1)", with no space before the parenthesis.
     */
    private fun getUserAgent(): String {
        return try {
            "Cyvalix/" + getAppVersionName() + "(Android " + getAndroidVersion() + "; " + getDeviceName() + ")"
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * On API 33 and above, the PackageInfoFlags overload is used, and on older versions the
     * int-flags overload. A null versionName or any exception gives "".
     */
    private fun getAppVersionName(): String {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.applicationContext.packageManager
                    .getPackageInfo(
                        context.applicationContext.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    ).versionName ?: ""
            } else {
                @Suppress("DEPRECATION")

                context.applicationContext.packageManager.getPackageInfo(context.applicationContext.packageName, 0).versionName ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns the application label, or "" if loading it throws.
     */
    fun getAppName() : String {
        return try {

            return context.applicationInfo.loadLabel(context.packageManager).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Only the preference store is cleared; authInit keeps its current prefix.
     */
    fun clearHeaders() {
        preferenceHelper.clear()
    }

    /**
     * Lets this class obtain singleton-scoped dependencies from the application component without
     * being injected itself.
     */
    @InstallIn(SingletonComponent::class)
    @EntryPoint
    @Singleton
    interface HeaderEntryPoint {
        fun headerPreference(): HeaderPreference
        fun keyStoreHelper(): KeyStoreHelper
    }
}
