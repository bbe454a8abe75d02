/*
 * Binds one miscellaneous cost row and forwards taps on its menu icon to an optional
 * InventoryListener. map fills the subject, quantity, per-unit and total text by plain string
 * concatenation rather than the two-decimal formatter the sibling holders use, so numbers appear
 * as their toString values. It also reattaches the icon's click listener on every bind.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.model.ServiceOrderMiscCost
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners.InventoryListener
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class ServiceOrderMiscVH(view: View, private val listener: InventoryListener<ServiceOrderMiscCost>?) : FcBaseListVH<ServiceOrderMiscCost>(view) {
    private val subjectTv = view.findViewById<TextView>(R.id.primary_field_tv)
    private val quantityTv = view.findViewById<TextView>(R.id.qty_tv)
    private val perUnit = view.findViewById<TextView>(R.id.sar_tv)
    private val totalSar = view.findViewById<TextView>(R.id.total_sar)
    private val moreIv : ImageView = view.findViewById(R.id.more_iv)
    /**
     * Taken from the user preference's currency symbol rather than orgCurrency as in the other
     * holders, and fixed when the holder is constructed.
     */
    private val currency = CyvalixUtil.getInstance().preference.currencySymbol

    override fun map(item: ServiceOrderMiscCost) {
        moreIv.show()
        subjectTv.text = item.subject
        quantityTv.text = itemView.context.resources.getString(R.string.qty_value, item.qty.toString())
        perUnit.text = " ".plus(currency).plus(" ").plus(item.unitPrice).plus(" / ").plus(item.uomValue)
        totalSar.text = currency.plus(" ").plus(item.totalValue)
        // Set again on each bind so the recycled holder reports the item now shown; with a null
        // listener the tap is dropped.
        moreIv.setOnClickListener {
            listener?.onViewClick(it.id, item)
        }
    }

    override fun onClick(item: ServiceOrderMiscCost) {

    }

    override fun onLongPress(item: ServiceOrderMiscCost) {
    }
}
