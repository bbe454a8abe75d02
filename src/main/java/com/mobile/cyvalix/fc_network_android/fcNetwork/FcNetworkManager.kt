package com.mobile.cyvalix.fc_network_android.fcNetwork

import android.content.Context
import com.mobile.cyvalix.fc_network_android.ApplicationProvider
import com.mobile.cyvalix.fc_network_android.fcNetwork.keyStore.KeyStoreHelper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.FcHeaders
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.HeaderDetails
import com.mobile.cyvalix.fc_network_android.fcNetwork.preference.NetworkPreference
import com.mobile.cyvalix.fc_network_android.fcNetwork.util.HeaderUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.LinkedHashMap
import javax.inject.Singleton

/**
 * Reached through getInstance. All state lives in the Hilt-provided helpers, not in this class.
 */
class FcNetworkManager private constructor(@ApplicationContext context: Context) {

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    @Singleton
    public interface FcNetworkManagerEntryPoint {
        fun keyStoreHelper(): KeyStoreHelper
        fun headerUtil(): HeaderUtil
        fun networkPreference(): NetworkPreference
        fun fcNetworkEngine(): FcNetworkEngine
    }

    companion object {

        const val ARG_APP_TYPE = "appType"
        const val ARG_BASE_URL = "baseUrl"

        private var manager: FcNetworkManager? = null

        /**
         * Get an instance of the Manager
         * */
        fun getInstance(): FcNetworkManager? {
            if (manager == null) {
                manager = ApplicationProvider.getApplication()?.applicationContext?.let {
                    FcNetworkManager(it)
                }
            }
            return manager
        }

        // callers read getInstance (and getAppType, getBaseUrl, getAllHeaders below) in property form too
        val instance: FcNetworkManager? @JvmName("instance") get() = getInstance()
    }

    /**
     * Each helper comes from the application's Hilt SingletonComponent through the entry point.
     */
    private val headerUtil = EntryPointAccessors.fromApplication(context, FcNetworkManagerEntryPoint::class.java).headerUtil()
    private val keyStoreHelper = EntryPointAccessors.fromApplication(context, FcNetworkManagerEntryPoint::class.java).keyStoreHelper()
    private val fcNetworkEngine = EntryPointAccessors.fromApplication(context, FcNetworkManagerEntryPoint::class.java).fcNetworkEngine()
    private var preferenceHelper: NetworkPreference = EntryPointAccessors.fromApplication(context, FcNetworkManagerEntryPoint::class.java).networkPreference()


    /**
     * SetUp the basic configurations
     * @param headers provide the basic header configuration
     * @param baseUrl base url of the backend server
     * */
    fun setupConfiguration(headers: FcHeaders, baseUrl: String) {
        headerUtil.setupHeaders(headers)
        updateBaseUrl(baseUrl)
    }

    /**
     * Use this function to set the auth token
     * @param value authToken
     * */
    fun setAuthToken(value: String) {
        // Stored encrypted through KeyStoreHelper, not kept in this class.
        keyStoreHelper.encryptAndStoreToken(value)
    }

    /**
     * Api key to send events to pendo.
     * @param value
     * */
    fun setPendoToken(value: String) {
        keyStoreHelper.encryptAndStorePendoApiKey(value)
    }
    /**
     * Use this function to set the proxy token
     * @param value proxyToken
     * */
    fun setProxyToken(value: String) {
        keyStoreHelper.encryptAndStoreProxyToken(value)
    }

    /**
     * Use this function to set the App Type around which you want to build this application around
     * @param value appType
     * */
    fun setAppType(value: String) {
        preferenceHelper.appType = value
    }

    /**
     * Function to update the baseUrl of the application
     * @param baseUrl baseUrl of the backend server
     * */
    fun updateBaseUrl(baseUrl: String) {
        // Affects only services created after this call. Services built earlier keep their URL.
        preferenceHelper.baseUrl = baseUrl
    }

    /**
     * Function to update the headers
     * @param headers FcHeaders which needs to be updated
     * */
    fun updateHeaders(headers: FcHeaders){
        headerUtil.setupHeaders(headers)
    }

    /**
     * Use this function to update the tab id see [setCurrentTabId][com.mobile.cyvalix.fc_network_android.fcNetwork.util.HeaderUtil#setCurrentTabId] for info
     * @param value tabId
     * */
    fun updateTabId(value: Long){
        // Stored as a decimal string, so 42 becomes "42".
        headerUtil.setCurrentTabId(value.toString())
    }

    /**
     * Use extensively to remove current tabId in the tab tracker see [popTabId][com.mobile.cyvalix.fc_network_android.fcNetwork.util.HeaderUtil#popTabId] for info
     * */
    fun popTabId(){
        headerUtil.popTabId()
    }

    /**
     * Use this to update the current organisation name
     * @param value organisation name
     * */
    fun updateCurrentOrgName(value: String) {
        headerUtil.setCurrentOrgName(value)
    }

    /**
     * Use this function to update the current organisation group Name
     * @param value organisation group Name
     * */
    fun updateCurrentOrgGroupName(value: String) {
        headerUtil.setCurrentOrgGroupName(value)
    }

    /**
     * Use this function to change the identifier for the mobile App
     * @param value unique identifier for the mobile app usually a guid
     * */
    fun updateXMobileApp(value: String) {
        headerUtil.setXMobileApp(value)
    }

    /**
     * Use this to change the version of the app
     * @param value App versions
     * */
    fun updateXVersion(value: String) {
        headerUtil.setXVersion(value)
    }

    /**
     * Use this function to update the current attendance site id
     * @param value current attendance site id
     * */
    fun updateCurrentSiteId(value: Long) {
        headerUtil.setCurrentSiteId(value)
    }

    /**
     * Use this function to update the current global switch id for the given link name
     * @param value current global switch id
     * @param linkName link name where the global switch is enabled
     * */
    fun updateCurrentGlobalSwitchId(value: Long, linkName: String) {
        // Stored as the module record id for this linkName.
        headerUtil.setCurrentModuleRecordId(value, linkName)
    }

    /**
     * Gets the tab headers currently in the application
     * @return tabHeaders in a map format
     * */
    fun getAllHeaders(): LinkedHashMap<String, String> {
        // These are the same headers the tab client adds to each request.
        return headerUtil.getTabHeadersMap()
    }

    val appType: String? @JvmName("appType") get() = getAppType()
    val baseUrl: String @JvmName("baseUrl") get() = getBaseUrl()
    val allHeaders: LinkedHashMap<String, String> @JvmName("allHeaders") get() = getAllHeaders()

    // the property form of setAuthToken that a caller uses
    var authToken: String
        @JvmName("authToken") get() = keyStoreHelper.getAuthToken()
        @JvmName("authToken") set(value) = setAuthToken(value)

    /**
     * Get the set App Type
     * @return appType
     * */
    fun getAppType(): String? {
        return preferenceHelper.appType
    }

    /**
     * Get the base Url of the Base Server
     * @return baseUrl
     * */
    fun getBaseUrl(): String {
        return preferenceHelper.baseUrl
    }

    /**
     * Use this to connect to the backend server
     * @param headerDetails [headerDetails][com.mobile.cyvalix.fc_network_android.fcNetwork.model.HeaderDetails]
     * @param interfaceType [serviceInterface][com.mobile.cyvalix.fc_network_android.fcNetwork.services]
     * @return given [interfaceType] implementation
     * */
    fun <T> connect(interfaceType: Class<T>, headerDetails: HeaderDetails = HeaderDetails()): T {
        return fcNetworkEngine.connect<Any, T>(getBaseUrl(), headerDetails, interfaceType)
    }

    /**
     * clears all the data associated with this
     */
    fun clear() {
        headerUtil.clearHeaders()
        headerUtil.clearGlobalSwitchPref()
        preferenceHelper.clear()
        keyStoreHelper.clear()
    }
}
