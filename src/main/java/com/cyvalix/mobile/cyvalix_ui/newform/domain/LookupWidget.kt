/*
 * Backs a form lookup field with a pick list that is loaded through a LookupViewModel from a Hilt
 * activity entry point and shown in a LookUpView. initialize seeds a placeholder option and calls
 * setLookupValue. That requests the pick list and, when the field already holds a value, its
 * selected entry. Observers registered in init drop responses for other widgetIds and push the
 * options and a selected index to the view. Rule events for site and params reload the list, while
 * getData and getFormRulesData write the stored id as an object with an "id" key.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LookupViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.LookUpView

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

import org.json.JSONObject

class LookupWidget(
    private val context: FragmentActivity, private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(
    context, field, isRuleField, observer
) {

    private val lookUp = LookUpView(this, context)
    /**
     * Resolved once at construction, so later config changes don't change the module used for
     * requests.
     */
    private var moduleName: String? = getModuleName()
    private var siteId: Long = CyvalixUtil.getInstance().preference.siteId
    private var params: String = ""

    /**
     * Keyed by label in insertion order, so a repeated label overwrites the earlier entry in its
     * original position; the index passed to the view is a position in this order.
     */
    private val options: LinkedHashMap<String, PickList> = linkedMapOf()

    /**
     * Navigates only when the stored value parses to a positive id.
     */
    private var contextListener = View.OnClickListener {
        field.formField.contextualDataConfig?.let {
            val id = FormUtil.checkIsLookupValue(field.formField.value)
            if (id > 0) {
                formViewModel.navigateLookupContext(it, id)
            }
        }
    }

    init {
        setObservers()
    }

    internal val view: LookUpView
        get() = lookUp
    override fun getView() = view

    /**
     * Looked up on every call, and each response carries a widgetId that the observers check.
     */
    fun getViewModel(): LookupViewModel {
        return EntryPointAccessors
            .fromActivity(context, LookupEntryPoint::class.java)
            .lookupVM()
    }

    private fun setObservers() {

        getViewModel().selectedLookup.observe(context) {
            if (it.widgetId == widgetId) {
                // The selection is applied only if its label is already an option, such as when
                // the list has loaded; indexOf relies on PickList equality.
                if (options.isNotEmpty() && options.containsKey(it.pickList.label))
                    view.updateAdapter(
                        options,
                        options.values.indexOf(it.pickList)
                    )
                view.hideProgress()
            }
        }

        getViewModel().pickList.observe(context) {
            if (it.widgetId == widgetId) {
                // Rebuilt on every response with the -1 placeholder first, so index 0 means no
                // selection.
                options.clear()

                PickList(
                    -1L,
                    context.resources.getString(R.string.placeholder)
                ).let { q -> options[q.label!!] = q }

                if (it.data.isNotEmpty()) {
                    // Entries with null or empty labels are skipped because the label is the map
                    // key.
                    it.data.forEach { list ->
                        if (!list.label.isNullOrEmpty())
                            options[list.label!!] = list
                    }
                }

                // Position of the currently stored value in the options
                var index = 0
                // Compares the option value's string with the stored string, so a stored "42"
                // matches a PickList value of 42. If nothing matches, index ends equal to
                // options.size (for example 3 with three options) and is reset to 0 below.
                for ((_, value) in options) {
                    if (value.value.toString() == field.formField.value) break
                    else index++
                }
                if (index >= options.size) index = 0
                view.updateAdapter(options, index)

                view.hideProgress()
            }
        }
    }

    // Filter config first, then the form field's lookup module, then the field's lookup module
    private fun getModuleName(): String? {

        // Stays "" when no source gives a name; each later source is used only while this is still
        // empty.
        var lookupModule = ""

        field.formField.config?.let {
            // Filter settings count only when isFiltersEnabled is true, and an explicit
            // lookupModuleName wins over one derived from filterValue.
            if (it.isFiltersEnabled == true) {
                if (it.lookupModuleName != null) {
                    lookupModule = it.lookupModuleName!!
                } else {
                    it.filterValue?.let { filter ->
                        lookupModule = Constants.CHILD_LOOKUP_MODULE_NAME.getModuleName(filter)
                    }
                }
            }
        }

        if (field.formField.lookupModuleName != null && TextUtils.isEmpty(lookupModule)) {
            lookupModule = field.formField.lookupModuleName!!
        }

        if (field.formField.field?.lookupModule?.name != null && TextUtils.isEmpty(lookupModule)) {
            lookupModule = field.formField.field?.lookupModule?.name!!
        }

        return lookupModule
    }
    override fun initialize() {

        if (field.formField.contextualDataConfig?.showIcon == true) {
            view.setIsContextEnabled(true, field.formField.contextualDataConfig?.type)
            view.setupContext(contextListener)
        }

        // Seeded before loading so updateAdapter(options, 0) has an entry before the list arrives.
        PickList(
            -1L,
            context.resources.getString(R.string.placeholder)
        ).let { q -> options[q.label!!] = q }
        setLookupValue()

        super.initialize()
    }

    private fun setLookupValue() {
        view.showProgress()
        // The list request always uses the current siteId and params; the selected-value request
        // follows only when a value is stored.
        getViewModel().getPickList(widgetId, moduleName!!, siteId, params)
        if (!field.formField.value.isNullOrEmpty())
            getSelectedLookupValue(field.formField.value)
    }

    private fun getSelectedLookupValue(value: String?) {
        val id = FormUtil.checkIsLookupValue(value)
        if (!TextUtils.isEmpty(moduleName) && id > 0) {
            view.showProgress()
            getViewModel().getLookupValue(
                widgetId,
                moduleName!!,
                id,
                if (field.formField.config?.skipSiteFilter == true) -1L else siteId,
                params
            )
        } else {
            // With no module name or no positive id, the placeholder is selected.
            view.updateAdapter(options, 0)
        }
    }

    override fun updateValue(value: String?) {
        val id = FormUtil.checkIsLookupValue(value)
        // A negative id clears a non-empty stored value; a positive id that differs from the
        // stored value is stored and resolved. In any other case, such as id 0 or an unchanged
        // value, nothing changes and the base class is not notified.
        if (id < 0 && !field.formField.value.isNullOrEmpty()) {
            field.formField.value = ""
            view.updateAdapter(options, 0)
            super.updateValue(value)

        } else if (id > 0 && field.formField.value != value) {
            field.formField.value = value
            if (!field.formField.value.isNullOrEmpty())
                getSelectedLookupValue(value)
            super.updateValue(value)
        }
    }

    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {
        // The new site id is parsed from the value; on SetLookupSiteRemove without skipSiteFilter,
        // a stored selection is cleared, and the list is reloaded in every case.
        siteId = FormUtil.checkIsLookupValue(value)
        if (type == Constants.FormRuleEvents.SetLookupSiteRemove &&
             field.formField.config?.skipSiteFilter != true
        ) {
            if (!field.formField.value.isNullOrEmpty()) {
                view.updateAdapter(options, 0)
                field.formField.value = ""
            }
        }
        setLookupValue()
    }

    override fun setParamsFilter(params: String?) {
        // Null becomes "", and the list is reloaded before the base class sees the params.
        this.params = if (params.isNullOrEmpty()) "" else params
        setLookupValue()

        super.setParamsFilter(params)
    }

    override fun getData(data: JSONObject): JSONObject {
        // This local shadows the property, so the widget's config is reached through this.field
        // below.
        var field = field.formField.value
        val id = FormUtil.checkIsLookupValue(field)
        if (id <= 0) {
            // A required field without a positive id shows an error and returns an empty object
            // rather than data; an optional one is written as JSON null.
            if (this.field.formField.required == true) {
                view.showError()
                return JSONObject()
            } else {
                data.putOpt(this.field.formField.name, JSONObject.NULL)
            }
        } else {
            val value = JSONObject()
            // Parses the raw stored string, so "42" is written as {"id":42}.
            value.putOpt("id", field?.toLong())
            data.putOpt(this.field.formField.name, value)
        }
        return data
    }

    /**
     * Unlike getData, this does no validation and writes nothing when there is no positive id.
     */
    override fun getFormRulesData(data: JSONObject): JSONObject {
        val field = field.formField.value
        val id = FormUtil.checkIsLookupValue(field)
        if (id > 0) {
            val value = JSONObject()
            value.putOpt("id", field?.toLong())
            data.putOpt(this.field.formField.name, value)
        }
        return data
    }

    override fun onClick() {

    }

    /**
     * Lets this non-injected class get LookupViewModel from the activity's Hilt component.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface LookupEntryPoint {
        fun lookupVM(): LookupViewModel
    }
}
