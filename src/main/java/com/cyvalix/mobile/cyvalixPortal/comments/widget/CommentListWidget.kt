/*
 * Shows a comment list in an activity, creating an FcCommentListVM from its factory and forwarding
 * the view model's flows to a LoadStateListener. Construction starts two lifecycle-bound
 * collectors, one for load state and one for total record count, and each passes every value to
 * whichever listener is set at that moment. initialize and refresh send the initial fetch, taps
 * and long presses reach the listener after the base handling, and clearData stops both
 * collectors.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.widget

import android.annotation.SuppressLint
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixPortal.comments.model.FcCommentItem
import com.cyvalix.mobile.cyvalixPortal.comments.viewmodel.CommentListAction
import com.cyvalix.mobile.cyvalixPortal.comments.viewmodel.FcCommentListVM
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.domain.FcBaseListWidget
import com.cyvalix.mobile.fc_base.fcList.widget.ui.adapters.FcBaseListAdapter
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class CommentListWidget(
    private val context: FragmentActivity,
    private var intent: Intent,
    private var data: FcCommentsData,
    private var listType: FcCommentListType<FcCommentItem>,
    modifier: FcList<FcCommentItem>,
    internal var loadStateListener: LoadStateListener<FcCommentItem>? = null,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler?,
    private val cacheDataHandler: CacheDataHandler?
) :
    FcBaseListWidget<FcCommentItem, FcCommentListVM>(
        context,
        intent,
        modifier,
        observer,
        actionHandler,
        cacheDataHandler
    ) {


    /**
     * Assigned once in init before the collectors start, because both collectors read it through
     * getViewModel.
     */
    private val viewModel: FcCommentListVM

    /**
     * Built from the constructor arguments during property initialization, which runs before the
     * init block that uses it.
     */
    private val viewModelFactory: FcCommentListVM.Factory = FcCommentListVM.Factory(data,modifier,listType)

    private var totalCountObserver: Job? = null

    private var loadStateObserver: Job? = null

    init {

        viewModel = viewModelFactory.create(FcCommentListVM::class.java)

        attachObservers()
    }

    override fun getViewModel(): FcCommentListVM {
        return viewModel
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {

    }



    private fun attachObservers() {

        // repeatOnLifecycle starts the collection when the activity reaches STARTED, cancels it
        // when the activity falls below that state, and restarts it on the next start;
        // collectLatest drops an unfinished handler when a newer state arrives.
        loadStateObserver = context.lifecycleScope.launch {
            context.repeatOnLifecycle(Lifecycle.State.STARTED){

                getViewModel().loadState.collectLatest {
                    // The listener is read on every emission, so a null listener skips values and
                    // a later updateLoadStateListener takes effect at once.
                    loadStateListener?.onLoadStateChange(it)
                }

            }
        }

        // Jobs are kept so clearData can stop the count and load-state collections.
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


    @SuppressLint("NotifyDataSetChanged")
    override fun initialize(autoFetch: Boolean) {
        super.initialize(autoFetch)

        // With autoFetch false the base is initialized but no request is sent until refresh or
        // another initialize(true).
        if (autoFetch){
            fetchList()
        }
    }

    private fun fetchList(){
        getViewModel().commentListAction(CommentListAction.InitialFetch(true))
    }

    override fun refresh() {

        // Sends the initial fetch before the base refresh runs.
        initialize(true)

        super.refresh()
    }

    fun updateItem(value : FcCommentItem) {

        adapter.updateItem(value)

    }

    override fun onClick(item: FcCommentItem, position: Int) {
        super.onClick(item, position)

        loadStateListener?.onClick(item)
    }

    override fun onLongPress(item: FcCommentItem, position: Int) {
        super.onLongPress(item, position)

        loadStateListener?.onLongPress(item)
    }

    fun updateLoadStateListener(loadStateListener: LoadStateListener<FcCommentItem>?) {
        this.loadStateListener = loadStateListener
    }

    override fun clearData() {
        super.clearData()

        // Once cancelled, neither job is relaunched by any method here, so the listener stops
        // getting count and load-state updates.
        totalCountObserver?.cancel()
        loadStateObserver?.cancel()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(context).apply {
            AndroidView(factory = { view })
        }
    }
}
