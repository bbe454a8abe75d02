/*
 * Runs a form field for entering an amount in one of several currencies and rescales the stored
 * amount when the currency changes. Construction records a key of form id and line-item index,
 * then starts collectors on a shared view model's currency-list and selected-currency flows. It
 * then registers the widget, applies any currency already stored for the key, and requests the
 * currency list. When the list arrives, the entry matching currencyCode becomes the default; a
 * later selection moves the current rate to previous and converts the value. getData and
 * getFormRulesData write the value plus currencyCode and exchangeRate into the outgoing JSON.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.cyvalix.mobile.cyvalixCore.Constants.FormExecutionType
import com.cyvalix.mobile.cyvalixCore.Constants.FormRuleEvents
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.currency.model.Currency
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.bottomSheet.MultiCurrencyBottomSheet
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.MultiCurrencyViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.CurrencyWidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.MultiCurrencyView
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

import java.util.Locale

import kotlin.properties.Delegates

import kotlinx.coroutines.launch

import org.json.JSONObject

class MultiCurrencyWidget(private val context: FragmentActivity, private val field: FormFieldWidget,
                          isRuleField: Boolean, observer: LifeCycleResultObserver) : BaseFieldWidget(context, field, isRuleField, observer),
    CurrencyWidgetListener {

    internal val view = MultiCurrencyView(this, this, context)
    override fun getView() = view

    /**
     * Key under which this form's currency is stored in the view model; lateinit, so it must be
     * assigned in init before registerWidget reads it.
     */
    private lateinit var mapKey: Pair<Long, Int>

    private val cyvalixUtil = CyvalixUtil.getInstance()

    private var currentCurrency: Currency? = null

    /**
     * When editing a record that has a saved summary currency, start from that code; otherwise use
     * the user's preferred code. setDefaultCurrency matches the fetched list against this.
     */
    private var currencyCode: String? = if (formViewModel.executionType == FormExecutionType.EDIT && field.formField.summaryCurrencyCode != null) {
        field.formField.summaryCurrencyCode
    } else cyvalixUtil.preference.currencyCode

    private var currentExchangeRate: Double? = null

    /**
     * Only set by updateUserSelection; while it is null, convertCurrencyValue does nothing, so
     * applying the default currency never rescales the value.
     */
    private var previousExchangeRate: Double? = null

    /**
     * The "more" icon appears only with more than one currency, the same condition onUnitClick
     * uses to open the picker.
     */
    private var currencyList: List<Currency> by Delegates.observable(listOf()) { _, _, newValue ->
        if (newValue.size > 1) {
            view.showMoreIcon()
        } else {
            view.hideMoreIcon()
        }
    }

    /**
     * Collectors are launched before registerWidget requests the currency list, and mapKey is set
     * first because registerWidget and later steps read it.
     */
    init {
        mapKey = Pair(field.formField.formId, field.formField.lineItemIndex)
        setObservers()
        registerWidget()
    }

    val viewModel: MultiCurrencyViewModel
        get() {
            val hiltEntryPoint =
                EntryPointAccessors.fromActivity(context, MultiCurrencyEntryPoint::class.java)
            return hiltEntryPoint.multiCurrencyVM()
        }

    private fun setObservers() {
        context.lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED and is cancelled when it
            // drops below it.
            context.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.currencyList.collect {
                    // The flows are shared by all currency widgets, so only events for this
                    // widgetId are handled; an empty list is ignored and the previous default is
                    // kept.
                    if (it.widgetId == widgetId) {
                        if (it.data.isNotEmpty()) {
                            currencyList = it.data
                            setDefaultCurrency()

                        }
                    }
                }
            }
        }

        context.lifecycleScope.launch {
            context.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedCurrency.collect {
                    if (it.first == widgetId) {
                        currentCurrency = it.second
                        updateUserSelection(it.second)
                    }
                }
            }
        }
    }

    override fun initialize() {
        // Copied before super.initialize so the view model already knows the execution type during
        // base initialisation.
        viewModel.executionType = formViewModel.executionType
        super.initialize()
    }

    /**
     * If no currency matches currencyCode, the earlier currentCurrency is kept, but the initial
     * value is still formatted.
     */
    private fun setDefaultCurrency() {
        val currency = currencyList.find {
            it.currencyCode == currencyCode
        }

        if (currency != null) {
            currentCurrency = currency
            viewModel.addCurrency(mapKey, currency)
            setCurrentExchangeRate(currency)
            updateCurrencyDetails(currency)
        }
        updateInitialValue()
    }

    /**
     * Formats only the displayed text, not field.formField.value: "12.5" with 3 decimal places
     * shows "12.500", and without a currency "%.2f" gives "12.50". Locale.US keeps a dot
     * separator.
     */
    private fun updateInitialValue() {
        if (field.formField.value.isNotNullOrEmpty()) {
            val format = currentCurrency?.let {
                "%.${it.decimalPlaces}f"
            } ?: "%.2f"
            val newVal = String.format(Locale.US, format, field.formField.value?.toDouble())
            updateUI(newVal)
        }
    }

    private fun updateUserSelection(currency: Currency) {
        // Saving the old rate before overwriting it is what lets convertCurrencyValue rescale from
        // the old currency to the new one.
        previousExchangeRate = currentExchangeRate
        setCurrentExchangeRate(currency)
        updateCurrencyDetails(currency)
    }

    private fun updateCurrencyDetails(currency: Currency) {
        view.setInputLimit(currency.decimalPlaces)
        convertCurrencyValue()
        setConversionValue(currency)
        view.setUnitValue(
            if (currency.displaySymbol.isNotNullOrEmpty()) currency.displaySymbol else cyvalixUtil.orgCurrency)
    }

    /**
     * Converts through the previous rate and then applies the current one: value 100, previous
     * 2.0, current 5.0 gives 100 / 2.0 * 5.0 = 250. The result is written back with the new
     * currency's decimal places. Missing rates count as 1.0.
     */
    private fun convertCurrencyValue() {
        if (field.formField.value.isNotNullOrEmpty() && previousExchangeRate != null) {
            val newVal = (field.formField.value?.toDouble()
                ?: 0.0) / (previousExchangeRate
                ?: 1.0) * (currentExchangeRate ?: 1.0)
            field.formField.value =
                String.format(Locale.US, "%.${currentCurrency?.decimalPlaces}f", newVal)
            updateUI(field.formField.value)
        }
    }

    private fun setConversionValue(currency: Currency) {
        // Non-base currencies show a line built from the organisation currency, the symbol and the
        // exchange rate; the base currency hides it.
        if (currency.baseCurrency!!.not()) {
            view.setConversionValue(context.getString(
                R.string.currency_conversion_value,
                cyvalixUtil.orgCurrency,
                currency.displaySymbol,
                currency.exchangeRate.toString()
            ))
            view.showConversionValue()
        } else {
            view.hideConversionValue()
        }
    }

    /**
     * Typed input is multiplied by the current rate and formatted: "10" at rate 3.0 with 2
     * decimals stores "30.00". The stored value is changed and the base notified only when the
     * formatted text differs. super receives the raw input.
     */
    override fun updateValue(value: String?) {
        if (value.isNullOrEmpty()) {
            field.formField.value = ""
            updateUI(value)
            super.updateValue(value)
        } else {
            val newVal =
                ((value.toDouble() * (currentExchangeRate ?: 1.0)).toString()).toDouble()
            val formattedVal = String.format(Locale.US, "%.${currentCurrency?.decimalPlaces ?: 2}f", newVal)
            if (field.formField.value != formattedVal) {
                field.formField.value = formattedVal
                updateUI(field.formField.value)
                super.updateValue(value)
            }
        }
    }

    private fun updateUI(value: String?) {
        view.setValue(value)
    }

    /**
     * A required empty field shows an error and returns an empty object without currency info. An
     * optional empty field is sent as explicit JSON null.
     */
    override fun getData(data: JSONObject): JSONObject {
        if (view.hasFocus()) {
            view.clearFocus()
        }
        if (field.formField.value.isNullOrEmpty()) {
            if (fieldWidget.formField.required == true) {
                view.showError()
                return JSONObject()
            }
            data.putOpt(fieldWidget.formField.name, JSONObject.NULL)
        } else {
            data.putOpt(
                fieldWidget.formField.name,
                field.formField.value
            )
        }
        return getDataWithCurrencyInfo(data)
    }

    /**
     * For rule evaluation an empty value is left out rather than sent as null, but currency info
     * is still added.
     */
    override fun getFormRulesData(data: JSONObject): JSONObject {
        if (field.formField.value.isNotNullOrEmpty()) {
            data.putOpt(
                fieldWidget.formField.name,
                field.formField.value
            )
        }
        return getDataWithCurrencyInfo(data)
    }

    override fun onUnitClick() {
        // The picker is only offered when there is a choice, and it receives mapKey and the
        // record's saved currency code.
        if (currencyList.size > 1) {
            MultiCurrencyBottomSheet(mapKey, field.formField.summaryCurrencyCode)
                .show(context.supportFragmentManager, "")
        }
    }

    /**
     * Unlike updateValue, the value is stored as given, with no exchange-rate multiplication.
     */
    override fun updateCurrencyValue(value: String?) {
        if (value.isNullOrEmpty()) {
            field.formField.value = ""
            updateUI(value)
            super.updateValue(value)
        } else if (field.formField.value != value) {
            field.formField.value = value
            updateUI(value)
            super.updateValue(value)
        }
    }

    private fun registerWidget() {
        // Line-item fields of BASE_ENTITY modules are registered as "lineItemIndex-id", so each
        // row of the same field gets its own key; all other fields use the id alone.
        if (field.formField.isLineItem && field.formField.moduleType == "BASE_ENTITY") {
            viewModel.addMultiCurrencyWidget(mapKey, this, "${field.formField.lineItemIndex}-${field.formField.id}")
        } else {
            viewModel.addMultiCurrencyWidget(mapKey, this, "${field.formField.id}")
        }
        setInitialCurrency()
    }

    private fun setInitialCurrency() {
        // BASE_ENTITY fields look up the currency under their own formId, and other fields under
        // parentFormId. A currency already chosen at that level is applied at once; the list
        // request then feeds the collector.
        val currency = if (field.formField.moduleType == "BASE_ENTITY") {
            viewModel.getCurrency(Pair(field.formField.formId, field.formField.lineItemIndex))
        } else {
            viewModel.getCurrency(
                Pair(
                    field.formField.parentFormId,
                    field.formField.lineItemIndex
                )
            )
        }
        if (currency != null) {
            currencyCode = currency.currencyCode
            currentCurrency = currency
            setCurrentExchangeRate(currency)
            updateCurrencyDetails(currency)
        }
        viewModel.getCurrencyList(widgetId)
    }

    private fun setCurrentExchangeRate(currency: Currency) {
        // When editing a record in its saved currency, the saved summaryExchangeRate is reused
        // instead of the currency's current rate, so the amount keeps the rate it was recorded at.
        currentExchangeRate =
            if (formViewModel.executionType == FormExecutionType.EDIT && field.formField.summaryCurrencyCode == currency.currencyCode) {
                field.formField.summaryExchangeRate
            } else currency.exchangeRate
    }

    /**
     * Keys already present are not overwritten. Without a currency, it falls back to the preferred
     * code and a rate of 1.0.
     */
    private fun getDataWithCurrencyInfo(data: JSONObject): JSONObject {
        if (!data.has("currencyCode")) {
            val code = currentCurrency?.currencyCode ?: cyvalixUtil.preference.currencyCode
            data.putOpt("currencyCode", code)
        }
        if (!data.has("exchangeRate")) {
            data.putOpt(
                "exchangeRate",
                currentExchangeRate ?: 1.0
            )
        }
        return data
    }

    override fun updateSiteId(value: String?, type: FormRuleEvents) {
        //no use implementation in this widget
    }

    /**
     * Lets this widget, which Hilt does not construct, obtain the view model from the activity
     * component.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface MultiCurrencyEntryPoint {
        fun multiCurrencyVM(): MultiCurrencyViewModel
    }
}
