/*
 * Shows a loading, error or retry row at the edge of a paged list. It passes each load state and
 * the load-more flag to a footer holder, which calls retry when its button is pressed.
 */
package com.cyvalix.mobile.fc_base.fcList.widget.ui.adapters

import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FooterLoadStateVH

class FooterLoadStateAdapter(
    private val isLoadMore: Boolean = false,
    private val retry: () -> Unit,
) : LoadStateAdapter<FooterLoadStateVH>() {
    override fun onBindViewHolder(holder: FooterLoadStateVH, loadState: LoadState) {
        holder.bind(loadState, isLoadMore)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        FooterLoadStateVH.create(parent, retry)
}
