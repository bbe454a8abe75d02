package com.cyvalix.mobile.cyvalixPortal

import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityMainBindingImpl
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the launcher to home, the screen's binding comes from the app's own mapper (the one DataBindingUtil reaches
 * through androidx's DataBinderMapperImpl), and the home tabs the stub serves land in the view it binds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class HomeBindingTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun homeBindsThroughTheAppsMapper() {
        val main = host.startSignedIn()

        assertTrue(main.mainViewBinding is ActivityMainBindingImpl)
        assertTrue(main.mainViewBinding.bottomNavigation.menu.size() > 1)
    }
}
