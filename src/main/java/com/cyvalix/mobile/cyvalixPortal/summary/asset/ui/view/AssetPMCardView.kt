/*
 * Custom LinearLayout for the next scheduled PM. It inflates a layout holding a no-data part and a
 * data part, and string setters fill the PM name, date, time, technician and role. Setting
 * techName also repaints the avatar badge through setAssignedTo. Callers switch between the two
 * parts with showNoData or showPMData. When showPMData is asked for more data, it shows a label
 * whose tap is forwarded to the UpcomingPMListener set through registerUpcomingPMListener.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show

class AssetPMCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Implemented by the host to react when the upcoming-PM label is tapped.
     */
    interface UpcomingPMListener {

        fun showMoreScheduledPM()
    }

    private val TAG = "AssetResourceView"

    private lateinit var noDataLayout: View
    private lateinit var dataLayout: View
    private lateinit var nextPMText: TextView
    private lateinit var nextPMDateTxt: TextView
    private lateinit var nextPMTimeTxt: TextView
    private lateinit var avatarTxt: TextView
    private lateinit var techNameTxt: TextView
    private lateinit var roleTxt: TextView
    private lateinit var progressBar: View
    private lateinit var nextPMListLabelTxt: TextView

    /**
     * Stays null until registerUpcomingPMListener runs; a tap before that does nothing because of
     * the safe call in the click handler.
     */
    private var listener: UpcomingPMListener? = null

    /**
     * Used as the format argument of the nextUpcomingPM string in showPMData, so the label is
     * always built with 5.
     */
    private val count = 5

    var nextPMName: String = ""
        set(value) {
            nextPMText.text = value
            nextPMText.invalidate()
            nextPMText.requestLayout()
            field = value
        }

    var nextPMDate: String = ""
        set(value) {
            nextPMDateTxt.text = value
            nextPMDateTxt.invalidate()
            nextPMDateTxt.requestLayout()
            field = value
        }

    var nextPMTime: String = ""
        set(value) {
            nextPMTimeTxt.text = value
            nextPMTimeTxt.invalidate()
            nextPMTimeTxt.requestLayout()
            field = value
        }

    var techName: String = ""
        set(value) {
            techNameTxt.text = value
            // The avatar is repainted from the incoming value before the field is stored.
            setAssignedTo(value)
            techNameTxt.invalidate()
            techNameTxt.requestLayout()
            field = value
        }

    var techRole: String = ""
        set(value) {
            roleTxt.text = value
            roleTxt.invalidate()
            roleTxt.requestLayout()
            field = value
        }

    init {
        val attrArray = context
            .theme
            .obtainStyledAttributes(attrs, R.styleable.CyvalixSummaryView, 0, 0)
        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_maintenance_pm_card, this, true)
            noDataLayout = view.findViewById(R.id.noDataLayout)
            dataLayout = view.findViewById(R.id.dataLayout)
            nextPMText = view.findViewById(R.id.pmContentTxt)
            nextPMDateTxt = view.findViewById(R.id.date_tv)
            nextPMTimeTxt = view.findViewById(R.id.time_tv)
            avatarTxt = view.findViewById(R.id.user_avatar)
            techNameTxt = view.findViewById(R.id.userName_tv)
            roleTxt = view.findViewById(R.id.role_tv)
            nextPMListLabelTxt = view.findViewById(R.id.next5PM_tv)

            // The handler reads the listener field at tap time, so a listener registered after
            // construction still receives taps.
            nextPMListLabelTxt.setOnClickListener {
                listener?.showMoreScheduledPM()
            }
        } finally {
            invalidate()
            requestLayout()
            attrArray.recycle()
        }
    }

    /**
     * Same rules as the closed card: the background must be a GradientDrawable, and mutate() keeps
     * the recolouring local to this view. An empty name gives colorAccent and a trimmed "Unknown".
     */
    private fun setAssignedTo(techName: String) {
        if(techName.isNotEmpty()) {
            (avatarTxt.background.mutate() as GradientDrawable).setColor(Color.parseColor(CyvalixListUtil.getRandomBgColor(techName)))
            avatarTxt.setContent(CyvalixListUtil.getTrimmedUserName(techName))
        } else {
            (avatarTxt.background.mutate() as GradientDrawable).setColor(ContextCompat.getColor(context, R.color.colorAccent))
            avatarTxt.setContent(CyvalixListUtil.getTrimmedUserName("Unknown"))
        }
    }

    /**
     * The two parts are set as a pair, so after this call or showPMData exactly one of them is
     * VISIBLE.
     */
    fun showNoData() {
        noDataLayout.visibility = View.VISIBLE
        dataLayout.visibility = View.GONE
    }

    /**
     * false hides the label that carries the click handler; true refreshes the label text from
     * count before showing it.
     */
    fun showPMData(showMoreData: Boolean) {
        noDataLayout.visibility = View.GONE
        dataLayout.visibility = View.VISIBLE
        if (showMoreData) {
            nextPMListLabelTxt.text = context.resources.getString(R.string.nextUpcomingPM, count)
            nextPMListLabelTxt.show()
        } else {
            nextPMListLabelTxt.hide()
        }
    }

    /**
     * Overwrites any earlier listener, which then stops receiving taps.
     */
    fun registerUpcomingPMListener(listener: UpcomingPMListener) {
        this.listener = listener
    }
}
