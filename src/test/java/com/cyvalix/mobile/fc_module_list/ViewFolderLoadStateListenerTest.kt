/*
 * Drives the app from a signed-in start through More into the Time Sheets list and finds one
 * visible row of that list. It then reads the fragment's view folder widget by reflection and
 * gives it a new LoadStateListener. Only after that does it long-press the row. The order is the
 * point of the test: the listener must be set after the list is built and showing, and still hear
 * the press.
 */
package com.cyvalix.mobile.fc_module_list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.module.ui.FcModuleListFragment
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreActivity
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_module_list.widget.domain.FcViewFolderWidget
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A listener given to a view folder list after it is built hears the list's rows (More -> Time Sheets). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ViewFolderLoadStateListenerTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aListenerSetLaterHearsALongPressOnARow() {
        val more = host.openMore(host.startSignedIn())
        val adapter = more.adapter!!
        // Searches only More's first group; first throws if no child there is named "Time Sheets".
        val index = (0 until adapter.getChildrenCount(0)).first { (adapter.getChild(0, it) as WebTabItem).name == "Time Sheets" }
        // The child view is built with no view to reuse and the expandable list as its parent,
        // then clicked directly rather than tapped through the list.
        adapter.getChildView(0, index, false, null, more.moreFragmentViewBinding.expandableList).performClick()
        val screen = host.follow(MoreActivity::class.java)
        var row: View? = null
        // Polls until some shown view with the primary_system_button id exists in the new screen's
        // window.
        host.idleUntil("the time sheet's row") {
            row = views(screen.window.decorView).firstOrNull { it.id == R.id.primary_system_button && it.isShown }
            row != null
        }
        // Climbs from the button to the ancestor whose parent is the RecyclerView, so the long
        // click goes to the list's item view and not to the inner button.
        while (row!!.parent !is RecyclerView) row = row!!.parent as View

        // single throws unless exactly one module list fragment is attached to the screen.
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<FcModuleListFragment>().single()
        // viewFolderWidget is read as a private field by name, so renaming that field breaks this
        // test.
        @Suppress("UNCHECKED_CAST")
        val widget = FcModuleListFragment::class.java.getDeclaredField("viewFolderWidget")
            .apply { isAccessible = true }.get(fragment) as FcViewFolderWidget<FcBaseListItem>
        val pressed = mutableListOf<FcBaseListItem>()
        widget.updateLoadStateListener(object : LoadStateListener<FcBaseListItem> {
            override fun onLongPress(value: FcBaseListItem) {
                pressed += value
            }
        })

        row!!.performLongClick()
        // Exactly one press must reach the listener: none means the later listener was not used,
        // and two means the press was delivered twice.
        assertEquals(1, pressed.size)
    }
}
