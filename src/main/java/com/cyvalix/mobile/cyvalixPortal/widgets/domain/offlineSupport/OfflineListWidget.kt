/*
 * Backs a bottom-sheet menu widget that lets the user download one record for offline use, refresh
 * or remove that copy, or open its offline summary. On initialize it checks the OFFLINE_SUPPORT
 * permission and the record's makeRecordOffline flag. It then either hides the list view and
 * reports no data to the bottom-sheet listener, or shows the view, attaches a LiveData observer
 * and looks up a stored ModuleRecord on the IO dispatcher. That record is kept in offlineRecord,
 * which the update and remove actions depend on. Each user action ends by dismissing the bottom
 * sheet.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.offlineSupport

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.v3List.DataSourceLocal
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.OfflineSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.menuOptionBottomSheet.MenuBottomSheetListener
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.menuOptionBottomSheet.MenuDataModel
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline.OfflineSupportViewModel
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.offlineSupport.OfflineSupportItemListener
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.offlineSupport.OfflineSupportListView
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonParser
import com.mobile.cyvalix.cyvalix_offline.db.entities.ModuleRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OfflineListWidget(
    private val bottomSheetListener: MenuBottomSheetListener,
    private val context: FragmentActivity, private val intent: Intent, private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler?, private val cacheDataHandler: CacheDataHandler?
) : FcWidget<MenuDataModel>(context, intent, observer, actionHandler, cacheDataHandler), OfflineSupportItemListener {
    /**
     * Falls back to a model with id -1 and an empty module name, so getModuleName and getRecordId
     * return null and the record-specific paths stop early.
     */
    private val data = getMenuDataModel(intent)
    override val view = OfflineSupportListView(this, context)
    /**
     * Scoped to the activity, so this instance is shared with anything else that requests
     * OfflineSupportViewModel from the same activity.
     */
    val viewModel = ViewModelProvider(context).get(OfflineSupportViewModel::class.java)
    private val offlineUtil = OfflineUtil.getInstance()
    private val offlineManager = offlineUtil.offlineManager
    private val offlineHelper = offlineUtil.offlineHelper
    /**
     * Stays null until the lookup in showOfflineListView completes, and remains null when no
     * stored record exists; update and remove then do nothing to the record.
     */
    var offlineRecord: ModuleRecord? = null
    private val alertUtil: AlertUtil = AlertUtil
    private val cyvalixUtil = CyvalixUtil.getInstance()
    private var disableMakeOffline = false

    override fun refresh() {

    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(context)
        AndroidView(
            factory = {
                // Detach the list view from any previous parent before reusing it
                with(view.parent as? ViewGroup) {
                    this?.removeView(this@OfflineListWidget.view)
                }
                view
            }
        )
        return composeView
    }

    /**
     * Turns invalid values into null so callers can bail out with an elvis return, e.g. the
     * default id -1 gives null.
     */
    private fun getModuleName() = data.moduleName.takeIf { it.isNotEmpty() }
    private fun getRecordId() = data.id.takeIf { it > 0 }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        context.lifecycleScope.launch {
            // Runs first, so without the permission checkForOffline is never reached and the
            // listener shows its no-data state.
            if (!CyvalixListUtil.checkPermission("OFFLINE_SUPPORT")) {
                bottomSheetListener.showNoData(Constants.MenuWidgetType.OFFLINE_LIST)
                return@launch hideOfflineListView()
            }
            // checkForOffline defaults to true, so a record with no local summary still gets the
            // offline list.
            if (checkForOffline())
                showOfflineListView()
            else {
                bottomSheetListener.showNoData(Constants.MenuWidgetType.OFFLINE_LIST)
                hideOfflineListView()
            }
        }
    }

    private fun hideOfflineListView() {
        view.hideOfflineView()
    }

    private fun showOfflineListView() {
        view.showOfflineView()
        // Observers are attached before the lookup so the summary requested later through
        // checkForStatusAndUpdateOptions is delivered.
        attachObservers()
        context.lifecycleScope.launch {
            val moduleName = getModuleName() ?: return@launch
            val recordId = getRecordId() ?: return@launch
            // The database read happens off the main thread; the assignment is visible after
            // withContext returns, where the result is checked.
            withContext(Dispatchers.IO) {
                offlineRecord = offlineHelper.getModuleRecord(moduleName, recordId)
            }

            // A stored record means the item is already offline: show its last sync time, hide the
            // make-offline option and fetch the download summary. Without one, the offline options
            // are hidden.
            if (offlineRecord != null) {
                offlineRecord?.lastSyncTime?.let {
                    view.setLastUpdatedTime(it)
                }
                view.hideMakeOffline()
                checkForStatusAndUpdateOptions()
            } else {
                view.hideOfflineOptions()
            }

        }
    }

    // Reads the record's "makeRecordOffline" flag from the local summary; defaults to true
    private suspend fun checkForOffline(): Boolean {
        var module: BaseModule? = null
        var makeRecordOffline = true
        // The table is resolved from the module name as given, even when it is empty.
        val moduleMapper = DataSourceLocal.getTable(data.moduleName)
        withContext(Dispatchers.IO) {
            val summaryById = DataSourceLocal.getSummaryById(moduleMapper, data.id)
            // A body equal to the text "null" means no local summary, leaving makeRecordOffline at
            // true.
            if (summaryById.body != "null") {
                module = summaryById.body as BaseModule
                // A missing makeRecordOffline key also yields true.
                makeRecordOffline = JsonParser.parseString(module?.response).getBoolean("makeRecordOffline", true)
            }
        }
        return makeRecordOffline
    }

    /* User Actions */

    override fun goToOffline() {
        val intent = Intent(context, OfflineSummaryActivity::class.java)
        // The summary screen receives the module name and id through a Navigator extra.
        intent.putExtra("NAVIGATOR", Navigator(data.moduleName, data.id))
        context.startActivity(intent)
        bottomSheetListener.dismiss()
    }

    override fun updateOffline() {
        context.lifecycleScope.launch {
            if (!cyvalixUtil.isOnline())
                alertUtil.showSnackBar(
                    context,
                    context.getString(R.string.network_unavail)
                )
            else {
                // The refresh is only started when a record was loaded, but the "update started"
                // snackbar is shown either way.
                offlineRecord?.let { offlineManager.updateLocalRecord(it) }
                alertUtil.showSnackBar(
                    context,
                    context.getString(R.string.update_started),
                    Snackbar.LENGTH_SHORT
                )
            }
            bottomSheetListener.dismiss()
        }
    }

    override fun removeOffline() {
        context.lifecycleScope.launch {
            if (!cyvalixUtil.isOnline())
                alertUtil.showSnackBar(
                    context,
                    context.getString(R.string.network_unavail)
                )
            else {
                offlineRecord?.let {
                    // The view model registration is dropped before the offline manager removes
                    // the stored copy.
                    viewModel.deRegisterOffline(it.moduleName, it.recordId)
                    offlineManager.removeOffline(it)
                }
            }
            bottomSheetListener.dismiss()
        }
    }

    override fun makeOffline() {
        context.lifecycleScope.launch {
            // Guards run in order: connectivity, the limit flag, then a valid id and module name;
            // each failure dismisses the sheet without downloading.
            if (!CyvalixUtil.getInstance().isOnline()) {
                alertUtil.showSnackBar(
                    context,
                    context.resources.getString(R.string.network_unavail)
                )
                bottomSheetListener.dismiss()
                return@launch
            }

            if (disableMakeOffline) {
                Toast.makeText(
                    context,
                    context.getString(R.string.offline_max_limit),
                    Toast.LENGTH_SHORT
                ).show()
                bottomSheetListener.dismiss()
                return@launch
            }

            if (data.id <= 0 || data.moduleName.isEmpty()) {
                bottomSheetListener.dismiss()
                return@launch
            }
            // If the module has no web tab id, nothing is registered or downloaded and the sheet
            // is simply dismissed.
            cyvalixUtil.coreDb.webTabModuleDao().getWebTabId(data.moduleName)?.let {
                val record = offlineUtil.createModuleRecord(data.moduleName, data.id, it)
                // The record is registered with the view model before the download is handed to
                // the offline manager.
                viewModel.registerOffline(record.moduleName, record.recordId)
                alertUtil.showSnackBar(
                    context, context.getString(R.string.download_started), Snackbar.LENGTH_SHORT
                )
                offlineManager.makeOffline(record)
            }
            bottomSheetListener.dismiss()
        }
    }

    /* View Updates */
    private fun attachObservers() {
        // Clearing earlier observers keeps repeated calls from stacking duplicate observers on the
        // same activity.
        viewModel.downloadedSummary.removeObservers(context)
        viewModel.downloadedSummary.observe(context) {
            // A non-empty summary means downloaded data exists, so going to the offline view is
            // enabled and the options shown; an empty one only disables going to the offline view.
            if (it.isNotEmpty()) {
                view.enableGoToOffline()
                view.showOfflineOptions()
            }
            else view.disableGoToOffline()
        }
    }

    private fun checkForStatusAndUpdateOptions() {
        val moduleName = getModuleName() ?: return
        val recordId = getRecordId() ?: return
        // The result is not returned here; it arrives through downloadedSummary, observed in
        // attachObservers.
        viewModel.getDownloadedSummary(moduleName, recordId)
    }

    /* Misc */
    private fun getMenuDataModel(intent: Intent) =
        intent.getParcelableExtra<MenuDataModel>("MenuDataModel") ?: MenuDataModel(-1, "", Bundle())

}
