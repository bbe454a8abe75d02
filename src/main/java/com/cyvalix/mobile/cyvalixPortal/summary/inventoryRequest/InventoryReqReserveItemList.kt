/*
 * Plugs reservable inventory request items into the DefaultList framework. parser turns each
 * BaseModule of a page into an InventoryReqReserveListItem. getViewHolder inflates itemLayout for
 * ReserveItemVH, which binds one item per row. Both rely on unchecked casts, so this list must be
 * used with InventoryReqReserveListItem as its item type.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.model.InventoryReqReserveListItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.setContent

/**
 * List type for an inventory request's line items offered for reservation: InventoryReqReserveListItem rows on the
 * planned-item row layout (subject, reserved badge, store room, unit cost, quantity, total, a checkbox in
 * multi-select mode).
 */
class InventoryReqReserveItemList : DefaultList() {

    override val itemLayout: Int get() = R.layout.list_planned_item

    /**
     * Gives one item per module, in body order, so an empty body gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): MutableList<T> =
        body.map { InventoryReqReserveListItem().parse(it, primaryMeta, metaModels, bundle) } as MutableList<T>

    @Suppress("UNCHECKED_CAST")
    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U =
        ReserveItemVH(parent.inflate(itemLayout)) as U

    /**
     * Binds one item's formatted text to its row and switches the row between checkbox mode and
     * show-more mode.
     */
    private class ReserveItemVH(view: View) : BaseModuleListViewHolder<InventoryReqReserveListItem>(view) {
        private val subjectTv = view.findViewById<TextView>(R.id.primary_field_tv)
        private val statusTv = view.findViewById<LinearLayout>(R.id.item_status_ll)
        private val storeRoomTv = view.findViewById<TextView>(R.id.store_room_tv)
        private val unitPriceTv = view.findViewById<TextView>(R.id.unit_cost_tv)
        private val qtyTv = view.findViewById<TextView>(R.id.qty_tv)
        private val totalCostTv = view.findViewById<TextView>(R.id.total_cost_tv)
        private val checkBox = view.findViewById<CheckBox>(R.id.cbLabel)
        private val showMore = view.findViewById<ImageView>(R.id.show_more_iv)
        /**
         * Read once when the holder is created, so each recycled row keeps that currency.
         */
        private val currency = CyvalixUtil.getInstance().getOrgCurrency()

        override fun map(item: InventoryReqReserveListItem) {
            val res = itemView.context.resources
            subjectTv.setContent(item.subject)
            if (item.isReserved) statusTv.show() else statusTv.hide()
            // Writes the not-applicable label back into the item itself, so the item keeps that
            // text after its row is bound.
            if (item.storeRoom.isEmpty()) item.storeRoom = res.getString(R.string.not_applicable)
            storeRoomTv.setContent(res.getString(R.string.store_room_value, item.storeRoom))
            // Amounts pass through twoDecimalPrecision before the string resources add the
            // currency and labels.
            unitPriceTv.setContent(res.getString(R.string.cost_per_unit, currency, CyvalixListUtil.twoDecimalPrecision(item.unitPrice)))
            qtyTv.setContent(res.getString(R.string.qty_value, CyvalixListUtil.twoDecimalPrecision(item.qty)))
            totalCostTv.setContent(res.getString(R.string.cost_value, currency, CyvalixListUtil.twoDecimalPrecision(item.totalCost)))
            // In multi-select mode the checkbox takes the place of the show-more icon, and
            // otherwise the icon shows instead.
            if (item.multiSelect) {
                checkBox.show()
                showMore.hide()
            } else {
                showMore.show()
                checkBox.hide()
            }
        }

        override fun onClick(item: InventoryReqReserveListItem) {
            super.onClick(item)
            // The checkbox flips on every tap, after the base class's click handling.
            checkBox.isChecked = !checkBox.isChecked
        }
    }
}
