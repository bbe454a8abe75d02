/*
 * Renders a service order summary card inflated from service_order_summary. It starts in a loading
 * state, with the shimmer running and the content layout hidden. The init block binds every child
 * view once. Callers then fill the card through the setters and call showShimmer(false) to reveal
 * the content. Setters either put a single caller-built view into a container or set text and
 * status on a bound view, and showSla picks the SLA section's state from two flags.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

class ServiceOrderSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var parentLayout: ConstraintLayout
    private lateinit var systemButtonLayout: LinearLayout
    private lateinit var fieldLayout: LinearLayout
    private lateinit var idTv: TextView
    private lateinit var statusTag: StatusTag
    private lateinit var moreTv: TextView
    private lateinit var titleTv: TextView
    private lateinit var descriptionTv: TextView
    private lateinit var slaLayout: ConstraintLayout
    private lateinit var slaDuration: TextView
    private lateinit var breachedLabel: LinearLayout
    private lateinit var onTimeLabel: TextView
    private var shimmer: ShimmerFrameLayout? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, com.cyvalix.mobile.cyvalix_ui.R.styleable.SummaryWidgetCardView, 0, 0)
        try {
            // Inflating with this as the root attaches the layout to this view, so the lookups
            // below search this view's own children.
            val view = inflate(context, R.layout.service_order_summary, this)

            // Layouts
            parentLayout = view.findViewById(R.id.parent_layout)
            systemButtonLayout = view.findViewById(R.id.system_button_layout)
            fieldLayout = view.findViewById(R.id.fields_layout)

            // Content views
            idTv = view.findViewById(R.id.id_tv)
            statusTag = view.findViewById(R.id.status_tag)
            moreTv = view.findViewById(R.id.show_more_tv)
            titleTv = view.findViewById(R.id.title_tv)
            descriptionTv = view.findViewById(R.id.description_tv)
            slaDuration = view.findViewById(R.id.sla_duration)
            breachedLabel = view.findViewById(R.id.breached_label)
            onTimeLabel = view.findViewById(R.id.on_time_label)

            // SLA
            slaLayout = view.findViewById(R.id.sla_layout)

            // Others
            shimmer = view.findViewById(R.id.summary_shimmer)
            // This call must come after the parentLayout lookup, because showShimmer reads the
            // lateinit parentLayout and would throw if it were still unset.
            showShimmer(true)
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    // Region --------- Custom Setter functions ---------

    fun setShowMoreListener(fcViewClickListener: FcViewClickListener) {
        show(moreTv)
        moreTv.setOnClickListener(fcViewClickListener)
    }

    fun addFields(view: View) {
        // Clearing first means each call replaces the previous content, so the container only ever
        // holds the latest view passed in.
        fieldLayout.removeAllViews()
        fieldLayout.addView(view)
    }

    fun addSystemButtons(view: View) {
        systemButtonLayout.removeAllViews()
        systemButtonLayout.addView(view)
    }

    /**
     * This takes a String, so it is an overload beside View.setId(Int) rather than an override of
     * it.
     */
    fun setId(value: String) {
        show(idTv)
        idTv.setContent(value)
    }

    fun setupStatus(value: String, type: String) {
        show(statusTag)
        statusTag.setStatus(type)
        statusTag.setValue(value)
    }

    fun setupTitle(value: String) {
        titleTv.setContent(value)
    }

    fun setupDescription(value: String) {
        // An empty value calls hide on the description rather than setting any text.
        if(value.isNotEmpty()) { descriptionTv.setContent(value) } else hide(descriptionTv)
    }

    /**
     * When both flags are true, the on-time branch runs last and wins. For example, showSla(true,
     * true, "2h") ends with the section visible, the duration set to "2h" and only onTimeLabel
     * shown. When both flags are false, the section goes GONE and neither the labels nor the
     * duration are touched.
     */
    fun showSla(slaBreached: Boolean, slaOnTime: Boolean, duration: String = "") {
        val visibility = if(slaBreached || slaOnTime) {
            slaDuration.setContent(duration)
            VISIBLE
        } else GONE

        slaLayout.visibility = visibility
        if(slaBreached) {
            show(breachedLabel)
            hide(onTimeLabel)
        }
        if(slaOnTime) {
            show(onTimeLabel)
            hide(breachedLabel)
        }
    }

    fun showShimmer(show: Boolean) {
        if(show) {
            shimmer?.apply {
                visibility = VISIBLE
                startShimmer()
            }
            // The content stays hidden while loading. The shimmer is accessed null-safely because
            // it is a nullable field.
            parentLayout.visibility = GONE
        } else {
            parentLayout.visibility = VISIBLE
            shimmer?.apply {
                visibility = GONE
                stopShimmer()
            }
        }
    }
}
