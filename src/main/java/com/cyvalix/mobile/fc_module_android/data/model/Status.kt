/*
 * Parcelable holder of one optional type string, null by default.
 */
package com.cyvalix.mobile.fc_module_android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Status(
    var type: String? = null,
) : Parcelable
