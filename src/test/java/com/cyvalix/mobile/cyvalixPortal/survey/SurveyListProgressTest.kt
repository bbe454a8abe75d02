/*
 * Starts SurveyListActivity with workOrderId "1" and moduleName "workorder", takes its one
 * SurveyListFragment and checks that showProgress makes the fragment's pb visible.
 */
package com.cyvalix.mobile.cyvalixPortal.survey

import android.content.Intent
import android.view.View
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.survey.activity.SurveyListActivity
import com.cyvalix.mobile.cyvalixPortal.survey.fragment.SurveyListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A work order's survey list shows its list's progress bar when asked to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class SurveyListProgressTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theSurveyListShowsItsProgress() {
        val main = host.startSignedIn()
        // Both extras are put as strings, including the work order id.
        val screen = host.start(
            SurveyListActivity::class.java,
            Intent(main, SurveyListActivity::class.java).putExtra("workOrderId", "1").putExtra("moduleName", "workorder"),
        )
        // single throws if the activity holds no SurveyListFragment or more than one.
        val list = screen.supportFragmentManager.fragments.filterIsInstance<SurveyListFragment>().single()
        list.showProgress()
        // The check runs right after the call with no idling, so the visibility must change within
        // showProgress.
        assertEquals(View.VISIBLE, list.pb.visibility)
    }
}
