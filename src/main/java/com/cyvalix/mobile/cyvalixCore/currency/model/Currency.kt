/*
 * Holds one currency as parsed from the server's currencies array and stored in each org's list.
 */
package com.cyvalix.mobile.cyvalixCore.currency.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so the class also has a no-argument constructor.
 */
@Parcelize
data class Currency(
        val baseCurrency: Boolean = false,
        val currencyCode: String = "",
        val decimalPlaces: Int = -1,
        val displayName: String = "",
        val displaySymbol: String = "",
        val exchangeRate: Double = -1.0,
        val status: Boolean = false,
        val id: Long = -1
) : Parcelable
