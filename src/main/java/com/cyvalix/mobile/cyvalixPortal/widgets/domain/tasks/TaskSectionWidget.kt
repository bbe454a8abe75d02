/*
 * Loads and shows one task section. initialize shows progress and requests the section by
 * sectionId. On a successful result for this widgetId, the observer set up at construction sets
 * the name, hides progress and adds the task widgets built by TaskItemsBuilder. The builder comes
 * from the activity's Hilt component through an entry point, because this widget is made by plain
 * constructor calls.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.tasks

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.base.BaseTaskSummaryWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.TaskItemsBuilder
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.tasks.TaskSectionView
import com.cyvalix.mobile.cyvalixPortal.woTasks.data.model.TaskSectionNavigator
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

class TaskSectionWidget(
    private val context: FragmentActivity,
    private val data: TaskSectionNavigator,
    private val observer: LifeCycleResultObserver,
    private val isOffline: Boolean
) : BaseTaskSummaryWidget(context, WidgetNavigator(data.moduleName, data.id), observer, isOffline) {
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface TaskSectionEntryPoint {
        fun taskItemBuilder(): TaskItemsBuilder
    }

    private val _view = TaskSectionView(context)

    override fun getView(): TaskSectionView = _view

    init {
        attachObservers()
    }

    private fun getTaskItemBuilder(): TaskItemsBuilder {
        // This lookup runs on every successful result rather than being cached. fromActivity works
        // only if the activity is a Hilt entry point.
        return EntryPointAccessors.fromActivity(
            context,
            TaskSectionEntryPoint::class.java
        ).taskItemBuilder()
    }

    private fun attachObservers() {
        viewModel.taskSection.observe(context as LifecycleOwner) {
            if (it.widgetId == widgetId) {
                // A non-success result is ignored, so the progress indicator stays visible.
                if (it.data is ResponseWrapper.Success) {
                    val data = it.data.body
                    getView().setSectionName(data.name)
                    getView().hideProgress()
                    val taskItems =
                        getTaskItemBuilder().getWidgets(data.tasks, this.data, observer, isOffline)
                    getView().addTaskItems(taskItems.widgetMap)
                }
            }
        }
    }

    override fun initialize() {
        getView().showProgress()
        viewModel.getTaskSection(widgetId, data.sectionId, data.id)
    }
}
