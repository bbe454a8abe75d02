/*
 * Drives the app from sign-in to More's Time Off list and matches a row's texts against the stub's
 * first time-off record. It then taps that row and checks which record page opens and with what
 * navigator.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm

import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rows
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Time Off tab (under More) lists the server's time off with the time-off list's own rows
 * (TimeOffList: the person, the type and the start and end times), and a tapped row opens the record's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class TimeOffListTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun timeOffIsListedAndOpensFromTheList() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        // The position of Time Off among group 0's children; first throws if no child has that
        // name, so a missing tab fails here.
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Time Off" }
        // Builds the child row as the expandable list would, with no view to reuse, and clicks it,
        // which starts the list's activity.
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        host.idleUntil("the time off") { rows(list.window.decorView).any { "Dana Whitfield" in texts(it) } }

        val row = rows(list.window.decorView).first { "Dana Whitfield" in texts(it) }
        val record = host.server.store.module("timeOff")!!.records.first()
        // The expected time text is made with the app's own formatter and separator, so it follows
        // whatever format and zone the app uses.
        val time = "${DateFilterUtil.getOrgFormattedDateTime(record.getLong("startTime"))} — ${DateFilterUtil.getOrgFormattedDateTime(record.getLong("endTime"))}"
        assertTrue(texts(row).containsAll(listOf("Annual Leave", time)))

        row.performClick()
        val page = host.follow(CustomModuleActivity::class.java)
        assertEquals(Navigator("timeOff", 1L, false), page.intent.getParcelableExtra<Navigator>("NAVIGATOR"))
        // The name may be drawn by classic views or by Compose, so both text sources are searched.
        host.idleUntil("the record's person on its page") { "Dana Whitfield" in texts(page.window.decorView) + host.composeTexts(page.window.decorView) }
    }
}
