/*
 * Custom view that inflates the action and notes layout into itself and binds its two value
 * TextViews. It exposes setters that replace each label's text.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView

class TaskActionsNotesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    private var tvActionValue: TextView
    private var tvNotesValue: TextView

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true for attachToRoot attaches the layout under this view. The TextViews have no
        // initialisers, so they must be found and assigned here, inside init.
        val view = inflater.inflate(R.layout.layout_task_action_notes, this, true)
        tvActionValue = view.findViewById(R.id.tvActionValue)
        tvNotesValue = view.findViewById(R.id.tvNotesValue)
    }

    fun setActionValue(value: String) {
        tvActionValue.text = value
    }

    fun setNotesValue(value: String) {
        tvNotesValue.text = value
    }
}
