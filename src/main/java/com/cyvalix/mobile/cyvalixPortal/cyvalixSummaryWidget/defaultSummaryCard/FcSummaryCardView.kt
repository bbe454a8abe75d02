/*
 * Default summary card built from summary_card_view: a title bar with title, description, status
 * and id, a slot for field views, a slot for system buttons, a message line and a shimmer. Callers
 * fill it with addFields, addSystemButtons and setSummaryTitleBar, and the last of these stops the
 * shimmer. showMessage hides the title bar in favour of text, and hideMessage brings it back.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.defaultSummaryCard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalix_ui.R

/**
 * This class renders a Default View for Cyvalix Summary.
 */
class FcSummaryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val fieldsLayout: LinearLayout
    private val systemButtonLayout: LinearLayout
    private val msgTv: TextView
    private val parentConstraintLayout: ConstraintLayout
    private val titleTv: TextView
    private val descriptionTv: TextView
    private val statusTv: TextView
    private val summaryIdTv: TextView
    /**
     * Public and mutable, unlike the other views, so callers can reach the more control directly;
     * setSummaryTitleBar makes it visible.
     */
    var moreTv: TextView
    /**
     * Nullable, so each shimmer call goes through a safe call and does nothing if the layout has
     * no summary_shimmer view.
     */
    private var shimmer: ShimmerFrameLayout? = null

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SummaryWidgetCardView, 0, 0)
        try {

            val view = inflate(context, com.cyvalix.mobile.cyvalixPortal.R.layout.summary_card_view, this)
            fieldsLayout = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.fields_layout)
            systemButtonLayout = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.system_button_layout)
            msgTv = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.tv_msg)
            parentConstraintLayout = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.title_bar)
            titleTv = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.title)
            descriptionTv = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.description_tv)
            statusTv = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.status)
            summaryIdTv = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.id_tv)
            moreTv = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.more)
            shimmer = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.summary_shimmer)

            // showShimmer sets the title bar visible again right after this, so the card leaves
            // init with the title bar shown and the shimmer running.
            parentConstraintLayout.isVisible = false
            showShimmer(true)
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * Each slot holds one view: any earlier view is removed before the new one is added.
     */
    fun addFields(view: View) {
        fieldsLayout.run {
            removeAllViews()
            addView(view)
        }
    }

    fun addSystemButtons(view: View) {
        systemButtonLayout.run {
            removeAllViews()
            addView(view)
        }
    }

    fun setSummaryTitleBar(title: String, description: String, status: String, summaryId: Long) {
        titleTv.setContent(title)
        descriptionTv.setContent(description)
        // The id is shown with a leading #, so 42 appears as "#42".
        summaryIdTv.setContent("#$summaryId")
        statusTv.setContent(status)
        moreTv.isVisible = true

        showShimmer(false)
    }

    fun showMessage(message: String) {
        msgTv.apply {
            text = message
            isVisible = true
        }

        parentConstraintLayout.isVisible = false
    }

    fun hideMessage() {
        msgTv.isVisible = false
        parentConstraintLayout.isVisible = true
    }

    /**
     * Both branches make the title bar visible, so calling this after showMessage brings the bar
     * back while the message text stays shown.
     */
    fun showShimmer(show: Boolean) {
        parentConstraintLayout.isVisible = true
        if (show) {
            shimmer?.run {
                isVisible = true
                startShimmer()
            }
        } else {
            shimmer?.run {
                isVisible = false
                stopShimmer()
            }
        }
    }
}
