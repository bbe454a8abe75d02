/*
 * Shows a work-permit checklist in the shared base list widget, driven by a view model built from
 * the permit type, list type, button type and navigator. On construction it starts two coroutines
 * in the activity's lifecycle scope. They forward the view model's load state and total record
 * count to the optional listener. Fetching goes through initialize(true), which refresh also calls
 * before the base refresh. Clicks and long presses reach the base class first, then the listener.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget.wpchecklistwidget

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.cyvalix.mobile.cyvalixPortal.comments.widget.LoadStateListener
import com.cyvalix.mobile.cyvalixPortal.workpermit.data.model.WorkPermitList
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.domain.FcBaseListWidget
import com.cyvalix.mobile.fc_base.fcList.widget.ui.adapters.FcBaseListAdapter
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WPCheckListWidget(
    private val context: FragmentActivity,
    private var intent: Intent,
    private var listType: WPCheckListType,
    modifier: FcList<WorkPermitList>,
    var loadStateListener: LoadStateListener<WorkPermitList>? = null,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler?,
    private val cacheDataHandler: CacheDataHandler?,
    private val wpTypeId: Int = 0,
    private val buttonType: Int = -1,
    private val navigator: Navigator
) :
    FcBaseListWidget<WorkPermitList, WPCheckListVM>(
        context,
        intent,
        modifier,
        observer,
        actionHandler,
        cacheDataHandler
    ) {
    private var totalCountObserver: Job? = null
    /**
     * The constructor values are passed only here, so they stay fixed for the widget's life.
     */
    private val viewModelFactory = WPCheckListVM.Factory(wpTypeId, modifier, listType, buttonType, navigator)
    /**
     * The view model comes straight from factory.create, so each widget instance owns a separate
     * view model.
     */
    private val viewModel = viewModelFactory.create(WPCheckListVM::class.java)
    override fun getViewModel(): WPCheckListVM = viewModel

    init {
        attachObservers()
    }

    private fun attachObservers() {
        context.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the activity drops below STARTED and
            // restarts it on return, so no listener calls happen while it is stopped.
            context.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // loadStateListener is read on each emission, so a listener swapped in through
                // updateLoadStateListener receives the later events.
                getViewModel().loadState.collectLatest {
                    loadStateListener?.onLoadStateChange(it)
                }
            }
        }
        // Only this job is kept, so clearData can stop count updates while the load-state
        // collector runs until the lifecycle scope ends.
        totalCountObserver = context.lifecycleScope.launch {
            setTotalCountObserver()
        }
    }

    private suspend fun setTotalCountObserver() {
        context.repeatOnLifecycle(Lifecycle.State.STARTED) {
            getViewModel().totalRecordCount.collectLatest {
                loadStateListener?.updateTotalRecordCount(it)
            }
        }
    }

    override fun initialize(autoFetch: Boolean) {
        super.initialize(autoFetch)
        // With autoFetch false the base setup still runs but no InitialFetch is sent.
        if (autoFetch) {
            fetchList()
        }
    }

    private fun fetchList() {
        getViewModel().listAction(WPCheckListAction.InitialFetch(true))
    }

    override fun refresh() {
        // Sends InitialFetch(true) before the base refresh runs.
        initialize(true)
        super.refresh()
    }

    @Suppress("UNCHECKED_CAST")
    fun updateItem(value: WorkPermitList) {
        adapter.updateItem(value)
    }

    override fun onClick(item: WorkPermitList, position: Int) {
        super.onClick(item, position)
        loadStateListener?.onClick(item)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
    }

    override fun onLongPress(item: WorkPermitList, position: Int) {
        super.onLongPress(item, position)
        loadStateListener?.onLongPress(item)
    }

    fun updateLoadStateListener(loadStateListener: LoadStateListener<WorkPermitList>?) {
        this.loadStateListener = loadStateListener
    }

    override fun clearData() {
        super.clearData()
        // The load-state collector is not cancelled here.
        totalCountObserver?.cancel()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(context).apply {
            AndroidView(factory = {
                this@WPCheckListWidget.view
            })
        }
    }
}
