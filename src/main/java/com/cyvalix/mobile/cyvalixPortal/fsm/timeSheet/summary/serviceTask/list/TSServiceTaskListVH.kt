/*
 * Binds one service task item to a list row. The task code is shown in a tag only when it is not
 * empty. The status is shown as a label with its status type, and the description appears as text.
 * Taps and long presses do nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceTask.list

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_dsm_android.tags.SimpleTag
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

class TSServiceTaskListVH(view: View) : FcBaseListVH<TSServiceTaskItem>(view) {
    private var statusTv: StatusTag = view.findViewById(R.id.status_tag)
    private var codeTv: SimpleTag = view.findViewById(R.id.code_tag_tv)
    private var descriptionTv: TextView = view.findViewById(R.id.description_tv)

    override fun map(item: TSServiceTaskItem) {
        // Holders are recycled, so both branches set the visibility. Otherwise a row bound after
        // one with an empty code could stay hidden.
        if (item.code.isEmpty())
            codeTv.visibility = View.GONE
        else {
            codeTv.setValue(item.code)
            codeTv.visibility = View.VISIBLE
        }
        statusTv.setValue(item.displayStatus)
        statusTv.setStatus(item.statusType)
        descriptionTv.setContent(item.description)
    }

    /**
     * Both handlers are empty, which matches the list type returning no click intent.
     */
    override fun onClick(item: TSServiceTaskItem) {
    }

    override fun onLongPress(item: TSServiceTaskItem) {
    }

}
