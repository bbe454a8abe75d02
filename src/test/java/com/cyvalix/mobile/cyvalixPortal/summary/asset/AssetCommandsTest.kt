/*
 * Switches to the maintenance app, opens Chiller 2 from the Assets tab, and adds
 * AssetReadingsFragment to the summary by hand. It waits until the commands card's list holds one
 * command while the card is still hidden, then makes the card visible itself. It opens the Supply
 * set point pop-up, checks the value it starts with, enters a new one and waits for the app's
 * toast. The result is read back from the stub's store: the newest reading of field 4 must hold
 * the value entered.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.AssetReadingsFragment
import com.cyvalix.mobile.stubserver.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Commands: an asset's writable readings, the commands card of its Readings tab, each set from a pop-up. The
 * tab shows only when BuildConfigUtil.isReadingsTabSupported() (false here) and the card only with the CONTROL_ACTIONS
 * licence (off), so the test adds the tab's fragment as the tab adapter makes it and shows the card as the licensed
 * branch does; a value set there becomes the reading's value at the stub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class AssetCommandsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aCommandSetsItsReadingsValue() {
        val main = host.switchApp(host.startSignedIn(), "maintenance")
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The Assets item is found by its menu title and selected through selectedItemId, as
        // tapping it would select it.
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == "Assets" }.itemId
        // A match must have exactly the given text, be shown, and have a visible area on screen.
        // getGlobalVisibleRect returns false for a view that is clipped away entirely.
        val shown = { name: String -> views(main.window.decorView).firstOrNull { it is TextView && it.text.toString() == name && it.isShown && it.getGlobalVisibleRect(Rect()) } }
        // The scroll below uses this list's index as the adapter position, so the store's order
        // for view all must match the on-screen row order.
        val assets = host.server.store.list("asset", Store.Query(view = "all")).records
        host.idleUntil("the asset list") { shown(assets.first().getString("name")) != null }
        (rowOf(shown(assets.first().getString("name"))!!).parent as RecyclerView).scrollToPosition(assets.indexOfFirst { it.getLong("id") == 2L })
        host.idleUntil("the asset in the list") { shown("Chiller 2") != null }
        // rowOf climbs from the name's TextView to the RecyclerView's direct child, so the click
        // lands on the row as a tap would.
        rowOf(shown("Chiller 2")!!).performClick()
        val summary = host.follow(AssetSummaryActivity::class.java)

        // commitNow attaches the fragment at once, over the summary's views in
        // android.R.id.content, so requireView below does not throw.
        val readings = AssetReadingsFragment.newInstance()
        summary.supportFragmentManager.beginTransaction().add(android.R.id.content, readings).commitNow()
        val commands = readings.requireView().findViewById<View>(R.id.commandsView)
        host.idleUntil("the commands, shut behind the licence") {
            // The card stays hidden while the licence is off, so this wait holds only while it is
            // not visible and its RecyclerView has loaded exactly one command.
            commands.visibility != View.VISIBLE && views(commands).filterIsInstance<RecyclerView>().any { it.adapter?.itemCount == 1 }
        }
        val setPoint = { views(commands).firstOrNull { it is TextView && it.text.toString() == "Supply set point" && it.isShown } }
        // The card is made visible on every check, as the licensed branch would show it; setPoint
        // needs isShown, which is false while the card is hidden.
        host.idleUntil("the set point command") { commands.visibility = View.VISIBLE; setPoint() != null }
        // setCmdLayout inside the command's row is the part that opens the pop-up.
        rowOf(setPoint()!!).findViewById<View>(R.id.setCmdLayout).performClick()

        val popUp = ShadowDialog.getLatestDialog()
        // The pop-up is expected to open filled with the reading's current value, 6.5.
        assertEquals("6.5", popUp.findViewById<EditText>(R.id.textInput).text.toString())
        popUp.findViewById<EditText>(R.id.textInput).setText("5.5")
        popUp.findViewById<View>(R.id.setBtn).performClick()
        // The toast is compared with the app's own string resource, so it follows any change of
        // wording there.
        host.idleUntil("the command's answer") { ShadowToast.getTextOfLatestToast() == summary.getString(R.string.reading_will_be_set_in_a_while) }
        // perPage = Int.MAX_VALUE keeps paging from cutting any reading off. maxBy on ttime takes
        // the newest reading of field 4 and throws if there is none.
        val latest = host.server.store.list("reading", Store.Query(perPage = Int.MAX_VALUE)).records.filter { it.optLong("fieldId") == 4L }.maxBy { it.optLong("ttime") }
        assertEquals("5.5", latest.getString("value"))
    }

    /**
     * Walks up the parents until the view's parent is a RecyclerView; if there is no RecyclerView
     * above, the cast to View fails with an exception.
     */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)
}
