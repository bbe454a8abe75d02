/*
 * Groups five optional card parts (baseline, card style, styles, time filter and value) and
 * parcels each one behind its own int flag. A present part writes 1 followed by its own
 * writeToParcel output, and an absent part writes only 0. The constructor reads flag and part in
 * the same order, relying on Kotlin evaluating arguments left to right.
 */
package com.cyvalix.mobile.fc_dashboard.card.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so DashboardCard() is a card with every part absent.
 */
data class DashboardCard(
    val baseline: DashboardCardBaseLine? = null,
    val cardStyle: DashboardCardCardStyle? = null,
    val styles: DashboardCardStyles? = null,
    val timeFilter: DashboardCardTimeFilter? = null,
    val value: DashboardCardValue? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DashboardCardBaseLine.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DashboardCardCardStyle.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DashboardCardStyles.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DashboardCardTimeFilter.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DashboardCardValue.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The let block ends with writeToParcel, which returns Unit and so is non-null. The elvis
        // therefore writes 0 only when baseline itself is null. The same holds for the four blocks
        // below.
        baseline?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        cardStyle?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        styles?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        timeFilter?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // A card with only value set writes 0, 0, 0, 0, 1 and then the value's own fields.
        value?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DashboardCard> {
            override fun createFromParcel(parcel: Parcel): DashboardCard {
                return DashboardCard(parcel)
            }

            override fun newArray(size: Int): Array<DashboardCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
