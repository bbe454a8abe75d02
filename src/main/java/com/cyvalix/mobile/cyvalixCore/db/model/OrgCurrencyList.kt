package com.cyvalix.mobile.cyvalixCore.db.model

import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.currency.model.Currency
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; orgId is nullable and defaults to -1.
 */
@Parcelize
data class OrgCurrencyList(
    val orgId: Long? = -1,
    val currencyList: List<Currency> = emptyList()
) : Parcelable
