/*
 * Turns a parent module name plus a selection type into a concrete selection widget, and into the
 * fixed form rules for that module. getWidget and getDefaultRules switch on the same exact,
 * case-sensitive module-name strings. An unmatched name gives SelectPlannedWidget from getWidget
 * and an empty list from getDefaultRules. Every widget receives the same activity, result observer
 * and SelectWidgetListener, and only the labour widgets also receive the tab display name. Two
 * nested constant objects hold the selection module names and the tab labels.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.util

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.Action
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectWidgetListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals.SelectActualServiceWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals.SelectIssuedItemWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals.SelectIssuedToolsWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals.SelectItemWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals.SelectLaborWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals.SelectPlannedLabourWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals.SelectReservedItemWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals.SelectReservedToolsWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals.SelectScopedLabourWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals.SelectToolWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base.BaseSelectWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base.SelectPlannedWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.plans.SelectCraftWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.plans.SelectItemTypeWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.plans.SelectPlannedServiceWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.plans.SelectToolTypeWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.google.gson.JsonParser

/**
 * Holds no fields, so each function's result depends only on its arguments and no setup call is
 * needed first.
 */
object InventoryUtil {

    /**
     * Chooses first by parentModuleName, then, for the item, tool and labour modules only, by
     * selectionType. For example, "workorderTools" with ISSUED_TOOL gives SelectIssuedToolsWidget,
     * and any other type there, DEFAULT included, gives SelectToolWidget. A new widget instance is
     * built on every call.
     */
    fun getWidget(
        context: FragmentActivity,
        observer: LifeCycleResultObserver,
        listener: SelectWidgetListener,
        parentModuleName: String,
        selectionType: Constants.SELECT_INVENTORY_TYPE,
        tabDisplayName: String = ""
    ): BaseSelectWidget {
        return when (parentModuleName) {
            "workorderItem" -> {
                // Any type other than RESERVED_ITEM or ISSUED_ITEM, DEFAULT included, falls to
                // SelectItemWidget.
                if (selectionType == Constants.SELECT_INVENTORY_TYPE.RESERVED_ITEM) {
                    SelectReservedItemWidget(context, selectionType, observer, listener)
                } else if (selectionType == Constants.SELECT_INVENTORY_TYPE.ISSUED_ITEM) {
                    SelectIssuedItemWidget(context, selectionType, observer, listener)
                } else {
                    SelectItemWidget(context, selectionType, observer, listener)
                }
            }
            "workorderService" -> {
                SelectActualServiceWidget(context, selectionType, observer, listener)
            }
            "workorderTools" -> {
                if (selectionType == Constants.SELECT_INVENTORY_TYPE.RESERVED_TOOL) {
                    SelectReservedToolsWidget(context, selectionType, observer, listener)
                } else if (selectionType == Constants.SELECT_INVENTORY_TYPE.ISSUED_TOOL) {
                    SelectIssuedToolsWidget(context, selectionType, observer, listener)
                } else {
                    SelectToolWidget(context, selectionType, observer, listener)
                }
            }
            "workOrderPlannedServices" -> {
                SelectPlannedServiceWidget(context, selectionType, observer, listener)
            }
            "workorderLabourPlan" -> {
                SelectCraftWidget(context, selectionType, observer, listener)
            }
            "workorderLabour" -> {
                // PLANNED_LABOUR and SCOPED_LABOUR each get their own widget, and every other type
                // gets SelectLaborWidget. These three are the only branches that pass
                // tabDisplayName on.
                if (selectionType == Constants.SELECT_INVENTORY_TYPE.PLANNED_LABOUR) {
                    SelectPlannedLabourWidget(context, selectionType, observer, listener, tabDisplayName)
                } else if (selectionType == Constants.SELECT_INVENTORY_TYPE.SCOPED_LABOUR) {
                    SelectScopedLabourWidget(context, selectionType, observer, listener, tabDisplayName)
                } else {
                    SelectLaborWidget(context, selectionType, observer, listener, tabDisplayName)
                }
            }
            "workOrderPlannedItems" -> {
                SelectItemTypeWidget(context, selectionType, observer, listener)
            }
            "workOrderPlannedTools" -> {
                SelectToolTypeWidget(context, selectionType, observer, listener)
            }
            else -> {
                // Any other name lands here, including "inventoryrequestlineitems", which has
                // rules in getDefaultRules but no branch of its own in getWidget.
                SelectPlannedWidget(context, selectionType, observer, listener)
            }
        }
    }

    /**
     * Builds the rules for one module. Each rule pairs a form-rule event (Disable, Hide, Show or
     * SetMandatory) with a field name. Rules are appended in code order and returned in that
     * order. selectionType refines some modules, and defaultSummary is read only for
     * "workorderItem". An unknown module name returns an empty list.
     */
    fun getDefaultRules(
        moduleName: String,
        selectionType: Constants.SELECT_INVENTORY_TYPE = Constants.SELECT_INVENTORY_TYPE.DEFAULT,
        defaultSummary: String? = null
    ): MutableList<HardCodedFormAction> {
        // A fresh list is made on each call, so a caller can change the result without affecting
        // later calls.
        val list = mutableListOf<HardCodedFormAction>()
        when (moduleName) {
            "workorderItem" -> {
                // These four rules (Disable item, storeRoom and workorder, plus Hide asset) are
                // added on every "workorderItem" call, whatever selectionType is.
                list.add(
                    HardCodedFormAction(
                        action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                        fieldName = "item"
                    )
                )
                list.add(
                    HardCodedFormAction(
                        action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                        fieldName = "storeRoom"
                    )
                )
                list.add(
                    HardCodedFormAction(
                        action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                        fieldName = "workorder"
                    )
                )
                list.add(
                    HardCodedFormAction(
                        action = Action(actionName = Constants.FormRuleEvents.Hide.value),
                        fieldName = "asset"
                    )
                )


                // Issued items also lock bin. For example, ISSUED_ITEM with no summary yields five
                // rules, while RESERVED_ITEM with no summary yields four.
                if (selectionType == Constants.SELECT_INVENTORY_TYPE.ISSUED_ITEM) {
                    list.add(
                        HardCodedFormAction(
                            action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                            fieldName = "bin"
                        )
                    )
                }
                // This step only runs when defaultSummary is non-empty. The summary is then parsed
                // as JSON, so malformed text makes Gson throw here. If it holds "itemType", the
                // quantity field is disabled and asset gets Show and SetMandatory.
                if (defaultSummary.isNotNullOrEmpty() && JsonParser.parseString(defaultSummary.toString()).contains(
                        "itemType"
                    )
                ) {
                    // For example, ISSUED_ITEM with a summary holding itemType ends with eight
                    // rules: the five above plus the three added in this block.
                    list.add(
                        HardCodedFormAction(
                            action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                            fieldName = "quantity"
                        )
                    )

                    // This Show for asset is added after the earlier Hide rule, so in that
                    // case the list holds both rules for asset, in that order.
                    list.add(
                        HardCodedFormAction(
                            action = Action(actionName = Constants.FormRuleEvents.Show.value),
                            fieldName = "asset"
                        )
                    )

                    list.add(
                        HardCodedFormAction(
                            action = Action(actionName = Constants.FormRuleEvents.SetMandatory.value),
                            fieldName = "asset"
                        )
                    )
                }
            }
            "workorderService" -> {
                // Same single rule as "workOrderPlannedServices" below, which locks only the
                // service field.
                list.add(
                    HardCodedFormAction(
                        action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                        fieldName = "service"
                    )
                )
            }
            "inventoryrequestlineitems" -> {
                // One of itemType and toolType is hidden and the other made mandatory, depending
                // on selectionType. Any other type, DEFAULT included, leaves the list empty for
                // this module.
                if(selectionType == Constants.SELECT_INVENTORY_TYPE.TOOL_TYPE) {
                    list.add(
                        HardCodedFormAction(
                            action = Action(actionName = Constants.FormRuleEvents.Hide.value),
                            fieldName = "itemType"
                        )
                    )
                    list.add(
                        HardCodedFormAction(
                            action = Action(actionName = Constants.FormRuleEvents.SetMandatory.value),
                            fieldName = "toolType"
                        )
                    )
                } else if(selectionType == Constants.SELECT_INVENTORY_TYPE.ITEM_TYPE) {
                    list.add(
                        HardCodedFormAction(
                            action = Action(actionName = Constants.FormRuleEvents.Hide.value),
                            fieldName = "toolType"
                        )
                    )
                    list.add(
                        HardCodedFormAction(
                            action = Action(actionName = Constants.FormRuleEvents.SetMandatory.value),
                            fieldName = "itemType"
                        )
                    )
                }
            }
            "workorderTools" -> {
                // As with "workorderItem", tool, storeRoom and workorder are always locked, but
                // asset gets no rule and defaultSummary is never read.
                list.add(
                    HardCodedFormAction(
                        action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                        fieldName = "tool"
                    )
                )
                list.add(
                    HardCodedFormAction(
                        action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                        fieldName = "storeRoom"
                    )
                )
                list.add(
                    HardCodedFormAction(
                        action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                        fieldName = "workorder"
                    )
                )
                // Issued tools also lock issuedTo and bin, so ISSUED_TOOL gives five rules and any
                // other type gives three.
                if (selectionType == Constants.SELECT_INVENTORY_TYPE.ISSUED_TOOL) {
                    list.add(
                        HardCodedFormAction(
                            action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                            fieldName = "issuedTo"
                        )
                    )

                    list.add(
                        HardCodedFormAction(
                            action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                            fieldName = "bin"
                        )
                    )
                }
            }
            "workOrderPlannedServices" -> {
                list.add(
                    HardCodedFormAction(
                        action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                        fieldName = "service"
                    )
                )
            }
            "workorderLabourPlan" -> {
                // Only craft is locked for the labour plan module.
                list.add(
                    HardCodedFormAction(
                        action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                        fieldName = "craft"
                    )
                )
            }
            "workorderLabour" -> {
                // labour is left editable only for PLANNED_LABOUR. That type gives two rules
                // (craft and skill), while SCOPED_LABOUR or any other type gives three.
                if (selectionType != Constants.SELECT_INVENTORY_TYPE.PLANNED_LABOUR) {
                    list.add(
                        HardCodedFormAction(
                            action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                            fieldName = "labour"
                        )
                    )
                }

                list.add(
                    HardCodedFormAction(
                        action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                        fieldName = "craft"
                    )
                )

                list.add(
                    HardCodedFormAction(
                        action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                        fieldName = "skill"
                    )
                )
            }
            "workOrderPlannedItems" -> {
                // The planned item and planned tool modules each lock only their own type field.
                list.add(
                    HardCodedFormAction(
                        action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                        fieldName = "itemType"
                    )
                )
            }
            "workOrderPlannedTools" -> {
                list.add(
                    HardCodedFormAction(
                        action = Action(actionName = Constants.FormRuleEvents.Disable.value),
                        fieldName = "toolType"
                    )
                )
            }
        }
        // Nothing is deduplicated, so one field may carry several rules, as asset can with Hide,
        // Show and SetMandatory.
        return list
    }

    /**
     * Module-name constants for selection lists, separate from the parent module strings matched
     * above. INVENTORY_ISSUED_TOOLS and TOOLS_TRANSACTIONS hold the same string, so a comparison
     * cannot tell them apart.
     */
    object SelectModuleNames {
        const val ITEM = "item"
        const val TOOL = "tool"
        const val ITEM_TYPE = "itemTypes"
        const val TOOL_TYPE = "toolTypes"
        const val CRAFT = "crafts"
        const val SERVICE = "service"
        const val INVENTORY_ISSUED = "itemTransactions"
        const val INVENTORY_ISSUED_TOOLS = "toolTransactions"
        const val INVENTORY_RESERVATION = "inventoryReservation"
        const val LABOUR_CRAFT_SKILL = "labourCraftSkill"
        const val TOOLS_TRANSACTIONS = "toolTransactions"
    }

    /**
     * Tab label strings. Each value is distinct, several contain spaces (for example "Reserved
     * Item"), and none equals a module name handled by getWidget.
     */
    object SelectInventoryTabs {
        const val ITEM = "Item"
        const val TOOL = "Tool"
        const val SERVICE = "Service"
        const val LABOUR = "Labour"
        const val CRAFT = "Craft"
        const val RESERVED_ITEMS = "Reserved Item"
        const val ISSUED_ITEMS = "Issued Item"
        const val RESERVED_TOOL = "Reserved Tool"
        const val ISSUED_TOOL = "Issued Tool"
        const val PLANNED_LABOUR = "Planned Labour"
        const val SCOPED_LABOUR = "Scoped Labour"
    }
}
