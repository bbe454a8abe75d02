/*
 * Defines the list module's shared enums and a Flow operator that tracks when a Paging refresh has
 * been fully shown. The operator folds each CombinedLoadStates into the previous state with scan.
 * It advances only from INITIAL or PRESENTED to REMOTE_LOADING, then SOURCE_LOADING, then
 * PRESENTED, and distinctUntilChanged drops repeated states.
 */
package com.cyvalix.mobile.fc_base.fcList.util

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.scan

object FcListConstants {
    enum class SelectionMode(val value: Int) { NONE(0), SINGLE_SELECT(1), MULTI_SELECT(2) }
    enum class ListOrientation(val value: Int) { VERTICAL(0), HORIZONTAL(1), GRID(2) }
    
    enum class RemotePresentationState {
        INITIAL,
        REMOTE_LOADING,
        SOURCE_LOADING,
        PRESENTED
    }
    fun Flow<CombinedLoadStates>.asRemotePresentationState(): Flow<RemotePresentationState> =
        scan(RemotePresentationState.INITIAL) { prevState, loadState ->
            val newState = when (prevState) {
                // Each state moves only on the one field it watches. For example, a source
                // NotLoading seen while still INITIAL changes nothing, and with no mediator the
                // state never leaves INITIAL.
                RemotePresentationState.PRESENTED -> when (loadState.mediator?.refresh) {
                    is LoadState.Loading -> RemotePresentationState.REMOTE_LOADING
                    else -> prevState
                }
                RemotePresentationState.INITIAL -> when (loadState.mediator?.refresh) {
                    is LoadState.Loading -> RemotePresentationState.REMOTE_LOADING
                    else -> prevState
                }
                RemotePresentationState.REMOTE_LOADING -> when (loadState.source.refresh) {
                    is LoadState.Loading -> RemotePresentationState.SOURCE_LOADING
                    else -> prevState
                }
                // Only a NotLoading source refresh reaches PRESENTED, so an Error keeps the state
                // at SOURCE_LOADING.
                RemotePresentationState.SOURCE_LOADING -> when (loadState.source.refresh) {
                    is LoadState.NotLoading -> RemotePresentationState.PRESENTED
                    else -> prevState
                }
            }
            newState
        }.distinctUntilChanged()

    const val ARG_SELECTION_MODE = "selectionMode"
}
