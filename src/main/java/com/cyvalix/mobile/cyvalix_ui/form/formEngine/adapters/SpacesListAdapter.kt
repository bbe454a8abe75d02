/*
 * Shows ResSpace entries as single-selection rows with a name, a "#id" and an optional space-type
 * label. The selected space is tracked by selectedId and by each item's isSelected flag. Tapping a
 * row toggles its checkbox, whose listener from onBindViewHolder updates the selection, calls
 * onItemClick and rebinds all rows, so only the row matching selectedId stays checked.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.ResSpace
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.fc_module_android.data.interfaces.ItemListener
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show

import java.util.Locale

class SpacesListAdapter(private val list: List<ResSpace>, var activity: Activity, var selectedId: Long = -1) :
    RecyclerView.Adapter<SpacesListAdapter.ViewHolder>() {

    /**
     * Set from the listener passed to each ViewHolder when it is created.
     */
    var mListener: ItemListener<Any>? = null
    var onItemClick: ((ResSpace) -> Unit)? = null

    inner class ViewHolder(itemView: View, listener: ItemListener<Any>?) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        var txtTitle: TextView? = null
        var txtId: TextView? = null
        var txtType: TextView? = null
        var seperator: View? = null
        var checkBox: CheckBox? = null
        init {
            txtTitle = itemView.findViewById(R.id.resource_name)
            txtId = itemView.findViewById(R.id.resource_id)
            txtType = itemView.findViewById(R.id.resource_category)
            seperator = itemView.findViewById(R.id.category_divider)
            checkBox = itemView.findViewById(R.id.cbLabel)

            mListener = listener
            itemView.setOnClickListener(this)
        }

        /**
         * Only toggles the checkbox; the selection change itself happens in the listener attached
         * during binding.
         */
        override fun onClick(view: View?) {
            val checkBox =
                if (view !=null) view.findViewById<CheckBox>(R.id.cbLabel)
                else null

            if (view !=null && checkBox !=null) checkBox.isChecked = !checkBox.isChecked
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.spinner_asset_space_list_item, parent, false)
        return ViewHolder(layout, mListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val space = list[position]
        holder.txtTitle?.text = space.name
        holder.txtId?.text = "#${space.id}"
        // The listener is cleared so the isChecked assignment below on a recycled row cannot fire
        // the previous item's listener.
        holder.checkBox?.setOnCheckedChangeListener(null)

        when {
            // The type label and its divider show only when spaceTypeVal is non-empty. The value's
            // first character is capitalized using the default locale, so "floor" becomes "Floor".
            !space.spaceTypeVal.isNullOrEmpty() -> {
                holder.seperator?.show()
                holder.txtType?.show()
                holder.txtType?.text = space.spaceTypeVal?.capitalize(Locale.getDefault())
            }
            else -> {
                holder.seperator?.hide()
                holder.txtType?.hide()
            }
        }

        // A row is checked exactly when its id equals selectedId, and with -1 no row matches. A
        // checked row also calls onItemClick during binding.
        holder.checkBox?.isChecked = space.id == selectedId

        if (holder.checkBox?.isChecked == true) {
            space.isSelected = true
            // The `!!` throws if a checked space has a null id.
            selectedId = space.id!!
            onItemClick?.invoke(space)
        }

        // Checking stores this id in selectedId and unchecking resets it to -1. The full rebind
        // then unchecks whichever row was selected before.
        holder.checkBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                space.isSelected = true
                selectedId = space.id!!
                onItemClick?.invoke(space)
            } else {
                space.isSelected = false
                selectedId = -1
                onItemClick?.invoke(space)
            }

            notifyDataSetChanged()

        }

    }
}
