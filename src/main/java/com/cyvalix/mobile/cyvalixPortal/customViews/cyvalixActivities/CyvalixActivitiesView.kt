package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixActivities

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.content.res.ResourcesCompat

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixListView
import com.cyvalix.mobile.cyvalixPortal.summary.ActivityHistoryAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.ActivityHistoryItem
import com.cyvalix.mobile.cyvalixPortal.summary.ActivityHistoryVH
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonArray

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CyvalixActivitiesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Nullable handle to the list view inflated in init; activityHistoryList below points at the
     * same instance once init completes.
     */
    var flvActivities: CyvalixListView<ActivityHistoryItem, ActivityHistoryVH>? = null
    /**
     * Non-null alias of flvActivities, assigned at the end of the try block in init; every other
     * method goes through it.
     */
    lateinit var activityHistoryList: CyvalixListView<ActivityHistoryItem, ActivityHistoryVH>
    var progressBar: ProgressBar? = null
    private val TAG = "CyvalixActivitiesView"
    /**
     * Inflates layout_activities_card and attaches it to this view; if the layout lacks
     * R.id.flvActivities, the !! throws, and the finally block still recycles the typed array.
     */
    init {
        var typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixActivitiesView, 0, 0)
        try {
            val view: View = LayoutInflater.from(context).inflate(R.layout.layout_activities_card, this, true)
            flvActivities = view.findViewById(R.id.flvActivities)
            progressBar = view.findViewById(R.id.progressBar)
            activityHistoryList = flvActivities!!
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * Uses the list view's own progress bar rather than the progressBar field; relies on init
     * having assigned activityHistoryList.
     */
    fun showProgressIndication() {
        activityHistoryList.progressBar.show()
    }

    fun hideProgressIndication() {
        activityHistoryList.progressBar.hide()
    }
    /**
     * Builds one ActivityHistoryItem per JSON object entry, formats its timestamp in the
     * organization's time zone, picks a chain drawable from its position, and hands the list to a
     * fresh adapter.
     */
    fun updateActivities(jsonArray: JsonArray) {
        val activitiesList: MutableList<ActivityHistoryItem> = mutableListOf();
        // Position among the object entries only; non-object entries are skipped
        var position = 0
        for(doc in jsonArray.asJsonArray){
            if (doc.isJsonObject){
                val ttime = doc.getString("ttime")
                // ttime is read as a string and parsed as epoch milliseconds; a non-numeric value
                // throws NumberFormatException and aborts the whole update.
                val timstamp = ttime.toLong()
                val datetimeFormatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).apply {
                    // When orgTimeZone is null, the empty ID is passed on, and
                    // TimeZone.getTimeZone falls back to GMT for an ID it does not recognize.
                    this.timeZone = TimeZone.getTimeZone(CyvalixUtil.getInstance().preference.orgTimeZone ?: "")
                }
                val timeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
                    this.timeZone = TimeZone.getTimeZone(CyvalixUtil.getInstance().preference.orgTimeZone ?: "")
                }
                // doneBy is optional, so poster below becomes an empty string when it or its name
                // is absent.
                val doneBy = if(doc.contains("doneBy")){doc.get("doneBy")} else{null}
                val doneByName = doneBy?.getString("name")
                var resourceDrawable =
                ResourcesCompat.getDrawable(context.resources, R.drawable.vertical_chain, null) as LayerDrawable
                val type = doc.getString("type").toInt()
                // The top drawable wins at position 0, the last drawable applies when position
                // equals jsonArray.size() - 1, and every other entry keeps vertical_chain. With 3
                // entries, positions 0, 1 and 2 get top, chain and last; with a single entry,
                // position 0 gets top.
                if (position == 0) {
                    resourceDrawable = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.vertical_chain_top,
                        null
                    ) as LayerDrawable
                } else if (position == jsonArray.size() - 1) {
                    resourceDrawable = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.vertical_chain_last,
                        null
                    ) as LayerDrawable
                }
                val activityMessage: String =
                    when(type) {
                        // Status change: builds the text from info's old and new values, e.g.
                        // "Updated Status from Open to Closed".
                        26 -> {
                            val info = doc.get("info")
                            val oldValue = info.getString("oldValue")
                            val newValue = info.getString("newValue")
                            ("Updated Status from " + oldValue + " to " + newValue)
                        }
                        // For types 9 and 29, the message is followed by info's Comment in
                        // parentheses; a missing comment yields an empty span, giving "message()".
                        9, 29-> {
                            val mssg = customizeMessage(doc.getString("message"))
                            val info = doc.get("info")
                            val comment = info.getString("Comment")
                            val comments = customizeActionVal(comment)
                            TextUtils.concat(mssg, "(", comments, ")").toString()
                        }
                        else -> {
                            doc.getString("message")
                        }
                    }
                val date = datetimeFormatter.format(timstamp)
                val time = timeFormatter.format(timstamp)
                val poster = doneByName ?: ""
                // poster is passed for two constructor arguments; position and the full array size
                // are also stored on the item.
                activitiesList.add(ActivityHistoryItem(0, date, time, poster, poster, activityMessage, position, jsonArray.size(), resourceDrawable))
                position++
            }
        }

        Log.i(TAG,"updateActivities: "+flvActivities)
        // A new adapter is installed on every call before the list contents are replaced.
        activityHistoryList.listAdapter = ActivityHistoryAdapter()
        activityHistoryList.updateList(activitiesList)
    }

    /**
     * Wraps the whole message in a bold style span and a resource_id foreground color span.
     */
    private fun customizeMessage(message: String): SpannableString {
        val mContext: Context = this.context
        val resources = mContext.resources
        val ss1 = SpannableString(message)
        val boldTypeface =
            Typeface.create(ResourcesCompat.getFont(mContext, R.font.proxima_nova_bold), Typeface.BOLD)
        ss1.setSpan(StyleSpan(Typeface.BOLD), 0, message.length, 0)
        ss1.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.resource_id)
            ), 0, message.length, 0
        )
        return ss1
    }
     /**
      * Same as customizeMessage but with a bold-italic style and the resource_name color.
      */
     private fun customizeAction(message: String): SpannableString {
        val mContext: Context = this.context
        val resources = mContext.resources
        val ss1 = SpannableString(message)
        val boldTypeface =
            Typeface.create(ResourcesCompat.getFont(mContext, R.font.proxima_nova_bold), Typeface.BOLD_ITALIC)
        ss1.setSpan(StyleSpan(Typeface.BOLD_ITALIC), 0, message.length, 0)
        ss1.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.resource_name)
            ), 0, message.length, 0
        )
        return ss1
    }
    /**
     * Returns an empty, unstyled SpannableString for a null message; otherwise applies an italic
     * style and the resource_id color over the full text.
     */
    private fun customizeActionVal(message: String?): SpannableString {
        val mContext: Context = this.context
        val resources = mContext.resources
        var ss1 = SpannableString("")
        if (message != null) {
            ss1 = SpannableString(message)
            ss1.setSpan(StyleSpan(Typeface.ITALIC), 0, message.length, 0)
            ss1.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.resource_id)
                ), 0, message.length, 0
            )
        }
        return ss1
    }
}
