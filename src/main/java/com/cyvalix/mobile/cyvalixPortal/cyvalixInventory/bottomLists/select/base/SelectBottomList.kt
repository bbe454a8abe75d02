/*
 * Shows a bottom sheet list in a two-column grid whose title and selection context come from a
 * view model owned by the parent fragment. onCreate resolves that view model before the base setup
 * runs, and onViewCreated then reads its title. Subclasses call invokeSelectActivity to open
 * SelectInventoryActivity with the site, parent and module taken from the view model. When that
 * activity returns RESULT_OK the view model records the result, and the sheet closes on any
 * return.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.bottomLists.select.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.bottomList.BaseBottomList
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.activities.SelectInventoryActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels.SelectBottomViewModel
import kotlin.LazyThreadSafetyMode

open class SelectBottomList : BaseBottomList() {

    override var isGridView: Boolean = true

    override var gridSpan: Int = 2

    protected lateinit var viewModel : SelectBottomViewModel

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires; dismiss runs for both confirmed and cancelled returns.
     */
    private val getResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.setResult()
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireParentFragment throws if this sheet has no parent fragment, so the sheet must be
        // shown from within a fragment.
        val ownerProducer = { requireParentFragment() }
        // The view model is shared with the parent fragment, resolved once
        val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }

        // Reading value creates the view model right away; without a default factory on the owner,
        // this fragment's own factory is used.
        viewModel = createViewModelLazy(
            SelectBottomViewModel::class,
            storeProducer = { owner.viewModelStore },
            extrasProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
            factoryProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
        ).value

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the base onViewCreated; the title view is nullable, hence the safe calls.
        setTitle()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setTitle() {
        // isEmpty is true for both null and "", so the title view keeps its default visibility
        // when no title is set.
        if (!TextUtils.isEmpty(viewModel.title)) {
            bottomSheetTitleTv?.visibility = View.VISIBLE
            bottomSheetTitleTv?.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_semibold))
            bottomSheetTitleTv?.text = viewModel.title
        }
    }

    protected open fun invokeSelectActivity(
        type : Constants.SELECT_INVENTORY_TYPE,
        displayName : String = ""
    ) {
        val intent = Intent(context, SelectInventoryActivity::class.java)
        intent.putExtra("siteId", viewModel.siteId)
        intent.putExtra("parentId", viewModel.data.id)
        intent.putExtra("tabDisplayName", displayName)
        intent.putExtra("parentModuleName", viewModel.parentModuleName)
        intent.putExtra("selectionType", type)
        // The outcome arrives in the getResult callback above.
        getResult.launch(intent)
    }
}
