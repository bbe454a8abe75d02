/*
 * Shows a read-only note. The stored value is shown once at start-up, and later values are only
 * displayed. Nothing is written to the field, the base update is not called, and both data methods
 * return the given object unchanged, so the note adds nothing to submitted or rule data.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.NotesView
import org.json.JSONObject

class NotesWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver,
) : BaseFieldWidget(context, field, isRuleField, observer) {

    private val _view = NotesView(context)

    internal val view: NotesView
        get() = _view
    override fun getView() = view

    override fun initialize() {
        if (!field.formField.value.isNullOrEmpty())
            updateUI(field.formField.value)
        super.initialize()
    }

    private fun updateUI(value: String?) {
        _view.setValue(value)
    }

    /**
     * Only the view changes. `formField.value` stays as it was, and the base `updateValue` is not
     * called.
     */
    override fun updateValue(value: String?) {
        _view.setValue(value)
    }

    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {
    }

    /**
     * Returns the object as given, so the note has no key in submitted data.
     */
    override fun getData(data: JSONObject): JSONObject = data

    override fun getFormRulesData(data: JSONObject): JSONObject = data
}
