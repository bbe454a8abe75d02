/*
 * Hosts a single AddInventoryFragment for the add-inventory flow. onCreate inflates the shared
 * fragment layout, reads the optional parcelable data and title from the launching intent's
 * extras, and then puts a new fragment into R.id.container. The bottom lists in this document
 * launch it with both extras filled. If an extra is missing, the fragment is built with null for
 * it.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.activities

import android.os.Bundle
import android.view.LayoutInflater
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentActivityLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.data.model.AddInventoryIntentData
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.fragments.AddInventoryFragment
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AddInventoryActivity : Hilt_AddInventoryActivity() {

    private var intentData: AddInventoryIntentData? = null
    private var fragmentTitle: String? = null
    private lateinit var viewBinding: FragmentActivityLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = FragmentActivityLayoutBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        setupExtras()
        setupListView()
    }

    override fun updateAnalyticsTracker() {

    }

    /**
     * Each extra is read only when its key is present, so a missing key or a stored null leaves
     * the field null.
     */
    private fun setupExtras() {
        val extras = intent.extras
        if (extras?.containsKey(ARG_DATA) == true) {
            extras.getParcelable<AddInventoryIntentData>(ARG_DATA)?.let { intentData = it }
        }

        if (extras?.containsKey(ARG_TITLE) == true) {
            extras.getString(ARG_TITLE)?.let { fragmentTitle = it }
        }
    }

    /**
     * commitAllowingStateLoss lets the replace go through even after state has been saved. The
     * transaction may then be lost if the activity is restored.
     */
    private fun setupListView() {
        val fragment = AddInventoryFragment.newInstance(intentData, fragmentTitle)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Keys the bottom lists use when they fill the launch intent, so they must match the names
     * read in setupExtras.
     */
    companion object {
        const val ARG_DATA = "addInventoryData"
        const val ARG_TITLE = "title"
    }
}
