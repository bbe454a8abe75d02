/*
 * Shows offline action logs as a clickable list. Construction builds the view, fetches an
 * activity-scoped OfflineSupportVM and starts observing its log list. initialize then shows
 * progress, sets up the adapter and requests the logs for either one record or a whole module.
 * Each emitted list is parsed into OfflineLogItem rows for the view. Tapping a row opens
 * OfflineSummaryActivity and dismisses the optional bottom sheet.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.offlineSupport

import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixPortal.custombutton.BottomSheetListener
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.model.OfflineLogItem
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.viewmodel.OfflineSupportVM
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.OfflineSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.offlineSupport.OfflineLogsView
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class OfflineLogsWidget(
    private val bottomSheetListener: BottomSheetListener?,
    private val context: FragmentActivity,
    private val data: WidgetNavigator,
    private val observer: LifeCycleResultObserver
) : BaseWidget(context, data, observer), ItemClickListener<OfflineLogItem> {

    private val _view: OfflineLogsView = OfflineLogsView(this, context)
    override fun getView(): OfflineLogsView = _view

    /**
     * The view model is scoped to the activity, so other widgets in that activity share this
     * instance and its data.
     */
    private val _viewModel: OfflineSupportVM = ViewModelProvider(context).get(OfflineSupportVM::class.java)
    val viewModel: OfflineSupportVM
        get() = _viewModel

    /**
     * A blank module name and an id of zero or less count as absent. For example, id 0 makes
     * initialize load module-wide action logs.
     */
    private val moduleName: String?
        get() = if (data.moduleName.isNotEmpty()) data.moduleName else null

    private val recordId: Long?
        get() = if (data.id > 0) data.id else null

    init {
        attachObservers()
    }

    private fun attachObservers() {
        // Earlier observers owned by this activity are removed first, so repeated construction
        // does not stack callbacks. This also drops any other observers the activity had on this
        // LiveData.
        viewModel.actionLogList.removeObservers(context)
        viewModel.actionLogList.observe(context) { data ->
            val items: ArrayList<OfflineLogItem> = arrayListOf()
            if (data.isEmpty()) {
                getView().hideRv()
            } else {
                getView().showRv()
                data.onEach { items.add(OfflineLogItem().parser(it)) }
            }
            // An empty list is still submitted, so rows from a previous load are cleared.
            getView().submitList(items)
            getView().hideProgress()
        }
    }

    override fun initialize() {
        getView().showProgress()
        getView().setupAdapter()
        // With no module name nothing is requested, and the progress indicator stays shown.
        moduleName?.let {
            val recordId = recordId
            if(recordId != null) {
                viewModel.getRecordLogs(it, recordId)
            } else {
                viewModel.getActionLogs(it)
            }
        }
    }

    override fun onClick(item: OfflineLogItem, position: Int) {
        Intent(context, OfflineSummaryActivity::class.java).apply {
            putExtra("NAVIGATOR", Navigator(item.moduleName, item.recordId))
            context.startActivity(this)
        }
        bottomSheetListener?.dismiss()
    }
}
