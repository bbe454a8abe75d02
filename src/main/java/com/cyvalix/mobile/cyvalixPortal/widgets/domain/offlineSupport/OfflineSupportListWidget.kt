/*
 * Shows a bottom sheet that lets the user take one module record offline, refresh it, remove it,
 * or open its offline summary. On construction it observes the view model's downloaded summary to
 * toggle the go-to-offline entry. initialize then looks up any stored ModuleRecord on the IO
 * dispatcher. If one is found, it shows the record's last sync time and asks the view model for
 * the summary, which feeds that observer. The update, remove and make-offline actions check
 * connectivity first, and every action dismisses the bottom sheet.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.offlineSupport

import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.custombutton.BottomSheetListener
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.OfflineSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline.OfflineSupportViewModel
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.offlineSupport.OfflineSupportItemListener
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.offlineSupport.OfflineSupportListView
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.mobile.cyvalix.cyvalix_offline.db.entities.ModuleRecord

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Deprecated("Use OfflineSupportList updated with page builder features")
class OfflineSupportListWidget(
    bottomSheetListener: BottomSheetListener,
    context: FragmentActivity,
    private val data: WidgetNavigator,
    observer: LifeCycleResultObserver
): BaseWidget(context, data, observer), OfflineSupportItemListener {
    private val bottomSheetListener = bottomSheetListener
    private val context = context
    private val observer = observer
    private val view = OfflineSupportListView(this, context)
    override fun getView() = view
    /**
     * The view model is scoped to the hosting activity, so this instance outlives the widget and
     * is shared with anything else that requests it from that activity's provider.
     */
    val viewModel = ViewModelProvider(context).get(OfflineSupportViewModel::class.java)
    private val offlineUtil = OfflineUtil.getInstance()
    private val offlineManager = offlineUtil.offlineManager
    internal val offlineHelper = offlineUtil.offlineHelper
    /**
     * This is assigned only by initialize and stays null until that coroutine's lookup returns, so
     * update and remove act on no record before then.
     */
    internal var offlineRecord: ModuleRecord? = null
    private var disableMakeOffline = false

    private val alertUtil = AlertUtil
    private val cyvalixUtil = CyvalixUtil.getInstance()

    /**
     * An empty module name maps to null, so initialize and checkForStatusAndUpdateOptions skip the
     * lookup instead of querying with it.
     */
    private val moduleName
        get() = if (data.moduleName.isNotEmpty()) data.moduleName else null

    /**
     * Ids of zero or below map to null; for example, an id of 0 stops initialize before any
     * database access.
     */
    private val recordId
        get() = if (data.id > 0) data.id else null


    init {
        attachObservers()
    }

    private fun attachObservers() {
        // removeObservers drops every observer this activity registered on the LiveData, not only
        // this widget's, so that repeated attachment does not stack callbacks.
        viewModel.downloadedSummary.removeObservers(context)
        viewModel.downloadedSummary.observe(context) {
            // A non-empty summary enables and shows the offline options. An empty one only
            // disables go-to-offline and leaves the options' visibility as initialize set it.
            if (it.isNotEmpty()) {
                view.enableGoToOffline()
                view.showOfflineOptions()
            } else {
                view.disableGoToOffline()
            }
        }
    }

    override fun initialize() {
        context.lifecycleScope.launch {
            val moduleName = moduleName ?: return@launch
            val recordId = recordId ?: return@launch
            // The database read runs off the main thread. The field is then read on the main
            // dispatcher after withContext returns.
            withContext(Dispatchers.IO) {
                offlineRecord = offlineHelper.getModuleRecord(moduleName, recordId)
            }
            if (offlineRecord != null) {
                offlineRecord?.let {
                    view.setLastUpdatedTime(it.lastSyncTime)
                }
                // A stored record means the item is already offline, so make-offline is hidden and
                // a summary request is started for the observer.
                view.hideMakeOffline()
                checkForStatusAndUpdateOptions()
            } else {
                view.hideOfflineOptions()
            }
        }
    }

    private fun checkForStatusAndUpdateOptions() {
        moduleName?.let { moduleName ->
            recordId?.let { recordId ->
                viewModel.getDownloadedSummary(moduleName, recordId)
            }
        }
    }

    override fun goToOffline() {
        Intent(context, OfflineSummaryActivity::class.java).apply {
            // The Navigator is built from the raw data rather than the null-mapped getters, so it
            // is sent even with an empty name or an id of 0.
            putExtra("NAVIGATOR", Navigator(this@OfflineSupportListWidget.data.moduleName, this@OfflineSupportListWidget.data.id))
            context.startActivity(this)
        }
        bottomSheetListener.dismiss()
    }

    override fun updateOffline() {
        context.lifecycleScope.launch {
            if (!cyvalixUtil.isOnline()) {
                alertUtil.showSnackBar(context, context.getString(R.string.network_unavail))
            } else {
                // The local update is queued only when initialize found a record. The snackbar
                // shows in either case.
                offlineRecord?.let {
                    offlineManager.updateLocalRecord(it)
                }
                alertUtil.showSnackBar(context, context.getString(R.string.update_started), -1)
            }
            bottomSheetListener.dismiss()
        }
    }

    override fun removeOffline() {
        context.lifecycleScope.launch {
            if (cyvalixUtil.isOnline()) {
                offlineRecord?.let {
                    // The record is deregistered in the view model before the offline manager
                    // removes its local copy.
                    viewModel.deRegisterOffline(it.moduleName, it.recordId)
                    offlineManager.removeOffline(it)
                }
            } else {
                alertUtil.showSnackBar(context, context.getString(R.string.network_unavail))
            }
            bottomSheetListener.dismiss()
        }
    }

    override fun makeOffline() {
        context.lifecycleScope.launch {
            if (!CyvalixUtil.getInstance().isOnline()) {
                alertUtil.showSnackBar(context, context.resources.getString(R.string.network_unavail))
                bottomSheetListener.dismiss()
                return@launch
            }

            // The checks run in a fixed order: network, then the limit flag, then record validity.
            // Each failing check dismisses the sheet and stops.
            if (disableMakeOffline) {
                Toast.makeText(context, context.getString(R.string.offline_max_limit), Toast.LENGTH_SHORT).show()
                bottomSheetListener.dismiss()
                return@launch
            }

            if (data.id <= 0 || data.moduleName.isEmpty()) {
                bottomSheetListener.dismiss()
                return@launch
            }

            // The download proceeds only when the module has a web tab id. Otherwise nothing is
            // registered and the sheet is just dismissed.
            cyvalixUtil.coreDb.webTabModuleDao().getWebTabId(data.moduleName)?.let { webTabId ->
                val offlineRecord = offlineUtil.createModuleRecord(data.moduleName,
                    data.id, webTabId)
                // The record is registered with the view model before the snackbar appears and the
                // offline manager starts the download.
                viewModel.registerOffline(
                    offlineRecord.moduleName,
                    offlineRecord.recordId
                )
                alertUtil.showSnackBar(context, context.getString(R.string.download_started), -1)
                offlineManager.makeOffline(offlineRecord)
            }

            bottomSheetListener.dismiss()
        }
    }
}
