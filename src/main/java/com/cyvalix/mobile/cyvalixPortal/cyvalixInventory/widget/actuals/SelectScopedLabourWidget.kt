/*
 * The scoped-labour tab replaces the base's list widget with its own ScopedLabourListWidget. In
 * setupList it gives that widget the work order id and the module name before the base setup runs,
 * so the base drives a widget that already knows what to load. The tab title comes from the caller
 * and the rows from SelectScopedLaborList.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types.SelectScopedLaborList
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectWidgetListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.util.InventoryUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base.SelectActualWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.domain.ListWidget

/**
 * Scoped labour tab: the labour scoped to the work order, fetched page by page through
 * ScopedLabourListWidget (UrlBuilder.getScopedLabour) rather than the module list.
 */
class SelectScopedLabourWidget(private val context: FragmentActivity,
    private val selectionType: Constants.SELECT_INVENTORY_TYPE,
    private val observer: LifeCycleResultObserver,
    private val listener: SelectWidgetListener,
    private val tabDisplayName: String
) : SelectActualWidget(context, selectionType, observer, listener) {

    /**
     * Created once with the tab, and listWidget returns this same instance on every read, so setup
     * and later reads use one widget.
     */
    private val scopedListWidget = ScopedLabourListWidget(context)
    override val listWidget: ListWidget
        get() = scopedListWidget

    override fun getTabName(): String = InventoryUtil.SelectInventoryTabs.SCOPED_LABOUR
    override fun getModuleName(): String = InventoryUtil.SelectModuleNames.LABOUR_CRAFT_SKILL
    override fun getParentModuleName(): String = "workorderLabour"
    override var autoFetch = true

    override fun getQueryParams(): HashMap<String, String> = HashMap()

    override fun setupList() {
        // Must run before super.setupList, which uses listWidget; woId is the work order id held
        // by the base class.
        scopedListWidget.setIdAndModule(woId, getModuleName())
        super.setupList()
    }

    override fun getTitle(): String {
        return tabDisplayName
    }

    override fun getDefaultList(): DefaultList {
        return SelectScopedLaborList()
    }
}
