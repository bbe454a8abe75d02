/*
 * Parses a JSON currency payload with org.json and fills a CurrencyValueView with either a single
 * formatted amount or an amount plus its organisation-currency equivalent. Construction does all
 * the work. The view is styled, the JSON fields are read, and updateValue picks a display case and
 * pushes both the text and the conversion details to the view.
 */
package com.cyvalix.mobile.cyvalix_ui.currency

import android.content.Context
import android.view.View
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import org.json.JSONObject
import kotlin.math.floor

class CurrencyValueWidget(private val context: Context, private val data: String?, private val typo: CurrencyValueTypo) {

    /**
     * This is declared before the init block so it is already set when init reads it through the
     * view getter.
     */
    private val _view: CurrencyValueView = CurrencyValueView(context)

    private var currencyJson = JSONObject()

    private var currencyValue: Double? = null
    private var baseCurrencyValue: Double? = null
    private var currencyCode: String? = null
    private var exchangeRate: Double? = null
    private var currencySymbol: String? = null

    init {
        view.setValueTypo(typo)
        initialize()
    }

    val view: CurrencyValueView
        get() = this._view

    private fun initialize() {
        if (data.isNotNullOrEmpty() && data != "---") {
            currencyJson = JSONObject(data.orEmpty())
            // optDouble yields NaN and optString yields an empty string when a key is absent,
            // rather than throwing.
            baseCurrencyValue = currencyJson.optDouble("baseCurrencyValue")
            currencyValue = currencyJson.optDouble("currencyValue")
            currencySymbol = currencyJson.optString("displaySymbol")
            exchangeRate = currencyJson.optDouble("exchangeRate")
            currencyCode = currencyJson.optString("currencyCode")
        }

        updateValue()
    }

    fun getView(): View = view

    private fun updateValue() {
        // The cases are tried in order. A code equal to the preference currency code shows one
        // amount without the icon, empty data shows a dash, and anything else shows both amounts
        // with the icon.
        val value = when {
            currencyCode == CyvalixUtil.getInstance().getPreference().currencyCode -> {
                view.hideInfoIcon()
                context.getString(R.string.currency_value, currencySymbol, currencyValue?.getValue())
            }
            !data.isNotNullOrEmpty() -> {
                view.hideInfoIcon()
                "---"
            }
            else -> {
                view.showInfoIcon()
                context.getString(R.string.summary_currency_value,
                    currencySymbol,
                    currencyValue?.getValue(),
                    CyvalixUtil.getInstance().getOrgCurrency(),
                    baseCurrencyValue?.getValue())
            }
        }

        view.setValue(value)
        view.setConversionDetails(exchangeRate.toString(), currencySymbol.toString())
    }

    /**
     * Drops a zero fraction: 5.0 becomes "5", while 5.25 stays "5.25".
     */
    fun Double.getValue(): Any =
        if (this == floor(this)) this.toLong().toString() else this.toString()
}
