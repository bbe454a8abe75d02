/*
 * Compound view that shows a vertical list of image attachments, an add row, a progress spinner
 * and a shimmer placeholder. Construction inflates the layout into this view, binds the child
 * views and installs the list adapter. Loading is shown through showShimmer or showProgress, and
 * updateAttachments clears both loading states when the list arrives. The adapter is built from
 * activityContext, deleteListener and the two delete flags, and it is rebuilt whenever
 * showDeleteAttachment changes.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixListView
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CyvalixListImageAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CyvalixViewHolder
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.ImageItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.AttachmentDeleteListener
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.AttachmentWidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView

class SummaryAttachmentView @JvmOverloads constructor(
    val widgetListener: AttachmentWidgetListener?,
    val activityContext: FragmentActivity?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val isAttachmentDeleteAllowed: Boolean = false,
    val deleteListener: AttachmentDeleteListener?
) : BaseView(context, attrs, defStyleAttr) {

    /**
     * Constructor used by XML inflation. With no activity, setListAdapter assigns a null adapter,
     * and isAttachmentDeleteAllowed is fixed to false, so delete buttons can't be enabled from
     * this path.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(null, null, context, attrs, defStyleAttr, false, null)

    /**
     * The initial true is written straight to the backing field without running the setter. That
     * matters because the lateinit child views are not inflated yet at that point. The same holds
     * for showDeleteAttachment.
     */
    var showAddAttachment = true
        set(value) {
            if (value) addAttachmentLL.visibility = View.VISIBLE
            else addAttachmentLL.visibility = View.GONE
            field = value
            invalidate()
            requestLayout()
        }

    var showDeleteAttachment = true
        set(value) {
            // The value is stored before setListAdapter runs, so the rebuilt adapter reads the new
            // flag.
            field = value
            setListAdapter()
            invalidate()
            requestLayout()
        }

    private lateinit var attachmentListView: CyvalixListView<ImageItem, CyvalixViewHolder<ImageItem>>
    private lateinit var attachmentProgress: ProgressBar
    private lateinit var addAttachmentLL: LinearLayout
    private lateinit var attachmentView: ConstraintLayout

    private lateinit var shimmerView: ShimmerFrameLayout

    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SummaryAttachmentView, 0, 0)
        try {
            val inflater = LayoutInflater.from(context)
            // With attachToRoot true, inflate returns this view itself, so each findViewById
            // searches the freshly attached children.
            inflater.inflate(R.layout.attachment_widget_layout, this, true).run {
                attachmentListView = this.findViewById(R.id.attachment_widget_list_view)
                attachmentProgress = this.findViewById(R.id.attachment_widget_pb)
                addAttachmentLL = this.findViewById(R.id.attachment_widget_add_layout)
                attachmentView = this.findViewById(R.id.attachment_widget_cl)
                shimmerView = this.findViewById(R.id.shimmer_layout)

                // Limits the row's LayoutTransition to its own children, so parent containers
                // don't animate when it shows or hides.
                addAttachmentLL.layoutTransition.setAnimateParentHierarchy(false)
                addAttachmentLL.setOnClickListener { widgetListener?.addAttachment() }
                // This runs after the property initializers above, so showDeleteAttachment is
                // already true here. Delete visibility therefore depends only on
                // isAttachmentDeleteAllowed.
                setListAdapter()
                attachmentListView.listOrientation = LinearLayoutManager.VERTICAL
                attachmentProgress.indeterminateTintList = ColorStateList.valueOf(context.getColor(R.color.colorAccent))
                // Starts in the content state: the list is visible, the shimmer is stopped and
                // hidden, and the spinner is gone.
                showShimmer(false)
            }
        } finally {
            invalidate()
            requestLayout()
            // Because it sits in finally, the typed array is recycled even if inflation or a view
            // lookup throws.
            typedArray.recycle()
        }
    }

    /**
     * Replaces the list's adapter with a new CyvalixListImageAdapter when activityContext is set,
     * and with null otherwise. Delete buttons are requested only when both flags are true. For
     * example, allowed=true with showDeleteAttachment=false gives isDeleteVisible=false.
     */
    fun setListAdapter() {
        attachmentListView.listAdapter = (
            activityContext?.let {
                CyvalixListImageAdapter<ImageItem, CyvalixViewHolder<ImageItem>>(
                    activity = it,
                    deleteListener = deleteListener,
                    isDeleteVisible = isAttachmentDeleteAllowed && showDeleteAttachment
                )
            }
        )
    }

    fun updateAttachments(attachmentList: List<ImageItem>) {
        // toMutableList always builds a new list, so the list view never holds the caller's list
        // instance.
        attachmentListView.updateList(attachmentList.toMutableList())
        hideProgress()
        showShimmer(false)
    }

    /**
     * Clears the list but leaves the progress and shimmer visibility as they are.
     */
    fun showNoData() {
        attachmentListView.updateList(mutableListOf())
    }

    fun showProgress() {
        attachmentProgress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        attachmentProgress.visibility = View.GONE
    }

    /**
     * Both branches hide the spinner first. true swaps the content area for the running shimmer,
     * and false restores the content and stops the shimmer animation.
     */
    fun showShimmer(show: Boolean) {
        if (show) {
            hideProgress()
            attachmentView.visibility = View.GONE
            shimmerView.visibility = View.VISIBLE
            shimmerView.startShimmer()
        } else {
            hideProgress()
            attachmentView.visibility = View.VISIBLE
            shimmerView.visibility = View.GONE
            shimmerView.stopShimmer()
        }
    }
}
