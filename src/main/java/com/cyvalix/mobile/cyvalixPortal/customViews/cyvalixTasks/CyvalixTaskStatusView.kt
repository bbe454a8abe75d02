/*
 * A compound LinearLayout that shows a task progress card (a completed/total ratio, a percentage
 * label and a progress bar) with a task-type selector offered both as a spinner and as an
 * expandable three-row table. Every selection path goes through setSelectedType, which updates the
 * label and the selectedTaskType field and then notifies the listener. The count setters drive the
 * display: completedTasksCount only stores the count, and totalNoOfTasksCount stores the total and
 * triggers bindData. Callers should therefore set the completed count before the total, or the
 * card shows a stale numerator.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import kotlin.math.roundToInt

class CyvalixTaskStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var listener: CyvalixTaskStatusListener? = null
    var totalNoOfTasks : Int = 0
    var completedTasks: Int = 0
        set(completedTasksCount) {
            field = completedTasksCount
        }

    var completedTasksCount: Int = 0
        set(completedTasksCount) {
            // This only mirrors the count into completedTasks and does not redraw; the display
            // updates when a total is next assigned.
            completedTasks = completedTasksCount
            field = completedTasksCount
        }

    // Setting a total refreshes the ratio and progress display, unless it stays at zero
    var totalNoOfTasksCount: Int = 0
        set(totalNoOfTasksCount) {
            totalNoOfTasks = totalNoOfTasksCount
            // field still holds the previous total here, so a change from 5 to 0 still redraws the
            // card as "0/0" and "0%". Only a 0 to 0 assignment skips bindData.
            if (totalNoOfTasksCount > 0 || field > 0) {
                bindData()
            }
            // The field is assigned after bindData so that the guard above can compare against the
            // old total.
            field = totalNoOfTasksCount
        }


    var selectedTaskType: AppConstants.TaskTypes = AppConstants.TaskTypes.ALL_TASKS
    var isExpanded : Boolean = false
    var percentView: ProgressBar? = null
    var percentage_tv: TextView? = null
    var ratio_tv: TextView? = null
    var taskTypeSpinner: Spinner? = null
    var selectedTaskTypeLayout : LinearLayout? = null
    var selectedTaskTypeText : TextView? = null
    var taskTypeArrow : ImageView? = null
    var taskTypeTable : TableLayout? = null
    var allTaskRow : TableRow? = null
    var openTaskRow : TableRow? = null
    var closeTaskRow : TableRow? = null

    init {
        val a = context?.getTheme()?.obtainStyledAttributes(attrs, R.styleable.CyvalixTaskStatusView, 0, 0)!!

        try {
            val inflater = LayoutInflater.from(context)
            // With attachToRoot true, the layout's children are added to this view and the
            // returned view is this view itself.
            val view = inflater.inflate(R.layout.layout_task_status_card, this, true);

            percentView = view!!.findViewById(R.id.percentView)
            percentage_tv = view.findViewById(R.id.percentage_tv)
            ratio_tv = view.findViewById(R.id.ratioTxt)
            taskTypeSpinner = view.findViewById(R.id.taskTypeSpinner)

            // Stops this child's layout transition from also animating parent containers when its
            // contents change.
            taskTypeSpinner?.getLayoutTransition()?.setAnimateParentHierarchy(false)

            selectedTaskTypeLayout = view.findViewById(R.id.selected_task_type_layout)

            selectedTaskTypeLayout?.getLayoutTransition()?.setAnimateParentHierarchy(false)

            selectedTaskTypeText = view.findViewById(R.id.selected_task_type_text)
            taskTypeArrow = view.findViewById(R.id.task_type_arrow)
            taskTypeTable = view.findViewById(R.id.task_type_table)
            allTaskRow = view.findViewById(R.id.all_task_row)
            openTaskRow = view.findViewById(R.id.open_task_row)
            closeTaskRow = view.findViewById(R.id.close_task_row)


            selectedTaskTypeText?.setText(getContext().getResources().getString(R.string.all_task))

            // These strings are both the spinner labels and the keys that setSelectedType matches.
            // The row handlers below pick them by index 0, 1 and 2, so their text and order must
            // stay in step with the when branches.
            val options = arrayOf("All Tasks", "Open Tasks", "Closed Tasks")

            val adapter = ArrayAdapter(context, R.layout.wotask_spinner_item, options)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            taskTypeSpinner?.setAdapter(adapter)

            taskTypeSpinner?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    setSelectedType(options[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })

            // Clicking the selected-type header toggles the table between shown and gone.
            selectedTaskTypeLayout?.setOnClickListener(View.OnClickListener {
                if(isExpanded == false) {
                    onExpandTaskStatusCard()
                } else if(isExpanded == true) {
                    onMinimizeTaskStatusCard()
                }
            })

            // Each table row selects its type and then collapses the table if it is open.
            allTaskRow?.setOnClickListener(View.OnClickListener {
                setSelectedType(options[0])

                if(isExpanded == true) {
                    onMinimizeTaskStatusCard()
                }
            })

            openTaskRow?.setOnClickListener(View.OnClickListener {
                setSelectedType(options[1])

                if(isExpanded == true) {
                    onMinimizeTaskStatusCard()
                }
            })

            closeTaskRow?.setOnClickListener(View.OnClickListener {
                setSelectedType(options[2])

                if(isExpanded == true) {
                    onMinimizeTaskStatusCard()
                }
            })
        } finally {
            // Runs in finally so the layout is refreshed and the attribute array recycled even if
            // lookup or inflation throws.
            invalidateLayout()
            a.recycle()
        }
    }

    private fun invalidateLayout() {
        this.invalidate()
        this.requestLayout()
    }

    fun onExpandTaskStatusCard() {
        // This throws if the inflated layout has no task_type_table view.
        taskTypeTable!!.setVisibility(VISIBLE)
        isExpanded = true
    }

    fun onMinimizeTaskStatusCard() {
        taskTypeTable!!.setVisibility(View.GONE)
        isExpanded = false
    }

    /**
     * Text that matches no branch leaves the label and selectedTaskType unchanged, but the
     * listener is still notified with the current type.
     */
    fun setSelectedType(typeText: String?) {
        when(typeText) {
            "All Tasks" -> {
                selectedTaskTypeText?.setText(getContext().getResources().getString(R.string.all_task))
                selectedTaskType = AppConstants.TaskTypes.ALL_TASKS
            }
            "Open Tasks" -> {
                selectedTaskTypeText?.setText(getContext().getString(R.string.open_tasks))
                selectedTaskType = AppConstants.TaskTypes.OPEN
            }
            "Closed Tasks" -> {
                selectedTaskTypeText?.setText(getContext().getString(R.string.closed_tasks))
                selectedTaskType = AppConstants.TaskTypes.CLOSED
            }
        }

        refreshListBasedOnTaskType()
    }

    fun refreshListBasedOnTaskType() {
        // With no listener attached, a type change only updates the label.
        listener?.onTaskTypeChanged(selectedTaskType)
    }

    /**
     * Reads completedTasks and totalNoOfTasks rather than the Count properties, which mirror into
     * these two fields. For example, 3 of 8 gives "3/8" and 37.5, so the progress bar shows 38 and
     * the label shows "38%".
     */
    fun bindData() {
        val finished : Float = completedTasks.toFloat()

        val total = totalNoOfTasks.toFloat()
        var percentFill = finished
        var percentLbl = total

        // This throws if the layout has no ratioTxt view.
        ratio_tv!!.setText(Math.round(percentFill).toString() + "/" + Math.round(percentLbl))

        var percent: Float = 0.0f
        // A total of zero leaves the percentage at 0 instead of dividing by zero.
        if (total > 0) percent = finished / total * 100

        val rd = percent.roundToInt()

        percentView!!.setProgress(rd)
        percentage_tv?.setText(Math.round(percent).toString() + "%")
    }

    /**
     * Re-notifies the listener only when a filtered type (open or closed) is selected; under
     * ALL_TASKS it does nothing.
     */
    fun checkAllTasksAndRefresh() {
        if(selectedTaskType != AppConstants.TaskTypes.ALL_TASKS) {
            refreshListBasedOnTaskType()
        }
    }

}
