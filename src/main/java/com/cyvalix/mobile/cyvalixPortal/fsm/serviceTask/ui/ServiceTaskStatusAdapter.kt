/*
 * An ArrayAdapter shows PickList rows, each a radio button with a capitalized label, and uses the
 * same row for the closed view and the dropdown. The selection is kept as a PickList value in
 * selectedId. Tapping a row stores that value and calls onItemClick, and a row's radio is checked
 * when its value equals selectedId. Count and items come from the public list field, so replacing
 * it changes what is shown the next time views are requested.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.capitalized

import java.util.LinkedList

class ServiceTaskStatusAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    list: LinkedList<PickList>
) : ArrayAdapter<PickList>(context, resource, textViewResourceId, list) {

    var list: LinkedList<PickList> = list

    /**
     * Starts at -1. A row whose value is null is never checked and leaves the selection as it is
     * when tapped.
     */
    private var selectedId: Long = -1

    var onItemClick: ((data: PickList) -> Unit)? = null

    override fun getCount(): Int = list.size

    override fun getItem(item: Int): PickList = list[item]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return itemView(convertView, position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return itemView(convertView, position)
    }

    override fun getItemId(position: Int): Long {
        // The ID is the row position, not the PickList value.
        return position.toLong()
    }

    private fun itemView(convertView: View?, position: Int): View {
        val rowItem = getItem(position)
        // Each call inflates a fresh row.
        val convertView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.service_task_status_item, null)

        val holder = ServiceTaskStatusVH(convertView)

        holder.statusTv.text = rowItem.label?.capitalized
        holder.radioBtn.isChecked = rowItem.value?.let {
            selectedId == it
        } == true

        // Tapping changes selectedId but redraws no rows, so other radios update only when their
        // views are next requested.
        convertView.setOnClickListener {

            rowItem.value?.let {
                selectedId = it
            }
            onItemClick?.invoke(rowItem)
        }

        return convertView
    }

    private class ServiceTaskStatusVH(view: View){

        var radioBtn: RadioButton = view.findViewById(R.id.status_radio_btn)

        var statusTv: TextView = view.findViewById(R.id.status_tv)
    }
}
