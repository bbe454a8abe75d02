package com.cyvalix.mobile.cyvalixPortal.offlineSupport

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.bottomList.ModuleSyncOptionsList
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.SettingsActivity
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.ModuleSyncActivity
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.stubserver.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Job 26, the offline view: online, a module's "View offline" (Settings, Offline sync, the module's options) lists
 * the module's records stored offline, and no others.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class OfflineViewTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theOfflineViewListsTheStoredRecords() {
        host.server.store.features.put("OFFLINE_SUPPORT", true)
        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val main = host.startSignedIn()
        val offline = OfflineUtil.getInstance()
        runBlocking(Dispatchers.IO) { offline.offlineManager.makeOffline(offline.createModuleRecord("workorder", 1, 101)) }
        host.idleUntil("the record downloaded") {
            runBlocking(Dispatchers.IO) { offline.offlineSupportDb.summaryDao().getSummary("workorder", 1) } != null
        }

        host.openMore(main).moreFragmentViewBinding.settingsIv.performClick()
        host.follow(SettingsActivity::class.java).findViewById<View>(R.id.offline_layout).performClick()
        val screen = host.follow(ModuleSyncActivity::class.java)
        val modules = screen.findViewById<RecyclerView>(R.id.module_rv)
        host.idleUntil("the offline modules") { modules.childCount == 1 }
        modules.getChildAt(0).findViewById<View>(R.id.list_more_iv).performClick()
        var options: RecyclerView? = null
        host.idleUntil("the module's options") {
            options = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ModuleSyncOptionsList>().firstOrNull()?.view?.findViewById(R.id.rview)
            (options?.childCount ?: 0) > 0
        }
        options!!.getChildAt(0).performClick()

        val list = host.follow(DrillDownActivity::class.java)
        host.idleUntil("the stored record") { "Replace lobby light fittings" in texts(list.window.decorView) }
        val others = host.server.store.list("workorder", Store.Query(view = "all")).records
            .map { it.getString("subject") }.filter { it != "Replace lobby light fittings" }
        assertFalse(others.any { it in texts(list.window.decorView) })
    }
}
