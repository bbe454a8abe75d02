/*
 * Shows the sort or filter entries currently applied, one row per MetaFields item, with its field
 * name and either a sort direction or a filter operator plus the chosen values. The search type
 * given to the constructor decides which of these every row renders. Callers push data through
 * updateList, which swaps the whole list and redraws all rows. Tapping a row's remove area hands
 * that row's item to onItemClick, and the caller does the actual removal.
 */
package com.cyvalix.mobile.cyvalixPortal.search.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.Constants.SearchTypes
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.setContent

/**
 * The search type is fixed for the adapter's lifetime; types other than SORT and FILTER set only
 * the field name and leave the other two text views untouched.
 */
class AppliedSortFilterAdapter(private val searchType: SearchTypes):RecyclerView.Adapter<AppliedSortFilterAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by updateList and never modified in place here.
     */
    private var list:List<MetaFields> = arrayListOf()

    /**
     * Set by the owner; it receives the bound item when the remove area is tapped, and taps do
     * nothing while it is null.
     */
    var onItemClick:((MetaFields?)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.applied_sort_filter_item,parent,false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.subject.setContent(data.displayName)
        Log.i("TAG", "onBindViewHolder: $data")
        when(searchType) {
            SearchTypes.SORT-> {
                // Only the exact string "asc" counts as ascending; any other value, null included,
                // shows descending.
                if(data.orderType  == "asc") {
                    holder.orderType.setText(holder.itemView.context.getString(R.string.ascending))
                } else {
                    holder.orderType.setText(holder.itemView.context.getString(R.string.descending))
                }
            }
            SearchTypes.FILTER-> {
                val count = data.appliedFilter?.displayValues?.size
                // Built as the display values joined by ", ", so ["A","B","C"] gives "A, B, C"; it
                // stays empty when the filter or its value list is null or when the count is zero.
                var filterContentName = ""
                if(count != null &&count > 0 ) {
                    holder.orderType.text = data.appliedFilter?.operatorValue + ","
                    for(x in 0 until count) {
                        Log.i("TAG", "onBindViewHolder: $count $x")
                        filterContentName += data.appliedFilter?.displayValues?.get(x)
                        // The separator is skipped after the last value, so the text ends without
                        // a trailing comma.
                        if(x != count - 1)  {
                            filterContentName += ", "
                        }
                    }
                }
                holder.filterContent.text = filterContentName
                holder.orderType.text = data.appliedFilter?.operatorValue
            }
            else-> {

            }
        }
        // The listener is reattached on every bind so that a recycled row reports the item it now
        // shows.
        holder.removeLayout.setOnClickListener {
            onItemClick?.invoke(data)
        }
    }

    /**
     * Keeps the caller's list reference without copying it, then redraws every row.
     */
    fun updateList(data:List<MetaFields>) {
        this.list = data
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        val subject = itemView.findViewById<View>(R.id.applied_field_name) as TextView
        val orderType = itemView.findViewById<View>(R.id.op_type_name) as TextView
        val filterContent = itemView.findViewById<View>(R.id.op_value_name) as TextView
        val removeLayout = itemView.findViewById<View>(R.id.remove_field) as RelativeLayout
    }

}
