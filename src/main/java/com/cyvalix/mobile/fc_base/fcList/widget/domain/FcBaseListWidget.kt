/*
 * Builds a paged, optionally searchable list widget on top of FcWidget. initialize creates the
 * adapter and then bindState wires the view, the shimmer placeholders and, when getViewModel
 * returns a view model, its state, action callback and paging flow. Paging data reaches the
 * adapter only while the activity is at least STARTED, load states go to the view, and the list
 * scrolls to the top once remote content is presented and the user has not scrolled for the
 * current search. Clicks update selectedList according to the selection mode and push a copy to
 * the view model. The private getters read data on every access, so onClick sees later updates at
 * once, while bindState reads data only when initialize runs.
 */
package com.cyvalix.mobile.fc_base.fcList.widget.domain

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import com.cyvalix.mobile.fc_base.R
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.util.FcListConstants
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListType
import com.cyvalix.mobile.fc_base.fcList.widget.ui.FcBaseListView
import com.cyvalix.mobile.fc_base.fcList.widget.ui.adapters.FcBaseListAdapter
import com.cyvalix.mobile.fc_base.fcList.widget.ui.adapters.FcListListener
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_base.fcList.widget.viewmodel.FcBaseListVM
import com.cyvalix.mobile.fc_base.fcList.widget.viewmodel.SelectedList
import com.cyvalix.mobile.fc_base.fcList.widget.viewmodel.UiAction
import com.cyvalix.mobile.fc_base.fcList.widget.viewmodel.UiState
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

abstract class FcBaseListWidget<T : FcBaseListItem, U : FcBaseListVM<T>>(
    private val context: FragmentActivity,
    private var intent: Intent,
    private var data: FcList<T>,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler? = null,
    private val cacheDataHandler: CacheDataHandler? = null
) : FcWidget<BaseWidgetData>(context, intent, observer, actionHandler,cacheDataHandler),
    FcListListener<T>,
    ActivityResultListener {

    /**
     * Assigned only in initialize, so calling retry, onClick or bindState before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: FcBaseListAdapter<T, FcBaseListVH<T>>
        protected set

    private var errorMessage = context.getString(R.string.no_data_found)
    override val view = FcBaseListView<T>(context)
    /**
     * Holds the chosen items, matched by equals through contains and remove, and emptied by
     * refresh.
     */
    protected var selectedList: MutableList<T> = mutableListOf<T>()
    private val selectionMode get() = data.selectionMode.value
    private val includeSearch get() = data.includeSearch
    private val orientation get() = data.orientation
    private val limitContent get() = data.limitContent
    private val contentSize get() = data.contentSize
    private val shimmer get() = data.listType.getShimmerLayout()
    open var bundle: Bundle = Bundle()

    abstract fun getViewModel(): U?

    override fun onLongPress(item: T, position: Int) {
        super.onLongPress(item, position)
    }

    /**
     * Must run before anything touches adapter. A second call builds a new adapter and launches
     * another set of collectors next to the existing ones.
     */
    open fun initialize(autoFetch: Boolean) {
        adapter = FcBaseListAdapter(listener = this, listType = data.listType)
        bindState()
    }

    /**
     * Later getter reads and clicks use the new data, but view bindings already made by bindState
     * keep the values they were given.
     */
    fun updateData(data: FcList<T>) {
        this.data = data
    }

    private fun bindState() {
        view.bindParent(data.backgroundColor)
        view.bindErrorLayout(errorLayout = data.errorDetails)
        view.bindAdapter(adapter, data) { loadMore() }

        // When no view model is returned, neither search nor paging is bound, so only the static
        // view parts and the shimmer are set up.
        getViewModel()?.run {
            bindSearch(state, accept)
            bindList(adapter, state, pagingDataFlow, accept)
        }
        // Placeholder count: vertical and grid lists use contentSize when limitContent is set,
        // otherwise 15. For example, limitContent with contentSize 5 gives 5 rows, and any other
        // orientation keeps 1.
        var count = 1
        when (orientation) {
            FcListConstants.ListOrientation.VERTICAL, FcListConstants.ListOrientation.GRID -> {
                count = if (limitContent) {
                    contentSize
                } else {
                    15
                }
            }
            else -> {}
        }
        view.bindShimmer(count, shimmer)
    }

    private fun bindList(
        adapter: FcBaseListAdapter<T, FcBaseListVH<T>>,
        uiState: StateFlow<UiState>,
        pagingData: Flow<PagingData<T>>,
        onScrollChanged: (UiAction) -> Unit
    ) {

        view.bindList(uiState, onScrollChanged)

        // True only when the remote presentation state is PRESENTED, so intermediate loading
        // states never trigger the scroll.
        val notLoading = with(FcListConstants) { adapter.loadStateFlow.asRemotePresentationState() }
            .map { it == FcListConstants.RemotePresentationState.PRESENTED }

        val hasNotScrolledForCurrentSearch =
            uiState
                .map { it.hasNotScrolledForCurrentSearch }
                .distinctUntilChanged()

        // Scroll to top once the list is presented and the user hasn't scrolled for the current search
        val shouldScrollToTop = combine(
            notLoading,
            hasNotScrolledForCurrentSearch,
            Boolean::and
        ).distinctUntilChanged()


        // repeatOnLifecycle cancels collection below STARTED and restarts it on return, so the
        // scroll check resumes after the screen comes back.
        context.lifecycleScope.launch {
            context.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shouldScrollToTop.collect { if (it) view.scrollToTop() }
            }
        }

        context.lifecycleScope.launch {
            context.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an in-progress submitData as soon as a newer PagingData is
                // emitted.
                pagingData.collectLatest(adapter::submitData)
            }
        }
        // Not wrapped in repeatOnLifecycle, so load states are forwarded for as long as
        // lifecycleScope lives, including while stopped.
        context.lifecycleScope.launch {
            adapter.loadStateFlow.collect { loadStates -> view.bindLoadState(loadStates, adapter) }
        }
    }

    private fun bindSearch(
        uiState: StateFlow<UiState>,
        onQueryChanged: (UiAction) -> Unit
    ) {
        view.bindSearch(
            onQueryChanged = onQueryChanged, includeSearch
        )

        context.lifecycleScope.launch {
            view.apply {
                // distinctUntilChanged keeps the search text from being reset when other UiState
                // fields change but the query does not.
                uiState
                    .filterIsInstance<UiState>()
                    .map { it.query }
                    .distinctUntilChanged()
                    .collect(::setSearchText)
            }
        }
    }

    /**
     * Turning the limit off also resets contentSize to 15, the same count bindState uses for
     * unlimited lists.
     */
    fun setLimitContent(limitContent: Boolean) {
        data.limitContent = limitContent
        if (!limitContent) {
            data.contentSize = 15
        }
    }

    fun updateIncludeSearch(includeSearch: Boolean) {
        data.includeSearch = includeSearch
    }

    fun updateSelectionMode(selectionMode: FcListConstants.SelectionMode) {
        data.selectionMode = selectionMode
    }

    fun updateListType(type: FcBaseListType<T>) {
        data.listType = type
    }

    fun updateContentSize(contentSize: Int) {
        data.contentSize = contentSize
    }

    fun updateIsLimitContent(limitContent: Boolean) {
        data.limitContent = limitContent
    }

    /**
     * Clears only the local selection. The view model and adapter are not told here.
     */
    override fun refresh() {
        selectedList.clear()
    }

    /**
     * adapter.refresh reloads the paged data from the start.
     */
    fun retry() {
        adapter.refresh()
    }

    /**
     * Single select toggles one item: with [A] selected, a click on B gives [B], and a second
     * click on B gives []. Multi select adds or removes only the clicked item. toList sends a new
     * list, so later changes to selectedList do not change what the view model was given.
     */
    override fun onClick(item: T, position: Int) {
        if (selectionMode != FcListConstants.SelectionMode.NONE.value) {
            if (selectionMode == FcListConstants.SelectionMode.SINGLE_SELECT.value) {
                if (selectedList.contains(item)) {
                    selectedList.clear()
                } else {
                    selectedList.clear()
                    selectedList.add(item)
                }
                getViewModel()?.setSelectedList(SelectedList(selectedList.toList()))

                // The whole list is redrawn because the previously selected row can be anywhere.
                adapter.notifyDataSetChanged()
            } else if (selectionMode == FcListConstants.SelectionMode.MULTI_SELECT.value) {
                if (selectedList.contains(item)) {
                    selectedList.remove(item)
                } else {
                    selectedList.add(item)
                }
                getViewModel()?.setSelectedList(SelectedList(selectedList.toList()))
                // Only the clicked row changes in multi select, so only that position is redrawn.
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Passed to view.bindAdapter as the load-more callback. It does nothing unless a subclass
     * overrides it.
     */
    protected open fun loadMore() {}
}
