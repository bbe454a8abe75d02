/*
 * Custom LinearLayout for a service appointment summary card, showing the code, status tag, title,
 * description, SLA state, a show-more link and field and system-button views supplied by the
 * caller. It starts in a loading state, with the shimmer running and the content layout gone. It
 * stays that way until showShimmer(false) is called, so the content is filled through the setters
 * and the shimmer is then turned off. addFields and addSystemButtons each keep a single child,
 * replacing any view added before.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixPortal.R as PortalR
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

class ServiceAppointmentSummaryView: LinearLayout {

    private lateinit var parentLayout: ConstraintLayout
    private lateinit var fieldLayout: LinearLayout
    private lateinit var codeTv:TextView
    private lateinit var statusTag: StatusTag
    private lateinit var titleTv: TextView
    private lateinit var descriptionTv: TextView
    private lateinit var slaLayout: ConstraintLayout
    private lateinit var breachedLabel: LinearLayout
    private lateinit var onTimeLabel: TextView
    private lateinit var moreTv: TextView
    private lateinit var slaDuration: TextView
    private lateinit var systemButtonLayout: LinearLayout

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(context, attributeSet, defStyle) {
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.SummaryWidgetCardView,
            0,
            0
        )
        try {
            val view = inflate(context, PortalR.layout.service_appointment_summary, this)
            parentLayout = view.findViewById(PortalR.id.parent_layout)
            systemButtonLayout = view.findViewById(PortalR.id.system_button_layout)
            fieldLayout = view.findViewById(PortalR.id.fields_layout)
            codeTv = view.findViewById(PortalR.id.code_tv)
            statusTag = view.findViewById(PortalR.id.status_tag)
            moreTv = view.findViewById(PortalR.id.show_more_tv)
            titleTv = view.findViewById(PortalR.id.title_tv)
            descriptionTv = view.findViewById(PortalR.id.description_tv)
            slaLayout = view.findViewById(PortalR.id.sla_layout)
            slaDuration = view.findViewById(PortalR.id.sla_duration)
            breachedLabel = view.findViewById(PortalR.id.breached_label)
            onTimeLabel = view.findViewById(PortalR.id.on_time_label)
            // The shimmer property's null initializer runs before this constructor body, so this
            // assignment is the value showShimmer sees.
            shimmer = view.findViewById(PortalR.id.summary_shimmer)
            // This call needs both parentLayout and shimmer to be bound, which is why it comes
            // after every lookup.
            showShimmer(true)
        } finally {
            this.invalidate()
            this.requestLayout()
            typedArray.recycle()
        }
    }

    fun setShowMoreListener(fcViewClickListener: FcViewClickListener) {
        moreTv.show()
        moreTv.setOnClickListener(fcViewClickListener)
    }

    fun addFields(view: View) {
        fieldLayout.removeAllViews()
        fieldLayout.addView(view)
    }

    fun addSystemButtons(view: View) {
        systemButtonLayout.removeAllViews()
        systemButtonLayout.addView(view)
    }

    fun setCode(value:String){
        codeTv.show()
        codeTv.setContent(value)
    }

    fun setupStatus(value: String, type: String) {
        statusTag.show()
        statusTag.setStatus(type)
        statusTag.setValue(value)
    }

    fun setupTitle(value: String) {
        titleTv.setContent(value)
    }

    fun setupDescription(value: String) {
        if(value.isNotEmpty()) {
            descriptionTv.setContent(value)
        } else {
            descriptionTv.hide()
        }
    }

    fun showSla(slaBreached: Boolean, slaOnTime: Boolean, duration: String = "") {
        // The duration text is written only when at least one flag is set. With both flags false
        // the SLA block is gone and neither label is changed.
        slaLayout.visibility = if (slaBreached || slaOnTime) {
            slaDuration.setContent(duration)
            View.VISIBLE
        } else {
            View.GONE
        }
        if (slaBreached) {
            breachedLabel.show()
            onTimeLabel.hide()
        }
        // This check runs after the breached check, so if both flags are true the on-time label
        // wins. Example: showSla(true, true, d) shows the on-time label and hides the breached
        // one.
        if (slaOnTime) {
            onTimeLabel.show()
            breachedLabel.hide()
        }
    }

    private var shimmer: ShimmerFrameLayout? = null

    /**
     * The shimmer and the content swap visibility: true hides the content and animates the
     * placeholder, while false reverses this and stops the animation.
     */
    fun showShimmer(show: Boolean) {
        if (show) {
            shimmer?.visibility = View.VISIBLE
            shimmer?.startShimmer()
            parentLayout.visibility = View.GONE
        } else {
            parentLayout.visibility = View.VISIBLE
            shimmer?.visibility = View.GONE
            shimmer?.stopShimmer()
        }
    }

}
