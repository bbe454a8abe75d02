/*
 * Lists approval modules by display name in a RecyclerView and reports taps back. The adapter is
 * built with an OnModuleItemClickListener, addItems supplies the data and redraws everything, and
 * each bound row forwards its own ApprovalModules object to that listener when clicked.
 */
package com.cyvalix.mobile.cyvalixPortal.approval.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.ApprovalModules
import com.cyvalix.mobile.cyvalixPortal.R

class ApprovalModuleListAdapter(var onClickListener: OnModuleItemClickListener) :
    RecyclerView.Adapter<ApprovalModuleListAdapter.ApprovalModuleListViewHolder>() {
    /**
     * Adopts the caller's list by reference through addItems; its size is the row count.
     */
    var arrayList: ArrayList<ApprovalModules> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApprovalModuleListViewHolder {

        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_module_list, parent, false)
        return ApprovalModuleListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ApprovalModuleListViewHolder, position: Int) {
        val modules = arrayList[position]
        holder.tvModuleName.text = modules.displayName
        // A new listener is set on every bind, so a recycled row always reports the module it
        // currently shows.
        holder.itemView.setOnClickListener {
            onClickListener.onItemClick(modules)
        }

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun addItems(list: List<ApprovalModules>) {
        // The previous list is emptied unless the same list is passed again, so a caller still
        // holding it sees it cleared.
        if (arrayList !== list) arrayList.clear()
        // Throws ClassCastException if the passed List is not an ArrayList.
        arrayList = list as ArrayList<ApprovalModules>
        notifyDataSetChanged()
    }


    inner class ApprovalModuleListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvModuleName: TextView = view.findViewById(R.id.tvModuleName)
    }

    interface OnModuleItemClickListener {
        fun onItemClick(module: ApprovalModules)
    }
}
