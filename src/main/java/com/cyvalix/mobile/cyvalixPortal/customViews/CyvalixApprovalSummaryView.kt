/*
 * Inflates an approval summary layout into this LinearLayout and keeps references to its parts: a
 * record ID line, a main field line, a progress bar, a RecyclerView of SummaryItem rows backed by
 * an ApprovalFieldsAdapter, and a tappable more area. Property setters write straight into the
 * child views found during init. The more area parses summaryId as a Long and passes it to
 * whichever MoreClickListener is registered when it is tapped.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.approval.adapter.ApprovalFieldsAdapter
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem

class CyvalixApprovalSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    lateinit var pbBar: ProgressBar
    lateinit var recyclerView: RecyclerView
    lateinit var tvRecordId: TextView
    lateinit var tvMain: TextView
    private lateinit var moreButton: ConstraintLayout

    private var onMoreClickListener: MoreClickListener? = null

    /**
     * Each of these setters updates its TextView through the setContent helper before storing the
     * value. The default is stored without touching the view, because a property initializer
     * assigns the backing field without calling the setter.
     */
    var mainField: String = ""
        set(value) {
            tvMain.setContent(value)
            tvMain.invalidate()
            tvMain.requestLayout()
            field = value
        }

    var recordId: String = ""
        set(value) {
            // Shown with a leading hash, so 1042 displays as #1042, while the property keeps the
            // bare value.
            tvRecordId.setContent("#" + value)
            tvRecordId.invalidate()
            tvRecordId.requestLayout()
            field = value
        }

    /**
     * Has no view of its own; it is the value the more area parses and passes to the listener.
     */
    var summaryId: String = ""
        set(value) {
            invalidate()
            requestLayout()
            field = value
        }

    var listAdapter: ApprovalFieldsAdapter? = ApprovalFieldsAdapter()
        set(value) {
            recyclerView.adapter = value
            invalidate()
            requestLayout()
            field = value
        }

    private var list: List<SummaryItem> = mutableListOf()

    fun getOnMoreClickListener(): MoreClickListener? {
        return onMoreClickListener
    }

    fun setOnMoreClickListener(onMoreClickListener: MoreClickListener?) {
        this.onMoreClickListener = onMoreClickListener
    }

    fun getList(): List<SummaryItem> {
        return list
    }

    /**
     * Null or empty input is ignored. Otherwise the items go to the current adapter, and nothing
     * happens if listAdapter has been set to null.
     */
    fun setList(value: List<SummaryItem>?) {
        if (!value.isNullOrEmpty()) {
            listAdapter?.addItems(value)
        }
    }


    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.layout_approval_summary_view, this, true)
        pbBar = view.findViewById(R.id.pbSummary)
        recyclerView = view.findViewById(R.id.rv_fields)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = listAdapter

        tvRecordId = view.findViewById(R.id.tvID)
        tvMain = view.findViewById(R.id.tvMainField)
        moreButton = view.findViewById(R.id.layout_more)
        // The listener is read at tap time, so it can be registered after construction. summaryId
        // must hold a decimal integer by then, because toLong throws NumberFormatException on any
        // other text, such as the initial default.
        moreButton.setOnClickListener {
            onMoreClickListener?.onMoreClick(summaryId.toLong())
        }
    }


    fun showProgress() {
        pbBar.show()
    }

    fun hideProgress() {
        pbBar.hide()
    }

    interface MoreClickListener {
        fun onMoreClick(recordId: Long)
    }
}
