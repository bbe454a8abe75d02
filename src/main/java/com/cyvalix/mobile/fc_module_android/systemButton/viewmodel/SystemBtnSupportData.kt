/*
 * Names the record and button action for an update, plus an optional JSON payload.
 */
package com.cyvalix.mobile.fc_module_android.systemButton.viewmodel

import org.json.JSONObject

data class SystemBtnSupportData(
    val moduleName: String,
    val recordId: Long,
    val identifier: String,
    val payload: JSONObject = JSONObject()
)
