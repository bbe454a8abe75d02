package com.cyvalix.mobile.cyvalixPortal.webtab

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.SummaryActivity
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/**
 * A page in the web tab asks the app, through the tab's JavaScript bridge, to open a record; the app loads
 * the record and opens its summary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class WebTabOpensRecordTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aPageOfTheWebTabOpensARecord() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val tab = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Visitor Desk" }
        adapter.getChildView(0, tab, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val opened = host.follow(MoreActivity::class.java)
        host.idleUntil("the tab's web view") { opened.findViewById<WebView>(R.id.frag_webview) != null }

        // The page's window.Android.emitEvent("site", 2, "all"), as the WebView delivers it: on its own thread, to the
        // bridge's @JavascriptInterface method of that name.
        val bridge = shadowOf(opened.findViewById<WebView>(R.id.frag_webview)).getJavascriptInterface("Android")!!
        val method = bridge.javaClass.methods.single { it.name == "emitEvent" && it.isAnnotationPresent(JavascriptInterface::class.java) }
        thread { method.invoke(bridge, "site", 2L, "all") }.join()

        val summary = host.follow(SummaryActivity::class.java)
        val navigator = summary.intent.getParcelableExtra<Navigator>("NAVIGATOR")!!
        assertEquals("site" to 2L, navigator.moduleName to navigator.id)
    }
}
