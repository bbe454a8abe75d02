/*
 * Provides the per-record offline menu for a record identified by the navigator data's module name
 * and id, with actions to view logs, sync and remove. At construction it subscribes to the shared
 * view model's sync status. initialize reads pending logs off the main thread and shows the sync
 * option only when some exist and the device is online. syncRecord starts the sync and then asks
 * the view model to refresh the status that the observer watches. removeRecord checks connectivity
 * and sync state before deleting the stored record and calling the listener.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.offlineSupport

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.bottomSheet.OfflineRecordLogSheet
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline.OfflineSupportViewModel
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.offlineSupport.OfflineRecordListener
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.offlineSupport.OfflineRecordOptionsView
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OfflineRecordOptionsWidget(
    private val listener: OfflineRecordInterface,
    private val context: FragmentActivity,
    private val data: OfflineRecordNavigator,
    observer: LifeCycleResultObserver
) : BaseWidget(context,data,observer), OfflineRecordListener {

    private val view = OfflineRecordOptionsView(this, context)
    override fun getView() = view
    val viewModel = ViewModelProvider(context).get(OfflineSupportViewModel::class.java)

    private val offlineUtil = OfflineUtil.getInstance()
    private val offlineManager = offlineUtil.offlineManager
    private val offlineHelper = offlineUtil.offlineHelper

    private val alertUtil = AlertUtil
    private val cyvalixUtil = CyvalixUtil.getInstance()

    /**
     * An empty module name becomes null, so each action can bail out with a single null check.
     */
    private val moduleName: String?
        get() = if (data.moduleName.isNotEmpty()) data.moduleName else null

    /**
     * Only positive ids count: an id of 0 or -1 yields null, and then initialize, syncRecord and
     * removeRecord do nothing.
     */
    private val recordId: Long?
        get() = if (data.id > 0) data.id else null

    private val displayId: Long?
        get() = if (data.displayId != null && data.displayId!! > 0) data.displayId else null

    init {
        // The observer is attached here, before initialize, so it is already in place when
        // syncRecord triggers a status refresh.
        attachObservers()
    }

    // Hides the sync option once no pending action logs remain
    private fun attachObservers() {
        // Clearing observers owned by this activity first stops callbacks from stacking up on the
        // shared view model's LiveData.
        viewModel.syncStatus.removeObservers(context)
        viewModel.syncStatus.observe(context){ logs ->
            if (logs.isEmpty()) view.hideSyncOption()
        }
    }

    override fun initialize() {
        context.lifecycleScope.launch {
            if (moduleName == null || recordId == null) return@launch

            // The lookup runs on the IO dispatcher, and only TO_BE_SYNCED and SYNCING logs count
            // as pending.
            val logs = withContext(Dispatchers.IO) {
                offlineHelper.getLogsByRecord(moduleName!!,
                    recordId!!, listOf(OfflineDbConstants.ActionStatus.TO_BE_SYNCED, OfflineDbConstants.ActionStatus.SYNCING)
                )
            }
            if (logs.isNotEmpty()) {
                if (CyvalixUtil.getInstance().isOnline()) view.showSyncOption()
            }
        }
    }

    override fun viewLogs() {
        listener.dismiss()
        val bundle = Bundle()
        bundle.putString("moduleName",data.moduleName)
        bundle.putLong("recordId",data.id)
        // The display id is added only when positive, while the raw data.id is passed even if
        // recordId would be null.
        displayId?.let{ bundle.putLong("record_display_id",it)}
        OfflineRecordLogSheet.newInstance().run {
            arguments = bundle
            show(context.supportFragmentManager,KEY_OFFLINE_LOG_SHEET)
        }
    }

    override fun syncRecord() {
        context.lifecycleScope.launch {
            if (moduleName == null || recordId == null) return@launch
            offlineManager.syncActionLog(moduleName!!, recordId!!)
            view.showSyncing()
            // This reuses the same status filter as initialize, and its result feeds the
            // syncStatus observer, which hides the option once the list is empty.
            viewModel.getSyncStatus(
                moduleName!!, recordId!!,listOf(OfflineDbConstants.ActionStatus.TO_BE_SYNCED, OfflineDbConstants.ActionStatus.SYNCING))
        }
    }

    override fun removeRecord() {

        context.lifecycleScope.launch {
            if (!cyvalixUtil.isOnline()) {
                alertUtil.showSnackBar(context, context.getString(R.string.network_unavail))
                listener.dismiss()
                return@launch
            }

            // When the view reports sync as enabled, removal is refused with a snackbar and the
            // sheet closes, just like the offline case.
            if (view.isSyncEnabled()) {
                alertUtil.showSnackBar(context, context.getString(R.string.sync_in_progress))
                listener.dismiss()
                return@launch
            }

            if (moduleName == null || recordId == null) return@launch

            withContext(Dispatchers.IO) {
                // If no stored record is found, the block returns without deregistering, removing
                // or calling onDelete.
                val record = offlineHelper.getModuleRecord(moduleName!!, recordId!!) ?: return@withContext
                // The order is: deregister in the view model, remove from offline storage, clear
                // the saved notification, then notify the listener.
                viewModel.deRegisterOffline(moduleName!!, recordId!!)
                offlineManager.removeOffline(record)

                offlineUtil.clearSavedOfflineNotification(record.recordId, record.moduleName)
                listener.onDelete()
            }
        }
    }

    companion object {
        const val KEY_OFFLINE_LOG_SHEET = "offline_log_sheet"
    }
}
