/*
 * Checks that the adapter, starting empty, tells its observers about the chips addItems adds. The
 * observer keeps a count the way a RecyclerView would: onChanged resets it to itemCount, an
 * inserted range adds to it and a removed range subtracts from it.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentModuleSearchAdapterTest {

    @Test
    fun firstLoadAfterEmptyListIsReportedAsNewChips() {
        val adapter = RecentModuleSearchAdapter(object : RecentModuleSearchAdapter.OnRecentModuleItemClickListener {
            override fun onRecentModuleClick(recentSearchText: String) {}
        })
        // Chips a RecyclerView knows of, as told by the adapter's notifications.
        var known = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { known = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { known += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { known -= itemCount }
        })

        // Two chips into an empty adapter must bring the tracked count to 2, whether the adapter
        // reports an insert of 2 or a full change.
        adapter.addItems(listOf("Assets", "Work Orders"))

        assertEquals(2, known)
    }
}
