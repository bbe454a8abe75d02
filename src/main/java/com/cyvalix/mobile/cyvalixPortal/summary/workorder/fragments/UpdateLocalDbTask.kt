/*
 * Serializes one task to JSON on the caller's context, then runs TaskLocalDbInserter on the IO
 * dispatcher and suspends until it returns.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateLocalDbTask(private val task : Tasks, private val fragment : WOTaskFragment) {
    suspend fun run() {
        // The TypeToken gives Gson the declared Tasks type.
        val taskStringObject = Gson().toJson(task, object : TypeToken<Tasks>() {}.type)
        withContext(Dispatchers.IO) {
            TaskLocalDbInserter(fragment, task, taskStringObject)()
        }
    }
}
