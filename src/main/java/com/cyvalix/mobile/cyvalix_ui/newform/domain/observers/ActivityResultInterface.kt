/*
 * Callback contract that delivers an activity's returned Intent and result code.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain.observers

import android.content.Intent

interface ActivityResultInterface {

    fun onActivityResult(
        data: Intent?,
        resultCode: Int,
    )
}
