/*
 * Shows a single-select list for picking an inventory item and then opens a module creation form
 * for the chosen item. Subclasses supply the module names, list type, default filters and query
 * params. getView stores the work order and site ids, configures the list widget and returns the
 * shared view. During construction, three coroutines start collecting from the view models.
 * Selection events update selectedId, applied filters rebuild the pre-filters and refresh the
 * list, and a successful summary fetch stores the summary and launches the form. A RESULT_OK from
 * that form is reported through the listener.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.di.SelectInventoryModule
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectInventoryListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectWidgetListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.util.InventoryUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.view.SelectInventoryView
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels.SelectInventoryViewModel
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.ActivityResultInterface
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.domain.ListWidget
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import com.cyvalix.mobile.facilioframework.list.viewmodel.SelectedList
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import org.json.JSONObject

abstract class BaseSelectWidget(
    private val context: FragmentActivity,
    private val selectionType: Constants.SELECT_INVENTORY_TYPE,
    private val observer: LifeCycleResultObserver,
    private val listener: SelectWidgetListener
) : ActivityResultInterface, SelectInventoryListener {

    /**
     * Created at construction, so setObserver can attach listeners during init, before getView is
     * ever called.
     */
    private val _view: SelectInventoryView = SelectInventoryView(context)
    protected open val listWidget = ListWidget(context)
    protected open val alertUtil = AlertUtil

    protected open val fetchSummary = true
    protected var defaultSummary : String? = null
    /**
     * -1 means nothing is selected; onNextClick proceeds only when the id is above zero.
     */
    protected open var selectedId: Long = -1
    protected open var woId: Long = -1
    protected open var siteId: Long = -1
    protected open var fieldName: String = ""
    abstract fun getParentModuleName(): String

    abstract fun getModuleName(): String

    abstract fun getListType(): Constants.ApiType

    abstract fun getTabName(): String

    abstract fun getDefaultList(): DefaultList

    abstract fun getDefaultFilters(): List<MetaFields>

    abstract var autoFetch: Boolean

    abstract fun getQueryParams(): HashMap<String, String>

    protected open var appliedFilterFields: List<MetaFields> = ArrayList()

    /**
     * Runs in the base constructor, so subclass implementations of getModuleName are called here
     * before the subclass's own properties are initialized.
     */
    init {
        attachObserver()
        setObserver()
    }

    open fun getTitle() : String = context.getString(R.string.select_inventory, getTabName())

    open fun getHardcodedSummary(): String? = defaultSummary

    fun getView(woId: Long, siteId: Long): View {
        this.woId = woId
        this.siteId = siteId
        setupList()
        return _view
    }

    protected open fun setupList() {
        listWidget.apply {
            includeSearch = true
            // Related and unrelated list setup happens only when localV3Check is true; every other
            // list type skips this step.
            if (Constants.localV3Check()) {
                when (getListType()) {
                    Constants.ApiType.UNRELATED_LIST -> setUnRelatedList(getParentModuleName(), woId)
                    Constants.ApiType.RELATED_LIST -> setRelatedList(getParentModuleName(), woId, fieldName)
                    else -> {}
                }
            }
            setListType(getDefaultList())
            setQueryParams(getQueryParams())
            setPreFilters(getDefaultFilters())
            setSelectionMode(com.cyvalix.mobile.facilioframework.list.Constants.ListSelectionMode.SINGLE_SELECT.value)
            setAutoFetch(autoFetch)
            // The argument comes from the overridable setErrorMsg method below, which supplies the
            // empty-list message.
            setErrorMsg(setErrorMsg())
            initialize(getModuleName())
        }
        // Hands the configured widget's view to SelectInventoryView to host.
        view.getListView(listWidget.view)
    }

    protected open fun setErrorMsg(): String =
        context.getString(R.string.no_module_item_available, getTabName())

    private fun attachObserver() {
        context.lifecycleScope.launch {
            viewModel.selectedList.collect { selectedList: SelectedList ->
                if (selectedList.moduleName == getModuleName()) {
                    selectedId = if (selectedList.list.isNotEmpty()) {
                        (selectedList.list[0] as Number).toLong()
                    } else {
                        -1L
                    }
                }
            }
        }
        context.lifecycleScope.launch {
            selectInventoryViewModel.appliedFilterFields.collect {
                // Stores a copy of the emitted fields, then setFilters merges them with the
                // default filters and refreshes the list.
                appliedFilterFields = it.toMutableList()
                setFilters()
            }
        }
        context.lifecycleScope.launch {
            selectInventoryViewModel.summaryData.collect {
                // The body text becomes the summary that getHardcodedSummary passes into the
                // intent extras and the default form rules.
                if (it is ResponseWrapper.Success) {
                    defaultSummary = it.body.toString()
                    invokeFormActivity()
                } else {
                    alertUtil.hideProgressDialog()
                }
            }
        }

    }

    private fun setObserver() {
        observer.setListener(this)
        view.setListener(this)
        // The view model is given the module name before any summary fetch can be requested.
        selectInventoryViewModel.moduleName = getModuleName()
    }

    /**
     * Function to handle next click
     */
    override fun onNextClick() {
        if (selectedId > 0) {
            // The dialog is hidden in invokeFormActivity, which runs either directly or after the
            // summary fetch succeeds; any other fetch result hides it at once.
            alertUtil.showProgressDialog(context, null, context.resources?.getString(R.string.loading_alert))
            // When fetchSummary is true, the form opens only after the summaryData collector
            // receives a Success.
            if(fetchSummary) {
                selectInventoryViewModel.getInventoryItem(selectedId, woId, getParentModuleName(), selectionType)
            } else {
                invokeFormActivity()
            }
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.no_inventory_selected_msg, getTabName()),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Function to handle cancel click
     */
    override fun onCancelClick() {
        listener.onCancel()
    }

    /**
     * Function to invoke form activity
     */
    protected open fun invokeFormActivity() {
        Intent(context, ModuleCreateActivity::class.java).let {
            // The activity is started through the observer so that its result comes back to
            // onActivityResult here, because setObserver registered this widget.
            observer.startActivity(setIntentExtras(it))
        }
        alertUtil.hideProgressDialog()
    }

    protected open fun setIntentExtras(intent: Intent): Intent {
        intent.putExtra("moduleName", getParentModuleName())
        intent.putExtra("additionalInfo", getAdditionalInfoObject())
        // Stays null unless a summary was fetched or a subclass overrides the getter; the same
        // value feeds getDefaultRules below.
        intent.putExtra("hardCodedSummary", getHardcodedSummary())
        intent.putParcelableArrayListExtra(
            "hardCodeFormRules",
            ArrayList(InventoryUtil.getDefaultRules(getParentModuleName(), selectionType, getHardcodedSummary()))
        )
        return intent
    }

    protected open fun setFilters() {
        val filters = ArrayList<MetaFields>()
        val defaultFilters = getDefaultFilters()
        // Default filters come first, then the applied ones, with no deduplication; two defaults
        // and one applied filter give three pre-filters.
        if (defaultFilters.isNotEmpty()) {
            filters.addAll(defaultFilters)
        }
        if (appliedFilterFields.isNotEmpty()) {
            filters.addAll(appliedFilterFields)
        }
        listWidget.apply {
            setPreFilters(filters)
            performRefresh()
        }
    }

    /**
     * Get view
     */
    val view: SelectInventoryView
        get() = _view

    /**
     * Get additional info
     */
    protected open fun getAdditionalInfoObject(): String {
        // A woId of 15 yields {"parentId":15}; the value is -1 if getView has not been called yet.
        return JSONObject().put("parentId", woId).toString()
    }

    /**
     * Each access looks up the entry point from the activity again instead of caching the view
     * model.
     */
    protected open val viewModel: ModuleListViewModel
        get() = EntryPointAccessors.fromActivity(
            context,
            SelectInventoryModule.SelectInventoryEntryPoint::class.java
        ).moduleListVM()

    protected open val selectInventoryViewModel: SelectInventoryViewModel
        get() = EntryPointAccessors.fromActivity(
            context,
            SelectInventoryModule.SelectInventoryEntryPoint::class.java
        ).selectVM()

    /**
     * On Activity result
     */
    override fun onActivityResult(data: Intent?, resultCode: Int) {
        // Only RESULT_OK notifies the listener; every other result code is ignored, and the
        // returned data is not read.
        if (resultCode == Activity.RESULT_OK) listener.onSuccess()
    }

}
