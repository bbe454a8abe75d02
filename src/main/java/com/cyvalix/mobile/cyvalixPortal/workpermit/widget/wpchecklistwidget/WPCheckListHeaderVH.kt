/*
 * View holder for a checklist section header that shows the model's name and does nothing on taps.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget.wpchecklistwidget

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.workpermit.data.model.WPCheckListHeaderModel
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class WPCheckListHeaderVH(view: View) : FcBaseListVH<WPCheckListHeaderModel>(view) {

    private val tvHeader = view.findViewById<TextView>(R.id.tvHeader)

    override fun map(item: WPCheckListHeaderModel) {
        tvHeader.text = item.name
    }

    /**
     * Left empty, so header rows react to neither tap nor long press.
     */
    override fun onClick(item: WPCheckListHeaderModel) {
    }

    override fun onLongPress(item: WPCheckListHeaderModel) {
    }
}
