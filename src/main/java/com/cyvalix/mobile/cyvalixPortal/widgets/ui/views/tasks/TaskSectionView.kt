/*
 * Builds a collapsible section that lists task rows under a header. The constructor inflates the
 * bound layout into this view and caches its child views. After that, a click on the header shows
 * or hides the list and flips the arrow. Callers set the header text with setSectionName and fill
 * the list with addTaskItems. They switch the section's progress bar on and off with showProgress
 * and hideProgress.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.tasks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.TaskSectionLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.base.BaseTaskItemWidget
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView

import java.util.LinkedHashMap

class TaskSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    private lateinit var taskSectionView: TaskSectionLayoutBinding

    private lateinit var sectionLayout: ConstraintLayout

    private lateinit var sectionName: TextView

    private lateinit var sectionArrow: ImageView

    private lateinit var moreOptionsLayout: LinearLayout

    private lateinit var tasksLayout: LinearLayout

    private lateinit var sectionPb: ProgressBar

    init {
        // Inside apply, recycle belongs to the styled-attribute array, while invalidate and
        // requestLayout resolve to this view. The finally block returns the array even if
        // inflation throws.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SummaryTaskView,
            0, 0
        ).apply {
            try {
                val layoutInflater = LayoutInflater.from(context)
                // Passing true attaches the inflated layout as a child of this view, so no
                // separate addView call is needed.
                taskSectionView = TaskSectionLayoutBinding.inflate(layoutInflater, this@TaskSectionView, true)
                sectionLayout = taskSectionView.sectionLayout
                sectionName = taskSectionView.sectionName
                sectionArrow = taskSectionView.sectionArrow
                moreOptionsLayout = taskSectionView.moreIconLayout
                tasksLayout = taskSectionView.tasksLayout
                sectionPb = taskSectionView.taskSectionPb

                // Setting click listener
                sectionLayout.setOnClickListener {
                    // The branch follows whatever isVisible reports for the list. A scaleY of -1
                    // mirrors the arrow vertically while the list is hidden, and 1 restores it.
                    if (tasksLayout.isVisible) {
                        tasksLayout.hide()
                        sectionArrow.scaleY = -1f
                    } else {
                        tasksLayout.show()
                        sectionArrow.scaleY = 1f
                    }
                }
            } finally {
                invalidate()
                requestLayout()
                recycle()
            }
        }
    }

    fun setSectionName(name: String) {
        // An empty name hides the whole header, which also removes the only click target that
        // toggles the list.
        if (name.isNotEmpty()) {
            sectionLayout.show()
            sectionName.text = name
        } else {
            sectionLayout.hide()
        }
    }

    fun addTaskItems(widgetMap: LinkedHashMap<Int, BaseTaskItemWidget>) {
        // Clearing first makes each call replace the rows instead of appending, so calling again
        // with the same map does not duplicate them. Rows appear in the map's iteration order,
        // which for a LinkedHashMap is insertion order.
        tasksLayout.removeAllViews()
        widgetMap.values.forEach {
            tasksLayout.addView(it.getView())
        }
    }

    fun showProgress() {
        sectionPb.show()
    }

    fun hideProgress() {
        sectionPb.hide()
    }
}
