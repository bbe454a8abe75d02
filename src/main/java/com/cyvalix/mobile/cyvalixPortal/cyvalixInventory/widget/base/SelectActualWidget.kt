/*
 * Item selection tab that lists unrelated items, filtered by site when a site is known. It holds
 * off the list request until the item module's field metadata is loaded. With autoFetch off,
 * setupList starts the fetch itself once that metadata arrives.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types.SelectActualList
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectWidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioframework.list.DefaultList
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

open class SelectActualWidget(
    private val context: FragmentActivity,
    private val selectionType: Constants.SELECT_INVENTORY_TYPE,
    private val observer: LifeCycleResultObserver,
    private val listener: SelectWidgetListener
) : BaseSelectWidget(context, selectionType, observer, listener) {

    override fun getTabName(): String = "Item"

    override fun getListType(): Constants.ApiType = Constants.ApiType.UNRELATED_LIST

    /**
     * False sends setupList down the metadata-then-fetch path below.
     */
    override var autoFetch: Boolean = false

    override fun getQueryParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        // Site filters are added only for a positive siteId. For example, siteId 12 gives
        // siteId=12 and includeServingSite=true, while 0 or less sends an empty map.
        if (siteId > 0) {
            params["siteId"] = siteId.toString()
            params["includeServingSite"] = "true"
        }
        return params
    }

    override fun setupList() {
        super.setupList()
        // The coroutine runs in the activity's lifecycleScope, so collection stops when that scope
        // is cancelled.
        if (autoFetch.not()) {
            context.lifecycleScope.launch {

                MetaUseCase.getFieldByName(getModuleName(), fieldName)
                    .onEach { metaField ->
                        metaField?.let { listOf(metaField) }?.let(listWidget::setMetaModels)
                        listWidget.invokeModuleListApi()

                    }.collect()


            }
        }
    }

    override fun getDefaultList(): DefaultList = SelectActualList()

    override fun getDefaultFilters(): List<MetaFields> = emptyList()

    override fun getModuleName(): String = "item"

    /**
     * This is the item-module field whose metadata setupList looks up.
     */
    protected override var fieldName: String = "itemType"

    override fun getParentModuleName(): String = "workorderItem"

}
