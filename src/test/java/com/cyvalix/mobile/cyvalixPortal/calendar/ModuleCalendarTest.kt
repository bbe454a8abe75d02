package com.cyvalix.mobile.cyvalixPortal.calendar

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.YearMonth
import java.time.ZoneOffset

/**
 * Calendar: the work order tab's view has a calendar, so the module list shows its calendar switch, and the
 * switch shows the view's month (CalendarFragment) with a dot on the day of the stub's work order due that day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ModuleCalendarTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theCalendarSwitchShowsTheRecordsOnTheirDays() {
        val due = YearMonth.now().atDay(15).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
        host.server.store.create("workorder", JSONObject().put("subject", "Check the fire doors").put("dueDate", due))
        val main = host.startSignedIn()

        val calendarIcon = { views(main.window.decorView).firstOrNull { it.id == R.id.calendar_iv && it.isShown } }
        host.idleUntil("the view's calendar switch") { calendarIcon() != null }
        calendarIcon()!!.performClick()

        val dot = { day: String ->
            views(main.window.decorView).firstOrNull { it.id == R.id.tvCalendarDayText && it.isShown && (it as TextView).text == day }
                ?.let { (it.parent as View).findViewById<View>(R.id.imgDot).visibility }
        }
        host.idleUntil("a dot on the 15th") { dot("15") == View.VISIBLE }
        assertEquals(View.INVISIBLE, dot("16"))
    }
}
