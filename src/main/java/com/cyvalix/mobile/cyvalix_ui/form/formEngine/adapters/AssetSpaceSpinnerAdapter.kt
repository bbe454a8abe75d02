/*
 * Adapts a list of Resources to a spinner by showing each item's name. The closed view and the
 * dropdown rows are built by the same routine, which reuses recycled views through a tagged
 * holder.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.Resources
import com.cyvalix.mobile.cyvalix_ui.R

/**
 * The layout id of 0 is unused, because initView inflates its own layout. The count and the items
 * are read from resourceList instead of ArrayAdapter's own copy.
 */
open class AssetSpaceSpinnerAdapter(context: Context, var resourceList :ArrayList<Resources>) :
    ArrayAdapter<Resources>(context, 0, resourceList) {

    override fun getCount(): Int {
        return resourceList.size
    }

    override fun getItem(position: Int): Resources {
        return resourceList[position]
    }

    /**
     * The position is used as the id, so ids are not stable if the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    /**
     * A new view is inflated only when none is recycled. A recycled view must have been created
     * here, because its tag is cast to ResourceViewHolder.
     */
    protected fun initView(position: Int, convertView: View?, parent: ViewGroup):View {
        val resourceDet = resourceList[position]
        var holder :ResourceViewHolder
        var registerView: View? = null

        if (convertView == null) {
            holder = ResourceViewHolder()
            val vi = LayoutInflater.from(context)
            // Because it is inflated with a null parent, the layout_* attributes on the root of
            // the item layout are not applied.
            registerView = vi.inflate(R.layout.spinner_asset_space_list_item, null)

            holder.txtTitle = registerView.findViewById(R.id.resource_name)
            holder.txtId = registerView.findViewById(R.id.resource_id)
            holder.txtType = registerView.findViewById(R.id.resource_category)

            registerView.tag = holder

        } else {
            holder = convertView.tag as ResourceViewHolder
            registerView = convertView
        }

        holder.txtTitle!!.text = resourceDet.name

        return registerView!!
    }

    private inner class ResourceViewHolder{
        var txtTitle: TextView? = null
        var txtId: TextView? = null
        var txtType :TextView? = null
    }

}
