/*
 * Shows assets as rows holding a serial number and an add/added toggle, and records the toggled-on
 * asset ids in idList. onBindViewHolder styles each row's toggle by whether the row's id is in
 * idList. The ViewHolder's click handler changes that same membership and restyles the tapped row
 * directly. updateIdList replaces the selection without notifying, so its effect appears only when
 * rows are next bound, for example after updateAssetList.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.Asset
import com.cyvalix.mobile.cyvalixPortal.R

class IndividualInventoryAdapter(
        var context: Context,
        var assetList: MutableList<Asset>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the asset ids marked as added; it lives in the adapter, not the holders, so selections
     * survive view recycling and scrolling.
     */
    var idList: ArrayList<Long> = ArrayList()

    companion object {
        private const val HYPEN = "---"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.individual_tracking_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = assetList[position]
        val viewHolder = holder as ViewHolder
        var serialnum = itemData.serialNumber
        // Treat a missing serial number as empty
        if (serialnum == null) {
            serialnum = ""
        }
        // Matching is case-insensitive, so a serial of "NULL" or an empty serial both show the
        // placeholder.
        if (serialnum.length > 0 && !serialnum.equals("null", true)) {
            viewHolder.serialNum.text = serialnum
        } else {
            viewHolder.serialNum.text = HYPEN
        }
        // The id goes through its string form, so a null id becomes "null" and toLong throws
        // NumberFormatException.
        val currentId = itemData.id.toString().toLong()
        // Both branches set text, caps, background and colors because a recycled holder may still
        // carry the other state's styling.
        if (idList.contains(currentId)) {
            viewHolder.add_tv.text = context.resources.getString(R.string.added)
            viewHolder.add_tv.isAllCaps = true
            viewHolder.add_tv.background = null
            viewHolder.add_tv.setBackgroundColor(context.resources.getColor(R.color.greenyblue))
            viewHolder.add_tv.setTextColor(context.resources.getColor(R.color.white))
        } else {
            viewHolder.add_tv.text = context.resources.getString(R.string.add)
            viewHolder.add_tv.isAllCaps = true
            viewHolder.add_tv.background = context.resources.getDrawable(R.drawable.add_tv_greeny_blue_border)
            viewHolder.add_tv.setTextColor(context.resources.getColor(R.color.greenyblue))
        }
    }

    override fun getItemCount(): Int {
        return assetList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var serialNum: TextView = itemView.findViewById(R.id.serial_tv)
        var add_tv: TextView = itemView.findViewById(R.id.add_tv)
        var added: Boolean = false

        init {

            add_tv.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is the holder's current place in assetList; a null id makes the !!
            // throw.
            val currId = assetList[adapterPosition].id
            val currLongId = currId!!.toLong()
            Log.e("Click", v.id.toString())
            when (v.id) {
                R.id.add_tv -> {
                    // The tap toggles membership: an absent id is styled as added and appended, a
                    // present one is restored to the bordered style and removed.
                    if (!idList.contains(currLongId)) {
                        add_tv.text = context.resources.getString(R.string.added)
                        add_tv.isAllCaps = true
                        add_tv.background = null
                        add_tv.setBackgroundColor(context.resources.getColor(R.color.greenyblue))
                        add_tv.setTextColor(context.resources.getColor(R.color.white))
                        if (!idList.contains(currLongId)) {
                            idList.add(currLongId)
                        }
                    } else {
                        add_tv.text = context.resources.getString(R.string.add)
                        add_tv.isAllCaps = true
                        add_tv.background = context.resources.getDrawable(R.drawable.add_tv_greeny_blue_border)
                        add_tv.setTextColor(context.resources.getColor(R.color.greenyblue))
                        if (idList.contains(currLongId)) {
                            // With a Long argument this removes the matching element, not the
                            // entry at that index.
                            idList.remove(currLongId)
                        }
                    }
                }
            }
        }
    }

    /**
     * The existing list object is refilled rather than replaced, then every row is rebound.
     */
    fun updateAssetList(assetList: List<Asset>) {
        this.assetList.clear()
        for (asset in assetList) {
            this.assetList.add(asset)
        }
        notifyDataSetChanged()
    }

    fun updateIdList(addedIdList: ArrayList<Long>?){
        idList.clear()
        // A null argument throws NullPointerException here, after idList has already been cleared.
        idList.addAll(addedIdList!!)
    }
}
