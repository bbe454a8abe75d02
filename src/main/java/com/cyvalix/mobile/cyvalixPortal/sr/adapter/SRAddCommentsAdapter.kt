/*
 * Shows people suggestions in layout_people_list_row rows, writing each person's email into
 * tvPeopleName, while the row layout and click listener are handed to SimpleListAdapter.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.customViews.SimpleListAdapter

class SRAddCommentsAdapter(
    context: Context,
    onListItemClickListener: SimpleListAdapter.OnListItemClickListener<SRPeopleSuggestionItem>
) : SimpleListAdapter<SRPeopleSuggestionItem>(
    context,
    R.layout.layout_people_list_row,
    onListItemClickListener
) {
    override fun bindData(itemView: View, item: SRPeopleSuggestionItem) {
        itemView.findViewById<TextView>(R.id.tvPeopleName).text = item.email
    }
}
