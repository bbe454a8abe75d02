/*
 * Parcelable pair of boolean flags, clickable and modulePermission, both false by default.
 */
package com.cyvalix.mobile.fc_module_android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LookupStatus(
    val clickable: Boolean = false,
    val modulePermission: Boolean = false
) : Parcelable
