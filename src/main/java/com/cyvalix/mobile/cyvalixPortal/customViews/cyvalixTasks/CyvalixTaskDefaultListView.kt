/*
 * Compound view that inflates a task-list layout into itself and switches between an empty state,
 * an expandable sectioned list and an all-completed banner. Callers drive it only through property
 * setters. isNoTasks chooses between the empty state and the list, totalNoOfTasksCount compared
 * with completedTasksCount toggles the banner, and expandableListAdapter attaches and expands the
 * sections. Swipe-to-refresh and the add button forward to refreshListener. Set allowTaskAddition
 * and addTaskPermissionEnabled before isNoTasks, and completedTasksCount before
 * totalNoOfTasksCount, because those setters read the other values when they are assigned.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.TaskSectionListAdapter
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

class CyvalixTaskDefaultListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val TAG: String = "CyvalixTaskSectionListView"
    private var noTaskFoundTV: TextView? = null
    private var addNewTaskBtn: Button? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var listViewLayout: FrameLayout? = null
    var tasksList: List<Tasks>? = null

    // Keeps the previous full list in tasksList before replacing it
    var allTasksList: List<Tasks>? = null
        set(value) {
            // After two assignments, say A then B, tasksList holds A and this property holds B;
            // after only the first, tasksList is null.
            tasksList = field
            field = value
        }
    var allowTaskAddition: Boolean? = false
    var moduleName: String = ""
    var addTaskPermissionEnabled: Boolean = false
    var refreshListener: CyvalixTaskStatusListener? = null
    var totalNoOfTasksCount: Int = 0
        set(count) {
            // Compared against the current completedTasksCount, so set that first. With both at
            // zero the all-completed view is shown; otherwise it is hidden.
            if(count == completedTasksCount){
                showAllCompleted()
            } else {
                mAllTaskCompleted?.visibility = View.GONE
            }
            field = count

        }
    var completedTasksCount: Int = 0
    var sectionListView: ExpandableListView? = null
    private var mProgressBar: ProgressBar? = null
    var mAllTaskCompleted: LinearLayout? = null


    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixTaskDefaultListView, 0, 0)
        try {
            val inflater = LayoutInflater.from(context)
            // attachToRoot is true, so the layout's children are added to this LinearLayout and
            // the lookups below search from it.
            val view = inflater.inflate(R.layout.layout_task_list, this, true)
            noTaskFoundTV = view.findViewById(R.id.no_task_tv)
            addNewTaskBtn = view.findViewById(R.id.addTaskBtn)
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
            listViewLayout = view.findViewById(R.id.list_view_frame_layout)
            sectionListView = view.findViewById(R.id.task_sections_list_view)
            mAllTaskCompleted = view.findViewById(R.id.tv_all_tasks_completed)
           // The spinner is cleared right after notifying the listener, so it never stays visible
           // while a reload finishes.
           swipeRefreshLayout?.setOnRefreshListener {
                refreshListener?.onTaskListRefresh()
                swipeRefreshLayout?.isRefreshing = false
            }
            addNewTaskBtn?.setOnClickListener {
                refreshListener?.onAddTask()
            }


        } finally {
            invalidate()
            requestLayout()

            // Done in finally so the TypedArray is released even if inflation or a lookup throws.
            a.recycle()
        }
    }


    private fun invalidateLayout() {
        invalidate()
        requestLayout()
    }

    private fun showAllCompleted() {
        mAllTaskCompleted?.visibility = View.VISIBLE
    }

    private fun showNoTasks() {
        noTaskFoundTV?.visibility = View.VISIBLE
        // A null allowTaskAddition counts as false; the button is not hidden here, so it keeps its
        // earlier visibility unless showTasks ran.
        if (allowTaskAddition == true && addTaskPermissionEnabled)
            addNewTaskBtn?.visibility = View.VISIBLE
        listViewLayout?.visibility = View.GONE
        Log.i(TAG, "showNoTasks: ${addNewTaskBtn?.visibility}")
    }

    private fun showTasks() {
        noTaskFoundTV?.visibility = View.GONE
        addNewTaskBtn?.visibility = View.GONE
        listViewLayout?.visibility = View.VISIBLE
    }





    /**
     * Visibility is applied on every assignment, even when the value is unchanged.
     */
    var isNoTasks: Boolean = false
        set(bool) {
            if (bool){
                showNoTasks()
            }else {
                showTasks()
            }
            field = bool
        }

    var expandableListAdapter : TaskSectionListAdapter? = null
        set(sectionListAdapter) {
            sectionListView?.setAdapter(sectionListAdapter)
            // Needs a non-null adapter and titleList; with three titles, groups 0, 1 and 2 are all
            // expanded.
            for(i in 0 until  sectionListAdapter?.titleList?.size!!){
            sectionListView?.expandGroup(i)
            }

            invalidateLayout()
            field = sectionListAdapter
        }

}
