package com.cyvalix.mobile.cyvalixPortal.pagebuilder

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.tab
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signed in from the start: a record page's Activity tab, once tapped, shows the record's activity from the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class ActivityTabTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRecordsActivityTabShowsItsHistory() {
        host.startSignedIn()
        val page = host.start(
            CustomModuleActivity::class.java,
            Intent(host.app, CustomModuleActivity::class.java).putExtra("NAVIGATOR", Navigator("workorder", 1L)),
        )
        host.idleUntil("the page's tabs") { tab(page.window.decorView, "Activity") != null }

        // A tap while the page reloads its layout is lost (the tab row leaves composition), so the user taps again.
        var tapped = 0L
        host.idleUntil("the record's activity") {
            val activity = tab(page.window.decorView, "Activity")
            if (activity?.config?.getOrNull(SemanticsProperties.Selected) != true && System.currentTimeMillis() - tapped > 1000) {
                activity?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
                tapped = System.currentTimeMillis()
            }
            host.frame(page)
            texts(page.window.decorView).any { "Created the record" in it }
        }
    }

    /** The texts of the views under this one. */
    private fun texts(view: View): Sequence<String> = when (view) {
        is TextView -> sequenceOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).asSequence().flatMap { texts(view.getChildAt(it)) }
        else -> emptySequence()
    }

}
