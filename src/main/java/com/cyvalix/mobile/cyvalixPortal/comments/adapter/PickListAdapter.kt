/*
 * Binds pick-list entries into people-list rows. User entries show their label alone, and other
 * entries show their value and label.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.model.PickListItem
import com.cyvalix.mobile.cyvalix_ui.customViews.SimpleListAdapter
import com.cyvalix.mobile.cyvalix_ui.customViews.SimpleListAdapter.OnListItemClickListener

class PickListAdapter(
    context: Context,
    onListItemClickListener: OnListItemClickListener<PickListItem>
) : SimpleListAdapter<PickListItem>(context, R.layout.layout_people_list_row, onListItemClickListener) {

    override fun bindData(itemView: View, item: PickListItem) {
        // A non-user item with value "3" and label "Open" reads "3 - Open".
        itemView.findViewById<TextView>(R.id.tvPeopleName).text = if(item.isUserList) item.label else "${item.value} - ${item.label}"
    }
}
