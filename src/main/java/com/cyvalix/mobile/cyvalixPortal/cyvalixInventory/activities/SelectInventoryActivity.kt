/*
 * Opens the inventory selection screen by hosting a SelectInventoryFragment in fragment_container.
 * onCreate inflates the view binding first, then setupExtras copies launch extras into the fields,
 * then setupListView builds the fragment from them. The fragment only sees values read before it
 * is built, so setupExtras must run first. Any extra that is absent keeps its default: -1 for the
 * ids, an empty string for the names and ITEM_TYPE for the selection type.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivitySelectInventoryBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.fragments.SelectInventoryFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SelectInventoryActivity : Hilt_SelectInventoryActivity() {

    private var siteId: Long = -1
    private var woId: Long = -1
    private var parentModuleName = ""
    private var selectionType = Constants.SELECT_INVENTORY_TYPE.ITEM_TYPE
    private var tabDisplayName = ""
    private lateinit var viewBinding: ActivitySelectInventoryBinding

    override fun updateAnalyticsTracker() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySelectInventoryBinding.inflate(LayoutInflater.from(this))
        val view: View = viewBinding.root
        setContentView(view)
        setupExtras()
        setupListView()
    }

    private fun setupExtras() {
        // The !! throws a NullPointerException if the activity is started with no extras at all.
        val intent = intent.extras!!
        if (intent.containsKey(ARG_SITE_ID)) {
            siteId = intent.getLong(ARG_SITE_ID)
        }
        if (intent.containsKey(ARG_PARENT_ID)) {
            woId = intent.getLong(ARG_PARENT_ID)
        }
        if (intent.containsKey(ARG_PARENT_MODULE_NAME)) {
            // If the key is present but holds null, toString() stores the text "null" rather than
            // leaving the empty default.
            parentModuleName = intent.getString(ARG_PARENT_MODULE_NAME).toString()
        }
        if (intent.containsKey(ARG_SELECTION_TYPE)) {
            // A null value keeps the ITEM_TYPE default; a value of another Serializable type makes
            // the cast throw ClassCastException.
            if (intent.getSerializable(ARG_SELECTION_TYPE) != null) {
                selectionType = intent.getSerializable(ARG_SELECTION_TYPE) as Constants.SELECT_INVENTORY_TYPE
            }
        }
        if (intent.containsKey(ARG_TAB_DISPLAY_NAME)) {
            tabDisplayName = intent.getString(ARG_TAB_DISPLAY_NAME).toString()
        }
    }

    private fun setupListView() {

        val mFragment = SelectInventoryFragment.newInstance(siteId, woId, parentModuleName, selectionType,tabDisplayName)

        // replace swaps out any fragment already in the container. commitAllowingStateLoss lets
        // the commit go through even after the activity state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, mFragment)
            .commitAllowingStateLoss()
    }

    /**
     * Extra keys that callers must use when launching this activity; setupExtras reads the same
     * keys.
     */
    companion object {
        const val ARG_PARENT_ID = "parentId"
        const val ARG_PARENT_MODULE_NAME = "parentModuleName"
        const val ARG_SELECTION_TYPE = "selectionType"
        const val ARG_SITE_ID = "siteId"
        const val ARG_TAB_DISPLAY_NAME = "tabDisplayName"
    }
}
