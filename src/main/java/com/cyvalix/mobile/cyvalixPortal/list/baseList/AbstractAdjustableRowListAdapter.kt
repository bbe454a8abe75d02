/*
 * Adapter that can collapse a list to its first rows. Binding hides any row past position
 * rowCountToShow unless showAllRows is set, then hands off to the base bind. submitList records
 * the size and whether rows exist beyond the visible ones.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import android.view.View
import android.widget.RelativeLayout

import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

abstract class AbstractAdjustableRowListAdapter<T : AbstractItem, U : BaseViewHolder<T>>(listener: ItemClickListener<T>? = null) : AbstractListAdapter<T, U>() {
    
    var listSize = 0
    
    override var listener: ItemClickListener<T>? = listener
    
    private val rowCountToShow = 2
    
    var areThereMoreRowsToShow: Boolean = true
    
    var showAllRows = true
        set(value) {
            field = value
        }
    
    /**
     * Only stores the flag; the caller must rebind rows for the change to show.
     */
    fun showAllRows(show: Boolean) {
        showAllRows = show
    }
    
    override fun onBindViewHolder(holder: U, position: Int) {
        // Rows beyond rowCountToShow are collapsed unless all rows are shown
        if (position > rowCountToShow && !showAllRows) {
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams.height = 0
        } else {
            holder.itemView.visibility = View.VISIBLE
            // Fresh WRAP_CONTENT params undo the zero height a recycled holder may carry from
            // being hidden.
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            holder.itemView.layoutParams = params
        }
        super.onBindViewHolder(holder, position)
    }
    
    override fun submitList(list: List<T>?) {
    
        // A null list throws here.
        listSize = list!!.size
        // With four items, 4 > 3 is true; with three, it is false.
        areThereMoreRowsToShow = listSize > rowCountToShow + 1
        
        super.submitList(list.toList())
    }
    
    override fun getItemCount(): Int {
        return super.getItemCount()
    }
}
