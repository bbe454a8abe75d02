/*
 * Hosts a list of task widgets: the init block inflates the widget layout into this view and keeps
 * references to its parent list, progress bar and close-all button. addChildViews fills the list
 * from widget objects, and showProgress and hideProgress switch the progress bar through the
 * shared show and hide helpers.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.tasks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.TaskWidgetLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.base.BaseTaskSummaryWidget
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import java.util.LinkedHashMap

class SummaryTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    private lateinit var summaryTaskView: TaskWidgetLayoutBinding


    private lateinit var tasksParentLayout: LinearLayout
    private lateinit var taskProgressBar: ProgressBar
    private lateinit var closeAllTasksBtn: Button

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SummaryTaskView, 0, 0).run {
            try {
                summaryTaskView =
                    TaskWidgetLayoutBinding.inflate(LayoutInflater.from(context), this@SummaryTaskView, true)
                summaryTaskView.apply {
                    tasksParentLayout = taskParentLayout
                    taskProgressBar = tasksProgressBar
                    closeAllTasksBtn = this.closeAllTaskBtn

                }
            } finally {
                invalidate()
                requestLayout()
                recycle()
            }
        }
    }

    /**
     * Only the map's values are used, added in the map's insertion order; e.g. widgets inserted
     * under keys 5 then 2 appear with the view for 5 first.
     */
    fun addChildViews(widgetMap: LinkedHashMap<Int, BaseTaskSummaryWidget>) {
        // Clearing first means each call replaces the rows rather than appending, and an empty map
        // leaves the list blank.
        tasksParentLayout.removeAllViews()
        widgetMap.values.forEach {
            tasksParentLayout.addView(it.getView())
        }
    }

    fun showProgress() {
        taskProgressBar.show()
    }

    fun hideProgress() {
        taskProgressBar.hide()
    }
}
