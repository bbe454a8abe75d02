/*
 * Builds a NotificationAdapter on an empty list and calls updateList with two notifications. The
 * count tracked from the adapter's notifications must then be 2. A RecyclerView whose count drifts
 * from its adapter's shows stale rows and can throw an inconsistency error.
 */
package com.cyvalix.mobile.cyvalixPortal.notification

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.db.model.notification.Notification
import com.cyvalix.mobile.cyvalixPortal.notification.adapters.NotificationAdapter
import com.cyvalix.mobile.cyvalixPortal.notification.adapters.NotificationTypes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationAdapterTest {

    @Test
    fun firstPageIntoEmptyAdapterIsReportedAsNewRows() {
        // The listener does nothing, since the test never binds or taps a row.
        val adapter = NotificationAdapter(emptyList(), object : NotificationTypes.NotificationListener {
            override fun updateReadStatus(item: Notification, position: Int) {}
            override fun navigateSummary(item: Notification) {}
        })
        // Rows a RecyclerView knows of, as told by the adapter's notifications.
        var known = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { known = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { known += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { known -= itemCount }
        })

        // Only the ids are set, since only the number of rows is checked.
        adapter.updateList(listOf(Notification(id = 1), Notification(id = 2)))

        // An insert of two rows gives 0 + 2 = 2 and an onChanged gives itemCount, also 2; an
        // update that notifies nothing leaves 0 and fails.
        assertEquals(2, known)
    }
}
