/*
 * Builds an attachment list widget whose view model is created from the attachment data, list
 * configuration, list type and offline database, then relays that view model's state to an
 * optional listener. Two coroutines launched during construction collect the load state and the
 * total record count while the activity is at least STARTED, and forward each value to
 * loadStateListener. Fetching sends an initial-fetch action through the view model's action
 * callback. Clicks and long presses run the base handling first and then notify the listener.
 */
package com.cyvalix.mobile.fc_module_list.widget.domain

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.domain.FcBaseListWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_list.helper.FcAttachmentListType
import com.cyvalix.mobile.fc_module_list.widget.viewmodel.AttachmentListAction
import com.cyvalix.mobile.fc_module_list.widget.viewmodel.FcAttachmentListVM
import com.cyvalix.mobile.fc_offline_support_android.db.OfflineSupportDataBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FcAttachmentListWidget<T: FcBaseListItem>(
    private val context: FragmentActivity,
    private var intent: Intent,
    private var data: FcAttachmentData,
    private var listType: FcAttachmentListType<T>,
    modifier: FcList<T>,
    internal var loadStateListener: LoadStateListener<T>? = null,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler?,
    private val cacheDataHandler: CacheDataHandler?
): FcBaseListWidget<T, FcAttachmentListVM<T>>(context, intent, modifier, observer, actionHandler, cacheDataHandler) {

    private val offlineSupportDataBase = OfflineSupportDataBase.getInstance(this.context)

    private val viewModelFactory =
        FcAttachmentListVM.Factory(data, modifier, listType, offlineSupportDataBase)

    /**
     * The class literal carries no type argument, so the created view model is cast back to
     * FcAttachmentListVM<T>.
     */
    private var viewModel: FcAttachmentListVM<T>? = viewModelFactory.create(FcAttachmentListVM::class.java) as FcAttachmentListVM<T>
    override fun getViewModel() = viewModel

    /**
     * Initializers run in declaration order, so viewModel is already set when the load-state
     * collector starts.
     */
    init {
        attachObservers()
    }

    /**
     * Declared before the second init block, so its null initializer runs first and does not
     * overwrite the Job assigned there.
     */
    private var totalCountObserver: Job? = null

    init {
        totalCountObserver = context.lifecycleScope.launch {
            setTotalCountObserver()
        }
    }

    override fun initialize(autoFetch: Boolean) {
        super.initialize(autoFetch)

        // The fetch happens only after the base initialization has finished.
        if (autoFetch) fetchList()
    }
    fun fetchList() {
        viewModel?.attachmentListAction?.invoke(AttachmentListAction.InitialFetch(true))
    }

    /**
     * This only replaces the field; the view model keeps the data its factory received at
     * construction.
     */
    fun updateData(data: FcAttachmentData) {
        this.data = data
    }

    /**
     * Passing true makes initialize trigger a new fetch before the base refresh runs.
     */
    override fun refresh() {
        initialize(true)
        super.refresh()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(context).also { composeView ->
            composeView.apply {
                // The view is detached from any current parent first, because an Android view can
                // have only one parent and adding it again would throw.
                AndroidView({ (view.parent as? ViewGroup)?.removeView(view); view })
            }
        }
    }
    fun showShimmer() {
        view.showShimmer()
    }

    fun updateItem(value: T) {
        adapter.updateItem(value)
    }

    private suspend fun setTotalCountObserver() {
        // Collection stops when the activity drops below STARTED and restarts when it returns;
        // collectLatest abandons an unfinished update when a newer count arrives.
        context.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel?.totalRecordCount?.collectLatest { count ->
                loadStateListener?.updateTotalRecordCount(count)
            }
        }
    }
    override fun onClick(item: T, position: Int) {
        super.onClick(item, position)

        loadStateListener?.onClick(item)
    }

    override fun onLongPress(item: T, position: Int) {
        super.onLongPress(item, position)

        loadStateListener?.onLongPress(item)
    }

    /**
     * Activity results are ignored by this widget.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {}

    private fun attachObservers() {
        context.lifecycleScope.launch {
            context.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.loadState?.collectLatest { state ->
                    loadStateListener?.onLoadStateChange(state)
                }
            }
        }
    }

    fun updateLoadStateListener(loadStateListener: LoadStateListener<T>?) {
        this.loadStateListener = loadStateListener
    }

    override fun clearData() {
        super.clearData()
        // Only the total-count collector is cancelled here; the load-state collector keeps running
        // until the activity's lifecycle scope ends.
        totalCountObserver?.cancel()
    }

    /**
     * Progress is shown as the view's shimmer placeholder.
     */
    override fun showProgress() {
        view.showShimmer()
    }

    override fun hideProgress() {
        view.hideShimmer()
    }
}
