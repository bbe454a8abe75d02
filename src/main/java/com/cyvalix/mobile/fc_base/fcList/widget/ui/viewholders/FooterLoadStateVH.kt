/*
 * Renders one load state as a footer row with a progress bar, an error message and a retry button.
 * Each part's visibility depends only on the current state, so the row stays correct when it is
 * rebound.
 */
package com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.fc_base.R
import com.cyvalix.mobile.fc_base.databinding.LayoutListStateFooterViewItemBinding

class FooterLoadStateVH(
    private val binding: LayoutListStateFooterViewItemBinding,
    retry: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The retry action is wired once at creation, so rebinding never adds more listeners.
     */
    init {
        binding.retryButton.setOnClickListener { retry() }
    }

    fun bind(loadState: LoadState, isLoadMore: Boolean) {
        val error = loadState is LoadState.Error
        if (error) {
            binding.errorMsg.text = loadState.error.localizedMessage
        }
        // The message shows only for an error that has a nonempty localized message. An error
        // without one still shows the retry button.
        binding.errorMsg.visibility =
            if (error && loadState.error.localizedMessage?.isNotEmpty() == true) View.VISIBLE else View.GONE

        binding.progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        binding.retryButton.visibility = if (error) View.VISIBLE else View.GONE
        // In load-more mode the label reads load more unless the error message is visible. Because
        // the button appears only on error, that label is seen only for an error with no message.
        // Outside load-more mode the label is always retry.
        binding.retryButton.text =
            if (isLoadMore) {
                if (binding.errorMsg.visibility != View.VISIBLE) {
                    itemView.context.getString(R.string.load_more)
                } else {
                    itemView.context.getString(R.string.retry)
                }
            } else {
                itemView.context.getString(R.string.retry)
            }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            retry: () -> Unit,
        ): FooterLoadStateVH {
            val binding = LayoutListStateFooterViewItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_list_state_footer_view_item, parent, false),
            )

            return FooterLoadStateVH(binding, retry)
        }
    }
}
