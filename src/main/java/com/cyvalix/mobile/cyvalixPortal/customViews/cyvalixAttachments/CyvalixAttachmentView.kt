/*
 * A custom LinearLayout that inflates an attachment card and fills its one list view from either
 * of two sources: server JSON (updateAttachments) or email-thread attachments
 * (updateSummaryAttachments). Each update call builds a fresh adapter, pushes the list and hides
 * the progress bar, which showProgress can reveal while data loads. The delete listener and the
 * delete flag are read only when updateAttachments builds its adapter, so
 * setListener(AttachmentDeleteListener) and showDeleteAttachment must come before that call.
 * Tapping the add row forwards to the comments listener, if one is set.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixListView
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CyvalixListImageAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CyvalixViewHolder
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.ImageItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentsAttachmentListener
import com.cyvalix.mobile.cyvalixPortal.serviceRequest.AttachmentItem
import com.cyvalix.mobile.cyvalixPortal.serviceRequest.EmailThread
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(LinearLayout::class)
class CyvalixAttachmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Hilt_CyvalixAttachmentView(context, attrs, defStyleAttr) {

    private lateinit var cyvalixAttachmentView: CardView
    private lateinit var addAttachmentLL: LinearLayout
    private lateinit var cyvalixProgressAttachment: ContentLoadingProgressBar
    private lateinit var cyvalixAttachmentDivider: View
    /**
     * The only list view inflated; the typed list-view fields below are aliases of it, re-cast per
     * item type.
     */
    private lateinit var cyvalixAttachmentListView: CyvalixListView<ImageItem, CyvalixViewHolder<ImageItem>>
    private lateinit var imageListView: CyvalixListView<ImageItem, CyvalixViewHolder<ImageItem>>
    private lateinit var summaryAttachmentListView: CyvalixListView<AttachmentItem, CyvalixViewHolder<AttachmentItem>>
    private lateinit var srAttachmentListView: CyvalixListView<ImageItem, CyvalixViewHolder<ImageItem>>
    /**
     * Read only when updateAttachments creates its adapter; changing either afterwards has no
     * effect until the next update.
     */
    private var deleteListener: AttachmentDeleteListener? = null
    private var isAttachmentDeleteAvailable = false

    /**
     * Supplied by Hilt and handed to every adapter this view creates.
     */
    @Inject
    lateinit var activity: FragmentActivity

    /**
     * Renamed on the JVM because the generated property setter would clash with the explicit
     * setListener(CyvalixCommentsAttachmentListener) overload below.
     */
    @set:JvmName("assignListener")
    var listener: CyvalixCommentsAttachmentListener? = null

    /**
     * The initial true is stored directly without running the setter; later assignments show or
     * hide the add row, then request a redraw and relayout.
     */
    var showAddAttachment: Boolean = true
        set(value) {
            if (value) {
                addAttachmentLL.visibility = View.VISIBLE
            } else {
                addAttachmentLL.visibility = View.GONE
            }
            field = value
            invalidate()
            requestLayout()
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixAttachmentView, 0, 0)

        try {
            val inflater = LayoutInflater.from(context)
            // Attaching to this view makes the inflated layout its child, so findViewById searches
            // the attachment layout.
            val view = inflater.inflate(R.layout.layout_attachment, this, true)
            cyvalixAttachmentListView = view.findViewById(R.id.cyvalixAttachmentListView)
            cyvalixAttachmentView = view.findViewById(R.id.cyvalixAttachmentView)
            cyvalixAttachmentDivider = view.findViewById(R.id.cyvalixAttachmentDivider)
            cyvalixProgressAttachment = view.findViewById(R.id.cyvalixProgressAttachment)
            addAttachmentLL = view.findViewById(R.id.addAttachment)
            // Assumes the layout gives this row a LayoutTransition; a null one would throw here.
            // The false stops its animations from extending to parent views.
            addAttachmentLL.layoutTransition.setAnimateParentHierarchy(false)
            // Does nothing until a CyvalixCommentsAttachmentListener is set.
            addAttachmentLL.setOnClickListener {
                listener?.showFileChooser()
            }
        } finally {
            invalidate()
            requestLayout()
            // Recycled in finally, so the attributes are released even if inflation throws.
            typedArray.recycle()
        }
    }

    fun updateAttachments(response: JsonArray) {
        val attachments = ArrayList<ImageItem>()
        val array = response.asJsonArray
        val i: Iterator<*> = array.iterator()
        while (i.hasNext()) {
            // Entries that are not JSON objects are skipped
            val node = i.next() as? JsonObject ?: continue
            // Stays -1 unless the entry has a parent object that contains an id.
            var parentId: Long = -1
            if (node.contains("parent") && node.get("parent").contains("id")) {

                parentId = node.get("parent").getLong("id")
                        }
            val imagePreviewUrl = node.getString("previewUrl")
            val imageContentType = node.getString("contentType")
            val imageDownloadUrl = node.getString("downloadUrl")
            val fileName = node.getString("fileName")
            val imageFileId = node.getString("fileId")
            val fileId = node.getLong("id")
            val uploadedBy = node.getLong("uploadedBy")
            attachments.add(ImageItem(imagePreviewUrl, imageContentType, imageDownloadUrl, fileId, fileName, imageFileId, parentId, uploadedBy))
        }
        imageListView = cyvalixAttachmentListView

        // For example, after showDeleteAttachment() and setListener(deleteListener), the adapter
        // gets that listener and isDeleteVisible = true; otherwise null and false.
        imageListView.listAdapter = CyvalixListImageAdapter(activity = activity, deleteListener = deleteListener, isDeleteVisible = isAttachmentDeleteAvailable)
        imageListView.listOrientation = RecyclerView.VERTICAL
        imageListView.updateList(attachments)

        cyvalixProgressAttachment.hide()
    }

    /**
     * ContentLoadingProgressBar may delay showing or hiding to avoid a brief flicker.
     */
    fun showProgress() {
        cyvalixProgressAttachment.show()
    }

    fun hideProgress() {
        cyvalixProgressAttachment.hide()
    }

    @Suppress("UNCHECKED_CAST")
    fun updateSummaryAttachments(mAttachments: ArrayList<EmailThread.AttachmentsList>) {
        val attachments = ArrayList<AttachmentItem>()
        if (mAttachments.isNotEmpty()) {
            mAttachments.forEach {
                attachments.add(AttachmentItem(it.fileFileName, it.fileUrl, it.fileDownloadUrl, it.fileContentType, it.fileId))
            }
        }
        // The cast is unchecked and only changes the compile-time item type, so the same view now
        // holds AttachmentItem rows.
        summaryAttachmentListView = cyvalixAttachmentListView as CyvalixListView<AttachmentItem, CyvalixViewHolder<AttachmentItem>>
        // Built without a delete listener or delete flag.
        summaryAttachmentListView.listAdapter = CyvalixListImageAdapter(activity = activity)
        summaryAttachmentListView.listOrientation = RecyclerView.VERTICAL
        summaryAttachmentListView.updateList(attachments)
        cyvalixProgressAttachment.hide()
        // Flattens the card with no elevation and square corners for the summary look.
        cyvalixAttachmentView.elevation = 0.toFloat()
        cyvalixAttachmentView.radius = 0.toFloat()
        // Hidden directly, bypassing the showAddAttachment setter, so that property keeps its
        // previous value.
        addAttachmentLL.visibility = View.GONE
        cyvalixAttachmentListView.title = ""
    }

    fun setListener(listener: AttachmentDeleteListener) {
        this.deleteListener = listener
    }

    fun setListener(listener: CyvalixCommentsAttachmentListener) {
        this.listener = listener
    }

    /**
     * Only turns the flag on; no method here turns it off.
     */
    fun showDeleteAttachment() {
        this.isAttachmentDeleteAvailable = true
    }

}
