/*
 * A compound LinearLayout that inflates a container plus Next and Cancel buttons, passes button
 * clicks to an optional SelectInventoryListener, and lets callers swap a single child view into
 * the container. Clicks made before setListener do nothing, because the listener is still null.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectInventoryListener

class SelectInventoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var llSelectLayout: LinearLayout
    private lateinit var nextBtn: Button
    private lateinit var cancelBtn: Button

    private var listener: SelectInventoryListener? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SelectInventoryView, 0, 0
        )

        try {
            // Inflating with attachToRoot set to true adds the layout under this view and returns
            // this view itself, so the lookups below search its children.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_select_inventory_list, this, true)

            llSelectLayout = view.findViewById(R.id.layout_select)
            nextBtn = view.findViewById(R.id.next)
            cancelBtn = view.findViewById(R.id.cancel)


            setupListeners()
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    private fun setupListeners() {
        nextBtn.setOnClickListener { listener?.onNextClick() }
        cancelBtn.setOnClickListener { listener?.onCancelClick() }
    }

    /**
     * Clears the container before adding the given view, so repeated calls leave exactly one
     * child.
     */
    fun getListView(view: View) {
        llSelectLayout.removeAllViews()
        llSelectLayout.addView(view)
    }

    fun setListener(listener: SelectInventoryListener) {
        this.listener = listener
    }
}
