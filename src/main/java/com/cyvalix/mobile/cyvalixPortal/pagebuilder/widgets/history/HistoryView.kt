/*
 * A compound view that inflates a history layout and shows a list of activity entries built from a
 * Gson JsonArray. The init block inflates the layout, binds the child views and turns
 * pull-to-refresh off until a caller registers a listener. Callers switch between a shimmer
 * placeholder and the list, and between the activity area and an error message. updateActivities
 * turns each JSON object into an ActivityHistoryItem with formatted date and time, user name,
 * message text chosen by type and a chain drawable chosen by position, then hands the list to a
 * fresh adapter.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.history

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixListView
import com.cyvalix.mobile.cyvalixPortal.summary.ActivityHistoryAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.ActivityHistoryItem
import com.cyvalix.mobile.cyvalixPortal.summary.ActivityHistoryVH
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.LayoutStyle
import com.google.gson.JsonArray
import com.google.gson.JsonElement

class HistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null if the inflated layout has no view with the flvActivities id, so every use goes
     * through a safe call.
     */
    private var historyListView: CyvalixListView<ActivityHistoryItem, ActivityHistoryVH>? = null
    var progressBar: ProgressBar? = null
    private var errorTv: TextView? = null
    /**
     * Assigned only in init, so showShimmer would throw UninitializedPropertyAccessException if
     * called before construction finishes.
     */
    private lateinit var shimmerView: ShimmerFrameLayout
    private var activityLayout: RelativeLayout? = null
    private var errorLayout: RelativeLayout? = null
    private lateinit var swipeRefresh: SwipeRefreshLayout

    /**
     * Takes both the spinner colour and the spinner background colour from the shared default
     * progress bar style, converted to Int colour values.
     */
    private fun setSwipeRefreshColor() {
        LayoutStyle.defaultProgressBarModifier.let {
            swipeRefresh.setColorSchemeColors(it.contentColor.toInt())
            swipeRefresh.setProgressBackgroundColorSchemeColor(it.backgroundColor.toInt())

        }
    }

    /**
     * Also enables the refresh gesture, because init leaves it disabled.
     */
    fun setSwipeRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        swipeRefresh.isEnabled = true
        swipeRefresh.setOnRefreshListener(listener)
    }

    fun setIsRefreshing(value: Boolean) {
        swipeRefresh.isRefreshing = value
    }

    /**
     * The progress bar is hidden in both branches, and the shimmer animation runs only while the
     * shimmer view is visible.
     */
    fun showShimmer(show: Boolean) {
        with(show) {
            if (this) {
                progressBar?.visibility = View.GONE
                historyListView?.visibility = View.GONE
                shimmerView.apply {
                    visibility = View.VISIBLE
                }
                shimmerView.startShimmer()
            } else {
                progressBar?.visibility = View.GONE
                historyListView?.visibility = View.VISIBLE
                shimmerView.visibility = View.GONE
                shimmerView.stopShimmer()
            }
        }
    }

    /**
     * Hides the whole activity area, so the list and the message are never shown together;
     * hideMessage undoes this.
     */
    fun showMessage(value: String) {
        activityLayout?.visibility = View.GONE
        errorLayout?.visibility = View.VISIBLE
        errorTv?.visibility = View.VISIBLE
        errorTv?.text = value
    }

    fun hideMessage() {
        activityLayout?.visibility = View.VISIBLE
        errorLayout?.visibility = View.GONE
        errorTv?.visibility = View.GONE
    }

    /**
     * Builds a new item list on every call and replaces the adapter, so earlier entries are not
     * kept.
     */
    fun updateActivities(jsonArray: JsonArray) {
        // Counts only the elements that are JSON objects; it is used to choose the chain drawable
        // and is stored on each item.
        var position = 0
        val activities = mutableListOf<ActivityHistoryItem>()
        jsonArray.forEach { json ->
            if (json.isJsonObject) {
                // A non-numeric sysModifiedTime makes toLong throw NumberFormatException, which
                // ends the whole update.
                var timeStamp = json.getString("sysModifiedTime").toLong()
                // A timestamp of -1 or below counts as unset, so the ttime value is used in its
                // place when it is present.
                if (timeStamp <= -1 && json.isNotEmptyOrNull("ttime")) {
                    timeStamp = json.getLong("ttime")
                }
                val requestedUser: JsonElement? = if (json.contains("doneBy")) {
                    json["doneBy"]
                } else {
                    null
                }
                // Without doneBy, or without a name inside it, the name falls back to an empty
                // string, which is also used for the avatar.
                val userName = requestedUser?.getString("name") ?: ""
                var verticalChain =
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.vertical_chain,
                        null
                    ) as LayerDrawable
                val activityType = json.getString("type").toInt()
                // pick the vertical chain drawable for the first and last rows
                when (position) {
                    // With an array of 3, position 0 gets the top drawable, 1 keeps the default,
                    // and 2 gets the last drawable. With a single element, position 0 matches this
                    // branch first, so that row gets the top drawable.
                    0 -> {
                        verticalChain =
                            ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.vertical_chain_top,
                                null
                            ) as LayerDrawable
                    }
                    jsonArray.size() - 1 -> {
                        verticalChain =
                            ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.vertical_chain_last,
                                null
                            ) as LayerDrawable
                    }
                }
                // regulate the title
                var cMessage = when (activityType) {
                    // The message and the info Comment are joined with the comment in brackets.
                    // For example, message "Closed" with Comment "done" gives "Closed(done)".
                    9, 29 -> {
                        TextUtils.concat(
                            customizeMessage(
                                json.getString("message")
                            ),
                            "(",
                            customizeActionVal(
                                json["info"].getString("Comment")
                            ),
                            ")"
                        ).toString()
                    }
                    // For example, oldValue "Open" and newValue "Closed" give "Updated Status from
                    // Open to Closed".
                    26 -> {
                        TextUtils.concat(
                            "Updated Status from ",
                            json["info"].getString("oldValue"),
                            " to ",
                            json["info"].getString("newValue")
                        ).toString()
                    }
                    else -> json.getString("message")
                }
                activities.add(
                    ActivityHistoryItem(
                        dateText = DateFilterUtil.getOrgFormattedDate(timeStamp),
                        timeText = DateFilterUtil.getOrgFormattedTime(timeStamp),
                        userAvatar = userName,
                        userName = userName,
                        action = cMessage,
                        listSize = jsonArray.size(),
                        position = position,
                        img = verticalChain
                    )
                )
                // Increments only after an item is added, so skipped non-object elements do not
                // use up a position.
                position++
            }
        }
        historyListView?.apply {
            listAdapter = ActivityHistoryAdapter()
            updateList(activities)
        }
    }

    /**
     * Both the bold style and the colour span cover the whole message, from 0 to its length.
     */
    private fun customizeMessage(message: String): SpannableString {
        val resource = context.resources
        return SpannableString(message).apply {
            val typeface =
                Typeface.create(ResourcesCompat.getFont(context, R.font.proxima_nova_bold), Typeface.BOLD)
            setSpan(StyleSpan(Typeface.BOLD), 0, message.length, 0)
            setSpan(ForegroundColorSpan(resource.getColor(R.color.resource_id)), 0, message.length, 0)
        }
    }

    private fun customizeAction(action: String): SpannableString {
        val resource = context.resources
        return SpannableString(action).apply {
            val typeface =
                Typeface.create(ResourcesCompat.getFont(context, R.font.proxima_nova_bold), Typeface.BOLD_ITALIC)
            setSpan(StyleSpan(Typeface.BOLD_ITALIC), 0, action.length, 0)
            setSpan(
                ForegroundColorSpan(resource.getColor(R.color.resource_name)),
                0,
                action.length,
                0
            )
        }
    }

    /**
     * A null value gives an empty string with no spans. Otherwise italic style and colour cover
     * the whole text.
     */
    private fun customizeActionVal(actionValue: String?): SpannableString {
        val resource = context.resources
        return SpannableString(actionValue ?: "").apply {
            actionValue?.let {
                setSpan(StyleSpan(Typeface.ITALIC), 0, it.length, 0)
                setSpan(
                    ForegroundColorSpan(resource.getColor(R.color.resource_id)),
                    0,
                    it.length,
                    0
                )
            }
        }
    }

    /**
     * Comes after the property declarations, so their null initialisers run first and the views
     * found here are not reset.
     */
    init {
        // The typed array is not read here, but it is recycled in the finally block.
        val a =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CyvalixActivitiesView,
                0,
                0
            )
        try {
            // Passing this as the root attaches the inflated layout to this view, so the
            // findViewById calls below search its children.
            LayoutInflater.from(context)
                .inflate(R.layout.history_layout, this)
                .apply {
                    historyListView = findViewById(R.id.flvActivities)
                    progressBar = findViewById(R.id.progressBar)
                    errorTv = findViewById(R.id.error_msg)
                    shimmerView = findViewById(R.id.shimmer_layout)
                    activityLayout = findViewById(R.id.activity_layout)
                    errorLayout = findViewById(R.id.parent_error_layout)
                    swipeRefresh = findViewById(R.id.swipe_refresh_list)
                    // Refresh stays off until setSwipeRefreshListener turns it on.
                    swipeRefresh.isEnabled = false
                    setSwipeRefreshColor()
                }
        } finally {
            // Runs even if inflation throws, so the typed array is always recycled.
            invalidate()
            requestLayout()
            a.recycle()
        }
    }
}
