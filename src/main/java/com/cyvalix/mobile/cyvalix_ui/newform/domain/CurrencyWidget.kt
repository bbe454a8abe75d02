/*
 * Keeps a currency field's stored JSON string in step with MultiCurrencyView and the shared
 * CurrencyViewModel. On construction the widget registers with the view model and collects two
 * flows: the currency list, which it filters by widgetId and caches, and the selected currency,
 * which drives the unit symbol and conversion text. Amounts from the view arrive through
 * updateCurrencyValue, and currency changes arrive through updateCurrencyUnit. Both paths write
 * back through updateFieldData, which merges amount and code into one object. getData and
 * getFormRulesData parse that string back into a JSONObject for submission and rule evaluation.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import android.app.Activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.currency.model.Currency
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.bottomSheet.CurrencyBottomSheet
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.CurrencyViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.CurrencyWidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.MultiCurrencyView
import com.cyvalix.mobile.facilioutil.utilities.getAsJSONObject
import com.cyvalix.mobile.facilioutil.utilities.getStringOrNull
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Binds one currency form field to MultiCurrencyView and the currency view model. The stored field
 * value is a JSON object string holding currencyCode and currencyValue.
 */
class CurrencyWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(context, field, isRuleField, observer), CurrencyWidgetListener {

    private val _view = MultiCurrencyView(this, this, context)

    internal val view: MultiCurrencyView
        get() = _view
    override fun getView() = view

    /**
     * Resolved through the Hilt entry point on every access instead of being held in a field, so
     * the activity's ActivityComponent must be available whenever it is read.
     */
    val viewModel: CurrencyViewModel
        get() = EntryPointAccessors.fromActivity(context, CurrencyEntryPoint::class.java).currencyVM()

    private var currencyObject: JSONObject? = null
    /**
     * The code the widget wants to show; it is matched against currencyList once that list is
     * loaded.
     */
    private var selectedCurrencyCode: String? = null
    /**
     * The amount is kept apart from the code so that a later currency change can be written
     * together with the amount already entered.
     */
    private var currencyValue: String? = null
    private var alertUtils = AlertUtil

    /**
     * Cache of the last non-empty list delivered for this widget. setSelectedCurrency treats an
     * empty cache as not yet loaded.
     */
    private val currencyList = mutableListOf<Currency>()

    /**
     * Both steps run during construction, before initialize, so list deliveries can already reach
     * this widget when initialize picks a code.
     */
    init {
        viewModel.addWidget(this)
        setObservers()
    }

    private fun setObservers() {

        context.lifecycleScope.launch {
            viewModel.currencyList.collect { list ->
                if (list.widgetId == this@CurrencyWidget.widgetId) {
                    if (list.data.isNotEmpty()) {
                        currencyList.clear()
                        currencyList.addAll(list.data)
                        setSelectedCurrency()
                        // The more icon is shown only when there is an actual choice, which
                        // matches onUnitClick opening the sheet only for more than one currency.
                        if (list.data.size > 1) {
                            view.showMoreIcon()
                        } else {
                            view.hideMoreIcon()
                        }
                    } else {
                        // An empty delivery falls back to the code in the user's preferences.
                        setDefaultCurrency()
                    }
                }
            }
        }

        context.lifecycleScope.launch {
            viewModel.selectedCurrency.collect { updateCurrencyUnit(it) }
        }
    }

    override fun initialize() {
        // An existing record's value is parsed; a new field starts from the preference code with
        // no amount.
        if (field.formField.value.isNotNullOrEmpty()) {
            setCurrencyValue(field.formField.value)
        } else {
            setDefaultCurrency()
        }
        super.initialize()
    }

    /**
     * For example, {"currencyCode":"EUR","currencyValue":"12.5"} shows 12.5 and selects EUR.
     * Without a currencyValue the view is cleared, but the code is still applied. Without a
     * currencyCode the preference code is used instead.
     */
    private fun setCurrencyValue(value: String?) {
        if (value.isNotNullOrEmpty()) {
            val result = value?.getAsJSONObject()
            currencyObject = result
            val currencyValue = result?.getStringOrNull(CURRENCY_VALUE)
            if (currencyValue.isNotNullOrEmpty()) {
                this.currencyValue = currencyObject?.optString(CURRENCY_VALUE)
                updateUI(this.currencyValue)
            } else {
                this.currencyValue = null
                updateUI(null)
            }
            if (currencyObject?.getStringOrNull(CURRENCY_CODE).isNotNullOrEmpty()) {
                selectedCurrencyCode = currencyObject?.optString(CURRENCY_CODE)
                setSelectedCurrency()
            } else {
                setDefaultCurrency()
            }
        } else {
            this.currencyValue = null
            updateUI(null)
            setDefaultCurrency()
        }
    }

    /**
     * With an empty cache, nothing is shown; the method only asks for a fetch, and only if none
     * has happened yet. The list collector then calls back here. Every entry whose code matches is
     * applied. An unmatched code leaves the unit as it was.
     */
    private fun setSelectedCurrency() {
        if (currencyList.isNotEmpty()) {
            for (currency in currencyList) {
                if (currency.currencyCode == selectedCurrencyCode) {
                    updateCurrencyUnit(currency)
                }
            }
        } else {
            if (viewModel.isFetchedFromSource.value.not()) {
                viewModel.getCurrencyList(widgetId)
            }
        }
    }

    private fun setDefaultCurrency() {
        selectedCurrencyCode = CyvalixUtil.getInstance().preference.currencyCode
        setSelectedCurrency()
    }

    /**
     * A currency with an empty code still updates the view, but it does not change the selected
     * code or the stored value.
     */
    private fun updateCurrencyUnit(currency: Currency) {
        if (currency.currencyCode.isNotNullOrEmpty()) {
            selectedCurrencyCode = currency.currencyCode
            updateFieldData(currency.currencyCode, currencyValue)
        }
        // For a non-base currency, the currency_conversion_value string is filled with the org
        // currency, the display symbol and exchangeRate, then shown. The base currency needs no
        // conversion line.
        if (!currency.baseCurrency) {
            view.setConversionValue(
                context.getString(
                    R.string.currency_conversion_value,
                    CyvalixUtil.getInstance().orgCurrency,
                    currency.displaySymbol,
                    currency.exchangeRate.toString()
                )
            )
            view.showConversionValue()
        } else {
            view.hideConversionValue()
        }
        view.setUnitValue(currency.displaySymbol)
    }

    /**
     * An empty value always clears the field and is passed on to the base class. A non-empty value
     * is ignored when it equals the stored one, which avoids re-parsing and re-notifying on
     * repeated updates.
     */
    override fun updateValue(value: String?) {
        if (value.isNullOrEmpty()) {
            field.formField.value = ""
            setCurrencyValue(value)
            super.updateValue(value)
        } else {
            if (field.formField.value != value) {
                field.formField.value = value
                setCurrencyValue(value)
                super.updateValue(value)
            }
        }
    }

    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {
    }

    private fun updateUI(value: String?) {
        view.setValue(value)
    }

    /**
     * The stored string is sent as a nested JSON object. An empty optional field is sent as an
     * explicit JSON null.
     */
    override fun getData(data: JSONObject): JSONObject {

        if (view.hasFocus()) {
            view.clearFocus()
        }

        val value = field.formField.value
        if (value.isNullOrEmpty()) {
            if (fieldWidget.formField.required == true) {
                view.showError()
                // A required empty field returns a fresh empty object, not the accumulated data,
                // after showing the error.
                return JSONObject()
            }
            data.putOpt(fieldWidget.formField.name, JSONObject.NULL)
        } else {
            value.getAsJSONObject()?.let {
                data.putOpt(field.formField.name, it)
            }
        }
        return data
    }

    /**
     * Unlike getData, an empty value adds no key at all here.
     */
    override fun getFormRulesData(data: JSONObject): JSONObject {
        if (field.formField.value.isNotNullOrEmpty()) {
            val value = field.formField.value
            value?.getAsJSONObject()?.let {
                data.putOpt(field.formField.name, it)
            }
        }
        return data
    }

    fun isDisabled(): Boolean {
        return !view.isEnabled
    }

    override fun onUnitClick() {

        // While the view model reports disabled widgets, the currency cannot be changed and only a
        // snackbar is shown.
        if (viewModel.checkForDisabledWidgets()) {
            alertUtils.showSnackBar(
                context as Activity,
                context.getString(R.string.currency_change_alert)
            )
            return
        }

        if (currencyList.size > 1) {
            CurrencyBottomSheet().show(context.supportFragmentManager, "")
        }
    }

    /**
     * Clearing the amount blanks the whole stored value, code included. The base class is given
     * the raw amount, not the JSON string.
     */
    override fun updateCurrencyValue(value: String?) {
        if (value.isNullOrEmpty()) {
            field.formField.value = ""
            currencyValue = null
        } else {
            currencyValue = value
            updateFieldData(selectedCurrencyCode, value)
        }
        updateUI(value)
        super.updateValue(value)
    }

    /**
     * For example, code EUR and value "5" over a stored {"currencyValue":"3","currencyCode":"EUR"}
     * rewrites it as {"currencyValue":"5","currencyCode":"EUR"}. Identical amount and code leave
     * the field untouched.
     */
    private fun updateFieldData(currencyCode: String?, value: String?) {

        val widgetValue = field.formField.value

        // A value that is not yet an object (a new record's field) starts a new one.
        val result = widgetValue?.getAsJSONObject() ?: JSONObject()

        // An empty amount empties the field, even when a code is selected.
        if (value.isNullOrEmpty()) {
            field.formField.value = ""
            return
        }

        if (result != null) {
            if (result.optString(CURRENCY_VALUE) != value || result.optString(CURRENCY_CODE, "") != currencyCode) {
                result.putOpt(CURRENCY_VALUE, value)
                result.putOpt(CURRENCY_CODE, currencyCode)
                field.formField.value = result.toString()
            }
        }
    }

    companion object {
        const val CURRENCY_CODE = "currencyCode"
        const val CURRENCY_VALUE = "currencyValue"
    }

    /**
     * Hilt entry point that the viewModel getter uses to reach CurrencyViewModel from a plain
     * class that is not injected.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface CurrencyEntryPoint {

        fun currencyVM(): CurrencyViewModel
    }
}
