/*
 * Builds the section widgets for one line item and reads data back out of them. getLineItemWidgets
 * merges rule field ids, sorts a copy of the sections by sequence number, tags every field with
 * the line item index and parent form, then creates and initializes one widget per section.
 * getData and getFormRulesData pass one JSON object through the widgets in order, each widget
 * returning the object the next one receives.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseSectionWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.domain.sections.SectionWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.sections.SubFormWidget
import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject
import org.json.JSONObject
import javax.inject.Inject

class LineItemSectionBuilder @Inject constructor(val context: FragmentActivity) {
    fun getLineItemWidgets(form: Form, formId: Long, index: Int, parentFormId: Long, observer: LifeCycleResultObserver, parentRuleFields: List<Long> = listOf()): MutableList<BaseSectionWidget> {
        val widgets = mutableListOf<BaseSectionWidget>()

        // Parent rule ids come first, then the form's own; duplicates are kept.
        val ruleFields = mutableListOf<Long>()
        ruleFields.addAll(parentRuleFields)
        form.ruleFieldIds?.let {
            if(it.isNotEmpty()) {
                ruleFields.addAll(it)
            }
        }

        val orderedSections = form.sections?.toMutableList()
        // True when sections is null or non-empty, false only for an empty list; with null the
        // loops below do nothing.
        if (form.sections?.isNotEmpty() != false) {
            orderedSections?.let { sections ->
                if (sections.size > 1) {
                    sections.sortBy { it.sequenceNumber }
                }

            }
            // Walks the unsorted list, but the copy holds the same section objects, so these field
            // changes are seen by the widgets built from the sorted copy.
            form.sections?.forEach { section ->
                section.fields?.forEach { field ->
                    field.isLineItem = true
                    field.lineItemIndex = index
                    field.moduleType = form.module?.typeEnum
                    field.parentFormId = parentFormId
                }
            }
        }

        orderedSections?.forEach { section ->
            var sectionWidget: BaseSectionWidget? = null
            // A sub-form section with no subForm yields no widget and is skipped.
            if(section.sectionTypeEnum == "SUB_FORM") {
                sectionWidget = section.subForm?.let {
                    SubFormWidget(
                        ruleFields,
                        context,
                        section,
                        it,
                        observer
                    )
                }
            }else {
                section.index = index
                sectionWidget = SectionWidget(ruleFields, context, section, observer, isSiteNeeded = false)
            }
            sectionWidget?.let {
                widgets.add(it)
                // Widgets are added and initialized one at a time, in sequence number order.
                it.initialize()
            }
        }
        return widgets
    }

    /**
     * Stops at the first widget whose result is an empty JSON object and returns it, so later
     * widgets are not asked.
     */
    fun getData(baseWidgets: List<BaseSectionWidget>): JSONObject {
        var data = JSONObject()
        baseWidgets.forEach {
            data = it.getData(data)
            if(data.isEmptyJSONObject) {
                return data
            }
        }
        return data
    }

    fun getFormRulesData(baseWidgets: List<BaseSectionWidget>, triggerType: Constants.TriggerType): JSONObject {
        var data = JSONObject()
        // Widgets can write into both the top level and a nested "data" object.
        data.putOpt("data", JSONObject())

        baseWidgets.forEach { baseWidget ->
            data = baseWidget.getFormRulesData(triggerType, data)
        }
        //add to main data json;
        if(data.has("data")) {
            // The nested keys are lifted to the top level and "data" removed; for example
            // {"b":2,"data":{"a":1}} becomes {"b":2,"a":1}, and a nested key overwrites a
            // top-level key of the same name.
            val dataObj = data.getJSONObject("data")
            val keysIterator = dataObj.keys()
            while (keysIterator.hasNext()) {
                val key = keysIterator.next()
                val value = dataObj[key]

                data.putOpt(key, value)
            }
            data.remove("data")
        }

        return data
    }
}
