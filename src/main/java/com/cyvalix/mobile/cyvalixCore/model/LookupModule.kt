package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Every field defaults to null, so an unset showPopup stays distinct from false.
 */
@Parcelize
data class LookupModule (
        var displayName: String? = null,
        var name: String? = null,
        var showPopup: Boolean? = null,
        // Written with Parcel.writeValue, so it must hold a value type the Parcel can handle
        var filters: @RawValue Any? = null
): Parcelable
