/*
 * A compound view for one dashboard tab entry: it inflates a label and a drop-down arrow into
 * itself, and setTabName fills the label and shows the arrow only when asked to.
 */
package com.cyvalix.mobile.fc_dashboard.dashboardTab

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_dashboard.R

class DashboardTabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var tabItemTv: TextView? = null
    private var dropDown: ImageView? = null
    var parentLayout: LinearLayout? = null

    /**
     * The child views are looked up right after inflation. The styled-attribute array is recycled
     * in the finally block, so it is released even if inflation throws.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DashboardFolderView, 0, 0)
        try {
            val view = inflate(context, R.layout.layout_tab_item, this)
            parentLayout = view.findViewById(R.id.parent_layout)
            tabItemTv = view.findViewById(R.id.tab_item)
            dropDown = view.findViewById(R.id.drop_down)
        } finally {
            this.invalidate()
            this.requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * The label is always made visible. The drop-down icon is shown only when showIcon is true and
     * is hidden otherwise, so the default call gives a plain text tab.
     */
    fun setTabName(name: String, showIcon: Boolean = false) {
        tabItemTv?.setContent(name)
        tabItemTv?.show()
        dropDown?.apply {
            if (showIcon) {
                show()
            } else {
                hide()
            }
        }
    }

}
