package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.cyvalixCore.CoreDelegate
import com.cyvalix.mobile.cyvalixPortal.host.AndroidKeyStoreStandIn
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
 * The core's application, with the network layer's singletons as its Hilt component hands them out, on the
 * device key store's stand-in. As a device does, it attaches the manifest's AppContextProvider before its own
 * onCreate (Robolectric creates providers only when their authority is first resolved).
 */
class StubTestApp : CoreDelegate(), GeneratedComponentManager<Any> {

    /**
     * Built lazily, so nothing is created until the first lookup, by which time this application
     * exists as a context.
     */
    private val component by lazy {
        object : GeneratedComponent, FcNetworkManager.FcNetworkManagerEntryPoint, FcNetworkEngine.FcNetworkEntryPoint,
            HeaderUtil.HeaderEntryPoint, KeyStoreHelper.KeyStoreEntryPoint {
            /**
             * Each member is lazy, so every entry point call after the first returns the same
             * instance.
             */
            val tokens by lazy { TokenPreference(this@StubTestApp) }
            val keys by lazy { KeyStoreHelper(this@StubTestApp) }
            val headerPreferences by lazy { HeaderPreference(this@StubTestApp) }
            val headers by lazy { HeaderUtil(this@StubTestApp) }
            val network by lazy { NetworkPreference(this@StubTestApp) }
            val engine by lazy { FcNetworkEngine(this@StubTestApp) }
            override fun tokenPreference() = tokens
            override fun keyStoreHelper() = keys
            override fun headerPreference() = headerPreferences
            override fun headerUtil() = headers
            override fun networkPreference() = network
            override fun fcNetworkEngine() = engine
        }
    }

    /**
     * Every Hilt entry point lookup in the app resolves to this one object.
     */
    override fun generatedComponent(): Any = component

    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        // attachInfo runs the provider's onCreate with this application as its context.
        AppContextProvider().attachInfo(this, null)
        // The core's own start-up runs last, once the provider and key store are ready.
        super.onCreate()
    }
}
