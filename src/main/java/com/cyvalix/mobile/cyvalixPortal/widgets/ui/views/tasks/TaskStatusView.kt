/*
 * Shows task completion as a progress bar, a percentage and a completed/total ratio, plus a
 * drop-down for choosing between all, open and closed tasks. Tapping the header expands or
 * collapses the choice table. Tapping a row passes its type code to setSelectedType(Int), which
 * writes the label, notifies the optional TaskStatusListener and stores the code. The table is
 * then collapsed. The constructor already selects all tasks, so a listener given to the primary
 * constructor is called once with ALL_TASKS during construction. updateTaskPercentage is separate
 * from the selection and works on the cached views.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.tasks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.core.view.isVisible

import com.cyvalix.mobile.cyvalixPortal.AppConstants.TaskTypeHelper
import com.cyvalix.mobile.cyvalixPortal.AppConstants.TaskTypes
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.TaskStatusLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView

import kotlin.math.roundToInt

class TaskStatusView @JvmOverloads constructor(
    private val statusListener: TaskStatusListener?,
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    BaseView(context, attrs, defStyle), View.OnClickListener {
    private lateinit var taskStatusView: TaskStatusLayoutBinding
    private lateinit var percentagePb: ProgressBar
    private lateinit var percentageTv: TextView
    private lateinit var ratioTv: TextView
    private lateinit var selectedTypeLayout: LinearLayout
    private lateinit var selectedTypeText: TextView
    private lateinit var taskTypeArrow: ImageView
    private lateinit var taskTypeTable: TableLayout
    private lateinit var allTaskRow: TableRow
    private lateinit var openTaskRow: TableRow
    private lateinit var closeTaskRow: TableRow

    private var selectedType: Int = 0

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TaskStatusView,
            0, 0
        ).apply {
            try {
                val layoutInflater = LayoutInflater.from(context)
                taskStatusView = TaskStatusLayoutBinding.inflate(layoutInflater, this@TaskStatusView, true)
                percentagePb = taskStatusView.percentView
                percentageTv = taskStatusView.percentageTv
                ratioTv = taskStatusView.percentageRatioTv
                selectedTypeLayout = taskStatusView.selectedTaskTypeLayout
                // layoutTransition is null unless the layout enables animated changes. When it is
                // present, its changes are kept from also animating this layout's ancestors.
                selectedTypeLayout.layoutTransition?.setAnimateParentHierarchy(false)
                selectedTypeText = taskStatusView.selectedTaskTypeText
                taskTypeArrow = taskStatusView.taskTypeArrow
                taskTypeTable = taskStatusView.taskTypeTable
                allTaskRow = taskStatusView.allTaskRow
                openTaskRow = taskStatusView.openTaskRow
                closeTaskRow = taskStatusView.closeTaskRow

                selectedTypeLayout.setOnClickListener {
                    if (isTaskTypeExpanded()) {
                        // The task type table is expanded; collapse it.
                        minimizeTaskStatusCard()
                    } else {
                        // The task type table is collapsed; expand it.
                        expandTaskStatusCard()
                    }
                }

                // This must run after the views above are cached because it writes the label.
                // statusListener is a constructor property and is already assigned here, so it
                // gets notified.
                setSelectedType(TaskTypes.ALL_TASKS.type)

                allTaskRow.setOnClickListener(this@TaskStatusView)
                openTaskRow.setOnClickListener(this@TaskStatusView)
                closeTaskRow.setOnClickListener(this@TaskStatusView)
            } finally {
                invalidate()
                requestLayout()
                recycle()
            }
        }
    }

    /**
     * Views built through this constructor, including the (Context, AttributeSet) form used by XML
     * inflation, have no listener, so a selection only updates the label.
     */
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        this(null, context, attrs, defStyleAttr)

    /**
     * The Int overload turns the code into a label, and the String overload below writes that
     * label. The listener receives the code converted by TaskTypeHelper.getTaskType before the
     * field is updated.
     */
    private fun setSelectedType(value: Int) {
        val selectedType = getSelectedType(value)
        setSelectedType(selectedType)
        statusListener?.updateSelectedType(TaskTypeHelper.getTaskType(value))
        this.selectedType = value
    }

    private fun expandTaskStatusCard() {
        taskTypeTable.visibility = View.VISIBLE
    }

    private fun minimizeTaskStatusCard() {
        taskTypeTable.visibility = View.GONE
    }

    private fun isTaskTypeExpanded(): Boolean {
        return taskTypeTable.isVisible
    }

    private fun setSelectedType(text: String) {
        selectedTypeText.setContent(text)
    }

    fun updateTaskPercentage(completedTasks: Int, totalNoOfTasks: Int) {
        // The format string is given the completed count first and then the total, for example 3
        // and 8.
        val taskRatio = String.format(resources.getString(R.string.task_ratio), completedTasks, totalNoOfTasks)
        ratioTv.text = taskRatio

        // The zero guard matters because 0f/0f is NaN and NaN.roundToInt() throws. Example: 3 of 8
        // gives 37.5, which roundToInt rounds to 38. A total of 0 shows 0%.
        val taskPercentage = if(totalNoOfTasks > 0)
            ((completedTasks.toFloat() / totalNoOfTasks.toFloat()) * 100).roundToInt()
        else
            0
        percentagePb.progress = taskPercentage
        percentageTv.text = "$taskPercentage%"
    }

    private fun getSelectedType(type: Int): String {
        // Only OPEN and CLOSED have their own label. Any other code, including ALL_TASKS, falls
        // back to the all-tasks text.
        return when (type) {
            TaskTypes.OPEN.type -> resources.getString(R.string.open_tasks)
            TaskTypes.CLOSED.type -> resources.getString(R.string.closed_tasks)
            else -> resources.getString(R.string.all_task)
        }
    }

    override fun onClick(view: View?) {
        // Views are compared by reference. allTaskRow and any other view reach the else branch and
        // select all tasks.
        when(view) {
            openTaskRow -> {
                setSelectedType(TaskTypes.OPEN.type)
            }
            closeTaskRow -> {
                setSelectedType(TaskTypes.CLOSED.type)
            }

            else -> {
                setSelectedType(TaskTypes.ALL_TASKS.type)
            }
        }

        // The table collapses after every pick. Picking the type that is already shown still
        // notifies the listener again.
        minimizeTaskStatusCard()
    }
}
