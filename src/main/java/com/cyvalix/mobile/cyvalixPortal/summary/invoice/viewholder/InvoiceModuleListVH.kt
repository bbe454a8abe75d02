/*
 * Binds one invoice list row: map copies an item's id, subject, creation time, cost and status
 * into the row's views. The type label and its separating dot appear only when the item has a
 * positive type code. The currency is taken once from the shared CyvalixUtil instance when the
 * holder is built. The click and long-press hooks do nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice.viewholder

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.list.InvoiceModuleListItem
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.util.InvoiceUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag
import com.cyvalix.mobile.fc_module_list.helper.SystemActionListener

class InvoiceModuleListVH(
        view: View,
        private val systemActionListener: SystemActionListener<InvoiceModuleListItem>?
) : FcBaseListVH<InvoiceModuleListItem>(view) {
    private val idTv: TextView = view.findViewById(R.id.tvInvoiceId)
    private val subjectTv: TextView = view.findViewById(R.id.tvInvoiceSubject)
    private val statusTag: StatusTag = view.findViewById(R.id.invoiceStatus)
    private val invoiceType: TextView = view.findViewById(R.id.tvInvoiceType)
    private val dot: TextView = view.findViewById(R.id.tvDot)
    private val createdTimeTv: TextView = view.findViewById(R.id.tvInvoiceBillDate)
    private val amountTv: TextView = view.findViewById(R.id.tvInvoiceAmount)

    /**
     * Read when the holder is constructed, so a later change to the org currency reaches only
     * holders created afterwards unless this field is reassigned.
     */
    var currency: String? = CyvalixUtil.getInstance().orgCurrency

    override fun map(item: InvoiceModuleListItem) {
        // A type code of zero or below hides both the label and the dot, so no stray separator is
        // left beside the date.
        if (item.invoiceType > 0L) {
            invoiceType.show()
            dot.show()
            invoiceType.text = InvoiceUtil.getInvoiceType(item.invoiceType)
        } else {
            invoiceType.hide()
            dot.hide()
        }
        createdTimeTv.setContent(DateFilterUtil.getOrgFormattedDateTime(item.createdTime, "---"))
        // An id of 42 shows as "#42".
        idTv.text = "#" + item.id
        subjectTv.text = item.subject
        amountTv.text = CyvalixUtil.getInstance().appContext.getString(R.string.cost_value, currency, CyvalixListUtil.twoDecimalPrecision(item.cost))
        InvoiceUtil.setStatus(item.invoiceStatusType, statusTag)
    }

    override fun onClick(item: InvoiceModuleListItem) {
    }


    override fun onLongPress(item: InvoiceModuleListItem) {
    }
}
