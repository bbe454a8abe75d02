/*
 * Binds one WorkPermitListItem to a list row, filling the subject, status, location, vendor and id
 * text views found once when the holder is created.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.view

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder

class WorkPermitListViewHolder(view: View) : BaseViewHolder<WorkPermitListItem>(view) {

    private val tvSubject = view.findViewById<TextView>(R.id.tvSubject)
    private val tvId = view.findViewById<TextView>(R.id.tvId)
    private val tvStatus = view.findViewById<TextView>(R.id.tvStatus)
    private val tvLocation = view.findViewById<TextView>(R.id.tvSiteName)
    private val tvVendor = view.findViewById<TextView>(R.id.tvVendor)

    override fun map(item: WorkPermitListItem) {
        // Runs the base holder's binding first.
        super.map(item)
        tvSubject.text = item.subject?.trim()
        tvStatus.text = item.status
        tvLocation.text = item.location
        tvVendor.text = item.vendor
        // Prefixed with "#", so id 7 shows "#7", and an item left at its default id shows "#-1".
        tvId.text = "#${item.id}"
    }
}
