/*
 * Parcelable work-order record that can travel inside a Bundle or Intent; its numeric timing
 * fields default to -1 when not supplied.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.model

import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.model.CurrentUser

import kotlinx.parcelize.Parcelize

@Parcelize
data class Workorder(var subject: String? = null, val id: Long,val assignedTo: CurrentUser? = null,val estimatedWorkDuration: Long = -1,val scheduledStart: Long=-1,val scheduledStartString: String="",val actualWorkEnd: Long=-1):Parcelable
