/*
 * Builds one input widget per task item record, choosing the widget class from the item's input
 * type, and returns them keyed by widget id. Each widget receives the shared activity, result
 * observer and offline flag, plus a TaskItemNavigator that joins the section's ids and module name
 * with the item's own id. All widgets are constructed first, and only then initialized in list
 * order.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.base.BaseTaskItemWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.tasks.NoneTaskItemWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.tasks.NumberTaskItemWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.tasks.TextTaskItemWidget
import com.cyvalix.mobile.cyvalixPortal.woTasks.data.model.TaskItemNavigator
import com.cyvalix.mobile.cyvalixPortal.woTasks.data.model.TaskSectionNavigator
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItemDetails
import javax.inject.Inject

class TaskItemsBuilder @Inject
constructor(val context: FragmentActivity) {

    fun getWidgets(
        taskItemList: List<TaskItemDetails>,
        data: TaskSectionNavigator,
        observer: LifeCycleResultObserver,
        isOffline: Boolean,
    ): TaskWidgetBuilderData {
        // The linked map keeps widgets in task list order. A repeated widgetId replaces the
        // earlier widget but keeps its original position.
        val widgetMap = linkedMapOf<Int, BaseTaskItemWidget>()
        taskItemList.forEach { task ->
            val navigationContext = TaskItemNavigator(
                data.parentWidgetId,
                data.sectionId,
                task.id,
                data.moduleName,
                data.id,
            )
            when (task.inputType) {
                AppConstants.TaskItemTypes.NONE.type -> {
                    NoneTaskItemWidget(context, navigationContext, observer, isOffline).also {
                        widgetMap[it.widgetId] = it
                    }
                }

                AppConstants.TaskItemTypes.TEXT.type -> {
                    TextTaskItemWidget(context, navigationContext, observer, isOffline).also {
                        widgetMap[it.widgetId] = it
                    }
                }

                AppConstants.TaskItemTypes.NUMBER.type -> {
                    NumberTaskItemWidget(context, navigationContext, observer, isOffline).also {
                        widgetMap[it.widgetId] = it
                    }
                }

                else -> {
                    NoneTaskItemWidget(context, navigationContext, observer, isOffline).also {
                        widgetMap[it.widgetId] = it
                    }
                }
            }
        }
        // Initialization runs only after every widget is in the map, walking it in insertion
        // order.
        widgetMap.values.forEach {
            it.initialize()
        }
        return TaskWidgetBuilderData(widgetMap)
    }
}
