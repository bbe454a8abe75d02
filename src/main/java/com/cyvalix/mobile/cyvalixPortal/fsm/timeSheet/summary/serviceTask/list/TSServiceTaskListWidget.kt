/*
 * Service-task list widget built on the shared base list widget. It gets its view model from the
 * widget's own store, keyed by module data, list modifier and list type. While the activity is at
 * least started, it forwards the view model's load state and total record count to an optional
 * listener. Fetches go to the view model as an initial-fetch action, either on initialize with
 * autoFetch or on refresh. Clicks and long presses reach the base class first and then the
 * listener.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceTask.list

import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.domain.FcBaseListWidget
import com.cyvalix.mobile.fc_base.fcList.widget.ui.adapters.FcBaseListAdapter
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TSServiceTaskListWidget(
    private val context: FragmentActivity,
    private var intent: Intent,
    private var data: FcModuleListData, private var listType : TSServiceTaskListType,
    modifier: FcList<TSServiceTaskItem>,
    var loadStateListener: LoadStateListener<TSServiceTaskItem>? = null,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler?,
    private val cacheDataHandler: CacheDataHandler?
) :
    FcBaseListWidget<TSServiceTaskItem, TSServiceTaskListVM>(
        context,
        intent,
        modifier,
        observer,
        actionHandler,
        cacheDataHandler
    ) {

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {

    }

    /**
     * Assigned once in init and exposed to the base class through getViewModel; collectors reach
     * it with safe calls.
     */
    private var viewModel: TSServiceTaskListVM? = null

    override fun getViewModel() = viewModel

    /**
     * Kept so clearData can cancel the total-count collection.
     */
    private var totalCountObserver: Job? = null
    /**
     * The view model is assigned before either collector launches, so both read the instance from
     * this widget's store.
     */
    init {
        viewModel =
            ViewModelProvider(viewModelStore, TSServiceTaskListVM.BaseVMFactory(data, modifier, listType)).get(
                TSServiceTaskListVM::class.java
            )
        observers()
        totalCountObserver = context.lifecycleScope.launch { setTotalCountObserver() }
    }

    private suspend fun setTotalCountObserver(){
        // repeatOnLifecycle restarts collection each time the activity reaches STARTED and cancels
        // it when it drops below; collectLatest abandons handling of a count once a newer one
        // arrives.
        context.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel?.totalRecordCount?.collectLatest {
                loadStateListener?.updateTotalRecordCount(it)
            }
        }
    }

    private fun observers() {
        context.lifecycleScope.launch {
            context.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.loadState?.collectLatest {
                    loadStateListener?.onLoadStateChange(it)
                }
            }
        }
    }

    /**
     * Base setup runs before the fetch is requested.
     */
    override fun initialize(autoFetch: Boolean) {
        super.initialize(autoFetch)
        if (autoFetch) {
            fetchList()
        }
    }

    fun fetchList() {
        viewModel?.serviceTaskListAction?.invoke(TSServiceTaskListAction.InitialFetch(true))
    }

    fun updateData(data: TSServiceTaskItem) {
        adapter.updateItem(data)
    }

    /**
     * Requests a fresh initial fetch through initialize(true) before the base refresh runs.
     */
    override fun refresh() {
        initialize(true)
        super.refresh()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val view = ComposeView(context)
        // Embeds the widget's view into the current composition.
        AndroidView(factory = { this.view })
        return view
    }

    fun showShimmer() {
        view.showShimmer()
    }

    fun updateItem(value: TSServiceTaskItem) {
        adapter.updateItem(value)
    }

    override fun onClick(item: TSServiceTaskItem, position: Int) {
        super.onClick(item, position)
        loadStateListener?.onClick(item)
    }

    override fun onLongPress(item: TSServiceTaskItem, position: Int) {
        super.onLongPress(item, position)
        loadStateListener?.onLongPress(item)
    }

    /**
     * Both collectors read the listener on each emission, so a replacement receives later events
     * and null silences them.
     */
    fun updateLoadStateListener(loadStateListener: LoadStateListener<TSServiceTaskItem>?){
        this.loadStateListener = loadStateListener
    }

    override fun clearData() {
        super.clearData()
        // Runs after the base clearing so the count collector stops with the data.
        totalCountObserver?.cancel()
    }
}
