/*
 * Edits a URL form field with an optional display name, keeping the href in field.formField.value
 * and the name in urlLinkName in step with UrlView. Edits from the view come in through
 * updateValue and updateUrlName. getData emits both as a {"name", "href"} object under the field
 * name.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.UrlListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.UrlView
import org.json.JSONObject

class UrlWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(context, field, isRuleField, observer), UrlListener {

    private val _view = UrlView(this, context)

    internal val view: UrlView
        get() = _view
    override fun getView() = view

    override fun initialize() {
        // The name is shown only when the config asks for it and a name exists. setUrlName reads
        // urlLinkName as non-null, which this check and updateUrlName both ensure.
        if (field.formField.config?.showName == true && !field.formField.urlLinkName.isNullOrEmpty()) {
            setUrlName()
        }
        val value = field.formField.value
        if (!value.isNullOrEmpty()) {
            updateUI(value)
        }
        super.initialize()
    }

    private fun setUrlName() {
        view.urlName = field.formField.urlLinkName!!
    }

    override fun updateValue(value: String?) {
        // An empty or null value always blanks the field and is passed on; a non-empty one is
        // passed on only when it differs from the stored value.
        if (value.isNullOrEmpty()) {
            field.formField.value = ""
            updateUI(value)
            super.updateValue(value)
        } else {
            if (field.formField.value != value) {
                field.formField.value = value
                updateUI(value)
                super.updateValue(value)
            }
        }
    }

    override fun updateUrlName(value: String) {
        // An empty name always resets, and a repeat of the current name is ignored. Unlike
        // initialize, this path does not check showName.
        if (value.isEmpty()) {
            field.formField.urlLinkName = ""
            setUrlName()
        } else {
            if (field.formField.urlLinkName != value) {
                field.formField.urlLinkName = value
                setUrlName()
            }
        }
    }

    private fun updateUI(value: String?) {
        view.setValue(value)
    }

    override fun getData(data: JSONObject): JSONObject {
        if (view.hasFocus()) {
            view.clearFocus()
        }
        val fieldValue = fieldWidget.formField.value
        // A required field with no URL shows an error and returns a new empty object in place of
        // data.
        if (fieldValue.isNullOrEmpty()) {
            if (fieldWidget.formField.required == true) {
                view.showError()
                return JSONObject()
            } else {
                data.putOpt(fieldWidget.formField.name, JSONObject.NULL)
            }
        } else {
            val fieldObj = JSONObject()
            fieldObj.put("name", fieldWidget.formField.urlLinkName)
            fieldObj.put("href", fieldWidget.formField.value)
            data.putOpt(fieldWidget.formField.name, fieldObj)
        }
        return data
    }

    override fun getFormRulesData(data: JSONObject): JSONObject {
        // Only null is skipped, so an empty value still yields an object with an empty href,
        // unlike getData.
        if (fieldWidget.formField.value != null) {
            val fieldObj = JSONObject()
            fieldObj.put("name", fieldWidget.formField.urlLinkName)
            fieldObj.put("href", fieldWidget.formField.value)
            data.putOpt(fieldWidget.formField.name, fieldObj)
        }
        return data
    }

    /**
     * Site-id rule events leave this widget unchanged.
     */
    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {
    }
}
