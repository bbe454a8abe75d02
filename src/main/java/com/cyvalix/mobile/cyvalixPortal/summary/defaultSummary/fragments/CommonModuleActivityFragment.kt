package com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.fragments

import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixListView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixActivities.CyvalixActivitiesView
import com.cyvalix.mobile.cyvalixPortal.summary.ActivityHistoryAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.ActivityHistoryItem
import com.cyvalix.mobile.cyvalixPortal.summary.ActivityHistoryVH
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.util.CustomTypefaceSpan
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import java.text.SimpleDateFormat
import java.util.TimeZone

import kotlinx.coroutines.launch

/**
 * Shows a record's activity history as a vertical timeline. It waits for the shared summary data,
 * fetches that record's activities, and turns each JSON activity object into an
 * ActivityHistoryItem for the list. Subclasses can swap the layout and the span styling.
 */
open class CommonModuleActivityFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so this fragment observes the same summary state as the other
     * fragments of that activity.
     */
    internal val summaryViewModel: SummaryViewModel by activityViewModels()
    /**
     * The lateinit views are assigned in onViewCreated, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cyvalixActivitiesV: CyvalixActivitiesView
    lateinit var activityHistoryList: CyvalixListView<ActivityHistoryItem, ActivityHistoryVH>
    /**
     * Holds the same list instance as activityHistoryList once onViewCreated has run.
     */
    lateinit var flvActivitiesV: CyvalixListView<ActivityHistoryItem, ActivityHistoryVH>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates whatever layout returns, so a subclass that overrides layout must still provide
        // R.id.wrActivities with its list.
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        cyvalixActivitiesV =
            view.findViewById(R.id.wrActivities)

        // The non-null assertion throws if the activities view has no list.
        flvActivitiesV = cyvalixActivitiesV.flvActivities!!
        activityHistoryList = flvActivitiesV

        activityHistoryList.listAdapter = ActivityHistoryAdapter()
        // Runs again on each new summary value, and only Success responses rebuild the list.
        summaryViewModel.summaryData.observe(viewLifecycleOwner) { response ->
            if (response is ResponseWrapper.Success) {
                val data = response.body
                val json: JsonElement =
                    JsonParser.parseString(data.response)
                val newList: MutableList<ActivityHistoryItem> = ArrayList()
                // The progress bar is shown before the fetch and hidden in finally, so a failed
                // fetch or a parse error still hides it.
                lifecycleScope.launch {
                    activityHistoryList.progressBar.show()
                    try {
                    // The record's id is read from the parsed summary JSON and passed as text to
                    // the view model's activity lookup.
                    val array = summaryViewModel.getActivities(json["id"].toString())
                    Log.i("Activities", "onCreateView: " + array.size())
                    // A non-array result leaves the list as it was.
                    if (array.isJsonArray) {
                        val activities = array.asJsonArray
                        // Counts only JSON objects, so non-object elements do not advance the
                        // position handed to each row.
                        var i = 0
                        for (jsonElement in activities) {
                            if (jsonElement.isJsonObject) {
                                val element = jsonElement.getString("sysModifiedTime")
                                // A value of -1 means no usable modification time, so "ttime" is
                                // used instead when present. For example, a sysModifiedTime of
                                // "-1" with a ttime present gives that ttime's epoch milliseconds.
                                var time = element.toLong()
                                if (time == -1L && jsonElement.isNotEmptyOrNull("ttime")) {
                                    time = jsonElement.getLong("ttime")
                                }
                                // New formatter instances are built for every element, each set to
                                // the organisation's time zone.
                                val dateFormat = SimpleDateFormat("dd MMM yyyy")
                                val timeFormat = SimpleDateFormat("HH:mm")
                                val dateZoneId =
                                    CyvalixUtil.instance.preference.orgTimeZone?: ""
                                dateFormat.timeZone = TimeZone.getTimeZone(dateZoneId)
                                val timeZoneId =
                                    CyvalixUtil.instance.preference.orgTimeZone?: ""
                                timeFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
                                val imageView = ImageView(context)

                                // Looks up "doneBy" only when the key exists, so doneByName falls
                                // back to an empty string when the key is missing.
                                val doneBy = jsonElement.contains("doneBy").takeIf { it }
                                    ?.let { jsonElement["doneBy"] }

                                val doneByName = doneBy?.let {
                                    it.getString("name")
                                } ?: ""

                                var drawable =
                                    context?.resources?.getDrawable(R.drawable.vertical_chain) as LayerDrawable
                                val type = jsonElement.getString("type").toInt()
                                // The first and last entries use the chain's end pieces
                                if (i == 0) {
                                    drawable =
                                        context?.resources?.getDrawable(R.drawable.vertical_chain_top) as LayerDrawable
                                } else if (i == array.size() - 1) {
                                    drawable =
                                        context?.resources?.getDrawable(R.drawable.vertical_chain_last) as LayerDrawable
                                }
                                // Type 26 builds a status change sentence from the info object.
                                // Types 9 and 29 add the info "Comment" in parentheses after the
                                // message. Any other type uses the raw message.
                                val message =   when (type) {
                                    26 -> {
                                        val info = jsonElement["info"]
                                        val s = TextUtils.concat(
                                            "Updated Status from ",
                                            info.getString("oldValue"),
                                            " to ",
                                            info.getString("newValue")
                                        ).toString()
                                        s
                                    }
                                    9,
                                    29-> {
                                        // The concatenated text is turned back into a plain String
                                        // before it is stored in the item.
                                        TextUtils.concat(
                                            customizeMessage(jsonElement.getString("message")),
                                            "(",
                                            customizeActionVal(jsonElement["info"].getString("Comment")),
                                            ")"
                                        )
                                            .toString()
                                    }
                                    else -> {
                                        jsonElement.getString("message")
                                    }
                                }
                                // The same epoch-millisecond value is formatted twice, once as
                                // day, short month and year, and once as 24-hour time.
                                val date = dateFormat.format(time)
                                val timeString = timeFormat.format(time)

                                // The position and the total count are passed so each row can tell
                                // where it sits in the chain.
                                newList.add(
                                    ActivityHistoryItem(
                                        0,
                                        date,
                                        timeString,
                                        doneByName,
                                        doneByName,
                                        message,
                                        i,
                                        array.size(),
                                        drawable
                                    )
                                )
                                i++
                            }
                        }

                        Log.i("Activities", "onCreateView: " + flvActivitiesV)
                        // Replaces the list content in one call after every element is processed.
                        activityHistoryList.updateList(newList)
                    }
                    } catch (e: Exception) {
                        // Any failure only gets logged, and the list keeps its previous content.
                        Log.e("Activities", "onCreateView", e)
                    } finally {
                        activityHistoryList.progressBar.hide()
                    }
                }
            }
        }
    }

    /**
     * Styles the whole message bold in Proxima Nova and colours it with resource_id.
     * requireContext throws if the fragment is detached.
     */
    open fun customizeMessage(message: String): SpannableString {
        val res = requireContext().resources

        val spannableMessage = SpannableString(message)
        var typeface = ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold)
        typeface = Typeface.create(typeface, Typeface.BOLD)
        // Typeface.create can return the default family when the font is null, and the assertion
        // relies on create returning a value.
        spannableMessage.setSpan(CustomTypefaceSpan(typeface!!), 0, message.length, 0)
        var resourceid = res.getColor(R.color.resource_id)

        spannableMessage.setSpan(
            ForegroundColorSpan(resourceid),
            0,
            message.length,
            0
        )
        return spannableMessage
    }

    /**
     * Like customizeMessage, but uses a bold-italic face and the resource_name colour over the
     * full text.
     */
    open fun customizeAction(message: String): SpannableString {
        val res = requireContext().resources
        val spannableCustomizeAction = SpannableString(message)
        var typeface = ResourcesCompat.getFont(
            requireContext(), R.font.proxima_nova_bold
        )

        typeface = Typeface.create(typeface, Typeface.BOLD_ITALIC)
        spannableCustomizeAction.setSpan(
            CustomTypefaceSpan(typeface!!),
            0, message.length, 0
        )
        val resourcename = res.getColor(R.color.resource_name)
        spannableCustomizeAction.setSpan(
            ForegroundColorSpan(resourcename), 0,
            message.length, 0
        )

        return spannableCustomizeAction
    }

    /**
     * A null comment yields an empty SpannableString, so the "( )" wrapper above still
     * concatenates without failing.
     */
    open fun customizeActionVal(message: String?): SpannableString {
        val res = requireContext().resources
        var spannableCustomizeActionVal = SpannableString("")
        if (message != null) {
            spannableCustomizeActionVal = SpannableString(message)
            // Italic is applied through a StyleSpan on the existing face, not with a custom font,
            // and the text gets the same colour as customizeMessage.
            spannableCustomizeActionVal.setSpan(
                StyleSpan(Typeface.ITALIC),
                0,
                message.length, 0
            )
            spannableCustomizeActionVal.setSpan(
                ForegroundColorSpan(res.getColor(R.color.resource_id)),
                0, message.length, 0
            )
        }

        return spannableCustomizeActionVal
    }

    /**
     * Subclasses override this to inflate a different layout through onCreateView.
     */
    open val layout: Int
        get() = R.layout.summary_activitytab_fragment

    /**
     * Intentionally left empty, so this fragment reports nothing to the analytics tracker.
     */
    override fun updateAnalyticsTracker() {
    }
}
