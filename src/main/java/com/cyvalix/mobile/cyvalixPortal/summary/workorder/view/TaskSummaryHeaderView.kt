/*
 * Builds a toolbar-style header with a back arrow, a title and an optional site line made of a
 * location icon, a divider and a site name. Whether the site line is visible is set only by
 * setSiteName, which switches all three parts together. Back-arrow taps go to a listener assigned
 * through setListener and are ignored until one is set.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener

class TaskSummaryHeaderView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseView(context,attrs,defStyleAttr) {

    private val backButton: ImageView
    /**
     * Like the divider, the location icon is shown and hidden only together with the site name by
     * setSiteName.
     */
    private val location: ImageView
    private val tvToolBarTitle: TextView
    private val tvSiteName: TextView
    private val divider: View

    /**
     * The click handler checks this field on every tap, so replacing the listener takes effect
     * immediately.
     */
    private var listener : FcViewClickListener? = null

    fun setListener(listener: FcViewClickListener) {
        this.listener = listener
    }

    fun setToolbarTitle(title: String?) {
        tvToolBarTitle.text = title.toString()
    }

    fun setSiteName(site :String?) {
        // Null or empty hides the site text, the divider and the location icon together. A later
        // non-empty call sets the text and shows them again.
        if(site != null && site.isNotEmpty()) {
            tvSiteName.text = site
            show(tvSiteName)
            show(divider)
            show(location)
        } else {
            hide(tvSiteName)
            hide(divider)
            hide(location)
        }
    }


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_task_summary_header,this,true)
        backButton = view.findViewById(R.id.ivBackArrow)
        location = view.findViewById(R.id.ivLocation)
        tvToolBarTitle = view.findViewById(R.id.tvToolBarTitle)
        tvSiteName = view.findViewById(R.id.tvSiteName)
        divider = view.findViewById(R.id.divider)

        // Only the back arrow is wired to the listener. The title, site name and location icon are
        // not clickable through this view, and the arrow view itself is passed to onClick.
        backButton.setOnClickListener {
            listener?.onClick(it)
        }
    }
}
