/*
 * Compound view showing a summary header (id, status, primary field, and an optional multi-line
 * field with a divider) above a field-details list, plus a loading bar. Init inflates the layout,
 * binds the children, hides the details title and shows the bar; setUpFieldDetails later fills the
 * list and hides the bar. Each string setter pushes its value into the TextView before storing it.
 * The empty defaults reach only the backing fields, so the layout's own text stays until a setter
 * runs.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixFieldDetails.CyvalixFieldDetailsView
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem

class SummaryOverview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    private val TAG = this::class.simpleName

    private lateinit var idTv: TextView
    private lateinit var statusTv: TextView

    private lateinit var primaryFieldTv: TextView
    private lateinit var multiLineTv: TextView
    private lateinit var multiLineDividerView: View

    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var fieldDetailsView: CyvalixFieldDetailsView

    // The setter is exposed as setId; a property named id would clash with View.getId()
    var summaryId: String = ""
        @JvmName("setId")
        set(value) {
            idTv.text = value
            idTv.invalidate()
            idTv.requestLayout()

            field = value
        }

    var status: String = ""
        set(value) {
            // An empty status makes the view INVISIBLE, which keeps its space in the layout, and
            // leaves its previous text untouched. Any other value is made visible and shown.
            if (value == "") {
                statusTv.visibility = View.INVISIBLE
            } else {
                statusTv.visibility = View.VISIBLE
                statusTv.text = value
            }

            statusTv.invalidate()
            statusTv.requestLayout()

            field = value
        }

    var primaryField: String = ""
        set(value) {
            // The view is updated before the backing field, so a throw from setContent leaves the
            // stored value unchanged.
            primaryFieldTv.setContent(value)
            primaryFieldTv.invalidate()
            primaryFieldTv.requestLayout()

            field = value
        }

    var multiLineField: String = ""
        set(value) {
            multiLineTv.setContent(value)
            multiLineTv.invalidate()
            multiLineTv.requestLayout()

            field = value
        }

    var showMultiLine: Boolean = true
        set(value) {
            // The text and its divider are always shown or hidden together.
            if (value) {
                multiLineTv.show()
                multiLineDividerView.show()
            } else {
                multiLineDividerView.hide()
                multiLineTv.hide()
            }

            invalidate()
            requestLayout()
            field = value
        }

    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SummaryOverview, 0, 0)

        try {
            val inflater = LayoutInflater.from(context)
            // With attachToRoot true, inflate returns this view, so the lookups below search the
            // inflated children.
            inflater.inflate(R.layout.summary_overview_widget_layout, this, true).run {
                idTv = this.findViewById(R.id.summary_id_tv)
                statusTv = this.findViewById(R.id.summary_status_tv)
                primaryFieldTv = this.findViewById(R.id.summary_primary_field_tv)

                multiLineTv = this.findViewById(R.id.summary_multi_line_field_tv)
                multiLineDividerView = this.findViewById(R.id.multi_line_divider)

                progressBar = this.findViewById(R.id.summary_overview_pb)

                fieldDetailsView = this.findViewById(R.id.summary_field_details_view)

                // The details view's title is turned off. The progress bar then stays up until
                // setUpFieldDetails supplies data.
                fieldDetailsView.showTitle = false
                showProgress()
            }

        } finally {
            invalidate()
            requestLayout()
            // Because it sits in finally, the typed array is recycled even if inflation or a
            // lookup throws.
            typedArray.recycle()
        }
    }

    fun setUpFieldDetails(list: List<SummaryItem>) {
        // Gives the details view its own mutable copy of the list, then ends the loading state.
        fieldDetailsView.list = list.toMutableList()
        hideProgress()
    }

    /**
     * ContentLoadingProgressBar show and hide can take effect after a short delay to avoid
     * flicker, so the bar's visibility may lag behind these calls.
     */
    fun showProgress() = progressBar.show()

    fun hideProgress() = progressBar.hide()
}
