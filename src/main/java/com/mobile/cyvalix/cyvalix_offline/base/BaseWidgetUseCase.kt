/*
 * Defines the contract for a widget's offline handling: subclasses save, update and delete
 * ModuleRecord rows locally and turn a logged action into an optional WorkManager request.
 */
package com.mobile.cyvalix.cyvalix_offline.base

import android.content.Context
import android.view.View
import androidx.work.OneTimeWorkRequest
import com.mobile.cyvalix.cyvalix_offline.db.entities.ModuleRecord
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog

abstract class BaseWidgetUseCase {
    abstract fun getWidgetName(): String
    /**
     * This is set once for each instance when it is built, from View.generateViewId, so two
     * instances of the same subclass get different ids.
     */
    val widgetId: Int = View.generateViewId()
    abstract suspend fun saveLocal(context: Context, value: ModuleRecord)
    abstract suspend fun updateLocal(context: Context, value: ModuleRecord)
    abstract suspend fun deleteLocal(context: Context, value: ModuleRecord)
    abstract suspend fun syncAction(context: Context, actionLog: OfflineActionLog): OneTimeWorkRequest?
    abstract suspend fun reverseAction()
}
