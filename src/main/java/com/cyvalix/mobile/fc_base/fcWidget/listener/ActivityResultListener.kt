/*
 * Callback that receives a result Intent, possibly null, with its request and result codes.
 */
package com.cyvalix.mobile.fc_base.fcWidget.listener

import android.content.Intent

interface ActivityResultListener {
    fun onActivityResult(data: Intent?,
                         requestCode: Int,
                         resultCode: Int)
}
