/*
 * Holds one inhibit reason record with its ids, bureau evaluation, reason text, time limit and
 * approval flag; @Parcelize generates the Parcelable code so the record can travel in a Bundle.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InhibitReasonListData(
    val orgId: Int,
    val moduleId: Int,
    val id: Int,
    val actionFormId: Int,
    val localId: Int,
    val exchangeRate: Int,
    val flaggedEventBureauEvaluation: BureauEvaluation,
    val inhibitReason: String,
    val maxInhibitTime: Long,
    val currentUserAuthorizedToApprove: Boolean
): Parcelable
