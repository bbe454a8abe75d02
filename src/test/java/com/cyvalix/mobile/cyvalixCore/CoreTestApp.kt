package com.cyvalix.mobile.cyvalixCore

import android.content.pm.ProviderInfo
import com.mobile.cyvalix.fc_network_android.AppContextProvider
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkEngine
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.keyStore.KeyStoreHelper
import com.mobile.cyvalix.fc_network_android.fcNetwork.preference.HeaderPreference
import com.mobile.cyvalix.fc_network_android.fcNetwork.preference.NetworkPreference
import com.mobile.cyvalix.fc_network_android.fcNetwork.preference.TokenPreference
import com.mobile.cyvalix.fc_network_android.fcNetwork.util.HeaderUtil
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The core's application for tests, with the singleton component entry points the network
 * library reads (the app's Hilt component stands in for it in a build).
 */
class CoreTestApp : CoreDelegate(), GeneratedComponentManager<Any> {
    private val component = object : GeneratedComponent, FcNetworkManager.FcNetworkManagerEntryPoint,
        FcNetworkEngine.FcNetworkEntryPoint, HeaderUtil.HeaderEntryPoint, KeyStoreHelper.KeyStoreEntryPoint {
        override fun keyStoreHelper() = KeyStoreHelper(this@CoreTestApp)
        override fun headerUtil() = HeaderUtil(this@CoreTestApp)
        override fun networkPreference() = NetworkPreference(this@CoreTestApp)
        override fun fcNetworkEngine() = FcNetworkEngine(this@CoreTestApp)
        override fun headerPreference() = HeaderPreference(this@CoreTestApp)
        override fun tokenPreference() = TokenPreference(this@CoreTestApp)
    }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        // as on a device, the network library's provider gets the application at start
        AppContextProvider().attachInfo(this, ProviderInfo())
    }
}
