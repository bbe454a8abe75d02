/*
 * Runs a reserved-item pick in three steps. The user picks one row of the single-select
 * reservation list and taps next, and the selected id goes to ReservedItemsVM while the progress
 * dialog is up. summaryJob, started at construction, receives the result and either shows an error
 * or opens the create form with the returned JSON as its hard-coded summary. When that form
 * returns RESULT_OK, the host activity finishes with RESULT_OK; cancel finishes it with
 * RESULT_CANCELED.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.domain

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.ReservedItem
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.types.ReservedItemList
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.ui.AddInventoryView
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.viewModels.ReservedItemsVM
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.util.FcListConstants
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.model.UnRelatedList
import com.cyvalix.mobile.fc_module_list.util.ModuleListConstants
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListWidget
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.launch

/**
 * Lets the user pick one of the record's reserved items (serviceInventoryReservation), asks the server for the
 * service order item made from that reservation and opens the create form with it, as the issued item picker does.
 */
class ChooseReservedItemWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    ActivityResultListener, LoadStateListener<ReservedItem>, ActionHandler, View.OnClickListener {

    /**
     * With no "parentData" extra a default Navigator is used, and its moduleName and id then key
     * the list query and the view model store.
     */
    @Suppress("DEPRECATION")
    private val data: Navigator = intent.getParcelableExtra("parentData") ?: Navigator()
    override val view = AddInventoryView(contextFA)
    private val listType = ReservedItemList()
    private val moduleName = "serviceInventoryReservation"
    /**
     * Matched in onActivityResult to tell the create form's result apart from others.
     */
    private val createRequestCode = 201
    private var fcModuleListWidget: FcModuleListWidget<ReservedItem>? = null

    /**
     * An unrelated list, scoped only by the parent's module name. id is overwritten in initialize
     * with the modifier's id, or with -1 when that is null.
     */
    private val moduleData = FcModuleListData(
        listApiType = ModuleListConstants.ListApiType.UNRELATED_LIST,
        params = ModuleListQueryParams(moduleName, "all", false, emptyList(), HashMap()),
        unRelatedList = UnRelatedList(data.moduleName),
        id = data.id,
        moduleName = moduleName
    )

    /**
     * Each read goes through ViewModelProvider on the observer's store for this key, which returns
     * the ReservedItemsVM it already holds. onClick and summaryJob therefore reach the same
     * instance as long as the observer returns the same store.
     */
    private val viewModel: ReservedItemsVM
        get() = ViewModelProvider(
            observer.getViewModelStore(ViewModelStoreData(moduleName, data.id, moduleName)),
            ReservedItemsVM.BaseVMFactory()
        )[ReservedItemsVM::class.java]

    /**
     * Collects only while the activity is at least STARTED. A success opens the form only when the
     * JSON object has at least one key, so {} does nothing; an error without a message shows
     * nothing. The progress dialog is cancelled after every emission, whatever its kind.
     */
    private val summaryJob = contextFA.lifecycleScope.launch {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.serviceOrderItem.collect { result ->
                when (result) {
                    is ResultWrapper.Error -> result.error.message?.let { showError(it) }
                    is ResultWrapper.Success -> if (result.body.length() > 0) invokeForm(result.body.toString())
                    else -> {}
                }
                progressDialog.cancel()
            }
        }
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // Detaches view from any earlier parent first, since a View can have only one parent.
        AndroidView(factory = {
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Routes the next and cancel buttons to onClick below.
        view.setListener(this)
        moduleData.id = widgetModifier.id ?: -1L
        // SINGLE_SELECT keeps at most one row selected, which onClick reads with firstOrNull.
        fcModuleListWidget = FcModuleListWidget(
            contextFA, Intent(), moduleData, listType,
            FcList(listType, moduleData.id, moduleData.moduleName, selectionMode = FcListConstants.SelectionMode.SINGLE_SELECT),
            this, observer, actionHandler, cacheDataHandler
        ).apply { initialize(true) }
        fcModuleListWidget?.view?.let { view.addListView(it) }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.next -> {
                val selected = fcModuleListWidget?.getSelectedListData()?.firstOrNull()
                // With nothing selected, no request is made and the error message names "item".
                if (selected != null) {
                    // Shown here and cancelled by summaryJob when the result arrives.
                    progressDialog.show()
                    viewModel.getServiceOrderItem(selected.id)
                } else showError(contextFA.getString(R.string.no_inventory_selected_msg, "item"))
            }

            R.id.cancel -> {
                // Closes the picker without creating anything, and tells the caller it was
                // cancelled.
                contextFA.setResult(Activity.RESULT_CANCELED)
                contextFA.finish()
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun invokeForm(summaryData: String) {
        // Missing rules become an empty list, so the form always receives this extra.
        val rules = intent.getParcelableArrayListExtra<HardCodedFormAction>("hardCodeFormRules") ?: arrayListOf()
        val createActivity = Intent(contextFA, ModuleCreateActivity::class.java).apply {
            // moduleName and additionalInfo are passed on unchanged from this widget's intent.
            putExtra("moduleName", intent.getStringExtra("moduleName"))
            putExtra("additionalInfo", intent.getStringExtra("additionalInfo"))
            putParcelableArrayListExtra("hardCodeFormRules", rules)
            // BaseFormActivity parses this string as a JSONObject and hands it to
            // setHardCodedSummary when it is not empty.
            putExtra("hardCodedSummary", summaryData)
        }
        // The observer starts the form and reports back to onActivityResult here, with the request
        // code.
        observer.startActivity(createActivity, createRequestCode, this)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Any other result, such as a cancelled form, leaves the picker open for another choice.
        if (requestCode == createRequestCode && resultCode == Activity.RESULT_OK) {
            contextFA.setResult(Activity.RESULT_OK)
            contextFA.finish()
        }
    }

    override fun refresh() {
        fcModuleListWidget?.refresh()
    }

    override fun clearData() {
        // Stops collecting, so a cleared widget no longer reacts to results.
        summaryJob.cancel()
        super.clearData()
    }
}
