/*
 * Checks that setting orientation on a SwipeRecyclerview reaches its LinearLayoutManager, turning
 * a vertical manager horizontal.
 */
package com.cyvalix.mobile.fc_dsm_android.swipeRecyclerView

import android.app.Application
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwipeRecyclerviewTest {

    @Test
    fun aHorizontalRequestTurnsAVerticalLayoutManagerHorizontal() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // LinearLayoutManager(context) is vertical by default, so the assertion can pass only if
        // the orientation setter changed it.
        val list = SwipeRecyclerview(context).apply { layoutManager = LinearLayoutManager(context) }
        list.orientation = RecyclerView.HORIZONTAL
        // Reading back through the layout manager shows the view's orientation setter passed the
        // value on.
        assertEquals(RecyclerView.HORIZONTAL, (list.layoutManager as LinearLayoutManager).orientation)
    }
}
