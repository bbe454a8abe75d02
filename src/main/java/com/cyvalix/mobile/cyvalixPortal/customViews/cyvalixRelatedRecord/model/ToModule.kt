/*
 * Names of a relationship's target module; @Parcelize generates the Parcelable code so it can go
 * in a Bundle.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToModule(val displayName: String, val name: String) : Parcelable
