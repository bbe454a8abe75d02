package com.cyvalix.mobile.fc_base.fcList.widget.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * A common class for paging view model.
 * This holds the key features needed for enabling the paging on an app module.
 *
 * @property pagingDataFlow A common override abstract property for setting up page data observers on the concrete ViewModel Class.
 * @property accept A normal high-order function setter.
 * @property setSelectedList To be used when a particular item on the ui is long-pressed. This in-turn sets the selectedList.
 * @property selectedList A SharedFlow which will hold the record for long pressed items which eventually helps in enabling a batch action.
 * @property onClick A SharedFlow which will emit click event call to the ViewModel which later is consumed by the Fragment.
 * @property loadState A Flow to observe paging loadState to know the load state of the list.
 * @property emitOnLongPress Emits onLongPress function call to the ViewModel which later is consumed by the Fragment.
 * @property emitOnClick Emits onClick function call to the ViewModel which later is consumed by the Fragment.
 */
abstract class FcBaseListVM<T : FcBaseListItem> : ViewModel() {

    /** LIST HANDLING VARIABLES **/
    private val _selectedList = MutableSharedFlow<SelectedList<T>>()
    /**
     * These flows have no replay or buffer, so emit suspends until every collector takes the
     * value, and a value emitted with no collector is lost.
     */
    val selectedList: SharedFlow<SelectedList<T>> = _selectedList.asSharedFlow()

    private val _onClick = MutableSharedFlow<T>()
    val onClick: SharedFlow<T> = _onClick.asSharedFlow()

    private val _onLongPress = MutableSharedFlow<T>()
    val onLongPress: SharedFlow<T> = _onLongPress.asSharedFlow()

    private val _loadState = MutableSharedFlow<LoadState>()
    val loadState: Flow<LoadState> = _loadState.asSharedFlow()
    /** LIST HANDLING VARIABLES END **/

    /** Setting Data Refresh Listener **/

    abstract val pagingDataFlow: Flow<PagingData<T>>

    /** Setting Data Refresh Listener - END **/

    /** SEARCH HANDLING VARIABLES **/
    private val actionStateFlow = MutableSharedFlow<UiAction>()

    /**
     * The empty query is emitted on start so that state can combine before any search is typed;
     * repeated identical searches are dropped.
     */
    val searches: Flow<UiAction.Search> = actionStateFlow
       .filterIsInstance<UiAction.Search>()
       .distinctUntilChanged()
       .onStart { emit(UiAction.Search(query = "")) }

    /**
     * replay = 1 keeps the last scroll for up to 5 s after the last collector leaves. onStart
     * comes after shareIn, so each new collector first sees "" and then the replayed scroll.
     */
    val queriesScrolled: Flow<UiAction.Scroll> = actionStateFlow
       .filterIsInstance<UiAction.Scroll>()
       .distinctUntilChanged()
       // This is shared to keep the flow "hot" while caching the last query scrolled.
       .shareIn(
          scope = viewModelScope,
          started = SharingStarted.WhileSubscribed(5000),
          replay = 1
       )
       .onStart { emit(UiAction.Scroll(currentQuery = "")) }

    /**
     * Emits only after both sources have a value, which the onStart defaults provide at once.
     * hasNotScrolledForCurrentSearch is true when the query differs from the last scrolled query,
     * e.g. query "pump" with last scroll "" gives true; both "" gives false.
     */
    val state: StateFlow<UiState> = searches.combine(queriesScrolled) { search, scroll -> search to scroll }
       .map { (search, scroll) ->
          UiState(
             query = search.query,
             lastQueryScrolled = scroll.currentQuery,
             hasNotScrolledForCurrentSearch = search.query != scroll.currentQuery,
          )
       }
       .stateIn(
          scope = viewModelScope,
          started = SharingStarted.WhileSubscribed(5000),
          initialValue = UiState()
       )
    /** SEARCH HANDLING VARIABLES END **/

    /** LIST or SEARCH HANDLING UTILITY FUNCTIONS **/
    val accept: (UiAction) -> Unit = { action ->
        viewModelScope.launch {
            // Launched so that callers without a coroutine can send actions; each action reaches
            // only the collectors active at that moment.
            actionStateFlow.emit(action)
        }
    }

    fun setSelectedList(selectedList: SelectedList<T>) {
        viewModelScope.launch {
            _selectedList.emit(selectedList)
        }
    }

    private fun setLoadedState(value: LoadState) {
        viewModelScope.launch {
            _loadState.emit(value)
        }
    }

    fun emitOnClick(value: T) {
        viewModelScope.launch {
            _onClick.emit(value)
        }
    }

    fun emitOnLongPress(value: T) {
        viewModelScope.launch {
            _onLongPress.emit(value)
        }
    }
    /** LIST or SEARCH HANDLING UTILITY FUNCTIONS - END **/
}
