/*
 * Builds a task row that has no input control: the init block inflates its layout straight into
 * this view and passes the layout's base task section to BaseTaskItemView, which also receives the
 * optional listener.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.tasks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.NoneTaskItemLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.base.BaseTaskItemView
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.base.TaskItemListener

class NoneTaskView @JvmOverloads constructor(
    private val taskListener: TaskItemListener?,
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseTaskItemView(taskListener, context, attrs, defStyleAttr) {

    // Creates the view without a task listener.
    constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : this(null, context, attrs, defStyleAttr)

    private lateinit var taskItemView: NoneTaskItemLayoutBinding

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SummaryTaskView, 0, 0).run {
            try {
                // Passing this view as parent with attach set to true makes the inflated layout a
                // child of this view.
                taskItemView = NoneTaskItemLayoutBinding.inflate(LayoutInflater.from(context), this@NoneTaskView, true)
                taskItemView.apply {
                    setBaseTaskLayout(taskBaseLayout)
                }
            } finally {
                invalidate()
                requestLayout()
                // Sitting in finally, recycle releases the styled attributes even when inflation
                // throws.
                recycle()
            }
        }
    }
}
