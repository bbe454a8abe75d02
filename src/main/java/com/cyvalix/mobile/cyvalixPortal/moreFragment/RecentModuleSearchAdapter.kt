/*
 * Shows at most three recent module search terms as chips and passes a tapped term to the listener
 * given at construction. addItems swaps in a new list and redraws every row; entries past the
 * third are kept but never shown.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.google.android.material.chip.Chip

class RecentModuleSearchAdapter(var onRecentModuleItemClickListener: OnRecentModuleItemClickListener)
    : RecyclerView.Adapter<RecentModuleSearchAdapter.ViewHolder>() {

    /**
     * Starts empty, so no chips appear until addItems is called.
     */
    var recentModuleList: List<String> = arrayListOf()

    /**
     * This will create ViewHolder and initialize all views
     *
     * @param parent ViewGroup
     * @param viewType Int
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView = LayoutInflater.from(
            parent.context
        ).inflate(
            R.layout.layout_recent_search_module,
            parent,
            false
        )
        return ViewHolder(rootView)
    }

    /**
     * Assigning data to components
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.chip.text = recentModuleList[position]
        holder.chip.setOnClickListener {
            // Reads the chip's current text and trims surrounding whitespace, so a term stored
            // with spaces reaches the listener without them.
            onRecentModuleItemClickListener.onRecentModuleClick(holder.chip.text.toString().trim())
        }
    }

    /**
     * Here is no of items in recycler list, at most 3.
     * @return Int no of items
     */
    override fun getItemCount(): Int {
        // For example, a list of five terms yields 3, so only positions 0 to 2 reach
        // onBindViewHolder.
        return if (recentModuleList.size <= 3) recentModuleList.size else 3
    }

    fun addItems(recentModuleList: List<String>) {
        this.recentModuleList = recentModuleList
        notifyDataSetChanged()
    }

    inner class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        var chip: Chip = itemView.findViewById(R.id.chip)
    }

    interface OnRecentModuleItemClickListener {
        fun onRecentModuleClick(recentSearchText: String)
    }
}
