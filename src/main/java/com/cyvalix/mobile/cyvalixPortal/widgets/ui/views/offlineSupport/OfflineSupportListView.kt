/*
 * Shows a panel of four clickable offline-support rows, a progress bar and a last-updated label,
 * and passes each row click to an optional OfflineSupportItemListener. The init block inflates the
 * layout, stores the rows in lateinit fields and registers this view as their click handler, so
 * every other method relies on it having run. Callers then decide what is shown: which rows are
 * visible, whether the go-offline row is busy, and the last-updated text. If there is no listener,
 * clicks do nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.offlineSupport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineSupportListLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class OfflineSupportListView @JvmOverloads constructor(private val itemListener: OfflineSupportItemListener?,context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): BaseView(context, attrs, defStyleAttr),
    View.OnClickListener {

    private lateinit var bottomListView: OfflineSupportListLayoutBinding
    private lateinit var goOfflineView: LinearLayout
    private lateinit var makeOfflineView: LinearLayout
    private lateinit var updateOfflineView: LinearLayout
    private lateinit var removeOfflineView: LinearLayout
    private lateinit var updateOfflineTv: TextView
    private lateinit var goOfflinePb: ProgressBar
    private lateinit var parentLayout: ConstraintLayout

    // Used when the view is created without a listener, e.g. from XML
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(null, context, attrs, defStyleAttr)

    init {
        // No attribute values are read from this array. It is only recycled in the finally block.
        val array = context.theme.obtainStyledAttributes(attrs,R.styleable.BottomListView,0,0)
        try {
            val inflater = LayoutInflater.from(context)
            // Passing true attaches the inflated layout as a child of this view, so the binding's
            // views belong to this view.
            bottomListView = OfflineSupportListLayoutBinding.inflate(inflater,this,true)

            goOfflineView = bottomListView.goToOfflineLayout
            makeOfflineView = bottomListView.makeOfflineLayout
            updateOfflineView = bottomListView.updateOfflineLayout
            removeOfflineView = bottomListView.removeOfflineLayout
            updateOfflineTv = bottomListView.updateTv
            goOfflinePb = bottomListView.goOfflinePb
            parentLayout = bottomListView.bottomListView

            goOfflineView.setOnClickListener(this)
            makeOfflineView.setOnClickListener(this)
            updateOfflineView.setOnClickListener(this)
            removeOfflineView.setOnClickListener(this)

        }finally {
            // This runs even if inflation throws, so the typed array is always recycled.
            invalidate()
            requestLayout()
            array.recycle()
        }
    }
    fun hideMakeOffline(){
        hide(makeOfflineView)
    }

    fun showOfflineOptions(){
        show(goOfflineView)
        show(updateOfflineView)
        show(removeOfflineView)
    }
    fun hideOfflineOptions(){
        hide(goOfflineView)
        hide(updateOfflineView)
        hide(removeOfflineView)
    }

    /**
     * Marks the row busy by disabling it and showing the spinner. The update row stays visible.
     * enableGoToOffline reverses only the enabled flag and the spinner.
     */
    fun disableGoToOffline(){
        goOfflineView.isEnabled = false
        show(goOfflineView)
        show(goOfflinePb)
        show(updateOfflineView)
    }
    fun enableGoToOffline(){
        goOfflineView.isEnabled = true
        show(goOfflineView)
        hide(goOfflinePb)
        show(updateOfflineView)
    }
    fun setLastUpdatedTime(time: Long){
        val sdf = SimpleDateFormat("MMM-dd-yyyy HH:mm:ss", Locale.getDefault())
        // A null preference becomes an empty ID, and TimeZone.getTimeZone returns GMT for an
        // unrecognised ID.
        sdf.timeZone = TimeZone.getTimeZone(CyvalixUtil.instance.preference.orgTimeZone ?: "")
        val value = sdf.format(time)
        updateOfflineTv.text = context.resources.getString(R.string.update_offline,value)
    }

    override fun onClick(v: View?) {
        // Views are matched by reference. Clicks from any other view fall through and are ignored.
        when (v) {
            makeOfflineView -> {
                itemListener?.makeOffline()
            }
            goOfflineView -> {
                itemListener?.goToOffline()
            }
            updateOfflineView -> {
                itemListener?.updateOffline()
            }
            removeOfflineView -> {
                itemListener?.removeOffline()
            }
        }
    }

    fun showOfflineView(){
        parentLayout.visibility = View.VISIBLE
    }
    fun hideOfflineView(){
        // GONE also frees the panel's layout space.
        parentLayout.visibility = View.GONE
    }
}
