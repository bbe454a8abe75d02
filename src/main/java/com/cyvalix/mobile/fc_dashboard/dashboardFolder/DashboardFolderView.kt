/*
 * A compound LinearLayout that inflates the dashboard folder header into itself and keeps
 * references to its name label, drop-down indicator, back button and parent layout. Hosts attach
 * their own click listeners to the public back button and parent layout. They drive the label and
 * the back button's visibility through the two setters.
 */
package com.cyvalix.mobile.fc_dashboard.dashboardFolder

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_dashboard.R

class DashboardFolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var dashboardNameTv: TextView? = null
    private var dropDown: ImageView? = null
    var backButton: ImageButton? = null
    var parentLayout: LinearLayout? = null

    init {
        // The typed array is recycled in the finally block, so it is released even if inflation
        // throws.
        val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.DashboardFolderView, 0, 0)
        try {
            // Inflating with this as root attaches the layout as children, so each findViewById
            // lookup searches the newly added tree.
            inflate(context, R.layout.layout_dashboard_folder_view, this).apply {
                dashboardNameTv = findViewById(R.id.dashboard_folder_name)
                backButton = findViewById(R.id.back_btn)
                dropDown = findViewById(R.id.drop_down)
                parentLayout = findViewById(R.id.parent_layout)
            }
        } finally {
            invalidate()
            requestLayout()
            arr.recycle()
        }
    }

    /**
     * Each call sets the text and also makes both the label and the drop-down indicator visible.
     */
    fun setDashboardName(name: String) {
        dashboardNameTv?.setContent(name)
        dropDown?.show()
        dashboardNameTv?.show()
    }

    fun showBackButton(show: Boolean) {
        if (show) backButton?.show()
        else backButton?.hide()
    }
}
