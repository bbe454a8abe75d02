/*
 * Shows a fixed list of AssetPMItem rows, inflating pm_list_item for every new holder and binding
 * each holder by its position.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.adapters

import android.content.Context
import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractListAdapter
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate

class NextSchPMListAdapter(private val list: List<AssetPMItem>,val context: Context?): AbstractListAdapter<AssetPMItem, AssetPMViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetPMViewHolder {
        return AssetPMViewHolder(parent.inflate(R.layout.pm_list_item))
    }

    override fun onBindViewHolder(holder: AssetPMViewHolder, position: Int) {

        // list[position] throws for any position past the end, so the row count given to the list
        // view must never exceed list.size.
        holder.map(list[position])
    }
}
