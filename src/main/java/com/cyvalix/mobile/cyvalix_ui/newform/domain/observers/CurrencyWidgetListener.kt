/*
 * Callback contract for changes to a currency widget's value and for taps on its unit.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain.observers

interface CurrencyWidgetListener {

    fun updateCurrencyValue(value: String?)

    fun onUnitClick()
}
