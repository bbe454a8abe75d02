/*
 * Parcelable holder for a mutable parent id, which defaults to -1.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ParentNote(var id: Long = -1): Parcelable
