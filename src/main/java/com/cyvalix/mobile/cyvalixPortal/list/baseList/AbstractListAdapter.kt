/*
 * List adapter with item diffing: items match by id and count as unchanged when equal. Binding
 * maps the item into the holder and routes click and long-click to the listener and the holder.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

abstract class AbstractListAdapter<T : AbstractItem, U : BaseViewHolder<T>>(listener: ItemClickListener<T>? = null) :
    ListAdapter<T, U>(object : DiffUtil.ItemCallback<T>() {
        
        override fun areItemsTheSame(oldUser: T, newUser: T): Boolean {
            return (oldUser.id == newUser.id)
        }
        
        override fun areContentsTheSame(oldUser: T, newUser: T): Boolean {
            // Uses equals, so data classes compare by field and other classes by reference.
            return oldUser == newUser
        }
    }) {
    
    open var listener: ItemClickListener<T>? = listener
    
    override fun onBindViewHolder(holder: U, position: Int) {
        holder.run {
            // The item comes from the holder's current position, but the listener gets the
            // position captured at bind time.
            getItem(holder.absoluteAdapterPosition).let { item ->
                
                map(item)
                itemView.setOnClickListener {
                    listener?.onClick(item, position)
                    onClick(item)
                }
                itemView.setOnLongClickListener {
                    listener?.onLongClick(item, position)
                    // The long press is reported as not consumed.
                    false
                }
            }
        }
    }
}
