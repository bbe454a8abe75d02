/*
 * Configures the shared select-actual widget for the service tab. It supplies the tab label, the
 * service module and the workorderService parent module, turns autoFetch on and lists results with
 * SelectInventoryList. Fetching, selection and result handling all come from SelectActualWidget;
 * this class only returns fixed values.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types.SelectInventoryList
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectWidgetListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base.SelectActualWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioframework.list.DefaultList

class SelectActualServiceWidget(private val context: FragmentActivity,
    private val selectionType: Constants.SELECT_INVENTORY_TYPE,
    private val observer: LifeCycleResultObserver,
    private val listener: SelectWidgetListener
) : SelectActualWidget(context, selectionType, observer, listener) {

    override fun getTabName(): String = "Service"
    override fun getModuleName(): String = "service"
    override fun getParentModuleName(): String = "workorderService"
    /**
     * Overrides the base default with true; SelectActualWidget decides what this flag triggers.
     */
    override var autoFetch = true

    override fun getDefaultList(): DefaultList {
        return SelectInventoryList()
    }
}
