/*
 * Holds one lookup entry that can travel in a Bundle; every field except clickable is nullable and
 * defaults to -1 or an empty string.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LookupItem (
    val formId: Long ?= -1,
    val subject: String ?= "",
    val name: String ?= "",
    val siteId: Long ?= -1,
    val id: Long ?= -1,
    val moduleId: Long?= -1,
    val orgId: Long?= -1,
    val moduleName: String?= "",
    var clickable: Boolean = false
) : Parcelable
