/*
 * Parses a currency payload with Gson and shows the amount in a CurrencyValueView; the payload
 * carries nested currency objects. When the record's currency is flagged as not the base currency,
 * the view shows the amount, its converted base amount and the info icon. Otherwise it shows a
 * single amount. Empty data or a dash makes the view show a dash without the icon, and updateValue
 * is skipped.
 */
package com.cyvalix.mobile.cyvalix_ui.currency

import android.content.Context
import android.view.View
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.currency.model.Currency
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlin.math.floor

class MultiCurrencyValueWidget(private val context: Context, private val data: String?, typo: CurrencyValueTypo) {

    private val _view: CurrencyValueView = CurrencyValueView(context)
    /**
     * gson and cyvalixUtil are declared before init so that initialize can use them.
     */
    private val gson = Gson()
    private val cyvalixUtil = CyvalixUtil.getInstance()

    private var currencyJson: JsonElement? = null

    private var currencyValue: Double? = null
    private var currency: Currency? = null
    private var baseCurrency: Currency? = null
    private var currencyCode: String? = null
    private var exchangeRate: Double? = null

    init {
        view.setValueTypo(typo)
        initialize()
    }

    val view: CurrencyValueView
        get() = this._view

    private fun initialize() {
        if (data.isNotNullOrEmpty() && data != "---") {
            currencyJson = JsonParser.parseString(data ?: "{}")
            currencyValue = currencyJson?.getDouble("currencyValue")
            exchangeRate = currencyJson?.getDouble("exchangeRate")
            currencyCode = currencyJson?.getString("currencyCode")
            // The nested currency is read as a JSON string and mapped to Currency. Gson returns
            // null for a null string, which sends updateValue to its last branch.
            currency = gson.fromJson(currencyJson?.getString("currency"), Currency::class.java)
            baseCurrency = gson.fromJson(currencyJson?.getString("baseCurrency"), Currency::class.java)
            updateValue()
        } else {
            view.setValue("---")
            view.hideInfoIcon()
        }
    }

    fun getView(): View = view

    private fun updateValue() {
        val value = when {
            currency != null -> {
                // The flag is compared with false, so a null flag falls through to the
                // single-amount case.
                if (currency?.baseCurrency == false) {
                    view.showInfoIcon()
                    context.getString(R.string.summary_currency_value,
                        currency?.displaySymbol,
                        currencyValue?.getValue(currency),
                        baseCurrency?.displaySymbol ?: cyvalixUtil.getOrgCurrency(),
                        (currencyValue?.div(exchangeRate ?: 1.0)).getValue(baseCurrency))
                } else {
                    view.hideInfoIcon()
                    context.getString(R.string.currency_value, currency?.displaySymbol, currencyValue?.getValue(currency))
                }
            }
            else -> {
                view.hideInfoIcon()
                context.getString(R.string.currency_value, cyvalixUtil.getOrgCurrency(), currencyValue?.getValue())
            }
        }

        view.setValue(value)
        // Conversion details reach the view only when the currency has a display symbol.
        currency?.displaySymbol?.let { view.setConversionDetails(exchangeRate.toString(), it) }
    }

    /**
     * Whole numbers print without decimals; other values use the currency's decimalPlaces,
     * defaulting to 2. So 12.0 gives "12", and 12.5 with 3 places gives "12.500".
     */
    fun Double?.getValue(currency: Currency? = null): Any =
        if (this == this?.let { floor(it) }) (this?.toLong()).toString()
        else "%.${currency?.decimalPlaces ?: 2}f".format(this)
}
