/*
 * Shows a list of CustomButton names in a RecyclerView, one row_custom_buttons row each, and
 * passes the tapped row's button to the listener given at construction. The whole list is replaced
 * through addItems, which then redraws every row.
 */
package com.cyvalix.mobile.cyvalixPortal.custombutton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.CustomButton
import com.cyvalix.mobile.cyvalixPortal.R

class CustomButtonAdapter(var itemClickListener: OnCustomButtonItemClickListener) : RecyclerView.Adapter<CustomButtonAdapter.CustomButtonViewHolder>() {

    var customButtonArrayList = ArrayList<CustomButton>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomButtonViewHolder {

        return CustomButtonViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_custom_buttons, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CustomButtonViewHolder, position: Int) {
        holder.customBtnTv.text = customButtonArrayList[position].name
        // The lambda captures position, so the button is read from whichever list the field holds
        // at the moment of the tap.
        holder.itemView.setOnClickListener {
            itemClickListener.setOnActionClick(customButtonArrayList[position])
        }
    }

    override fun getItemCount(): Int {
        return customButtonArrayList.size
    }

    /**
     * Keeps the caller's list reference instead of copying it, so the caller's later edits show up
     * on the next rebind.
     */
    fun addItems(customButtonArrayList: ArrayList<CustomButton>) {
        this.customButtonArrayList = customButtonArrayList
        notifyDataSetChanged()
    }


    inner class CustomButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val customBtnTv: TextView = itemView.findViewById(R.id.tvCustomButtonName)


    }

    interface OnCustomButtonItemClickListener {
        fun setOnActionClick(formId: CustomButton)
    }
}
