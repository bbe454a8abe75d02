/*
 * Represents one record of a line-item subform as a single row of the parent form, labeled by the
 * subform's main field value or a numbered record label. At construction it listens to the
 * line-item view model's updateRecord flow, sets the rule field ids on the subform and builds
 * child section widgets through the activity's LineItemSectionBuilder. Those child widgets back
 * progress display, action rules and data collection. Edit and delete go through the view model
 * keyed by the row index, and edit also opens a bottom sheet.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixCore.model.FormAction
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LineItemCRUDTrigger
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LineItemViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LiveLineItemData
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseSectionWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.LineItemBottomSheet
import com.cyvalix.mobile.cyvalix_ui.newform.ui.LineItemSectionBuilder
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.LineItemFieldView
import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class LineItemFieldWidget(
    private val index: Int,
    private val context: FragmentActivity,
    var subForm: Form,
    private val parentFormId: Long,
    private val observer: LifeCycleResultObserver,
    private val ruleFields: List<Long>,
) : BaseWidget(context, subForm, observer), LineItemListener {

    private val _view = LineItemFieldView(this, context)

    /**
     * Resolved once at construction, unlike the view model, which getViewModel looks up on every
     * call.
     */
    private val lineItemSectionBuilder = EntryPointAccessors.fromActivity(
        context,
        LineItemBuilderEntryPoint::class.java
    ).sectionBuilder()

    /**
     * Replaced in init; progress, rule and data calls all fan out over this list.
     */
    var baseWidgets: List<BaseSectionWidget> = mutableListOf()

    companion object {
        val TAG = LineItemFieldWidget::class.simpleName
    }

    /**
     * subForm gets ruleFieldIds before it is passed to the builder, which also receives the same
     * list directly.
     */
    init {
        attachObservers()
        subForm.ruleFieldIds = ruleFields
        baseWidgets = lineItemSectionBuilder.getLineItemWidgets(
            subForm, subForm.id, index, parentFormId,
            observer, ruleFields
        )
    }

    internal val view: LineItemFieldView
        get() = _view
    override fun getView() = view

    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface LineItemBuilderEntryPoint {
        fun sectionBuilder(): LineItemSectionBuilder
        fun lineItemViewModel(): LineItemViewModel
    }

    fun getViewModel(): LineItemViewModel {
        val hiltEntryPoint =
            EntryPointAccessors.fromActivity(context, LineItemBuilderEntryPoint::class.java)
        return hiltEntryPoint.lineItemViewModel()
    }

    /**
     * Collects for the activity's lifecycle scope; each emission is a row index, and only the
     * matching row refreshes its label. collectLatest cancels an unfinished refresh when a newer
     * index arrives.
     */
    private fun attachObservers() {
        context.lifecycleScope.launch {
            getViewModel().updateRecord.collectLatest {
                if (it == index) {
                    updateUI()
                }
            }
        }
    }

    override fun initialize() {
        updateUI()
    }

    /**
     * Falls back to a string resource with the 1-based position, so index 0 shows record 1.
     */
    private fun updateUI() {
        with(view) {
            val value = getViewModel().getMainFieldValue(subForm) ?: context
                .resources
                .getString(R.string.record_no, index + 1)
            setLabel(value)
        }
    }

    fun showProgress() {
        baseWidgets.forEach { it.showProgress() }
    }

    fun hideProgress() {
        baseWidgets.forEach { it.hideProgress() }
    }

    /**
     * Adds the subform's recordId as "id" only when it exists, so a row without a record id
     * carries none.
     */
    @Throws(JSONException::class)
    fun getFormRulesData(triggerType: Constants.TriggerType): JSONObject = lineItemSectionBuilder.getFormRulesData(
        baseWidgets,
        triggerType
    ).apply {
        subForm.recordId?.apply {
            put("id", this)
        }
    }

    /**
     * An empty result from the builder marks the row as errored and is returned unchanged, so
     * callers can treat it as failed validation; otherwise any record id is added and the error
     * cleared.
     */
    fun getData(): JSONObject {
        return lineItemSectionBuilder.getData(baseWidgets)
            .apply {
                when (this.isEmptyJSONObject) {
                    true -> view.showError()
                    false -> {
                        subForm.recordId?.apply { put("id", this) }
                        view.hideError()
                    }
                }
            }
    }

    /**
     * Overwrites every rule's actionType with "formRuleResultJSON", mutating the passed objects,
     * before each child widget receives the same list; the label is refreshed even when rules is
     * empty.
     */
    fun setActionRules(rules: List<FormAction>) {
        if (rules.isNotEmpty()) {
            baseWidgets.forEach {
                rules.forEach { it1 ->
                    it1.actionType = "formRuleResultJSON"
                }
                it.setActionRules(rules)
            }
        }
        updateUI()
    }

    override fun deleteRecord() {
        // Identifies the record by its row index and subform id.
        getViewModel().deleteLineItem(LineItemCRUDTrigger(index, subForm.id))
    }

    /**
     * Publishes this row, its index and the edit-sheet type on the view model, then shows a bottom
     * sheet that back press or outside touch cannot dismiss.
     */
    override fun editRecord() {
        with(getViewModel()) {
            setLiveLineItemData(
                data = LiveLineItemData(
                    index,
                    this@LineItemFieldWidget,
                    subForm.id,
                    Constants.SubFormSheetTypes.EDIT_LINE_ITEM_SHEET.name
                )
            )
        }
        LineItemBottomSheet().apply {
            isCancelable = false
            show(this@LineItemFieldWidget.context.supportFragmentManager, TAG)
        }
    }
}
