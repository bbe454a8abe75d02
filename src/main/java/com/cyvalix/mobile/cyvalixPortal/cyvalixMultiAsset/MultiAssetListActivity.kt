/*
 * Opens a list of assets tied to one record and returns RESULT_OK on back if the list was changed.
 * onCreate reads the module id, record id, parent module name and field name from the intent
 * extras, sets up the toolbar and starts collecting the view model's change flag. It then checks
 * UPDATE permission in a coroutine before adding MultiAssetListFragment. Any missing extra keeps
 * its default of -1 or an empty string.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityMultiAssetListBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset.list.ListChangeViewModel
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class MultiAssetListActivity : Hilt_MultiAssetListActivity() {

    lateinit var multiAssetListViewBinding: ActivityMultiAssetListBinding
    private var listViewFl: FrameLayout? = null
    private var toolbar: Toolbar? = null
    private var pb: ProgressBar? = null
    var updateAllowed = false
    /**
     * Activity-scoped view model whose isListChanged flow is copied into the field below, which
     * onBackPressed reads.
     */
    internal val listViewModel : ListChangeViewModel by viewModels()
    var isListChanged = false
    var moduleId = -1L
    var recordId = -1L
    var parentModuleName = ""
    var fieldName = ""
    var siteId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        multiAssetListViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_multi_asset_list)
        toolbar = multiAssetListViewBinding.toolBar
        listViewFl = multiAssetListViewBinding.multiAssetListFl
        pb = multiAssetListViewBinding.progressbar
        setContentView(multiAssetListViewBinding.root)

        val extra = intent.extras
        // Each key is checked on its own, so one missing extra does not block the others from
        // being read.
        if (extra != null && extra.containsKey(ARG_MODULE_ID)) {
            moduleId = extra.getLong(ARG_MODULE_ID)
        }

        if (extra != null && extra.containsKey(ARG_RECORD_ID)) {
            recordId = extra.getLong(ARG_RECORD_ID)
        }

        if (extra != null && extra.containsKey(ARG_PARENT_MODULE_NAME)) {
            // Bundle.getString with a default returns that default for a null value, so the
            // non-null assertion cannot fail here.
            parentModuleName = extra.getString(ARG_PARENT_MODULE_NAME,"")!!
        }

        if (extra != null && extra.containsKey(ARG_FIELD_NAME)) {
            fieldName = extra.getString(ARG_FIELD_NAME,"")!!
        }
        // Observers are attached before the list is set up, so collection is already running when
        // the fragment is added.
        setupAppbar()
        attachObservers()
        setupList()
    }

    private fun setupAppbar()  {
        setSupportActionBar(toolbar)
        title = ""
        toolbar?.navigationIcon = resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun attachObservers() {
        // The collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            listViewModel.isListChanged.collect {
                isListChanged = it
            }
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("MultiAssetList")
    }

    // Shows the list fragment once the module's update permission is known
    fun setupList()  {
        pb?.show()
        lifecycleScope.launch {
            // The fragment is built only after this check returns, while the progress bar is
            // showing, and it receives the stored result.
            updateAllowed = PermissionCheckUtil.checkModulePermission("UPDATE", moduleId)
            MultiAssetListFragment.newInstance(
                recordId = recordId,
                moduleId = moduleId,
                parentModuleName = parentModuleName,
                fieldName = fieldName,
                updateAllowed = updateAllowed
            ).also {
                // Replacing the fragment in the container means a repeated setupList call swaps
                // the fragment rather than stacking a second one. Committing with state loss
                // allowed tolerates the coroutine finishing after the state has been saved.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.multi_asset_list_Fl, it)
                    .commitAllowingStateLoss()
            }
            pb?.hide()
        }
    }

    override fun onBackPressed() {
        // If nothing changed, no result is set, and the caller gets the default cancelled result.
        if (isListChanged) {
            setResult(RESULT_OK)
        }
        finish()
        super.onBackPressed()
    }

    companion object {
        /**
         * Callers must put these extras as Long values for the ids and String values for the
         * names, because that is how onCreate reads them.
         */
        const val ARG_MODULE_ID = "moduleId"
        const val ARG_RECORD_ID = "recordId"
        const val ARG_PARENT_MODULE_NAME = "parentModuleName"
        const val ARG_FIELD_NAME = "fieldName"
        private const val TAG = "multiAssetListActivity"
    }
}
