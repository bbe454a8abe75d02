/*
 * Adapts a list of MultiSpinnerData to a spinner in which each row shows its content text and a
 * checkbox, so several entries can be picked. Every getView and getDropDownView call builds a new
 * row, sets the checkbox from selectedIdList, and writes that state back into the item. Toggling
 * the checkbox, directly or by tapping the row, updates the item's isSelected, passes the item to
 * onItemClick, and refreshes the list.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.TextView
import com.cyvalix.mobile.cyvalix_ui.R

class MultiSpinnerAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    multiSpinnerList: List<MultiSpinnerData>
) :
    ArrayAdapter<MultiSpinnerData>(context, resource, textViewResourceId, multiSpinnerList) {
    var flater: LayoutInflater? = null
    var multiSpinnerList: List<MultiSpinnerData> = multiSpinnerList
    /**
     * Entries are matched by content, not by id; this list decides each row's checked state every
     * time the row is built.
     */
    var selectedIdList: List<MultiSpinnerData>? = null
    var onItemClick: ((multiSpinnerData: MultiSpinnerData) -> Unit)? = null

    override fun getCount(): Int {
        return this.multiSpinnerList.size
    }

    override fun getItem(i: Int): MultiSpinnerData? {
        return this.multiSpinnerList[i]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Scans all entries and returns the index of the last one whose id equals the given item's id,
     * or 0 when none matches.
     */
    fun getObjectPostition(coloredSpinnerData: ColoredSpinnerData): Int {
        var pos = 0
        for (i in multiSpinnerList.indices) {
            if (multiSpinnerList[i].id == coloredSpinnerData.id) {
                pos = i
            }
        }
        return pos
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return ItemView(convertView, position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return ItemView(convertView, position)
    }

    private inner class MultiSpinnerVH {
        var txtTitle: TextView? = null
        var checkBox: CheckBox? = null
    }

    private fun selectListContains(pick: MultiSpinnerData): Boolean {
        if (selectedIdList != null) {
            for (p in selectedIdList!!) {
                if (p.content == pick.content) return true
            }
        }
        return false
    }

    protected fun ItemView(convertView: View?, position: Int): View {
        var convertView = convertView
        val item = getItem(position)
        var Holder: MultiSpinnerVH = MultiSpinnerVH()
        flater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater
        // The row is always inflated fresh; the passed-in view is not reused
        convertView = flater!!.inflate(R.layout.multi_spinner_drop_down_list_item, null)

        //Inflate all your widgets & click listeners
        Holder.txtTitle = convertView.findViewById(R.id.pickList_name) as TextView
        Holder.checkBox = convertView.findViewById(R.id.cbLabel) as CheckBox
        convertView.setTag(Holder)
        Holder.txtTitle!!.setText((item as MultiSpinnerData).content)
        if (Holder.checkBox != null)
            Holder.checkBox!!.setChecked((item).isSelected)
        // A tap anywhere on the row flips the checkbox, which runs the change listener set below.
        convertView.setOnClickListener(
            View.OnClickListener {
                if (Holder.checkBox != null) Holder.checkBox!!.setChecked(
                    !Holder.checkBox!!.isChecked()
                )
            })
        // This overrides the state just taken from isSelected, so with a null or non-matching
        // selectedIdList the row ends unchecked and the item is marked unselected.
        if (selectListContains(item)) {
            Holder.checkBox!!.isChecked = true
            item.isSelected = Holder.checkBox!!.isChecked
        } else {
            Holder.checkBox!!.isChecked = false
            item.isSelected = Holder.checkBox!!.isChecked
        }
        // The listener is attached only after the initial checked state is set, so those
        // setChecked calls neither invoke onItemClick nor trigger a refresh.
        Holder.checkBox!!.setOnCheckedChangeListener { button, checked ->
            if (checked) {
                item.isSelected = true
                onItemClick?.invoke(item)
                // The refresh rebuilds rows from selectedIdList, so a toggle stays visible only if
                // selectedIdList is updated to match by content.
                this.notifyDataSetChanged()
            } else {
                item.isSelected = false
                onItemClick?.invoke(item)
                this.notifyDataSetChanged()
            }
        }
        return convertView
    }

}
