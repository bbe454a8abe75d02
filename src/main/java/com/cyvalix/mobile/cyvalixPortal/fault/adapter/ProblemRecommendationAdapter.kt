/*
 * Shows problem recommendation strings as a simple list, one title row per string.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.customViews.SimpleListAdapter

class ProblemRecommendationAdapter(context: Context) : SimpleListAdapter<String>(context, R.layout.list_with_title_row_view) {

    /**
     * Puts the string into the row's tvTitle view.
     */
    override fun bindData(itemView: View, item: String) {
        itemView.findViewById<TextView>(R.id.tvTitle).text = item
    }
}
