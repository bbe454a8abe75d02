/*
 * Screen where the user picks inventory for a work order. onCreate reads the site, work order,
 * parent module, selection type and tab name from the arguments. onCreateView registers the result
 * observer and builds a select widget through InventoryUtil, and onViewCreated then sets up the
 * toolbar and places the widget's view in the list container. The toolbar's filter action opens
 * ApplySortFilterActivity and stores the returned filters in the shared SelectInventoryViewModel.
 * The widget reports back through SelectWidgetListener: success finishes the activity with
 * RESULT_OK, and cancel navigates back.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.fragments

import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuProvider
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentSelectInventoryBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectWidgetListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.util.InventoryUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels.SelectInventoryViewModel
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base.BaseSelectWidget
import com.cyvalix.mobile.cyvalixPortal.search.activities.ApplySortFilterActivity
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.fc_dsm_android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseFragment::class)
class SelectInventoryFragment : Hilt_SelectInventoryFragment(), SelectWidgetListener {

    /**
     * -1 stays only when there are no arguments; if arguments exist but lack the key, getLong
     * gives 0.
     */
    private var siteId: Long = -1
    private var woId: Long = -1
    private var parentModuleName: String? = null
    /**
     * Used when the arguments hold no selection type.
     */
    private var selectionType: Constants.SELECT_INVENTORY_TYPE = Constants.SELECT_INVENTORY_TYPE.ITEM_TYPE
    private var tabDisplayName: String? = null
    private var toolbar: Toolbar? = null
    private var titleTv: TextView? = null
    private var listView: LinearLayout? = null

    @Inject lateinit var observer: LifeCycleResultObserver
    @Inject lateinit var selectInventoryViewModel: SelectInventoryViewModel

    /**
     * Assigned only in onCreateView when parentModuleName is non-empty; setToolBar checks
     * isInitialized before it reads this.
     */
    private lateinit var selectWidget: BaseSelectWidget
    private var viewBinding: FragmentSelectInventoryBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            siteId = it.getLong(ARG_SITE_ID)
            woId = it.getLong(ARG_PARENT_ID)
            parentModuleName = it.getString(ARG_PARENT_MODULE_NAME)
            tabDisplayName = it.getString(ARG_TAB_DISPLAY_NAME)
            // Replaces the default only when a serialized value is present.
            if (it.getSerializable(ARG_SELECTION_TYPE) != null)
                selectionType = it.getSerializable(ARG_SELECTION_TYPE) as Constants.SELECT_INVENTORY_TYPE
        }
    }

    override fun updateAnalyticsTracker() {
        // For example, parentModuleName "workorder" gives "workorder.Select"; a null name gives
        // "null.Select" through the string template.
        trackerUtil.postScreenName("$parentModuleName.Select", "workorder")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered before the widget is built, and the widget receives this same observer.
        setObserver()
        viewBinding = FragmentSelectInventoryBinding.inflate(inflater, container, false)
        viewBinding?.let {
            toolbar = it.toolBar
            titleTv = it.title
            listView = it.selectListView
        }

        // Both a null name and an empty name skip widget creation.
        parentModuleName?.let {
            if (it.isNotEmpty()) {
                selectWidget = InventoryUtil.getWidget(
                    context = requireActivity(),
                    observer = observer,
                    listener = this,
                    parentModuleName = parentModuleName ?: "",
                    selectionType = selectionType,
                    tabDisplayName = tabDisplayName ?: ""
                )
            }
        }

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is set up before the list, so the title is in place before the widget view
        // is added.
        setToolBar()
        setListView()
    }

    private fun setObserver() {
        lifecycle.addObserver(observer)
    }

    private fun setListView() {
        // Clears any earlier widget view so that recreating the view does not stack copies.
        listView?.removeAllViews()
        // The work order id and site id are passed in that order.
        listView?.addView(selectWidget.getView(woId, siteId))
    }

    private fun setToolBar() {
        if (::selectWidget.isInitialized) {
            titleTv?.let { text ->
                text.text = selectWidget.getTitle()
            }
        }
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).title = ""
        toolbar?.navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow_white, null)
        // Uses the back dispatcher so that any registered back callbacks run.
        toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        setMenu()
    }

    private fun setMenu() {
        // Bound to viewLifecycleOwner, so the provider is removed when the view is destroyed and
        // menu items are not added twice.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(com.cyvalix.mobile.cyvalixPortal.R.menu.select_inventory_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returns true only for the filter item; false leaves other items to other
                // handlers.
                return when (menuItem.itemId) {
                    com.cyvalix.mobile.cyvalixPortal.R.id.actionFilter -> {
                        invokeFilterActivity()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner)
    }


    companion object {

        /**
         * These keys are shared by newInstance and onCreate and must match.
         */
        const val ARG_SITE_ID = "siteId"
        const val ARG_PARENT_ID = "parentId"
        const val ARG_PARENT_MODULE_NAME = "parentModuleName"
        const val ARG_SELECTION_TYPE = "selectionType"
        const val ARG_TAB_DISPLAY_NAME = "tabDisplayName"

        @JvmStatic
        fun newInstance(
            siteId: Long,
            parentId: Long,
            parentModuleName: String,
            selectionType: Constants.SELECT_INVENTORY_TYPE,
            tabDisplayName: String = ""
        ) = SelectInventoryFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_SITE_ID, siteId)
                putLong(ARG_PARENT_ID, parentId)
                putString(ARG_PARENT_MODULE_NAME, parentModuleName)
                putSerializable(ARG_SELECTION_TYPE, selectionType)
                // Stored as Serializable; onCreate reads it back with getString, which returns the
                // same String.
                putSerializable(ARG_TAB_DISPLAY_NAME, tabDisplayName)
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is built,
     * before it starts, as the Activity Result API requires.
     */
    private val filterResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // A RESULT_OK without an "appliedFilter" extra becomes an empty list, which clears the
            // applied filters.
            val currentFilter = result.data?.getParcelableArrayListExtra<MetaFields>("appliedFilter") ?: arrayListOf()
            selectInventoryViewModel.setAppliedFilterFields(currentFilter)
        }
    }

    private fun invokeFilterActivity() {
        // Sends the view model's module name and search type so the filter screen loads the right
        // fields.
        val intent = Intent(context, ApplySortFilterActivity::class.java).also {
            it.putExtra("moduleName", selectInventoryViewModel.moduleName)
            it.putExtra("searchType", selectInventoryViewModel.searchType)

            // Current filters are sent only when some are applied; otherwise the extra is left
            // out.
            if (selectInventoryViewModel.appliedFilterFields.value.isNotEmpty()) {
                it.putParcelableArrayListExtra("appliedFilter", selectInventoryViewModel.appliedFilterFields.value.toCollection(arrayListOf()))
            }
        }
        filterResult.launch(intent)
    }

    override fun onSuccess() {
        // The result is set before finish so the calling activity receives RESULT_OK.
        requireActivity().setResult(RESULT_OK)
        requireActivity().finish()
    }
    override fun onCancel() {
        // Sets no result code; it runs the back dispatch and then finishes the activity.
        requireActivity().onBackPressedDispatcher.onBackPressed()
        requireActivity().finish()

    }
}
