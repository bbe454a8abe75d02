/*
 * Hosts a dashboard screen in one view that inflates its layout into itself and holds a container
 * for child views, an error text and a progress bar. Adding a child shows the container and hides
 * the error, while setting an error hides the container and the progress bar. The two states swap
 * by visibility alone, so children stay attached while the error shows.
 */
package com.cyvalix.mobile.fc_dashboard.root

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_dashboard.R

class MainDashboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0):
    LinearLayout(context, attrs, defStyleAttr) {
    private var linearLayout: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var errorMessage: TextView? = null
init {
// The styled attributes are obtained only to be recycled in the finally block; no attribute is
// read from them.
val array = context.theme.obtainStyledAttributes(attrs, R.styleable.DashboardView, 0, 0)
    try {
        // Inflating with this view as root attaches the layout to it and returns this view, so the
        // lookups below search the new children.
        val parents = inflate(context, R.layout.layout_main_dashboard_view, this@MainDashboardView)
        errorMessage = parents.findViewById(R.id.error_msg)
        linearLayout = parents.findViewById(R.id.top_ll)
        progressBar = parents.findViewById(R.id.progressBar)
    } finally {
        this@MainDashboardView.invalidate()
        this@MainDashboardView.requestLayout()
        array.recycle()
    }
}
    /**
     * Because this hides the error text, a child added after an error brings the content back.
     */
    fun addChildLayout(childView: View){
        linearLayout?.addView(childView)
        linearLayout?.visibility = VISIBLE
        errorMessage?.visibility = GONE
    }

    fun removeAllChildLayout(){
        linearLayout?.removeAllViews()
    }

    fun setErrorMessage(message: String){
        errorMessage?.setContent(message)
        // The container is hidden, not cleared, so its children reappear on the next
        // addChildLayout.
        linearLayout?.visibility = GONE
        errorMessage?.show()
        showProgressBar(false)
    }
    fun showProgressBar(show: Boolean) {
        if (show)
            progressBar?.show()
        else
            progressBar?.hide()
    }
}
