package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.view.View
import android.widget.EditText
import android.widget.SearchView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.host.rowOf
import com.cyvalix.mobile.cyvalixPortal.host.texts
import com.cyvalix.mobile.cyvalixPortal.host.views
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.AssetSpaceActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.SiteActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.DialogAssetFragment
import com.cyvalix.mobile.stubserver.Store
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * The asset and space engine: in a new work order's form, its site picked, the asset/space chooser opens on its
 * space tab with the spaces from the stub; the space picked there comes back to the form, which shows its name. Opened
 * again, the chooser's asset tab lists the form site's assets only, each with its category's name (one with none); a search narrows them, and the asset picked there replaces the
 * space: the work order is saved on it, as an asset (resourceType 2). Opened from the maintenance app's list, the work
 * order's overview names that asset as its Asset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class SpaceLookupFormTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aResourcePickedInTheChooserIsSavedWithTheRecord() {
        // A space made after the seed: its id follows the assets' and the spaces' ids alike. So do two assets, of two sites,
        // of a new asset category, and one of the form's site saved with no category.
        host.server.store.create("space", JSONObject().put("name", "Boiler House East").put("siteId", 1))
        val pumps = JSONObject().put("id", host.server.store.create("assetcategory", JSONObject().put("name", "Booster Pumps"))!!.getLong("id"))
        val asset = host.server.store.create("asset", JSONObject().put("name", "Boiler Pump East").put("site", JSONObject().put("id", 1)).put("category", pumps))!!
        host.server.store.create("asset", JSONObject().put("name", "Boiler Pump West").put("site", JSONObject().put("id", 2)).put("category", pumps))
        host.server.store.create("asset", JSONObject().put("name", "Fire Panel").put("site", JSONObject().put("id", 1)))
        val main = host.startSignedIn()
        val create = host.openCreateForm(main)
        views(create.findViewById(UiR.id.base_form_view)).filterIsInstance<EditText>().first().run { requestFocus(); setText("Kitchen sink blocked") }
        create.findViewById<View>(UiR.id.lookup_site_tv).performClick()
        val site = host.follow(SiteActivity::class.java)
        host.idleUntil("the sites") { host.screenText().contains("Harbour Point Tower") }
        rowOf(site.window.decorView, "Harbour Point Tower").performClick()
        site.findViewById<View>(UiR.id.site_ok_btn).performClick()
        shadowOf(create).receiveResult(site.intent, shadowOf(site).resultCode, shadowOf(site).resultIntent)
        host.idle()

        create.findViewById<View>(UiR.id.asset_space_tv).performClick()
        val chooser = host.follow(AssetSpaceActivity::class.java)
        host.idleUntil("the spaces") { host.screenText().contains("Level 3 Kitchen") }
        // The new space is the list's last row: the list is scrolled to it.
        val kitchen = views(chooser.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Level 3 Kitchen" }
        (generateSequence(kitchen) { it.parent as? View }.first { it is RecyclerView } as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        host.idleUntil("the new space") { host.screenText().contains("Boiler House East") }
        val name = views(chooser.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Boiler House East" }
        generateSequence(name) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        chooser.findViewById<View>(UiR.id.asset_space_ok_btn).performClick()
        shadowOf(create).receiveResult(chooser.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        host.idleUntil("the picked space's name") { create.findViewById<TextView>(UiR.id.asset_space_tv).text.toString() == "Boiler House East" }

        // The asset tab: the site's three seed assets and the two new ones of the site, not the other site's; "pump" leaves one,
        // its row naming its category.
        create.findViewById<View>(UiR.id.asset_space_tv).performClick()
        val assets = host.follow(AssetSpaceActivity::class.java)
        assets.findViewById<TabLayout>(UiR.id.asset_space_tabs).getTabAt(1)!!.select()
        host.idleUntil("the asset tab") { assets.supportFragmentManager.fragments.any { it is DialogAssetFragment && it.view != null } }
        val assetTab = assets.supportFragmentManager.fragments.first { it is DialogAssetFragment }.requireView()
        val list = assetTab.findViewById<RecyclerView>(UiR.id.rv_space_asset)
        host.idleUntil("the site's assets") { "Boiler Pump East" in texts(assetTab) }
        assertEquals(5, list.adapter!!.itemCount)
        assetTab.findViewById<SearchView>(UiR.id.list_search_lookUp).setQuery("pump", true)
        host.idleUntil("the assets found") { list.adapter!!.itemCount == 1 && "Boiler Pump East" in texts(assetTab) }
        assertEquals("Booster Pumps", rowOf(assetTab, "Boiler Pump East").findViewById<TextView>(UiR.id.resource_category).text.toString())
        rowOf(assetTab, "Boiler Pump East").performClick()
        assets.findViewById<View>(UiR.id.asset_space_ok_btn).performClick()
        shadowOf(create).receiveResult(assets.intent, shadowOf(assets).resultCode, shadowOf(assets).resultIntent)
        host.idleUntil("the picked asset's name") { create.findViewById<TextView>(UiR.id.asset_space_tv).text.toString() == "Boiler Pump East" }

        create.findViewById<View>(UiR.id.action_button).performClick()
        host.idleUntil("the form to close") { create.isFinishing }
        val saved = host.server.store.list("workorder", Store.Query()).records.first { it.optString("subject") == "Kitchen sink blocked" }
        assertEquals(asset.getLong("id"), saved.getJSONObject("resource").getLong("id"))
        assertEquals(2, saved.getJSONObject("resource").getInt("resourceType"))

        // The new work order's overview names the asset as its Asset.
        shadowOf(main).receiveResult(create.intent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        host.idleUntil("the new record in the list") { "Kitchen sink blocked" in host.screenText() }
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val maintenance = host.switchApp(main, "maintenance")
        host.idleUntil("the maintenance list") { "Kitchen sink blocked" in texts(maintenance.window.decorView) }
        rowOf(maintenance.window.decorView, "Kitchen sink blocked").performClick()
        val summary = host.follow(WOSummaryActivity::class.java)
        val card = summary.findViewById<View>(R.id.forv)
        host.idleUntil("the overview's asset") { card.findViewById<TextView>(R.id.resourceNameTv).text.toString() == "Boiler Pump East" }
        assertEquals(summary.getString(R.string.asset), card.findViewById<TextView>(R.id.resourceTypeTv).text.toString())
    }
}
