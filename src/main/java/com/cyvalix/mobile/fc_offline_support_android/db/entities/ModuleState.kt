/*
 * Describes a module state in which every field but id is nullable and mutable; Parcelize
 * generates the Parcelable code, so it can travel in Bundles.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModuleState(
    val id: Long = -1,
    var primaryValue: String? = null,
    var displayName: String? = null,
    var recordLocked: Boolean? = null,
    var timerEnabled: Boolean? = null,
    var type: String? = null,
    var typeCode: Int? = null
) : Parcelable
