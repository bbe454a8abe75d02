/*
 * Checks that PlannedItemVH, bound by map to one PlannedItem after another, sets its cbLabel box
 * from the item it is given. The holder comes from PlannedItemList.getViewHolder with a themed
 * parent; item 1 is ticked through onClick, item 2 is mapped, and then item 1 is mapped again.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory

import android.view.ContextThemeWrapper
import android.widget.CheckBox
import android.widget.FrameLayout
import com.cyvalix.mobile.cyvalixCore.CoreTestApp
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.listTypes.PlannedItemList
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model.PlannedItem
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.viewholders.PlannedItemVH
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class PlannedRowsTest {

    @Test
    fun aRecycledMultiSelectRowShowsItsOwnItemsTick() {
        // AppTheme is wrapped around the application so the row layout inflates with the app's
        // theme attributes.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val holder = PlannedItemList().getViewHolder<PlannedItem, PlannedItemVH>(parent)
        val box = holder.itemView.findViewById<CheckBox>(R.id.cbLabel)
        val ticked = PlannedItem(subject = "Ballast", multiSelect = true, id = 1)
        val other = PlannedItem(subject = "Fuse", multiSelect = true, id = 2)

        holder.map(ticked)
        holder.onClick(ticked)
        holder.map(other)
        val otherShown = box.isChecked
        holder.map(ticked)

        // Item 2 must show unticked after item 1 was clicked, and item 1 must show ticked again
        // once rebound.
        assertEquals(listOf(false, true), listOf(otherShown, box.isChecked))
    }
}
