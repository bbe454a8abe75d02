/*
 * Runs a lookup screen where the user picks records from a module list, or views a cached
 * asset-usage list, and returns the chosen ids to the calling activity. onViewCreated reads the
 * launch arguments into fields, starts the cache read and then takes one of two paths. On the
 * module-list path, setUpBaseListView configures and loads the list view, and the selectedList
 * flow keeps selectedItemList in sync for the Save button. On the custom-list path, it waits for
 * the cache read and hands the matching JSON string to AssetUsageListViewModel before initialising
 * the widget. Chip clicks reload whichever path is active.
 */
package com.cyvalix.mobile.cyvalixPortal.lookUpPage.fragment

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentSafetyPlanLookupBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.list.LookupList
import com.cyvalix.mobile.cyvalixPortal.lookUpPage.data.ChipFilter
import com.cyvalix.mobile.cyvalixPortal.lookUpPage.view.BaseLookUpView
import com.cyvalix.mobile.cyvalixPortal.rotatingItems.list.AssetUsageList
import com.cyvalix.mobile.cyvalixPortal.summary.asset.viewmodel.AssetUsageListViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.asset.widget.AssetUsageListWidget
import com.cyvalix.mobile.facilioframework.list.Constants
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach

/**
 * Hilt injects both view models before onCreateView runs. The fragment also registers itself as
 * the lookup view's listener for Save, Cancel and chip clicks.
 */
@AndroidEntryPoint(BaseFragment::class)
class BaseLookupFragment : Hilt_BaseLookupFragment(), BaseLookUpView.ButtonOnClickListeners {

    /**
     * Argument keys read in onViewCreated, plus SELECTED_ID, the result extra under which
     * submitData returns the picked ids as a LongArray.
     */
    companion object {
        const val TITLE = "title"
        const val MODULE_NAME = "moduleName"
        const val PARENT_MODULE_NAME = "parentModuleName"
        const val PARENT_SUMMARY_ID = "parentSummaryId"
        const val ASSET_SUMMARY_ID = "assetSummaryId"
        const val SITE_ID = "siteId"
        const val IS_SINGLE_SELECT = "isSingleSelect"
        const val QUERY_PARAMS = "query_params"
        const val SHOW_FILTER_BAR = "show_filter_bar"
        const val IS_SELECTION_DISABLED = "isSelectionDisabled"
        const val SELECTED_ID = "selectedLookUp"
        const val CHIP_LIST = "chipList"
        const val ASSET_ID = "assetId"
        const val SHOW_WARNING = "showWarning"
        const val IS_CUSTOM_LIST = "isCustomList"
        const val IS_SAVE_CANCEL_BTN_REQUIRED = "isSaveCancelBtnRequired"
    }

    private val TAG = "SafetyPlanLookupFragment"

    private lateinit var safetyPlanFragment: FragmentSafetyPlanLookupBinding
    var baseLookUpV: BaseLookUpView? = null
    var moduleName: String? = ""
    private var parentModuleName: String = ""

    private var title: TextView? = null
    private var toolbar: Toolbar? = null
    /**
     * -1 marks an id that no argument supplied; hitFilter checks assetSummaryId against it.
     */
    private var parentSummaryId: Long? = -1L
    private var assetSummaryId: Long? = -1L
    private var siteId: Long? = -1L
    /**
     * Single selection is used unless the caller passes false under IS_SINGLE_SELECT.
     */
    private var isSingleSelect: Boolean? = true
    private var isFilterBar: Boolean? = false
    /**
     * Extra query parameters for the list view; setUpBaseListView passes them on only when the map
     * is non-empty.
     */
    private var queryParams: HashMap<String, String> = HashMap()
    private var chipList: List<ChipFilter> = emptyList()
    private var assetId: Long? = -1L
    private var showWarning: Boolean = false
    private var isCustomList: Boolean = false
    private var isSaveCancelBtnRequired: Boolean = true
    private var isSelectionDisabled: Boolean = false

    @Inject
    lateinit var moduleListViewModel: ModuleListViewModel

    @Inject
    lateinit var assetUsageListViewModel: AssetUsageListViewModel
    private lateinit var assetUsageWidget: AssetUsageListWidget
    /**
     * Set by getDataFromDb so that the custom-list coroutine can join it before reading the two
     * cached response strings.
     */
    private var dbLoadJob: Job? = null

    /**
     * Ids of the current selection, replaced on each selectedList emission for the active module;
     * onSaveButtonClicked returns them.
     */
    var selectedItemList: ArrayList<Long> = arrayListOf()
    /**
     * Empty until getDataFromDb finds the matching key in the cached JSON.
     */
    var preventiveMaintenanceResp: String = ""
    var inspectionTpResp: String = ""

    private fun getLayout(): Int {
        return R.layout.fragment_safety_plan_lookup
    }

    /**
     * Builds the binding and the asset-usage widget here, because onViewCreated and chip clicks
     * use both, and registers the listener so the view's buttons reach this fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        safetyPlanFragment = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        title = safetyPlanFragment.titles
        baseLookUpV = safetyPlanFragment.baseLookUpView
        toolbar = safetyPlanFragment.pickListToolbar
        assetUsageWidget = AssetUsageListWidget(requireActivity())
        baseLookUpV?.registerListener(this)
        return safetyPlanFragment.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress bar stays up until the module list reports a count, setUpBaseListView hides
        // it, or the custom widget finishes initialising.
        baseLookUpV?.showProgressBar(true)
        baseLookUpV?.showWarningLayout(false)
        // Observes before moduleName is read from the arguments, which works because each event is
        // compared with moduleName as it stands when the event arrives.
        attachObserver()

        arguments?.let {
            if (it.containsKey(TITLE)) {
                title?.text = it.getString(TITLE)
            }

            if (it.containsKey(MODULE_NAME)) {
                moduleName = it.getString(MODULE_NAME)
            }

            if (it.containsKey(PARENT_MODULE_NAME)) {
                parentModuleName = it.getString(PARENT_MODULE_NAME, "")
            }

            if (it.containsKey(PARENT_SUMMARY_ID)) {
                parentSummaryId = it.getLong(PARENT_SUMMARY_ID)
            }

            if (it.containsKey(ASSET_SUMMARY_ID)) {
                assetSummaryId = it.getLong(ASSET_SUMMARY_ID)
            }

            if (it.containsKey(SITE_ID)) {
                siteId = it.getLong(SITE_ID)
            }

            if (it.containsKey(IS_SINGLE_SELECT)) {
                isSingleSelect = it.getBoolean(IS_SINGLE_SELECT)
            }

            if (it.containsKey(QUERY_PARAMS)) {
                // The cast is unchecked, so a value that is not a HashMap fails with a
                // ClassCastException.
                queryParams = it.getSerializable(QUERY_PARAMS) as HashMap<String, String>
            }

            if (it.containsKey(SHOW_FILTER_BAR)) {
                isFilterBar = it.getBoolean(SHOW_FILTER_BAR)
            }

            if (it.containsKey(IS_SELECTION_DISABLED)) {
                isSelectionDisabled = it.getBoolean(IS_SELECTION_DISABLED)
            }

            if (it.containsKey(CHIP_LIST)) {
                chipList = it.getSerializable(CHIP_LIST) as ArrayList<ChipFilter>
            }

            if (it.containsKey(ASSET_ID)) {
                assetId = it.getLong(ASSET_ID)
            }

            if (it.containsKey(SHOW_WARNING)) {
                showWarning = it.getBoolean(SHOW_WARNING)
            }

            if (it.containsKey(IS_CUSTOM_LIST)) {
                isCustomList = it.getBoolean(IS_CUSTOM_LIST)
            }

            if (it.containsKey(IS_SAVE_CANCEL_BTN_REQUIRED)) {
                isSaveCancelBtnRequired = it.getBoolean(IS_SAVE_CANCEL_BTN_REQUIRED)
            }
        }

        // Save and Cancel show by default; only an explicit false hides them.
        if (!isSaveCancelBtnRequired) {
            baseLookUpV?.showSaveCancelBtn(false)
        }
        if (showWarning) {
            baseLookUpV?.showWarningLayout(showWarning)
        }

        // Started before the custom-list branch so that dbLoadJob is already set when that branch
        // joins it.
        getDataFromDb()

        if (isFilterBar == true) {
            baseLookUpV?.addChipLL?.isVisible = true
            // Without caller chips, two defaults are used. In custom-list mode these module names
            // match neither case below, so responseString is left unchanged and the widget starts
            // as preventiveMaintenance.
            if (chipList.isEmpty()) {
                chipList = listOf(
                    ChipFilter(getString(R.string.all), "safetyPlan"),
                    ChipFilter(getString(R.string.workasset_plans), "workAsset")
                )
            }

            baseLookUpV?.addChip(chipList.toMutableList())
        } else {
            baseLookUpV?.addChipLL?.isVisible = false
        }

        setUpToolBar()
        if (isCustomList) {
            baseLookUpV?.setAsCustomList(true)
            // The custom list puts the widget's view inside the lookup's list layout. No module
            // list is loaded, so the progress bar is hidden once the cached entry has been read.
            baseLookUpV?.listLinearLayout?.addView(assetUsageWidget.view)

            // Waits for the cache read so the response strings are filled before the widget gets
            // them.
            viewLifecycleOwner.lifecycleScope.launch {
            dbLoadJob?.join()
            if (chipList.isNotEmpty()) {
                val moduleName = chipList[0].moduleName
                // Only the first chip decides the initial data. For example, chips
                // [inspectionTemplate, preventiveMaintenance] load inspectionTpResp and initialise
                // the widget as inspectionTemplate.
                when (moduleName) {
                    "preventiveMaintenance" -> {
                        assetUsageListViewModel.responseString = preventiveMaintenanceResp
                    }

                    "inspectionTemplate" -> {
                        assetUsageListViewModel.responseString = inspectionTpResp
                    }
                }
            }

            assetUsageWidget.setListType(AssetUsageList())
            assetUsageWidget.disablePrimaryMeta()
            assetUsageWidget.initialize(if (chipList.firstOrNull()?.moduleName == "inspectionTemplate") "inspectionTemplate" else "preventiveMaintenance")
            baseLookUpV?.showProgressBar(false)
            }
        } else {
            baseLookUpV?.setAsCustomList(false)
            // When no MODULE_NAME is given, no list is set up, and the progress bar is cleared
            // only if a matching state event arrives.
            moduleName?.let {
                // The first load is filtered by site. Chip clicks can switch this to an asset
                // filter through hitFilter.
                setUpBaseListView(it, mutableListOf(FilterFieldUtil.getFilter(siteId.toString(), "siteId", "siteId", 9)))
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Ignores selections made in other modules. The list is cleared and refilled
                // rather than appended to, so it mirrors the view model's latest selection.
                moduleListViewModel.selectedList.collectLatest {
                    if (it.moduleName == moduleName) {
                        selectedItemList.clear()
                        selectedItemList.addAll(it.list)
                    }
                }
            }
        }
    }

    private fun attachObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            moduleListViewModel.observeState.collectLatest {
                if (it.moduleName == moduleName) {
                    // Any count of zero or more, including an empty result, hides the spinner.
                    if (it.totalRecordCount >= 0) {
                        baseLookUpV?.showProgressBar(false)
                    }
                }
            }
        }
    }

    // Reads the cached plan lists stored under key 80 and removes the entry afterwards
    private fun getDataFromDb() {
        // Runs in the fragment's own lifecycleScope rather than the view's, and does the database
        // work on the IO dispatcher.
        dbLoadJob = lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val dao = CyvalixUtil.getInstance().coreDb.cyvalixCommonStorageDao()
                val data = dao.getData(80)
                if (data != null) {
                    val json = JsonParser.parseString(data.data)
                    if (json.contains("plannedMaintenanceList")) {
                        preventiveMaintenanceResp = json.get("plannedMaintenanceList").toString()
                    }
                    if (json.contains("inspectionTemplateList")) {
                        inspectionTpResp = json.get("inspectionTemplateList").toString()
                    }
                    // Deleted only after both lists have been copied out, so a given cached entry
                    // is read once.
                    dao.deleteData(80)
                }
            }
        }
    }

    private fun setUpToolBar() {
        toolbar?.navigationIcon = ResourcesCompat.getDrawable(resources, com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white, null)
        toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Builds the prefilter for the chip's module and reloads the list. For example, workAsset with
     * assetSummaryId 42 filters by asset 42, and with assetSummaryId -1 it filters by
     * parentSummaryId. Any other module filters by siteId.
     */
    private fun hitFilter(moduleName: String) {
        val beansList: MutableList<MetaFields>
        when (moduleName) {
            "workAsset" -> {
                if (assetSummaryId != -1L) {
                    beansList = mutableListOf(FilterFieldUtil.getFilter(assetSummaryId.toString(), "asset", "Asset", 9))
                } else {
                    beansList = mutableListOf(FilterFieldUtil.getFilter(parentSummaryId.toString(), "asset", "Asset", 9))
                }
            }

            else -> {
                beansList = mutableListOf(FilterFieldUtil.getFilter(siteId.toString(), "siteId", "siteId", 9))
            }
        }
        setUpBaseListView(moduleName, beansList)
    }

    /**
     * Returns RESULT_OK with the ids and closes the host activity, so it needs an attached
     * activity.
     */
    private fun submitData(id: ArrayList<Long>) {
        val intent = Intent()
        intent.putExtra(SELECTED_ID, id.toLongArray())
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    /**
     * Settings are applied to the list view before setFragment and the module-list API call, so
     * the first load already uses them.
     */
    private fun setUpBaseListView(moduleName: String, preFilters: List<MetaFields>) {
        lifecycleScope.launch {
            if (queryParams.isNotEmpty()) {
                baseLookUpV?.cyvalixBaseListView?.setQueryParams(queryParams)
            }

            if (isSingleSelect == true) {
                baseLookUpV?.cyvalixBaseListView?.setSelectionMode(Constants.ListSelectionMode.SINGLE_SELECT)
            } else {
                baseLookUpV?.cyvalixBaseListView?.setSelectionMode(Constants.ListSelectionMode.MULTI_SELECT)
            }

            // Comes after the single or multi choice, so a disabled flag overrides either mode.
            if (isSelectionDisabled) {
                baseLookUpV?.cyvalixBaseListView?.setSelectionMode(Constants.ListSelectionMode.DISABLED)
            }

            // When this check passes, the list is also given the parent module and id, with -1
            // used when parentSummaryId is null.
            if (com.cyvalix.mobile.cyvalixCore.Constants.localV3Check()) {
                baseLookUpV?.cyvalixBaseListView?.setUnRelatedList(parentModuleName = parentModuleName, parentId = parentSummaryId ?: -1)
            }

            baseLookUpV?.cyvalixBaseListView?.setPreFilters(preFilters)
            baseLookUpV?.cyvalixBaseListView?.setListType(LookupList())
            // The spinner is hidden before the data request. The list view shows its own content
            // once setFragment attaches it.
            baseLookUpV?.showProgressBar(false)
            baseLookUpV?.cyvalixBaseListView?.setFragment(childFragmentManager, moduleName, false)
            baseLookUpV?.cyvalixBaseListView?.visibility = View.VISIBLE

            // Each emission of the meta flow sets the model when it is non-null and then calls the
            // list API. That call happens even when the model is null, so the list loads without
            // meta in that case. collect() keeps this coroutine suspended for as long as the flow
            // emits.
            MetaUseCase.getMetaModel(moduleName, "type").onEach {
                it?.let { metaModel -> baseLookUpV?.cyvalixBaseListView?.setMetaModels(mutableListOf(metaModel)) }
                baseLookUpV?.cyvalixBaseListView?.invokeModuleListApi()
            }.collect()
        }
    }

    override fun updateAnalyticsTracker() {
        // Reports the screen with the module currently shown, which changes after chip clicks in
        // module-list mode.
        trackerUtil.postScreenName(TAG, moduleName)
    }

    /**
     * Saving with nothing selected shows a toast naming the module and keeps the screen open.
     * Otherwise every selected id is returned.
     */
    override fun onSaveButtonClicked() {
        if (selectedItemList.isEmpty()) {
            Toast.makeText(requireContext(), getString(com.cyvalix.mobile.cyvalix_ui.R.string.select_any_one_type, moduleName), Toast.LENGTH_SHORT).show()
        } else {
            selectedItemList[0]
            submitData(selectedItemList)
        }
    }

    override fun onCancelButtonClicked() {
        activity?.onBackPressed()
    }

    /**
     * In custom-list mode, the widget switches between the two cached responses and other names
     * are ignored. In module-list mode, moduleName is updated first so that state and selection
     * events for the new module are accepted. The list reloads only when the chip at index, which
     * must be within chipList, is not already selected.
     */
    override fun chipClickListener(selectedModuleName: String, index: Int) {
        if (isCustomList) {
            if (selectedModuleName == "inspectionTemplate") {
                assetUsageListViewModel.responseString = inspectionTpResp
                assetUsageWidget.updateModuleName("inspectionTemplate")
            } else if (selectedModuleName == "preventiveMaintenance") {
                assetUsageListViewModel.responseString = preventiveMaintenanceResp
                assetUsageWidget.updateModuleName("preventiveMaintenance")
            }
        } else {
            moduleName = selectedModuleName
            if (!chipList[index].isSelected) {
                hitFilter(chipList[index].moduleName)
            }
        }
    }
}
