/*
 * Craft tab of the planned selection widget: it lists the crafts module under the
 * workorderLabourPlan parent and turns summary fetching on.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.plans

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectWidgetListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base.SelectPlannedWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver

class SelectCraftWidget(
    private val context: FragmentActivity,
    private val selectionType: Constants.SELECT_INVENTORY_TYPE,
    private val observer: LifeCycleResultObserver,
    private val listener: SelectWidgetListener
) : SelectPlannedWidget(context, selectionType, observer, listener) {

    override fun getTabName(): String = "Craft"

    /**
     * True here, whereas SelectPlannedWidget leaves it false.
     */
    override val fetchSummary = true

    /**
     * Changes the additional-info key, so work order 42 is sent as {"parent":{"id":42}} instead of
     * under "workOrder".
     */
    override var parentFieldName: String = "parent"

    override fun getModuleName(): String = "crafts"

    override fun getParentModuleName(): String = "workorderLabourPlan"

}
