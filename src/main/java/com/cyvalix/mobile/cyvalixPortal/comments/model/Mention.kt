/*
 * Parcelable mention record whose omitted arguments default to -1 for the record id and type and
 * to empty strings for both names.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Mention(val mentionedRecordId: Long = -1L, val mentionType: Int = -1, val mentionedModuleName: String = "", val name: String = ""): Parcelable
