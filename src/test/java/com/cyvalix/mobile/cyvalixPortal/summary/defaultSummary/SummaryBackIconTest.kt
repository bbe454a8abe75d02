package com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary

import android.app.Activity
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The default summary's toolbar back icon closes it with RESULT_OK, so the caller takes it as done, not cancelled:
 * SummaryActivity's own navigation listener must come after setSupportActionBar, which puts the action bar's
 * (up, then back: a cancelled result) in its place. Opened as DefaultSummaryTest opens it: More -> Sites -> a row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class SummaryBackIconTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theToolbarBackIconFinishesWithResultOk() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Sites" }
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val list = host.follow(MoreActivity::class.java)
        val name = host.server.store.get("site", 2)!!.getString("name")
        host.idleUntil("the site list") { name in host.screenText() }
        rowOf(list.window.decorView, name).performClick()
        val summary = host.follow(SummaryActivity::class.java)

        val toolbar = summary.findViewById<Toolbar>(R.id.toolbar)
        val back = views(toolbar).filterIsInstance<ImageButton>().single { it.drawable != null && it.drawable === toolbar.navigationIcon }
        back.performClick()
        host.idle()

        assertTrue(summary.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(summary).resultCode)
    }
}
