/*
 * Checks HeaderUtil's request headers on an application that provides the header and key store
 * entry points. The first test fills the default headers from FcHeaders. The second keeps X-Tab-Id
 * on a stack of tab ids. The third swaps the site header for an encoded switch token and back.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.util

import android.app.Application
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.mobile.cyvalix.fc_network_android.fcNetwork.keyStore.KeyStoreHelper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.FcHeaders
import com.mobile.cyvalix.fc_network_android.fcNetwork.preference.HeaderPreference
import com.mobile.cyvalix.fc_network_android.fcNetwork.preference.TokenPreference
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HeaderUtilTest.App::class)
class HeaderUtilTest {

    /** The application's singleton component, as far as the header entry points reach. */
    class App : Application(), GeneratedComponentManager<Any> {
        /**
         * Each entry point call returns a new preference or helper built on this application.
         */
        private val component = object : GeneratedComponent, HeaderUtil.HeaderEntryPoint, KeyStoreHelper.KeyStoreEntryPoint {
            override fun headerPreference() = HeaderPreference(this@App)
            override fun keyStoreHelper() = KeyStoreHelper(this@App)
            override fun tokenPreference() = TokenPreference(this@App)
        }
        override fun generatedComponent(): Any = component
    }

    /**
     * Built on the application Robolectric creates from App for this test.
     */
    private val headerUtil = HeaderUtil(ApplicationProvider.getApplicationContext())

    /**
     * Reads the named headers from the tab headers map; a missing header reads as null.
     */
    private fun headers(vararg names: String) = headerUtil.getTabHeadersMap().let { map -> names.map { map[it] } }

    @Test
    fun setupHeadersFillTheRequestHeaders() {
        // Only the org, group, site, mobile app and version values passed here show up in the map.
        headerUtil.setupHeaders(FcHeaders("acme", "north", "12", 5L, xMobileApp = "occupant", xVersion = "2"))
        val map = headerUtil.getDefaultHeaderMap()
        // X-Tab-Id comes out "-1", and none of the values passed to FcHeaders.
        assertEquals(listOf("Bearer Cyvalix ", "android", "acme", "north", "5", "-1", "occupant", "2"),
            listOf("Authorization", "X-Device-Type", "X-Current-Org", "x-org-group", "x-current-site", "X-Tab-Id", "X-Mobile-App", "X-Version").map { map[it] })
        // With no proxy or switch set, neither header is present at all.
        assertFalse(map.containsKey("X-Proxy-Token") || map.containsKey("X-Switch-Value"))
    }

    @Test
    fun tabHeaderFollowsTheTabStack() {
        headerUtil.setCurrentTabId("12")
        headerUtil.setCurrentTabId("13")
        // Pushing "12" then "13" leaves the latest on top.
        assertEquals(listOf("13"), headers("X-Tab-Id"))
        // Popping returns the header to the tab below, "12".
        headerUtil.popTabId()
        assertEquals(listOf("12"), headers("X-Tab-Id"))
    }

    @Test
    fun globalSwitchSendsItsTokenInsteadOfTheSite() {
        headerUtil.setCurrentSiteId(5L)
        // Choosing site record 42 turns on the switch even though site 5 was set.
        headerUtil.setCurrentModuleRecordId(42L, "site")
        // The expected token is the Base64 of {"site":["42"]}, with no line wrapping.
        val token = Base64.encodeToString("""{"site":["42"]}""".toByteArray(), Base64.NO_WRAP)
        // The switch token replaces the site header rather than adding to it.
        assertEquals(listOf(token, null), headers("X-Switch-Value", "x-current-site"))

        // Record -1 removes the switch header, and the site header stays absent rather than
        // returning to 5.
        headerUtil.setCurrentModuleRecordId(-1L, "site")
        assertEquals(listOf(null, null), headers("X-Switch-Value", "x-current-site"))

        headerUtil.clearGlobalSwitchPref()
        // Clearing the switch preference brings the site header back as "-1", not as the 5 set
        // earlier.
        assertEquals(listOf(null, "-1"), headers("X-Switch-Value", "x-current-site"))
    }
}
