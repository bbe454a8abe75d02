/*
 * Describes one failure as a Parcelable value with a category, messages, an optional code and a
 * payload.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Error(
    val type: Type? = Type.UNKNOWN,
    val message: String? = null,
    val errorData: @RawValue Any? = null,
    val errorMessage: String? = null,
    val code:Int? = null
) : Parcelable
