/*
 * Checks that a recycled row in CloseReasonListView's adapter does not keep the previous reason's
 * checkbox state, and that Close reports only checked reasons. The view is built on a plain
 * AppCompatActivity and given two reasons. One view holder is then bound to position 0 and then to
 * position 1, as a scroll would do.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.cyvalix.mobile.cyvalixCore.CoreTestApp
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model.CloseReasonListData
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui.CloseReasonListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The close-reasons dialog (CloseReasonListView): a row that a scroll hands to another reason shows that reason's own
 * box, and Close sends the reasons checked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class CloseReasonListViewTest {

    @Test
    fun aRowReusedForAnotherReasonShowsItsOwnBox() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        val view = CloseReasonListView(activity)
        // The two reasons differ only in the third and fifth arguments (1 or 2) and in their
        // labels. Every other field is the same.
        val reasons = (1..2).map { CloseReasonListData(1, 1, it, 1, it, 1.0, "Reason $it", 1, true) }
        view.setCloseReasonsList(ArrayList(reasons))
        val sent = mutableListOf<CloseReasonListData>()
        view.registerListener(object : CloseReasonListView.CloseReasonClickListener {
            override fun onCloseClicked(list: ArrayList<CloseReasonListData>) {
                sent += list
            }
        })

        // The box is checked while the holder shows reason 1. Rebound to reason 2, it must be
        // unchecked, and Close must send exactly reasons[0].
        val row = view.adapter.onCreateViewHolder(FrameLayout(activity), 0)
        view.adapter.onBindViewHolder(row, 0)
        row.checkBox.performClick()
        view.adapter.onBindViewHolder(row, 1)
        assertFalse(row.checkBox.isChecked)
        view.findViewById<View>(R.id.close_sys_btn).performClick()
        assertEquals(listOf(reasons[0]), sent)
    }
}
