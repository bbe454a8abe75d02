/*
 * Room row that pairs an organisation id with its list of Currency values, and can also be passed
 * as a Parcelable.
 */
package com.cyvalix.mobile.cyvalixCore.db.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.cyvalix.mobile.cyvalixCore.currency.model.Currency
import kotlinx.parcelize.Parcelize

/**
 * An omitted orgId defaults to -1 and an omitted list to empty, so rows built without arguments
 * all share primary key -1.
 */
@Parcelize
@Entity(tableName = "currencyList")
data class OrgCurrencyList(
    @PrimaryKey val orgId: Long? = -1,
    val currencyList: List<Currency> = emptyList()
) : Parcelable
