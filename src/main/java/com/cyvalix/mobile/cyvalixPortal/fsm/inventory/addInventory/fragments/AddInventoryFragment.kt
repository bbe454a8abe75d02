/*
 * Hosts one inventory-selection widget, chosen by the widget type in the arguments, under a
 * toolbar with back navigation and a filter action. onCreate reads the arguments written by
 * newInstance, so intentData and title are set before onCreateView inflates the layout and
 * onViewCreated builds the toolbar and widget. The filter action opens ApplySortFilterActivity,
 * and an OK result stores the chosen filters in the view model and forwards the returned extras to
 * the widget.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.fragments

import android.app.Activity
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

import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentAddInventoryBinding
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.data.model.AddInventoryIntentData
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.viewModels.AddInventoryViewModel
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.addInventory.AddInventoryWidgetBuilder
import com.cyvalix.mobile.cyvalixPortal.search.activities.ApplySortFilterActivity
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dsm_android.R
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt generates the Hilt_AddInventoryFragment superclass, which extends BaseFragment and fills
 * the injected fields when the fragment attaches, so viewModel and observer are ready by onCreate.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddInventoryFragment : Hilt_AddInventoryFragment(), CacheDataHandler, ActionHandler {

    private var title: String? = null
    private var intentData: AddInventoryIntentData? = null

    private var toolbar: Toolbar? = null
    private var titleTv: TextView? = null
    private var viewBinding: FragmentAddInventoryBinding? = null
    private var listView: LinearLayout? = null
    /**
     * Kept after setListView so the filter result reaches the same widget; it stays null when
     * intentData has no widget type.
     */
    private var widget : FcWidget<Navigator>? = null

    @Inject
    lateinit var viewModel: AddInventoryViewModel

    @Inject
    lateinit var observer : BaseLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was set; newInstance always sets one, though either
        // value inside may be null.
        intentData = requireArguments().getParcelable(ARG_INTENT_DATA)
        title = requireArguments().getString(ARG_TITLE)
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("${intentData?.parentData?.moduleName}.Select", "workorder")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The observer joins the fragment's own lifecycle before setListView hands it to the
        // widget builder; adding the same observer again when the view is recreated is ignored by
        // the lifecycle registry.
        setObserver()
        viewBinding = FragmentAddInventoryBinding.inflate(inflater, container, false)
        toolbar = viewBinding?.toolBar
        titleTv = viewBinding?.title
        listView = viewBinding?.selectListView
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBar()
        setListView()
    }

    private fun setObserver() = with(lifecycle){
        addObserver(observer)
    }

    private fun setListView() {
        // A fresh widgetIntent is built on each call, and the fragment itself fills the last two
        // parameters, since it implements both handler interfaces.
        val builder = AddInventoryWidgetBuilder(requireActivity(),widgetIntent,observer,this,this)
        widget = intentData?.widgetType?.let { builder.getFlexibleWidget(it) }
        widget?.initialize(WidgetModifier(null, null, -1L, "", null, null, null, null, null, null, null, null, null, null, null))
        listView?.removeAllViews()
        listView?.addView(widget?.customView)
    }

    private val widgetIntent : Intent
        get() = Intent().apply {
            putExtra(ARG_CREATE_MODULE_NAME,intentData?.moduleName)
            putExtra(ARG_PARENT_DATA, intentData?.parentData)
            putExtra(ARG_ADDITIONAL_INFO, intentData?.additionalInfo)
            putExtra(ARG_SITE_ID, intentData?.siteId)
            // The rules are copied into an ArrayList because this extra takes one; with no rules,
            // the extra is null.
            putParcelableArrayListExtra(ARG_HARDCODED_FORM_RULES, intentData?.hardCodedFormRules?.let { ArrayList(it) })
            // The whole relatedList value becomes the single, possibly null, element;
            // toMutableList on a List returns an ArrayList, which is why the cast holds.
            putParcelableArrayListExtra(ARG_RELATED_LIST, listOf(intentData?.relatedList).toMutableList() as ArrayList<out Parcelable>)
        }

    /**
     * with(toolbar) makes this the nullable Toolbar, so its calls use ?. and are skipped when the
     * binding has no toolbar.
     */
    private fun setToolBar() = with(toolbar){
        // The title shows in the layout's own TextView; the activity title is blanked so the
        // action bar does not show it a second time.
        titleTv?.text = title
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).title = ""
        this?.navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow_white, null)
        this?.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        setMenu()
    }

    private fun setMenu() {
        // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(com.cyvalix.mobile.cyvalixPortal.R.menu.select_inventory_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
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


    private fun invokeFilterActivity() {
        val intent = Intent(context, ApplySortFilterActivity::class.java).apply {
            putExtra(ARG_CREATE_MODULE_NAME, intentData?.inventoryModuleName)
            putExtra("searchType", viewModel.searchType)
            // Earlier filters are sent only when some exist, so the first open carries no
            // appliedFilter extra.
            if (viewModel.appliedFilterFields.value.isNotEmpty()) {
                putParcelableArrayListExtra(
                    "appliedFilter",
                    ArrayList(viewModel.appliedFilterFields.value)
                )
            }
        }
        // filterResult is registered while the fragment is constructed, as the Activity Result API
        // requires registration before the fragment is created.
        filterResult.launch(intent)
    }

    private val filterResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Any other result code, such as a cancel, leaves the filters and widget untouched; an
            // OK result without the list stores an empty list.
            viewModel.setAppliedFilterFields(appliedFilterFields(it.data))
            // The full extras bundle, filter list included, is handed to the widget as the action.
            it.data?.extras?.let { filterQuery -> widget?.executeAction(filterQuery) }
        }
    }

    // Filters returned by the filter screen; empty when none were sent back
    private fun <T : Parcelable> appliedFilterFields(data: Intent?): List<T> =
        data?.getParcelableArrayListExtra<T>("appliedFilter")?.toList().orEmpty()


    companion object {
        const val ARG_TITLE = "title"
        const val ARG_INTENT_DATA = "intentData"
        const val ARG_CREATE_MODULE_NAME = "moduleName"
        const val ARG_PARENT_DATA = "parentData"
        const val ARG_ADDITIONAL_INFO = "additionalInfo"
        const val ARG_SITE_ID = "siteId"
        const val ARG_HARDCODED_FORM_RULES = "hardCodeFormRules"
        const val ARG_RELATED_LIST = "relatedList"

        @JvmStatic
        fun newInstance(intentData: AddInventoryIntentData?, title: String?) = AddInventoryFragment().apply {
            // Both values are stored even when null, and onCreate reads them back under the same
            // keys.
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putParcelable(ARG_INTENT_DATA, intentData)
            }
        }
    }
}
