/*
 * Shows the actions for an offline record (view logs, sync and remove) and forwards each tap to an
 * OfflineRecordListener. The init block inflates the binding, keeps its views and makes this view
 * the click handler for the three action rows. onClick then works out which row was tapped by
 * comparing the views. The sync row also has its own state. showSyncOption shows it as idle and
 * enabled, showSyncing swaps the label and disables it behind a spinner, and hideSyncOption
 * removes it.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.offlineSupport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineRecordSupportLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView

class OfflineRecordOptionsView @JvmOverloads constructor(private val itemListener: OfflineRecordListener?, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseView(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * With a null listener, taps are ignored because onClick only uses safe calls.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(null, context, attrs, defStyleAttr)

    private lateinit var bottomListView: OfflineRecordSupportLayoutBinding
    private lateinit var viewLogView: LinearLayout
    private lateinit var syncView: LinearLayout
    private lateinit var syncOptionTv: TextView
    private lateinit var syncPb: ProgressBar
    private lateinit var titleTv: TextView
    private lateinit var removeOfflineLayout: LinearLayout

    /**
     * Inflates the options layout, binds its views and sets the click listeners
     */
    init {
        val myInflater = LayoutInflater.from(context)
        val styleableAttrs = getContext().theme.obtainStyledAttributes(attrs, com.cyvalix.mobile.cyvalixPortal.R.styleable.BottomListView, 0, 0)

        try {
            bottomListView = OfflineRecordSupportLayoutBinding.inflate(myInflater, this, true)

            viewLogView = bottomListView.viewLogsLayout
            syncView = bottomListView.syncLayout
            syncOptionTv = bottomListView.syncTv
            syncPb = bottomListView.syncPb
            titleTv = bottomListView.bottomTitleTv
            removeOfflineLayout = bottomListView.removeLayout

            // One handler is shared by the three rows, so onClick must tell them apart by the view
            // passed in.
            viewLogView.setOnClickListener(this)
            syncView.setOnClickListener(this)
            removeOfflineLayout.setOnClickListener(this)

        } finally {
            invalidate()
            requestLayout()
            styleableAttrs.recycle()
        }
    }

    /**
     * Also resets the label, the enabled flag and the spinner, so a row left in the syncing state
     * can be tapped again.
     */
    fun showSyncOption() {
        show(syncView)
        enableSyncView()
    }

    fun hideSyncOption() {
        hide(syncView)
    }

    /**
     * Does not change visibility, so a hidden sync row stays hidden.
     */
    fun showSyncing() {
        syncOptionTv.text = context.getString(R.string.syncing)
        disableSyncView()
    }

    private fun enableSyncView() {
        syncOptionTv.text = resources.getString(R.string.sync_action)
        syncView.isEnabled = true
        hide(syncPb)
    }

    private fun disableSyncView() {
        // A disabled view does not fire its click listener, so syncRecord cannot be triggered
        // again until showSyncOption re-enables the row.
        syncView.isEnabled = false
        show(syncPb)
    }

    override fun onClick(v: View?) {
        // A null view, or one that is none of the three rows, matches no branch and does nothing.
        when (v) {
            viewLogView -> {
                itemListener?.viewLogs()
            }
            syncView -> {
                itemListener?.syncRecord()
            }
            removeOfflineLayout -> {
                itemListener?.removeRecord()
            }
        }
    }

    /**
     * Reports only visibility, so a visible row in the disabled syncing state still returns true.
     */
    fun isSyncEnabled() = syncView.isVisible
}
