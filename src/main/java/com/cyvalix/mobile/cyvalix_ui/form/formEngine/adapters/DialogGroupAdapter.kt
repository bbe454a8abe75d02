/*
 * RecyclerView adapter for picking one group from a dialog list. A row click reports the group to
 * the fragment's host activity when that activity implements ItemListener. It then stores the
 * clicked position and redraws all rows. Binding the selected row gives it a border and a check
 * icon, and reports the selection to the activity again on each bind.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.Groups
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.fc_module_android.data.interfaces.ItemListener

class DialogGroupAdapter(var groupsList: List<Groups>, var context: Context, var fragment: Fragment?) :
    RecyclerView.Adapter<DialogGroupAdapter.GroupViewHolder>() {

    private var mListener: ItemListener<Any>? = null
    /**
     * Holds -1 while no row is selected, so no row is highlighted.
     */
    private var selectedPosition = -1

    inner class GroupViewHolder(itemView: View, itemListener: ItemListener<Any>?) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var textView: TextView = itemView.findViewById(R.id.group_name)
        var imageView: ImageView = itemView.findViewById(R.id.select)
        var linearLayout: LinearLayout = itemView.findViewById(R.id.group_layout)
        init {

            mListener = itemListener
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The tag is the Groups object stored by onBindViewHolder.
            val groups = itemView.tag as Groups
            // requireActivity throws if the fragment is not attached to an activity.
            if (fragment != null && fragment!!.requireActivity() is ItemListener<*>) {
                (fragment!!.requireActivity() as ItemListener<Any>?)?.onItemSelected(groups, adapterPosition, v.id)
                // adapterPosition is -1 when the holder has no adapter position, and a click at
                // that moment clears the highlight.
                selectedPosition = adapterPosition
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dialog_frag_list_2, parent, false)
        return GroupViewHolder(view, mListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val groups = groupsList[position]
        // A group with a null name throws here.
        holder.textView.text = groups.name!!
        holder.itemView.tag = groups

        if( selectedPosition==position)   {
            (fragment!!.requireActivity() as ItemListener<Any>?)?.onItemSelected(groups,position,holder.itemView.id)
                holder.imageView.visibility = View.VISIBLE
            holder.linearLayout.setBackgroundResource(R.drawable.item_select_border)
        }
        else {
            holder.imageView.visibility = View.GONE
            holder.linearLayout.background = null
        }
    }

    override fun getItemCount(): Int {
        return groupsList.size
    }

    fun setItemListener(itemListener: ItemListener<Any>?) {
        this.mListener = itemListener
    }

    /**
     * Nothing is redrawn here, so the caller must refresh the list before the new highlight
     * appears.
     */
    fun setSelectedPosition(selectedPos: Int) {
        selectedPosition = selectedPos
    }

}
