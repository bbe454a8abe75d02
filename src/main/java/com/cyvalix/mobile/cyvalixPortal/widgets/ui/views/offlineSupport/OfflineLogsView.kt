/*
 * Shows a list of offline log items in a RecyclerView, with a progress bar and a no-data layout
 * that the caller switches on and off. The init block inflates the binding and keeps references to
 * those three views. The adapter is built when the view is constructed, but nothing appears until
 * setupAdapter attaches it and submitList supplies items. showRv and hideRv swap the list with the
 * no-data layout, and the progress calls work separately from both.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.offlineSupport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineLogsLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.model.OfflineLogItem
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.adapters.CustomListAdapter
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.listTypes.OfflineLogType
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.viewholders.OfflineLogItemVH
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView

class OfflineLogsView @JvmOverloads constructor(private val itemListener: ItemClickListener<OfflineLogItem>?, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseView(context, attrs, defStyleAttr) {

    /**
     * Builds the view from only a context and attributes, the signature layout inflation uses, so
     * the adapter gets a null listener.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(null, context, attrs, defStyleAttr)

    private lateinit var bottomListView: OfflineLogsLayoutBinding
    private lateinit var logsRv: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var noDataCl: ConstraintLayout

    /**
     * Declared before the init block so it is created with the constructor's listener.
     */
    private val offlineLogsAdapter = CustomListAdapter<OfflineLogItem, OfflineLogItemVH>(customListType = OfflineLogType(), listener = itemListener)

    /**
     * Inflates the logs layout and binds its views
     */
    init {
        val myInflater = LayoutInflater.from(context)
        // A TypedArray must be recycled, and the finally block does this even if inflation throws.
        val styleableAttrs = getContext().theme.obtainStyledAttributes(attrs, com.cyvalix.mobile.cyvalixPortal.R.styleable.BottomListView,0, 0)

        try {
            // attachToRoot is true, so the inflated layout becomes this view's children.
            bottomListView = OfflineLogsLayoutBinding.inflate(myInflater,this, true)

            logsRv = bottomListView.offlineLogRv
            progressBar = bottomListView.modulePb
            noDataCl = bottomListView.errorLl

        } finally {
            invalidate()
            requestLayout()
            styleableAttrs.recycle()
        }
    }

    /**
     * Must run before submitted items can be seen, because the init block does not attach the
     * adapter.
     */
    internal fun setupAdapter() {
        logsRv.layoutManager = LinearLayoutManager(context)
        logsRv.adapter = offlineLogsAdapter
    }

    /**
     * Together with hideRv, this keeps exactly one of the list and the no-data layout visible.
     */
    fun showRv() {
        hide(noDataCl)
        show(logsRv)
    }

    internal fun hideRv() {
        hide(logsRv)
        show(noDataCl)
    }

    fun submitList(offlineLogs: List<OfflineLogItem>) {
        // The adapter receives the list even before setupAdapter runs, but it is not shown until
        // the adapter is attached.
        offlineLogsAdapter.submitList(offlineLogs)
    }

    /**
     * Does not hide the list or the no-data layout, so the caller must switch them separately.
     */
    fun showProgress() {
        show(progressBar)
    }

    fun hideProgress() {
        hide(progressBar)
    }
}
