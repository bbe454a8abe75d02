/*
 * A vertical container that inflates a fixed layout with two slots, one for field views and one
 * for system buttons. Each add method replaces whatever its slot held, so every slot holds one
 * child at most.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.cyvalix.mobile.cyvalix_ui.R

class ServiceTaskFieldsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var fieldsLayout: LinearLayout
    private lateinit var systemButtonLayout: LinearLayout

    /**
     * Inflation and the two slot lookups run inside try, and finally still requests a redraw and
     * recycles the typed array if inflation throws.
     */
    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SummaryWidgetCardView, 0, 0)

        try {
            val v = inflate(context, com.cyvalix.mobile.cyvalixPortal.R.layout.service_task_fields_view, this)
            fieldsLayout = v.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.fields_layout)
            systemButtonLayout = v.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.system_button_layout)
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * Replaces the field slot's content: calling this twice leaves only the second view.
     */
    fun addFields(view: View) {
        fieldsLayout.removeAllViews()
        fieldsLayout.addView(view)
    }

    /**
     * Replaces the button slot's content the same way, independent of the field slot.
     */
    fun addSystemButtons(view: View) {
        systemButtonLayout.removeAllViews()
        systemButtonLayout.addView(view)
    }
}
