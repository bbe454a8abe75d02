/*
 * Offers labour selection choices in a bottom list, with two modes chosen by AppUtil.isRevive().
 * In Revive mode the entries come from viewModel.labourButtons. Each kept entry carries its
 * identifier in an extras Bundle, and executeAction dispatches on that identifier. Otherwise two
 * fixed entries are listed and matched back by their formatted select_inventory label. In both
 * modes the tapped entry's displayName is passed to invokeSelectActivity with the chosen type.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.bottomLists.select

import android.os.Bundle
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.BottomListItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.bottomLists.select.base.SelectBottomList
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getString

open class SelectLabourBottomList : SelectBottomList() {

    override fun getItems(): List<BottomListItem> {
        return mutableListOf<BottomListItem>().apply {
            if (AppUtil.isRevive()) {
                // With no labour buttons the list is empty and gridSpan keeps its inherited value.
                if (viewModel.labourButtons.size() != 0) {
                    // Number of supported labour buttons, used as the grid span
                    var count = 0
                    viewModel.labourButtons.forEach { element ->
                        var iconId = R.drawable.select_planned_labour
                        // A missing identifier or name becomes "". An empty identifier matches no
                        // case below, so that button is dropped.
                        val identifier: String = if (element.contains("identifier")) {
                            element.getString("identifier")
                        } else ""
                        val name: String = if (element.contains("name")) {
                            element.getString("name")
                        } else ""
                        if (identifier == "labor") {
                            iconId = R.drawable.select_labour
                        }
                        // The identifier goes into extras because the display name here is
                        // whatever the button element holds and cannot be compared against a fixed
                        // string later.
                        val extras = Bundle().apply {
                            putString("identifier", identifier)
                        }
                        when (identifier) {
                            "scopedLabor","labor","plannedLabor" ->{
                                add(BottomListItem(name, iconId, Constants.ItemAction.SELECT, extras))
                                count ++
                            }
                        }

                    }
                    // For example, three buttons whose identifiers are labor, plannedLabor and
                    // another value give count 2 and a two-column grid.
                    gridSpan = count
                }
            }else {
                add(BottomListItem(getString(R.string.select_inventory, "Labour"), R.drawable.select_labour,
                    Constants.ItemAction.SELECT))
                add(BottomListItem(getString(R.string.select_inventory, "Planned Labour"), R.drawable.select_planned_labour,
                    Constants.ItemAction.SELECT))
            }
        }


    }

    override fun executeAction(item: BottomListItem) {
        // Falls back to "" when the entry's extras have no identifier, which matches no Revive
        // case.
        val identifier :String = if (item.extras.containsKey("identifier")) {
            item.extras.getString("identifier", "")
        } else ""
        if (AppUtil.isRevive()) {
            when (identifier) {
                "labor" -> {
                    invokeSelectActivity(Constants.SELECT_INVENTORY_TYPE.LABOUR, item.displayName)
                }
                "plannedLabor" -> {
                    invokeSelectActivity(Constants.SELECT_INVENTORY_TYPE.PLANNED_LABOUR, item.displayName)
                }
                "scopedLabor" -> {
                    invokeSelectActivity(Constants.SELECT_INVENTORY_TYPE.SCOPED_LABOUR, item.displayName)
                }

            }
        } else {
            // This matching works for the fixed entries added by the non-Revive branch of
            // getItems.
            when {
                item.displayName == getString(R.string.select_inventory, "Labour") -> {
                    invokeSelectActivity(Constants.SELECT_INVENTORY_TYPE.LABOUR, item.displayName)
                }
                item.displayName == getString(R.string.select_inventory, "Planned Labour") -> {
                    invokeSelectActivity(Constants.SELECT_INVENTORY_TYPE.PLANNED_LABOUR, item.displayName)
                }
            }
        }

    }

}
