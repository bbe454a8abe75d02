/*
 * Inflates a timeline strip with previous, next and date controls into this layout, and sends
 * clicks from all three to one listener that can be replaced. Callers set the date text and can
 * show or hide the inner parent layout.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_dashboard.R

class FcTimelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
  
  /**
   * Clicks that arrive before setListener is called are dropped, because each handler reaches the
   * listener through a null-safe call.
   */
  private var listener: FcViewClickListener? = null
  private var nextBtn: ImageView? = null
  private var previousBtn: ImageView? = null
  private var dateTv: TextView? = null
  var parentLayout: LinearLayout? = null
  
  init {
    // Styled attributes are obtained from DashboardFolderView, but none are read. The finally
    // block still recycles them.
    val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.DashboardFolderView, 0, 0)
    try {
      inflate(context, R.layout.layout_dashboard_time_line_view, this).apply {
        nextBtn = findViewById(R.id.next_btn)
        previousBtn = findViewById(R.id.prev_btn)
        dateTv = findViewById(R.id.date_tv)
        parentLayout = findViewById(R.id.parent_layout)
        // Each handler passes on the clicked view itself, which is the only cue to which control
        // fired.
        dateTv?.setOnClickListener { listener?.onClick(it) }
        previousBtn?.setOnClickListener { listener?.onClick(it) }
        nextBtn?.setOnClickListener { listener?.onClick(it) }
      }
    } finally {
      invalidate()
      requestLayout()
      attributes.recycle()
    }
  }
  
  fun setListener(listener: FcViewClickListener) { this.listener = listener }
  
  fun setDate(date: String) {
    dateTv?.setContent(date)
  }
  
  fun showParentLayout(show: Boolean) {
    if (show) {
      parentLayout?.show()
    } else {
      parentLayout?.hide()
    }
  }
}
