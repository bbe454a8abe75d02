/*
 * Shows a status label made of a background container, a dot view and a text label, all inflated
 * into this view during init. setStatus maps a status name to a matching pair of drawables, one
 * for the container and one for the dot, and uses the default pair for names it does not know.
 * dotVisibility shows or removes the dot, and setValue sets the text. Each setter needs init to
 * have run, since the three views are only found there. The setters touch different views, so
 * status, dot visibility and text can be set in any order.
 */
package com.cyvalix.mobile.fc_dsm_android.tags

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.fc_dsm_android.R

class StatusTag @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The container whose background carries the status colour.
     */
    private lateinit var parentLayout: ConstraintLayout
    /**
     * The dot: setStatus sets its background and dotVisibility toggles it.
     */
    private lateinit var statusView: View
    private lateinit var labelTv: TextView

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.StatusTag, 0, 0)
        try {
            // Inflating with attachToRoot true returns this tag, so the three lookups below search
            // its new children.
            val view = LayoutInflater.from(context).inflate(R.layout.status_tag, this, true)
            parentLayout = view.findViewById(R.id.status_tag_layout)
            statusView = view.findViewById(R.id.status_tag_view)
            labelTv = view.findViewById(R.id.status_tv)
        } finally {
            invalidate()
            requestLayout()
            ta.recycle()
        }
    }

    /**
     * Matching is exact and case-sensitive. setStatus("warning") gives warning_tag and
     * warning_dot, while "Warning" or "" falls to else and gets default_tag and default_dot, the
     * same as "default".
     */
    fun setStatus(status: String) {
        statusView.background =
            ResourcesCompat.getDrawable(resources, R.drawable.status_tag, null)
        when (status) {
            "warning" -> {
                this.parentLayout.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.warning_tag, null)
                statusView.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.warning_dot, null)
            }

            "success" -> {
                this.parentLayout.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.success_tag, null)
                statusView.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.success_dot, null)
            }

            "danger" -> {
                this.parentLayout.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.danger_tag, null)
                statusView.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.danger_dot, null)
            }

            "neutral" -> {
                this.parentLayout.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.neutral_tag, null)
                statusView.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.neutral_dot, null)
            }

            "default" -> {
                this.parentLayout.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.default_tag, null)
                statusView.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.default_dot, null)
            }

            "information" -> {
                this.parentLayout.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.information_tag, null)
                statusView.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.information_dot, null)
            }

            else -> {
                this.parentLayout.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.default_tag, null)
                statusView.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.default_dot, null)
            }
        }
    }

    /**
     * GONE removes the dot from layout, so the label can shift into its space, and VISIBLE brings
     * it back. The dot's background is untouched, so an earlier status still shows when the dot
     * returns.
     */
    fun dotVisibility(show:Boolean){
        if (show){
            statusView.visibility = View.VISIBLE
        }else{
            statusView.visibility = View.GONE
        }
    }

    fun setValue(value: String) {
        labelTv.text = value
    }
}
