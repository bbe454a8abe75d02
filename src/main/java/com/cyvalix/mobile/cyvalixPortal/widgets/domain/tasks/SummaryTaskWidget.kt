/*
 * Builds the summary of a record's task sections. initialize shows progress and asks the view
 * model for the sections, and the observer set up at construction turns the answer into child
 * widgets. A TaskStatusWidget always comes first, then one TaskSectionWidget per section. Each
 * child is initialized before the view receives it, and then the view hides its progress.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.tasks

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.base.BaseTaskSummaryWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.tasks.SummaryTaskView
import com.cyvalix.mobile.cyvalixPortal.woTasks.data.model.SummaryTaskNavigator
import com.cyvalix.mobile.cyvalixPortal.woTasks.data.model.TaskSectionNavigator
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskSectionItem

class SummaryTaskWidget(
    private val context: FragmentActivity,
    private val data: WidgetNavigator,
    private val observer: LifeCycleResultObserver,
    private val isOffline: Boolean
) : BaseTaskSummaryWidget(context, data, observer, isOffline) {

    private val _view = SummaryTaskView(context)

    init {
        attachObservers()
    }

    override fun getView(): SummaryTaskView = _view

    private fun attachObservers() {
        // Only results tagged with this widgetId are handled. A non-success result still builds
        // the status widget with an empty section list, so progress is hidden in either case.
        viewModel.taskSections.observe(context as LifecycleOwner) {
            if (it.widgetId == widgetId) {
                if (it.data is ResponseWrapper.Success) {
                    val data = it.data.body
                    setupTaskSections(data)
                } else
                    setupTaskSections(emptyList())
            }
        }
    }

    private fun setupTaskSections(taskSections: List<TaskSectionItem>) {
        // The linked map keeps insertion order, with status first and then the sections in list
        // order. A repeated widgetId replaces the earlier widget but keeps its position.
        val widgets: LinkedHashMap<Int, BaseTaskSummaryWidget> = linkedMapOf()

        TaskStatusWidget(
            context,
            SummaryTaskNavigator(widgetId, data.moduleName, data.id),
            observer,
            isOffline
        ).also { widgets[it.widgetId] = it }

        taskSections.forEach {
            TaskSectionWidget(
                context,
                TaskSectionNavigator(widgetId, it.id, data.moduleName, data.id),
                observer,
                isOffline
            ).also { widget -> widgets[widget.widgetId] = widget }
        }

        // Children are initialized before they are attached. For a TaskSectionWidget this shows
        // its progress and requests its own section.
        widgets.values.forEach { it.initialize() }

        getView().addChildViews(widgets)
        getView().hideProgress()
    }

    override fun initialize() {
        getView().showProgress()
        viewModel.getTaskSections(widgetId, data.moduleName, data.id)
    }
}
