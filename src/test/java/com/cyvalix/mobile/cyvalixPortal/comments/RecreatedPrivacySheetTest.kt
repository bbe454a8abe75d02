/*
 * Builds a CommentsPrivacySheet on a new ViewModelStore with the arguments it reads: edit and
 * add-comment allowed, opened from an activity, and both app lists empty. It then hands the sheet
 * to recreatedWith and expects an empty list back.
 */
package com.cyvalix.mobile.cyvalixPortal.comments

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CommentsPrivacySheet
import com.cyvalix.mobile.cyvalixPortal.fsm.recreatedWith
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A comment widget's privacy sheet, shown when its page is recreated, closes: the widget's store it shares is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedPrivacySheetTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedPrivacySheetCloses() {
        // The store is new and belongs to no owner.
        val sheet = CommentsPrivacySheet(ViewModelStore())
        sheet.arguments = Bundle().apply {
            putBoolean("is-edit-available", true)
            putParcelableArrayList("app-list", arrayListOf())
            putBoolean("is-add-comment", true)
            putBoolean("is-from-activity", true)
            putParcelableArrayList("portal-app-list", arrayListOf())
        }
        assertEquals(emptyList<Any>(), host.recreatedWith(sheet))
    }
}
