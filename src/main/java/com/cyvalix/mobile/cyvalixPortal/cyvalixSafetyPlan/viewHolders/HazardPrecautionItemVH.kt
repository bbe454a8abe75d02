/*
 * Fills one hazard or precaution list row from a HazardPrecautionItem: its type, subject and
 * description texts, the more icon and the separator. map sets all the texts first and then the
 * visibility, so the placeholder and visibility rules below win over the raw values.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.model.HazardPrecautionItem
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

class HazardPrecautionItemVH(view: View) :
    BaseModuleListViewHolder<HazardPrecautionItem>(view) {
    private val type: TextView = view.findViewById(R.id.type)
    private val subjectTv: TextView = view.findViewById(R.id.name)
    private val seperatorTv: TextView = view.findViewById(R.id.seperator)
    private val descriptionTv: TextView = view.findViewById(R.id.descriptionTv)
    private val moreIV: ImageView = view.findViewById(R.id.more)


    override fun map(item: HazardPrecautionItem) {
        type.setContent(item.type)
        subjectTv.setContent(item.subject)
        descriptionTv.setContent(item.description)
        if (item.moduleName == "precaution") {
            moreIV.visibility = View.GONE
            seperatorTv.visibility = View.GONE
        }
        else{
            moreIV.visibility = View.VISIBLE
        }
        // This check runs after the module check, so the separator ends visible whenever type is
        // non-empty, even on "precaution" rows.
        if (item.type.isEmpty()) {
            seperatorTv.visibility = View.GONE
        } else seperatorTv.visibility = View.VISIBLE

        // Overwrites the empty text set above with a placeholder.
        if (item.description.isEmpty()) {
            descriptionTv.setContent("Description : N/A")
        }

    }

}
