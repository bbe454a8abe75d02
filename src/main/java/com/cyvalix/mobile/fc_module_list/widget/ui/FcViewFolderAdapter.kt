/*
 * Backs an expandable list of view folders, with each group a folder and its children the views
 * inside it. The map passed in or set through updateFolders is kept whole, while filter builds
 * currentFoldersMap as a subset and currentVisibleFolders as its ordered keys; every getter reads
 * only those two. Group and child positions are therefore positions in the filtered result, not in
 * the full map. Tapping a child row calls onViewClick with that view, and folder rows are dimmed
 * when the device is offline and the folder is not offline-capable.
 */
package com.cyvalix.mobile.fc_module_list.widget.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.fc_module_list.R
import com.cyvalix.mobile.fc_module_list.db.entities.FcView
import com.cyvalix.mobile.fc_module_list.db.entities.FcViewFolder
import java.util.LinkedList
import java.util.Locale

class FcViewFolderAdapter (
    val context: Context,
    private var foldersMap: LinkedHashMap<FcViewFolder, LinkedList<FcView>>,
) : BaseExpandableListAdapter(){

    /**
     * Ordered keys of currentFoldersMap; getGroup indexes into it, so it must be rebuilt whenever
     * that map changes.
     */
    private val currentVisibleFolders = LinkedList<FcViewFolder>()
    var onViewClick: ((FcView) -> Unit)? = null
    /**
     * LinkedHashMap keeps folders in the insertion order taken from foldersMap.
     */
    private var currentFoldersMap = LinkedHashMap<FcViewFolder, LinkedList<FcView>>()

    /**
     * Starts unfiltered; the copy shares the same view lists as foldersMap rather than cloning
     * them.
     */
    init {
        foldersMap.entries.forEach {
            currentFoldersMap[it.key] = it.value
        }
        currentVisibleFolders.addAll(currentFoldersMap.keys)
    }

    /**
     * Replacing the data clears any active filter, because filter("") copies every folder back.
     */
    fun updateFolders(foldersMap: LinkedHashMap<FcViewFolder, LinkedList<FcView>>) {
        this.foldersMap = foldersMap
        filter("")
        notifyDataSetChanged()
    }

    override fun getGroupCount() = currentVisibleFolders.size

    override fun getChildrenCount(groupPosition: Int) = currentFoldersMap[currentVisibleFolders.get(groupPosition)]?.size ?: 0

    override fun getGroup(groupPosition: Int) = currentVisibleFolders.get(groupPosition)

    override fun getChild(groupPosition: Int, childPosition: Int) = currentFoldersMap[currentVisibleFolders.get(groupPosition)]?.get(childPosition)

    /**
     * Ids are plain positions and hasStableIds is false, so an id changes when filtering drops
     * folders or views.
     */
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        // Reuses the recycled row when given one; otherwise it inflates with no parent, so the
        // layout root's params are not applied.
        var convertView = convertView
        if(convertView == null) {
            var layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.layout_view_folder_item, null)
        }
        val textView: TextView = convertView!!.findViewById(R.id.view_folder_tv)
        val folder = getGroup(groupPosition)
        textView.text = folder.displayName
        // The arrow sits on the right: up when the group is expanded, down when collapsed.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (isExpanded) ResourcesCompat.getDrawable(context.resources, R.drawable.ic_view_arrow_up, null) else ResourcesCompat.getDrawable(context.resources, R.drawable.ic_view_arrow_down, null),
            null
        )
        // Both branches set alpha because a recycled row keeps its previous value; an online-only
        // folder while offline shows at 0.4.
        if(!CyvalixUtil.instance.isOnline() && !folder.isOffline) {
            textView.alpha = 0.4f
        } else {
            textView.alpha = 1f
        }
        return convertView
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        // Null only when the folder has no entry in currentFoldersMap; the row then gets empty
        // text and clicks do nothing.
        val fcView = getChild(groupPosition, childPosition)
        var convertView = convertView
        if(convertView == null) {
                var layoutInflater = context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE,
            ) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.layout_view_item, null)
        }
        val textTextView: TextView = convertView!!.findViewById(R.id.view_tv)
        textTextView.text = fcView?.displayName
        // Each branch resets icon, background and text colour, so a recycled row never keeps
        // another view's highlight.
        if(fcView?.selected == true) {
            textTextView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ResourcesCompat.getDrawable(convertView!!.resources, R.drawable.ic_selected, null),
                null
            )
            convertView.background = AppCompatResources.getDrawable(context, R.drawable.selected_view_bg)
            textTextView.setTextColor(context.getColor(R.color.dark_purple))
        } else {
            textTextView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            convertView.background = AppCompatResources.getDrawable(context, com.cyvalix.mobile.fc_base.R.color.white)
            textTextView.setTextColor(context.getColor(com.cyvalix.mobile.fc_base.R.color.overviewSubjectColor))
        }
        // The listener is set again on every bind so it uses the view now shown in this possibly
        // recycled row.
        convertView.setOnClickListener {
            fcView?.let {
                onViewClick?.invoke(it)
            }
        }
        return convertView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    // Returns whether any view is shown after filtering by display name
    fun filter(filterKey: String) : Boolean {
        // Matching is a case-insensitive substring test in the default locale; the key "Op"
        // matches both "Open Deals" and "Shop".
        var viewsAvailable = false
        currentFoldersMap.clear()
        if(filterKey.isNotEmpty()) {
            currentFoldersMap.clear()
            val key = filterKey.lowercase(Locale.getDefault())
            foldersMap.entries.forEach { viewFolderEntry ->
                val filteredViews = LinkedList<FcView>()
                viewFolderEntry.value.forEach { fcView ->
                    if(fcView.displayName.lowercase(Locale.getDefault()).contains(key)) {
                        filteredViews.add(fcView)
                        viewsAvailable = true
                    }
                }
                // Folders with no matching view are dropped, so group positions shift; if only the
                // second of three folders matches, it becomes group 0.
                if(filteredViews.isNotEmpty()) {
                    currentFoldersMap[viewFolderEntry.key] = filteredViews
                }
            }
        } else {
            // An empty key reports true even when foldersMap holds no views at all.
            viewsAvailable = true
            foldersMap.entries.forEach {
                currentFoldersMap[it.key] = it.value
            }
        }
        // The visible list is rebuilt from the new map before notifying, keeping getGroup and
        // getChildrenCount in step.
        currentVisibleFolders.clear()
        currentVisibleFolders.addAll(currentFoldersMap.keys)
        notifyDataSetChanged()
        return viewsAvailable
    }
}
