package com.cyvalix.mobile.cyvalixPortal

import android.accounts.AccountManager
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.stubserver.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in from the launcher, through the sign-in page's redirect, to home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class SignInTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun signingInKeepsTheSessionAndOpensHomeWithTheFavouriteTabs() {
        val splash = host.launch()
        host.signIn(splash)
        val main = host.home()

        // The redirect's payload is kept: the stub's session is the token the app sends, the stub the API's address.
        val fetch = host.server.requests.last { it.path.endsWith("/application/fetchDetails") }
        assertEquals(StubServer.token(fetch), KeyStoreHelper.getAuthToken())
        assertEquals(host.server.baseUrl, CyvalixUtil.getInstance().preference.baseUrl)
        val menu = main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        assertEquals(
            listOf("Work Orders", "Approvals", "Dashboard", "Service Catalog", main.getString(R.string.more)),
            (0 until menu.size()).map { menu.getItem(it).title.toString() }
        )
        // The splash registered the user's account (each context has its own AccountManager under Robolectric).
        val accounts = AccountManager.get(splash).getAccountsByType(main.getString(R.string.gen_file_provider))
        assertEquals(1, accounts.size)
    }
}
