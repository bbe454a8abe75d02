/*
 * Builds a TimeFilterView with the application context and checks its minute spinner: a "MM"
 * heading item first, then zero-padded minutes from "00" up to "59".
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.timeFilter

import android.app.Application
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import com.cyvalix.mobile.fc_dashboard.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeFilterViewTest {

    @Test
    fun theMinuteSpinnerOffersTheFullHour() {
        val view = TimeFilterView(ApplicationProvider.getApplicationContext<Application>())
        val minutes = view.findViewById<Spinner>(R.id.minuteSpinner).adapter
        assertEquals(listOf("MM", "00", "01"), (0..2).map { minutes.getItem(it) })
        // The last item is "59", so the list ends at the hour's final minute.
        assertEquals("59", minutes.getItem(minutes.count - 1))
    }
}
