/*
 * Opens More, finds the child of group 0 whose WebTabItem is named "Visitor Desk", clicks the view
 * the adapter builds for it and follows MoreActivity. The test waits for frag_webview, then for
 * its last loaded URL to contain /connectedapp/. It checks the URL's ending, the widget request
 * recorded by host.server and a header carrying the token from KeyStoreHelper.
 */
package com.cyvalix.mobile.cyvalixPortal.webtab

import android.webkit.WebView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A connected-app tab (type 9) from More opens its portal page, then, once the server names the tab's widget,
 * the connected app's page, with the session's headers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WebTabTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aConnectedAppTabLoadsTheAppsPage() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val tab = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Visitor Desk" }
        // getChildView with a null convert view builds a fresh row, and performClick runs that
        // row's own click handler.
        adapter.getChildView(0, tab, false, null, more.moreFragmentViewBinding.expandableList).performClick()

        val opened = host.follow(MoreActivity::class.java)
        host.idleUntil("the tab's web view") { opened.findViewById<WebView>(R.id.frag_webview) != null }
        val webView = opened.findViewById<WebView>(R.id.frag_webview)
        // The portal page is loaded first, so this wait runs until the later connected-app URL
        // replaces it.
        host.idleUntil("the connected app's page") { shadowOf(webView).lastLoadedUrl?.contains("/connectedapp/") == true }
        assertTrue(shadowOf(webView).lastLoadedUrl!!.endsWith("/connectedapp/visitor-management/desk-checkin"))
        assertTrue(host.server.requests.any { it.path == "/api/v3/connectedApps/widget/1" })
        val token = KeyStoreHelper.getAuthToken()!!
        // orEmpty turns missing headers into an empty map, so the assertion fails instead of
        // throwing.
        assertTrue(shadowOf(webView).lastAdditionalHttpHeaders.orEmpty().values.any { it.contains(token) })
    }
}
