/*
 * Parcelable holder of a parent module name alone, with the Parcel code generated by Parcelize.
 */
package com.cyvalix.mobile.fc_module_list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnRelatedList(val parentModuleName: String) : Parcelable
