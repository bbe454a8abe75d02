/*
 * Signs in and builds a WidgetBuilder on the activity returned by sign-in, with empty handler
 * objects, only to ask it which widget types count as list widgets. It passes that answer to
 * PageLayoutRepository for the first work order, then checks the tab names in order, which widgets
 * came back flagged, and that the page endpoint was called exactly once.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo.PageLayoutRepository
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.stubserver.Store
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The page layout's rule, signed in from the start: a record's summary page is the server's layout for its module, tab by tab,
 * with the widgets the page builder's WidgetBuilder lists as list widgets (ACTIVITY) marked so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class PageLayoutTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecordsPageIsTheServersLayoutWithItsListWidgetsMarked() {
        // The returned activity supplies the context, the intent and the activity result registry
        // the builder needs.
        val main = host.startSignedIn()
        val id = host.server.store.list("workorder", Store.Query(view = "all")).records.first().getLong("id")
        // The empty object expressions compile only because every member of ActionHandler and
        // CacheDataHandler has a default.
        val builder = WidgetBuilder(
            main, main.intent, BaseLifecycleObserver(main, main.activityResultRegistry),
            object : ActionHandler {}, object : CacheDataHandler {},
        )

        val page = runBlocking { PageLayoutRepository().getPageLayout("workorder", id, builder.supportedListWidget()) }

        // Only the MOBILE layouts are read, and both layouts and MOBILE must be non-null or the
        // test throws.
        val tabs = (page as ResponseWrapper.Success).body.layouts!!.MOBILE!!
        assertEquals(listOf("summary", "related", "activity"), tabs.map { it.name })
        // single assumes each tab has exactly one column and throws otherwise.
        val widgets = tabs.flatMap { tab -> tab.columns!!.single().sections!!.flatMap { it.widgets!! } }
        // Comparing with true drops widgets whose flag is null as well as those where it is false.
        assertEquals(listOf("ACTIVITY"), widgets.filter { it.isListWidget == true }.map { it.widgetType })
        // Matching on the path suffix counts fetches of this record's page only.
        assertEquals(1, host.server.requests.count { it.path.endsWith("/api/v3/page/workorder/$id") })
    }
}
