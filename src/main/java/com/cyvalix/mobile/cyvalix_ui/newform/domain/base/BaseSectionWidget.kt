/*
 * A contract for a section widget that groups fields. Subclasses build the section, show and hide
 * progress, write their values and rule data into a JSONObject, apply a list of form actions, and
 * return a field's filter value by its id.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain.base

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.FormAction
import com.cyvalix.mobile.cyvalixCore.model.Widget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import org.json.JSONObject

abstract class BaseSectionWidget(
    private val context: FragmentActivity,
    private val data: Widget,
    private val observer: LifeCycleResultObserver
) : BaseWidget(context, data, observer) {

    abstract override fun initialize()

    abstract fun showProgress()

    abstract fun hideProgress()

    abstract fun getData(data: JSONObject): JSONObject

    abstract fun setActionRules(rules: List<FormAction>)

    /**
     * The trigger type lets a section choose what rule data to add for that kind of event.
     */
    abstract fun getFormRulesData(eventType: Constants.TriggerType, data: JSONObject): JSONObject

    abstract fun getFilterValue(fieldId: Long): List<String>

}
