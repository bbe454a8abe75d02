/*
 * Lists portal apps with a checkbox each, for choosing which apps a comment is shared with.
 * addItems replaces the apps, the current selection and the public flag together, then redraws
 * every row. Checkbox taps are reported to the listener as a CommentSharing for that app, plus
 * whether it is being removed. The adapter never edits its own stored selection; that changes only
 * when addItems is called again.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.db.model.portalApps.PortalApps
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing

class PortalAppsListAdapter(selectPortalAppsListener: SelectPortalAppsListener) : RecyclerView.Adapter<PortalAppsListAdapter.ViewHolder>() {

    private var appsList = ArrayList<PortalApps>()
    private var selectedAppsList = ArrayList<CommentSharing>()
    private var isPublic:Boolean = false
    private var selectPortalAppsListener: SelectPortalAppsListener? = selectPortalAppsListener

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName: TextView = view.findViewById(R.id.tvAppName)
        var checkBox: CheckBox = view.findViewById(R.id.cbApps)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_portal_apps,
                parent,
                false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val apps = appsList[position]
        holder.tvName.text = apps.name
        // A row is checked when any selected CommentSharing has the app's id; with no selection,
        // every row is unchecked.
        if(selectedAppsList.size>0){
            holder.checkBox.isChecked = false
            for (item in selectedAppsList){
                if(apps.id == item.appId){
                    holder.checkBox.isChecked = true
                }
            }
        }
        else{
            holder.checkBox.isChecked = false
        }
        // Checkboxes are editable only when the comment is public; otherwise they show the
        // selection but are disabled.
        if(isPublic){
            holder.checkBox.isEnabled = true
            holder.checkBox.setOnClickListener {
                // A CheckBox toggles before its click listener runs, so isChecked is already the
                // new state: checked means add (isRemove false), and unchecked means remove.
                if(holder.checkBox.isChecked){
                    selectPortalAppsListener?.selectedApps(CommentSharing(apps.id), false)
                }
                else {
                    selectPortalAppsListener?.selectedApps(CommentSharing(apps.id), true)
                }
            }
        }
        else{
            holder.checkBox.isEnabled = false
        }
    }

    override fun getItemCount(): Int = appsList.size

    fun addItems(list: MutableList<PortalApps>, selectedAppList: ArrayList<CommentSharing>, isPublic: Boolean) {
        appsList.clear()
        appsList.addAll(list)
        selectedAppsList.clear()
        selectedAppsList.addAll(selectedAppList)
        this.isPublic = isPublic
        notifyDataSetChanged()
    }

    interface SelectPortalAppsListener {
        /**
         * The empty default body lets implementers leave this method out.
         */
        fun selectedApps(item: CommentSharing, isRemove:Boolean) {
        }
    }
}
