/*
 * Parcelable wrapper around one integer app id, used in comment sharing lists.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentSharing(
    val appId: Int
): Parcelable
