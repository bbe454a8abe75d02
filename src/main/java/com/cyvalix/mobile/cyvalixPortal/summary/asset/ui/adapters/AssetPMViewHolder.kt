/*
 * Fills a PM list row from an AssetPMItem by writing its name and date into two TextViews.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.adapters

import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class AssetPMViewHolder(view: View) : BaseViewHolder<AssetPMItem>(view) {

    /**
     * Both views are looked up once when the holder is built, so each later map call only sets
     * text.
     */
    private val pmNameTxt : TextView =view.findViewById(R.id.pmContentTxt)
    private val pmDateTxt : TextView =view.findViewById(R.id.date_tv)
    override fun map(item: AssetPMItem) {
        pmNameTxt.setContent(item.pmName)
        pmDateTxt.setContent(item.pmDate)
    }
}
