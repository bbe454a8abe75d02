/*
 * Compound layout that inflates a panel holding a selection container and next/cancel buttons,
 * forwards both button clicks to one caller-set listener, and lets the caller replace the
 * container's content.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.cyvalix.mobile.cyvalixPortal.R

class AddInventoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var llSelectLayout: LinearLayout
    private lateinit var nextBtn: Button
    private lateinit var cancelBtn: Button
    private var listener: OnClickListener? = null

    init {
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.AddInventoryView, 0, 0)
        try {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_add_inventory_view, this, true)

            llSelectLayout = view.findViewById(R.id.layout_select)
            nextBtn = view.findViewById(R.id.next)
            cancelBtn = view.findViewById(R.id.cancel)

            setupListeners()
        } finally {
            // Runs even if inflation or a view lookup throws, so the typed array is still
            // recycled.
            invalidate()
            requestLayout()
            attributes.recycle()
        }
    }

    private fun setupListeners() {
        // Both buttons share the one listener and are told apart by the clicked view; clicks
        // before setListener do nothing.
        nextBtn.setOnClickListener { listener?.onClick(it) }
        cancelBtn.setOnClickListener { listener?.onClick(it) }

    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener

    }

    /**
     * Clears first, so the container holds only this view.
     */
    fun addListView(view: View) {
        llSelectLayout.removeAllViews()
        llSelectLayout.addView(view)

    }
}
