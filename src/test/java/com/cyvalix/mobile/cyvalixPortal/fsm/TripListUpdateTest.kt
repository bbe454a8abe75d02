/*
 * Calls TripList.updateItem directly on two items with the same id and checks that it writes the
 * refreshed agent name and avatar into the shown item in place.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm

import com.cyvalix.mobile.cyvalixCore.CoreTestApp
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.list.TripList
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.list.TripListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A refreshed trip row takes its new field agent, the name and the avatar both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class TripListUpdateTest {

    @Test
    fun aRefreshedTripShowsItsNewAgent() {
        val shown = TripListItem(fieldAgentName = "Ana Ruiz", fieldAgentAvatarUrl = "a.png", id = 7)
        val refreshed = TripListItem(fieldAgentName = "Ben Cole", fieldAgentAvatarUrl = "b.png", id = 7)

        TripList(null).updateItem(shown, refreshed)

        // Comparing pairs checks both fields in one assertion; the shown item itself must have
        // changed.
        assertEquals("Ben Cole" to "b.png", shown.fieldAgentName to shown.fieldAgentAvatarUrl)
    }
}
