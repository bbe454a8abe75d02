package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The signed-in user as the account call returns it (also a work order's assignee).
 */
@Parcelize
data class CurrentUser(
    val name: String? = null,
    val role: Role? = null
) : Parcelable
