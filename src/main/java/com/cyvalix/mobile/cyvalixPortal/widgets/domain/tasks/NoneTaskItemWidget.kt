/*
 * Binds a task item with no input of its own to a NoneTaskView and leaves all status and editing
 * behaviour to BaseTaskItemWidget.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.tasks

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.widgets.domain.base.BaseTaskItemWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.base.BaseTaskItemView
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.tasks.NoneTaskView
import com.cyvalix.mobile.cyvalixPortal.woTasks.data.model.TaskItemNavigator
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver

class NoneTaskItemWidget(
    private val context: FragmentActivity,
    private val data: TaskItemNavigator,
    private val observer: LifeCycleResultObserver,
    private val isOffline: Boolean
) : BaseTaskItemWidget(context, data, observer, isOffline) {

    /**
     * Created once at construction with this widget as its owner, so getView returns the same
     * instance every time.
     */
    private val _view = NoneTaskView(this@NoneTaskItemWidget, context)
    override fun getView(): NoneTaskView = _view
    /**
     * The base class reaches the layout through this property, which reads it from the view on
     * each access.
     */
    override val baseTaskView: BaseTaskItemView
        get() = getView().getBaseLayout()

    override fun initialize() {
        super.initialize()
    }
}
