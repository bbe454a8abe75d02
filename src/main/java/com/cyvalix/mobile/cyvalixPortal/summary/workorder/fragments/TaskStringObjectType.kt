/*
 * Gson type token that describes the Tasks type for deserialization.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import com.google.gson.reflect.TypeToken

class TaskStringObjectType: TypeToken<Tasks>()
