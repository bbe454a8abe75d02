/*
 * Round-trips a NavigationInfo through a Parcel and expects the LazyListState dropped: the value
 * read back equals one built with null in its place.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import android.app.Application
import android.os.Parcel
import androidx.compose.foundation.lazy.LazyListState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationInfoParcelTest {

    @Test
    fun aRedirectWithItsListStateIsParcelledWithoutIt() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(NavigationInfo(1, 3, LazyListState()), 0)
        // Rewinds to the start, or the read would begin past the written data.
        parcel.setDataPosition(0)
        val read = parcel.readParcelable<NavigationInfo>(NavigationInfo::class.java.classLoader)
        // Recycled only after the value is read out of it.
        parcel.recycle()
        assertEquals(NavigationInfo(1, 3, null), read)
    }
}
