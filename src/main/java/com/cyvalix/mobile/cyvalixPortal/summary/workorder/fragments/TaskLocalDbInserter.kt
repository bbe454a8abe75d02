/*
 * Saves one task's serialized form into the local module-response table, stamped with the current
 * time.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import com.cyvalix.mobile.fc_module_android.db.entities.ModuleResponse
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

class TaskLocalDbInserter(private val fragment: WOTaskFragment, private val task: Tasks, private val taskStringObject: String) {

    suspend operator fun invoke() {
        val moduleResponse = fragment.moduleDataBase.moduleResponseDao()
        // Current wall-clock time in milliseconds, stored as the row's last field.
        val oldDate = System.currentTimeMillis()

        // The row is keyed by task.id, typed "task", and carries taskStringObject unchanged as its
        // payload.
        moduleResponse.insert(
            ModuleResponse(
                task.id,
                0L,
                0L,
                0L,
                "task",
                taskStringObject,
                oldDate
            )
        )
    }
}
