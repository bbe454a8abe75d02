/*
 * Lets the user pick one space or asset for a form field and returns the pick to the caller.
 * onCreate reads the options, titles the screen by filter value and gives the pager an adapter
 * whose tabs do the browsing; tabs and scans report a pick through the public fields or through
 * pick. returnPick is the only exit that sets a result. It is reached from OK when a positive id
 * is held, or straight from pick when a scan yields one. Cancel, the toolbar's navigation and back
 * leave without setting a result.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters.SpaceAssetChooserAdapter
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.AssetSpaceScanViewmodel
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch

/**
 * Space and asset picker: a space tab and an asset tab (only one of them when the field's filterValue names
 * space or asset). Its options come nested under "bundle": filterValue, siteId, selectedId, params. The tabs'
 * lists set the pick here, or a tab's QR scan makes it; it goes back as "selectedId", "selectedResource" and
 * "selectedType".
 */
class AssetSpaceActivity : BaseActivity() {

    /**
     * Any value of 0 or less counts as no pick, both for the OK button and for pick.
     */
    var selectedId: Long = -1
    var selectedResource: String? = ""
    var selectedType: String? = ""
    private val scans: AssetSpaceScanViewmodel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window and the views inflated below take this theme.
        setTheme(R.style.Form_MaterialAppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asset_space)

        // A missing bundle leaves every option at its default: filter 0, site -1, empty params and
        // no preselected id.
        val bundle = intent.getBundleExtra("bundle")
        val filterValue = bundle?.getInt("filterValue", 0) ?: 0
        val siteId = bundle?.getLong("siteId", -1L) ?: -1L
        val params = bundle?.getString("params") ?: ""
        selectedId = bundle?.getLong("selectedId", -1L) ?: -1L

        val toolbar: Toolbar = findViewById(R.id.asset_space_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        findViewById<TextView>(R.id.asset_space_title).text = getString(
            when (filterValue) {
                Constants.CHILD_LOOKUP_MODULE_NAME.SPACE.filterValue -> R.string.space
                Constants.CHILD_LOOKUP_MODULE_NAME.ASSET.filterValue -> R.string.asset_title
                else -> R.string.space_asset_title
            }
        )

        val pager: ViewPager = findViewById(R.id.asset_space_pager)
        val adapter = SpaceAssetChooserAdapter(supportFragmentManager, this, params, siteId)
        // Other filter values make no setData call, which leaves the adapter as constructed.
        when (filterValue) {
            Constants.CHILD_LOOKUP_MODULE_NAME.SPACE.filterValue -> adapter.setData(1, false)
            Constants.CHILD_LOOKUP_MODULE_NAME.ASSET.filterValue -> adapter.setData(1, true)
        }
        pager.adapter = adapter
        findViewById<TabLayout>(R.id.asset_space_tabs).setupWithViewPager(pager)

        findViewById<Button>(R.id.asset_space_cancel_btn).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        findViewById<Button>(R.id.asset_space_ok_btn).setOnClickListener {
            // An id passed in as selectedId also passes: if the screen opens with 42 and OK is
            // pressed without a new pick, the result is 42 with an empty resource and type.
            if (selectedId > 0) {
                returnPick()
            } else {
                Toast.makeText(this, resources.getString(R.string.select_one_option), Toast.LENGTH_SHORT).show()
            }
        }
        // A resource found by a tab's QR scan is the pick.
        lifecycleScope.launch { scans.assetScan.collect { pick(it.id, it.name, "Asset") } }
        lifecycleScope.launch { scans.spaceScan.collect { pick(it.id, it.name, "Space") } }
    }

    private fun pick(id: Long?, name: String?, type: String) {
        // A null or non-positive scan id still replaces the held pick and its name, so OK refuses
        // until something else is picked.
        selectedId = id ?: -1
        selectedResource = name
        selectedType = type
        if (selectedId > 0) returnPick()
    }

    private fun returnPick() {
        // The extras go onto the intent that started this screen, so its own "bundle" extra
        // travels back alongside them.
        intent.putExtra("selectedId", selectedId)
        intent.putExtra("selectedResource", selectedResource)
        intent.putExtra("selectedType", selectedType)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun updateAnalyticsTracker() {}
}
