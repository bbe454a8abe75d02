/*
 * Bundles an activity result's returned Intent, which may be null, with request and result codes.
 */
package com.cyvalix.mobile.fc_base.fcList.widget.viewmodel

import android.content.Intent

data class IntentResult(
    val data: Intent?,
    val reqCode: Int,
    val resultCode: Int
)
