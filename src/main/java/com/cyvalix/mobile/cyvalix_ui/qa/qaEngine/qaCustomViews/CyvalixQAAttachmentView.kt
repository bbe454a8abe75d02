/*
 * Compound LinearLayout that inflates an attachment layout into itself and shows a horizontal list
 * of QAAttachment items under a title, with an error text and a loading bar. The constructor
 * inflates the layout and binds the child views. Because of that, the title and message setters,
 * which write straight into those views, work as soon as the object exists. updateQaAttachments
 * replaces the list's layout manager and adapter on every call.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaCustomViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.QAAttachment
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.adapters.QAAttachmentsAdapter

class CyvalixQAAttachmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var recyclerView: RecyclerView
    lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var titleView: TextView
    private lateinit var errorView: TextView

    var title = ""
        set(value) {
            titleView.text = value
            field = value
        }

    /**
     * The initializer writes only the backing field, so the error view keeps its layout text until
     * this setter is assigned.
     */
    var message = "No Attachments found"
        set(value) {
            errorView.text = value
            errorView.invalidate()
            errorView.requestLayout()
            field = value
        }

    init {
        // The array is recycled in the finally block, so it is released even if inflation or a
        // view lookup throws.
        val typedAttArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixQAAttachmentView, 0, 0)
        try {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_qa_attachment, this, true)
            recyclerView = view.findViewById(R.id.rvQAAttachmentList)
            titleView = view.findViewById(R.id.tvKey)
            errorView = view.findViewById(R.id.tvError)
            progressBar = view.findViewById(R.id.qa_progress_attachment)
        } finally {
            invalidateLayout()
            typedAttArray.recycle()
        }
    }

    fun showProgress() {
        progressBar.show()
    }

    fun hideProgress() {
        progressBar.hide()
    }

    private fun invalidateLayout() {
        invalidate()
        requestLayout()
    }

    fun updateQaAttachments(attachments: List<QAAttachment>) {
        showProgress()
        // Each call builds a new horizontal manager and a new adapter over the given list. An
        // empty list gives an empty row, and the error view is left as it was.
        recyclerView.layoutManager = LinearLayoutManager(context)
        (recyclerView.layoutManager as LinearLayoutManager).orientation = RecyclerView.HORIZONTAL
        recyclerView.adapter = QAAttachmentsAdapter(attachments)
        hideProgress()
    }

    /**
     * Only the list is hidden; the title, error and progress views keep their current visibility.
     */
    fun hideContainer() {
        recyclerView.visibility = View.GONE
    }
}
