/*
 * A custom LinearLayout that shows a service task header: subject, status tag, description and
 * code tag, with a shimmer placeholder in front of them. The constructor inflates the layout and
 * binds every view, so the setters can be called at once. Each setter fills one part, and
 * showShimmer switches between the placeholder and the real content. The setters handle empty
 * input differently: status and description keep their old value, code hides its tag, and subject
 * is always passed on.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_dsm_android.tags.SimpleTag
import com.cyvalix.mobile.fc_dsm_android.tags.Status
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

class ServiceTaskTitleView : LinearLayout {

    private lateinit var parentLayout: ConstraintLayout
    private lateinit var shimmer: ShimmerFrameLayout
    private lateinit var subjectTv: TextView
    private lateinit var statusTv: StatusTag
    private lateinit var descriptionTv: TextView
    private lateinit var codeTv: SimpleTag

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs,
        defStyleAttr
    ) {
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ServiceTaskTitleView, 0, 0
        )

        // Inflating with attachToRoot true makes findViewById search the inflated children, and
        // the finally block recycles the TypedArray on every path.
        try {
            val view =
                LayoutInflater
                    .from(context)
                    .inflate(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_service_task_title, this, true)

            parentLayout = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.service_task_title)
            shimmer = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.summary_shimmer)
            subjectTv = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.subject_tv)
            statusTv = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.status_tag)
            descriptionTv = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.description_tv)
            codeTv = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.code_tv)
        } finally {
            invalidate()
            requestLayout()
            array.recycle()
        }
    }

    /**
     * When value is empty, both text and status stay unchanged. For example, calling
     * setupStatus("") after setupStatus("Open") still shows "Open".
     */
    fun setupStatus(value: String, status: String = Status.default.name) {
        if (value.isNotEmpty()) {
            statusTv.setValue(value)
            statusTv.setStatus(status)
        }
    }

    fun setupCode(code: String) {
        if (code.isNotEmpty()) {
            // The tag is shown before its value is set, so a later non-empty code undoes an
            // earlier hide.
            codeTv.show()
            codeTv.setValue(code)
        } else {
            codeTv.hide()
        }
    }

    fun setupSubject(value: String) {
        // Unlike description, an empty subject is passed on too.
        subjectTv.setContent(value)
    }

    fun setupDescription(value: String) {
        // An empty description keeps whatever text was set before.
        if (value.isNotEmpty()) descriptionTv.setContent(value)
    }

    fun showShimmer(show: Boolean) {
        if (show) {
            // When show is true, the real content is hidden and the shimmer is shown and animated.
            // When it is false, the content is restored and the shimmer is hidden and its
            // animation stopped.
            parentLayout.hide()
            shimmer.setVisibility(VISIBLE)
            shimmer.startShimmer()
        } else {
            parentLayout.show()
            shimmer.setVisibility(GONE)
            shimmer.stopShimmer()
        }
    }

}
