/*
 * Backs a spinner of MultiSelectData options, with each row showing a name and a checkbox. getView
 * and getDropDownView both build rows through itemView, so the closed and open spinner look alike.
 * Tapping a row calls onItemClick with its data and then flips the checkbox. This file reads
 * isSelected but never writes it, so the callback owner must update it for a choice to last after
 * a rebuild.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.TextView

import com.cyvalix.mobile.cyvalix_ui.R

class MultiSelectBoxAdapter(context: Context, resource: Int, textViewResourceId: Int, var list: List<MultiSelectData>) : ArrayAdapter<MultiSelectData?>(context, resource, textViewResourceId, list) {
    /**
     * Gets the tapped option before its checkbox is flipped.
     */
    var onItemClick: ((MultiSelectData) -> Unit)? = null
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): MultiSelectData {
        return list[position]
    }

    /**
     * Ids are plain positions, so they change whenever the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
            position: Int, convertView: View?,
            parent: ViewGroup): View {
        return itemView(convertView, position)
    }

    override fun getDropDownView(
            position: Int, convertView: View?, parent: ViewGroup): View {
        return itemView(convertView, position)
    }

    /**
     * Inflates a new row and holder on each call, with the checkbox set from data.isSelected at
     * that moment.
     */
    private fun itemView(convertView: View?, position: Int): View {
        list[position].also { data ->
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
            var view = inflater.inflate(R.layout.multi_select_drop_down_list_item, null)
            val holder: MultiSpinnerVH = MultiSpinnerVH(view)
            view.also { v ->
                holder.txtTitle.text = data.name
                holder.checkBox.isChecked = data.isSelected
                v.setOnClickListener {
                    onItemClick?.invoke(data)
                    // Only the shown box changes; for example, if isSelected is false, the
                    // callback sees false and the box then shows checked.
                    holder.checkBox.isChecked = !holder.checkBox.isChecked
                }
            }
            return view
        }
    }

    private class MultiSpinnerVH(view: View) {
        var txtTitle: TextView = view.findViewById(R.id.pickList_name)
        var checkBox: CheckBox = view.findViewById(R.id.cbLabel)
    }
}
