/*
 * Opens CustomModuleActivity for work order 1 and waits until its Activity tab exists. It then
 * recreates the activity through its Robolectric controller, waits for the tab again on the new
 * instance, and compares the module and id of every CustomModuleFrag attached to that instance
 * with the record that was opened.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder

import android.content.Intent
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.tab
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleFrag
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A record page recreated (a turn of the device) holds one page again, of the same record, with its tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class RecreatedPageTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecreatedRecordPageShowsTheSameRecordOnce() {
        host.startSignedIn()
        val page = host.start(
            CustomModuleActivity::class.java,
            Intent(host.app, CustomModuleActivity::class.java).putExtra("NAVIGATOR", Navigator("workorder", 1L)),
        )
        // Recreating before the tabs appear would test a page that had not yet finished loading.
        host.idleUntil("the page's tabs") { tab(page.window.decorView, "Activity") != null }

        // get() returns the new activity instance, and every check after this uses it rather than
        // the original page.
        val again = host.controllerOf(page).recreate().get()
        host.idleUntil("the recreated page's tabs") { tab(again.window.decorView, "Activity") != null }
        val pages = again.supportFragmentManager.fragments.filterIsInstance<CustomModuleFrag>()
        // A one-element expected list fails both when the fragment is attached twice and when its
        // navigator names another record.
        assertEquals(listOf("workorder" to 1L), pages.map { it.navigator.moduleName to it.navigator.id })
    }
}
