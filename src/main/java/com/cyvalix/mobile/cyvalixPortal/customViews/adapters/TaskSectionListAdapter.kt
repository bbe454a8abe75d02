/*
 * Backs an expandable list of work-order tasks grouped by section. Groups are the TaskSection
 * entries of titleList and children are the Tasks that dataList maps each section to. Each child
 * card is drawn according to the task's inputType, and its controls send edits through
 * onInputReceived or onFocusListener into createTaskObj. createTaskObj builds a taskContextList
 * payload and launches executeUpdateTaskData on the view model's scope. Status taps go through
 * createTaskStatusObj to executeUpdateTaskStatus, which flips statusNew locally, informs
 * refreshListener and calls notifyDataSetChanged. The task popup and the date-time picker keep
 * their views and chosen values in adapter fields, and each new dialog overwrites them.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseExpandableListAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.ReadingFieldUnit
import com.cyvalix.mobile.cyvalixCore.model.ReadingUnit
import com.cyvalix.mobile.cyvalixCore.model.TaskError
import com.cyvalix.mobile.cyvalixCore.model.TaskSection
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks.CyvalixTaskListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks.CyvalixTaskStatusListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks.FocusListener
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.WoSettingsData
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.TaskAlertActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_dsm_android.tags.AccentTag
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Objects

/**
 * The adapter is also the CyvalixTaskListener and FocusListener<Tasks> for its own rows, so the
 * card and popup widgets call back into this same object. titleList fixes the group order and
 * never changes, while dataList can be replaced through updateList. A null woSettings leaves
 * inputs enabled, because the disabling checks test for an explicit false, but it hides both
 * section menu items, because their checks test for an explicit true.
 */
class TaskSectionListAdapter(
    val context: FragmentActivity,
    val woViewModel: WOViewModel,
    var dataList: HashMap<TaskSection, List<Tasks>>,
    val titleList: List<TaskSection>,
    val refreshListener: CyvalixTaskStatusListener,
    val woName: String,
    val woId: Long,
    var allowTaskAddition: Boolean,
    val woSettings: WoSettingsData?,
    val woCreatedTime: Long,
    var onTaskPictureListener: OnTaskPictureUpdateListener,
) : BaseExpandableListAdapter(), CyvalixTaskListener , FocusListener<Tasks> {

    private val TAG = "TaskListAdapter"
    /**
     * CLOSE_STATUS_ID and OPEN_STATUS_ID both start at -1 and are filled in by init. If the
     * preference map has no matching value, -1 stays and createTaskStatusObj sends -1 as the
     * status id.
     */
    private var CLOSE_STATUS_ID: Long = -1L
    private var OPEN_STATUS_ID: Long = -1L
    private val currentTaskType =
        Constants.TaskTypeEnum.getTaskTypeKey("Open Tasks")
    private val currentTaskTypeName: String = "Open Tasks"
    private val updateRequired = true
    /**
     * The parameters named expandedListPosition in getChild, getChildId and getChildView shadow
     * this field. Only the explicit this. assignment at the end of getChildView writes it, so it
     * holds the child index of the row bound most recently.
     */
    private var expandedListPosition: Int = 0
    var TASK_ADD_REQ = 3215
    var isEditable: Boolean = true
    private val PENDING = 1
    private val COMPLETED_WITH_NEGATIVE = 2
    private val COMPLETED = 3
    private val NOT_STARTED = 4
    /**
     * Holds the epoch milliseconds last confirmed in the date-time picker, either the picked date
     * and time or the current time from "Now". It is set just before the value goes to
     * createTaskObj.
     */
    var timeOfReading = 0L
    /**
     * These view references point into the popup built by showTaskpopUp. They are reassigned every
     * time a popup is inflated and stay null until the first one opens. updateTaskremarksLayout
     * and editRemarks therefore act on whichever popup was opened last.
     */
    var task_clickable_layout: RelativeLayout? = null
    var noInput: TextView? = null
    var spinnerInput: Spinner? = null
    var textInput: EditText? = null
    var task_rg_input: LinearLayout? = null
    var rbOne: TextView? = null
    var rbTwo: TextView? = null
    var subject: TextView? = null
    var description: TextView? = null
    var remarks: TextView? = null
    var remarksEt: EditText? = null
    var edit: TextView? = null
    var addRemarks: ImageButton? = null
    var resourceIcon: ImageView? = null
    var resource: TextView? = null
    var pictureIcon: ImageView? = null
    var closePopup: LinearLayout? = null
    var done: Button? = null
    var task_add_remarks_layout: LinearLayout? = null
    var descriptionLayout: LinearLayout? = null
    var et_input_layout: LinearLayout? = null
    var hrsLayout: LinearLayout? = null
    var minsLayout: LinearLayout? = null
    var duration_input_layout: LinearLayout? = null
    var hrs_input: EditText? = null
    var min_input: EditText? = null
    var readingUnitSpinner: Spinner? = null
    /**
     * These are the working date and time parts for showDateTimePicker. They are seeded from the
     * task's timestamp and rewritten by the date and time listeners. mMonth is zero-based, the
     * same as Calendar.MONTH and DatePicker.
     */
    var mYear = 0
    var mMonth = 0
    var mDay = 0
    var mHour = 0
    var mMinute = 0
    var isFromSummary: Boolean = true
    /**
     * Unit id of the task shown in the popup. showTaskpopUp copies it from the task and the
     * popup's unit spinner changes it. The popup text input and the duration inputs of
     * setUpReadingFieldView send it as the reading unit. A value of 0 or less skips the unit
     * spinner in the popup.
     */
    var readingFieldUnit: Long = -1L

    init {
        // The loop scans the ticket status map for the keys whose values are "Closed" and
        // "Submitted", and the "Submitted" key becomes the open status. return@forEach only skips
        // the current entry, so iteration continues, but nothing is assigned once both ids are
        // positive. If two entries share a value before both are found, the later key wins.
        CyvalixUtil.getInstance().preference.ticketStatusMap.forEach {
            if (CLOSE_STATUS_ID > 0 && OPEN_STATUS_ID > 0) {
                return@forEach
            }
            if (it.value == "Closed") {
                CLOSE_STATUS_ID = it.key
            } else if (it.value == "Submitted") {
                OPEN_STATUS_ID = it.key
            }
        }
    }

    override fun getGroup(listPosition: Int): Any {
        // The group's position in titleList is its display position. getGroupId also returns this
        // plain position.
        return titleList[listPosition]
    }

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // The !! throws a NullPointerException when a section in titleList has no entry in
        // dataList. getChildrenCount reports 0 for such a section, so ListView should never ask
        // for one of its children.
        return dataList[titleList[listPosition]]!![expandedListPosition]
    }

    override fun getGroupId(listPosition: Int): Long {
        // Ids are plain positions and hasStableIds returns false. The list therefore cannot match
        // rows across data changes and rebinds after every notifyDataSetChanged.
        return listPosition.toLong()
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        // A new task_section_list_item is inflated on every call. The assignment replaces
        // convertView, so recycled views are never reused. Because the inflate has no parent,
        // layout params from the XML root are not applied.
        val sectionTitle = getGroup(listPosition) as TaskSection
        var taskSectionListItemView = convertView
        val vi =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        taskSectionListItemView = vi.inflate(R.layout.task_section_list_item, null)
        val sectionName = taskSectionListItemView.findViewById<TextView>(R.id.section_name)
        val moreOption = taskSectionListItemView.findViewById<ImageView>(R.id.more_option)
        val moreIconLayout = taskSectionListItemView.findViewById<LinearLayout>(R.id.more_icon_layout)
        sectionName.text = sectionTitle.name

        // The three-dot icon is hidden only when task addition is unavailable (manage permission
        // not true, or allowTaskAddition false) and execute permission is explicitly false.
        // Example: manage true with addition allowed keeps the icon whatever the execute flag is.
        if (woSettings?.isManageTaskPermEnabled != true || !allowTaskAddition) {
            if (woSettings?.isExecuteTaskPermEnabled == false && moreOption != null) {
                moreOption.visibility = View.GONE
            }
        }

        // The popup is anchored on moreOption, but the click is taken by the surrounding layout.
        // Item visibility is worked out each time the menu opens, so later changes to
        // allowTaskAddition are picked up.
        moreIconLayout.setOnClickListener {
            val popUpMenu = PopupMenu(context, moreOption)
            popUpMenu.inflate(R.menu.section_menu)
            val addTask = popUpMenu.menu.findItem(R.id.add_task)
            val closeSection = popUpMenu.menu.findItem(R.id.section_close)

            // Add Task needs manage permission to be exactly true plus allowTaskAddition. Close
            // Section needs execute permission to be exactly true. A null woSettings hides both
            // items.
            addTask.isVisible = (woSettings?.isManageTaskPermEnabled == true && allowTaskAddition)
            closeSection.isVisible = woSettings?.isExecuteTaskPermEnabled == true
            popUpMenu.setOnMenuItemClickListener {

                when (it.itemId) {
                    R.id.section_close -> {
                        // The whole child list of this section goes to closeAllTask. The !! needs
                        // the section to be present in dataList.
                        refreshListener.closeAllTask(
                            true,
                            woId,
                            dataList[titleList[listPosition]]!!
                        )
                    }

                    R.id.add_task -> {
                        // callAddTaskActivity receives a one-element list holding only this
                        // section, so a new task is added under the section whose menu was used.
                        val taskIds: MutableList<TaskSection> = mutableListOf()
                        taskIds.add(sectionTitle)
                        refreshListener.callAddTaskActivity(woName, woId, taskIds, true)
                    }

                }
                // Returning false reports the item click as unhandled to the PopupMenu after the
                // action has already been started.
                return@setOnMenuItemClickListener false
            }
            popUpMenu.show()
        }
        return taskSectionListItemView
    }

    @SuppressLint("InflateParams")
    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        // Like getGroupView, this inflates a new card on each call and ignores convertView. Every
        // binding below comes from this one Tasks object, and the lambdas capture it, so any edit
        // changes that object in place.
        val expandedListText = getChild(listPosition, expandedListPosition) as Tasks

        var itemView = convertView
        val vi =
            this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        itemView = vi.inflate(R.layout.layout_default_task_card, null)
        // Tapping the row goes to refreshListener.onTaskItemClick when AppUtil.isRevive() is true.
        // Otherwise it opens the in-adapter popup through onTaskSummaryInvoked. The inner
        // clickable layout repeats this same choice further down.
        itemView.setOnClickListener {
            if (AppUtil.isRevive()) {
                refreshListener.onTaskItemClick(expandedListText.id, expandedListText.statusNew)
            } else {
                onTaskSummaryInvoked(expandedListText, expandedListPosition)
            }
        }
        // This local var is captured by the unit spinner and the editor-action listener. A unit
        // chosen in the spinner is therefore the unit sent when Done is pressed later on this
        // card.
        var unitId=expandedListText.readingFieldUnit
        val task_subject_tv = itemView.findViewById<TextView>(R.id.task_subject)
        val task_asset_tv = itemView.findViewById<TextView>(R.id.task_asset)
        val no_of_attachment_tv = itemView.findViewById<TextView>(R.id.task_no_of_attachment)
        val no_input_tv = itemView.findViewById<TextView>(R.id.tv_no_input)
        val task_asset_icon_tv = itemView.findViewById<ImageView>(R.id.task_asset_icon)
        val task_status_icon = itemView.findViewById<ImageView>(R.id.task_status_icon)
        val task_list_picture = itemView.findViewById<ImageView>(R.id.task_list_pictue)
        val task_remarks_icon = itemView.findViewById<ImageView>(R.id.task_remarks_icon)
        val inputCamImgBtn = itemView.findViewById<ImageView>(R.id.inputCamImgBtn)
        var et_input = itemView.findViewById<EditText>(R.id.et_input)
        val spinner_input = itemView.findViewById<Spinner>(R.id.spinner_input)
        val task_rg_input = itemView.findViewById<LinearLayout>(R.id.rg_input)
        val rb_one = itemView.findViewById<TextView>(R.id.rb_one)
        val rb_two = itemView.findViewById<TextView>(R.id.rb_two)
        val task_clickable_layout=itemView.findViewById<RelativeLayout>(R.id.clickable_layout)
        val taskItem = itemView.findViewById<ConstraintLayout>(R.id.task_item)
        val task_pb = itemView.findViewById<ProgressBar>(R.id.task_status_pb)
        val duration_input_layout=itemView.findViewById<LinearLayout>(R.id.duration_input_layout)
        val time_of_reading_layout=itemView.findViewById<LinearLayout>(R.id.time_of_reading_layout)
        val time_icon=itemView.findViewById<ImageView>(R.id.time_icon)
        val cancel_time=itemView.findViewById<ImageView>(R.id.cancel_time)
        var time_of_reading=itemView.findViewById<TextView>(R.id.time_of_reading)
        val duration_min_et=itemView.findViewById<EditText>(R.id.duration_min_et)
        val duration_hrs_et=itemView.findViewById<EditText>(R.id.duration_hrs_et)
        val hrsLayout=itemView.findViewById<LinearLayout>(R.id.hrsLayout)
        val minsLayout=itemView.findViewById<LinearLayout>(R.id.minsLayout)
        var readingUnitSpinner=itemView.findViewById<Spinner>(R.id.readingUnitSpinner)
        val et_input_layout=itemView.findViewById<LinearLayout>(R.id.et_input_layout)
        val task_input_layout=itemView.findViewById<LinearLayout>(R.id.task_input_layout)
        val tvSFGLabel=itemView.findViewById<AccentTag>(R.id.tvSFGLabel)
        val tvTaskCriticality=itemView.findViewById<AccentTag>(R.id.tvTaskCriticality)

        val statusNew = expandedListText.statusNew
        // Only OPEN and CLOSED change the enabled state and icon. A null or any other statusNew
        // leaves the views as inflated. The execute-permission block further down can still
        // disable everything after this.
        if(statusNew != null && statusNew == AppConstants.TaskTypes.OPEN.type) {
            task_status_icon.setImageResource(R.drawable.ic_oval)
            spinner_input.isEnabled = true
            et_input.isEnabled = true
            task_rg_input.isEnabled = true
            rb_one.isEnabled = true
            rb_two.isEnabled = true
            task_remarks_icon.isEnabled = true
            task_list_picture.isEnabled = true
            cancel_time.isEnabled = true
            time_of_reading.isEnabled = true
            time_icon.isEnabled = true
            duration_min_et.isEnabled = true
            duration_hrs_et.isEnabled = true
            readingUnitSpinner.isEnabled = true
        }else if (statusNew != null && statusNew == AppConstants.TaskTypes.CLOSED.type) {
            task_status_icon.setImageResource(R.drawable.ic_check_circle)
            spinner_input.isEnabled = false
            et_input.isEnabled = false
            task_rg_input.isEnabled = false
            rb_one.isEnabled = false
            rb_two.isEnabled = false
            task_remarks_icon.isEnabled = false
            cancel_time.isEnabled = false
            time_of_reading.isEnabled = false
            time_icon.isEnabled = false
            duration_min_et.isEnabled = false
            duration_hrs_et.isEnabled = false
            readingUnitSpinner.isEnabled = false
        }
        task_subject_tv.text = expandedListText.subject
        // Both tags show only when AppUtil.isRevive() is true. The SFG tag shows when
        // sfgScheduleId is set, with a fixed grey accent and label.
        if(expandedListText.sfgScheduleId != null && AppUtil.isRevive()) {
            tvSFGLabel.visibility = View.VISIBLE
            tvSFGLabel.setTaskTagAccent("grey")
            tvSFGLabel.setValue("SFG-20")
        } else {
            tvSFGLabel.visibility = View.GONE
        }
        // taskCriticalityColor is forced with !!, so a task that has a criticality enum must also
        // carry a colour.
        if(expandedListText.taskCriticalityEnum != null && AppUtil.isRevive()) {
            tvTaskCriticality.visibility = View.VISIBLE
            tvTaskCriticality.setValue(expandedListText.taskCriticalityEnum!!)
            tvTaskCriticality.setTaskTagAccent(expandedListText.taskCriticalityColor!!)
        } else {
            tvTaskCriticality.visibility = View.GONE
        }
        // The resource name shows only when it is non-null, non-empty and not the literal text
        // "null". Every other case hides the name view.
        if (expandedListText.resource?.name != null &&  expandedListText.resource?.name != "" ) {
            if (expandedListText.resource?.name != "null") {
                task_asset_tv.text = expandedListText.resource?.name
                task_asset_tv.visibility = View.VISIBLE
            }else{
                task_asset_tv.visibility = View.GONE
            }
        }else {
            task_asset_tv.visibility = View.GONE
        }
        // Only exact "ASSET" and "SPACE" choose an icon. Any other non-empty value that is not
        // "null" shows the icon view with the layout's default image.
        if (expandedListText.resource?.resourceTypeEnum != null && expandedListText.resource?.resourceTypeEnum != "" ) {
            if (expandedListText.resource?.resourceTypeEnum != "null") {
                if (expandedListText.resource?.resourceTypeEnum == "ASSET") {
                    task_asset_icon_tv.setImageResource(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_asset)
                } else  if (expandedListText.resource?.resourceTypeEnum == "SPACE") {
                    task_asset_icon_tv.setImageResource(R.drawable.ic_task_space)
                }
                task_asset_icon_tv.visibility = View.VISIBLE
            }else{
                task_asset_icon_tv.visibility = View.GONE
            }
        }else {
            task_asset_icon_tv.visibility = View.GONE
        }
        // noOfAttachments must be non-null because of !!. The count shows only when it is above 0,
        // for example 3 shows "3" and 0 hides the view.
        if (expandedListText.noOfAttachments!! > 0) {
            no_of_attachment_tv.visibility = View.VISIBLE
            no_of_attachment_tv.text = expandedListText.noOfAttachments.toString()
        }else{
            no_of_attachment_tv.visibility = View.GONE
        }
        // inputType is forced non-null. Type 1 hides every input, 5 and 6 show option choices, and
        // 2, 3 and 4 show the text field. Any other value just makes task_input_layout visible
        // with the views as inflated.
        when (expandedListText.inputType!!) {
            1 -> {
                task_input_layout.visibility = View.GONE
                no_input_tv.visibility = View.GONE
                spinner_input.visibility = View.GONE
                et_input.visibility = View.GONE
                task_rg_input.visibility = View.GONE
                duration_input_layout.visibility=View.GONE
            }
            5, 6 -> {
                task_input_layout.visibility = View.VISIBLE
                time_of_reading_layout.visibility = View.GONE
                et_input_layout.visibility = View.GONE
                // The cast and the add() change the task's own options list. The options[0] check
                // stops the prompt from being inserted again on later binds. Example:
                // ["A","B","C"] becomes [prompt,"A","B","C"], and 4-1=3 selects the spinner.
                // ["A","B"] is not changed, and 2-1=1 selects the two buttons.
                val options: MutableList<String> = expandedListText.options as MutableList<String>
                val valuesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
                if (options.size > 2 && options[0] != context.getString(R.string.specify_input)) {
                    options.add(0, context.getString(R.string.specify_input))
                }
                for (ele in options) {
                    // Empty entries are left out of the spinner map. Every key maps to itself, so
                    // the select box sends the visible option text as the input value.
                    if (ele.isNullOrEmpty()) continue
                    valuesMap[ele] = ele
                }
                if ((options.size - 1) <= 2) {
                    // With two options the buttons show options[0] and options[1]. A three-item
                    // list that already starts with the prompt also lands here, and then the
                    // prompt is the first button.
                    setRadioButtonOptions(
                        expandedListText, options, spinner_input, task_rg_input, rb_one, rb_two
                    )
                } else {
                    et_input.visibility = View.GONE
                    task_rg_input.visibility = View.GONE
                    no_input_tv.visibility = View.GONE
                    setSelectBoxOptions(expandedListText, valuesMap, spinner_input, task_rg_input)
                }
            }
            2, 3, 4 -> {
                task_input_layout.visibility = View.VISIBLE
                et_input_layout.visibility = View.VISIBLE
                no_input_tv.visibility = View.GONE
                spinner_input.visibility = View.GONE
                task_rg_input.visibility = View.GONE
                if (expandedListText.inputType != null && expandedListText.inputType == 2){
                    if (unitId > 0) {
                        // The readingFieldUnits preference is parsed again on every bind. Gson
                        // returns null for the text "null", and that case falls back to the
                        // full-width input with no unit spinner.
                        val readingFieldUnitsMap= Gson().fromJson(
                            CyvalixUtil.getInstance().preference.readingFieldUnits.toString(),
                            ReadingFieldUnit::class.java
                        ) ?: null
                        if(readingFieldUnitsMap == null) {
                            hideReadingUnitSpinner(et_input,readingUnitSpinner)
                        } else {
                            // A weight of 3.7 leaves room for the unit spinner beside the input.
                            // hideReadingUnitSpinner restores a weight of 5 when the spinner is
                            // dropped.
                            val ll_params=LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,3.7f)
                            et_input?.layoutParams=ll_params
                            val metricMap= (readingFieldUnitsMap?.MetricsWithUnits) ?: hashMapOf()
                            // Units are looked up by the reading field's metric, with 0 when there
                            // is none. A metric with no entry gives an empty symbol list and an
                            // empty spinner.
                            val unitDetails: List<ReadingUnit>? = metricMap[expandedListText.readingField?.metric ?: 0]
                            val symbolList = arrayListOf<String>()
                            val unitMap = hashMapOf<String,Long>()
                            // Every unit must carry a symbol and a unitId, because both are forced
                            // with !!. If two units share a symbol, both appear in the spinner but
                            // unitMap keeps the later id.
                            unitDetails?.let {
                                it.forEach {
                                    symbolList.add(it.symbol!!)
                                    unitMap[it.symbol!!] = it.unitId!!
                                }
                            }
                            // The base ArrayAdapter is built with no items. Overriding count, item
                            // and position makes it read symbolList directly instead.
                            val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(context, R.layout.spinner_item) {
                                override fun getCount(): Int = symbolList.size
                                override fun getItem(position: Int): String? = symbolList[position]
                                override fun getPosition(item: String?): Int = symbolList.indexOf(item)
                            }
                            readingUnitSpinner?.adapter =adapter
                            // spinnerPosition records the programmatic selection. The listener
                            // ignores callbacks for that index and reacts only when the selected
                            // position differs from it.
                            var spinnerPosition=0
                            readingUnitSpinner?.setSelection(0, false)
                            readingUnitSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                    readingUnitSpinner?.isSelected = false
                                }
                                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                    if (spinnerPosition != position) {
                                        // If the reading is still empty, the unit change returns
                                        // early. Neither unitId nor the task is updated, and
                                        // nothing is sent.
                                        if (et_input?.text.isNullOrEmpty()) {
                                            return
                                        }
                                        val unitSelected = readingUnitSpinner?.selectedItem.toString()
                                        // The chosen symbol is mapped back to its id. The id is
                                        // stored on the task and in the captured unitId, and the
                                        // current text is sent again with the new unit.
                                        unitId = unitMap[unitSelected]!!
                                        expandedListText.readingFieldUnit = unitId
                                        onInputReceived(expandedListText, et_input?.text.toString(), unitId)
                                    }
                                }
                            }
                            // readingField.id is forced non-null. When it is positive, the spinner
                            // moves to the task's stored unit. getKey returns an empty string when
                            // no symbol maps to that id, and getPosition then gives -1.
                            if (expandedListText.readingField?.id!! > 0) {
                                spinnerPosition =
                                    adapter.getPosition(getKey(unitMap, expandedListText.readingFieldUnit))
                                readingUnitSpinner?.setSelection(spinnerPosition, false)
                            }
                        }
                    }else{
                        // With no unit id, BOOLEAN and ENUM reading fields hide the text input
                        // completely, and checkReadingFieldInputType shows their choice controls.
                        // Other data types keep the text field and only drop the spinner.
                        if (expandedListText.readingField?.dataTypeEnum != Constants.DataTypeEnum.BOOLEAN.name && expandedListText.readingField?.dataTypeEnum != Constants.DataTypeEnum.ENUM.name){
                            hideReadingUnitSpinner(et_input,readingUnitSpinner)
                        }else{
                            hide(et_input_layout)
                        }
                    }
                } else {
                    hideReadingUnitSpinner(et_input,readingUnitSpinner)
                }
                // Type 3 gets a plain text keyboard. Types 2 and 4 get a signed decimal number
                // keyboard.
                if (expandedListText.inputType!! == 3) {
                    et_input.inputType = InputType.TYPE_CLASS_TEXT
                }else if (expandedListText.inputType == 4 || expandedListText.inputType == 2){
                    et_input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
                }
                // A stored value is shown in bgblue with the cursor at its end. An empty value
                // shows a hint instead, and for type 2 the hint adds the unit. Example: unit "kWh"
                // makes "(In kWh)", while a null, empty or "null" unit adds nothing.
                if (!TextUtils.isEmpty(expandedListText.inputValue)) {
                    et_input.setText(expandedListText.inputValue)
                    et_input.setSelection(expandedListText.inputValue?.length!!)
                    et_input.setTextColor(context.resources.getColorStateList(R.color.bgblue))
                } else {
                    et_input.setTextColor(context.resources.getColorStateList(R.color.task_asset))
                    et_input.setText("")
                    var secondaryTxt=expandedListText.readingField?.unit
                    secondaryTxt=if(secondaryTxt != null && secondaryTxt!="null" && secondaryTxt!="") "(In $secondaryTxt)" else ""
                    et_input.hint = if (expandedListText.inputType != null && expandedListText.inputType == 2) {
                        (context.getString(R.string.enter_reading) + " "+secondaryTxt)
                    } else context.getString(R.string.specify_input)
                }
                // The time-of-reading row exists only for type 2, and inputTime must be non-null.
                // A positive inputTime is shown with a cancel button. Otherwise the work order's
                // creation time is shown and cancel is hidden.
                if (expandedListText.inputType == 2) {
                    time_of_reading_layout.visibility = View.VISIBLE
                    if (expandedListText.inputTime!! > 0) {
                        time_of_reading.text = DateFilterUtil.getFormattedDateTimeText("yyyy-MM-dd  HH:mm",expandedListText.inputTime!!)
                        cancel_time.visibility = View.VISIBLE
                    }else{
                        time_of_reading.text = DateFilterUtil.getFormattedDateTimeText("yyyy-MM-dd  HH:mm",woCreatedTime)
                        cancel_time.visibility = View.GONE
                    }
                }else{
                    time_of_reading_layout.visibility = View.GONE
                }
                // On IME Done, the value is sent only when the text differs from the stored
                // inputValue. inputValue is updated before sending. Focus is cleared and the
                // keyboard hidden in every Done case, and returning true consumes the action.
                et_input.setOnEditorActionListener { view, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        val inputVal = et_input.text.toString()
                        if (inputVal != expandedListText.inputValue) {
                            expandedListText.inputValue = inputVal
                            onInputReceived(expandedListText, inputVal,unitId)
                            if (TextUtils.isEmpty(et_input.text)) {
                                et_input.hint = context.getString(R.string.specify_input)
                            }
                        }
                        et_input.clearFocus()
                        val `in` =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        `in`.hideSoftInputFromWindow(view.windowToken, 0)
                        true
                    } else {
                        false
                    }
                }
                // Types 2 and 4 reach checkReadingFieldInputType. It changes the UI only for
                // BOOLEAN or ENUM reading fields, switching the row to buttons or a select box.
                if (expandedListText.inputType == null || expandedListText.inputType != 3) {
                    checkReadingFieldInputType(
                        expandedListText,
                        spinner_input,
                        task_rg_input,
                        rb_one,
                        rb_two
                    )
                }
            }
            else -> {
                task_input_layout.visibility = View.VISIBLE
            }
        }
        // When preRequest reads as true, the row drops its remarks, picture, attachment count and
        // status icon. A dot drawable is put before the subject instead.
        if (expandedListText.preRequest.toBoolean()) {
            task_remarks_icon.visibility = View.GONE
            task_list_picture.visibility = View.GONE
            no_of_attachment_tv.visibility = View.GONE
            task_status_icon.visibility = View.GONE
            task_subject_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot, 0, 0, 0)
            task_subject_tv.compoundDrawablePadding = 15
        }

        // This runs after the status branch, so an explicit false execute permission dims and
        // disables the controls even for OPEN tasks.
        if (woSettings?.isExecuteTaskPermEnabled == false) {
            task_status_icon.alpha = 0.2f
            task_input_layout.isEnabled = false
            task_input_layout.alpha = 0.4f
            spinner_input.isEnabled = false
            et_input.isEnabled = false
            task_rg_input.isEnabled = false
            rb_one.isEnabled = false
            rb_two.isEnabled = false
            cancel_time.isEnabled = false
            time_of_reading.isEnabled = false
            time_icon.isEnabled = false
            duration_min_et.isEnabled = false
            duration_hrs_et.isEnabled = false
            readingUnitSpinner.isEnabled = false
        }

        //Added for change the color of remarks icon if remarks available
        if (expandedListText.remarks != null && expandedListText.remarks != ""&& expandedListText.remarks != "null") {
            task_remarks_icon.setColorFilter(context.resources.getColor(R.color.remarks_set_icon_color), android.graphics.PorterDuff.Mode.SRC_ATOP)
        }else{
            task_remarks_icon.setColorFilter(context.resources.getColor(R.color.remarks_icon_color), android.graphics.PorterDuff.Mode.SRC_ATOP)
        }

        // onTaskStatusChange shows the permission error toast when execution is disallowed.
        // Otherwise it asks the server to toggle the status.
        task_status_icon.setOnClickListener {
            onTaskStatusChange(expandedListText, expandedListPosition)
        }

        task_remarks_icon.setOnClickListener {
            onTaskRemarksInvoked(expandedListText, expandedListPosition)
        }

        task_list_picture.setOnClickListener {
            onTaskPictureInvoked(expandedListText, expandedListPosition)
        }
        // The typed text is copied into inputValue before the picker opens. The picker's OK can
        // then send a reading that was never confirmed with Done.
        time_icon.setOnClickListener {
            expandedListText.inputValue = et_input.text.toString()
            onTaskTimeClicked(expandedListText, expandedListPosition)
        }
        time_of_reading.setOnClickListener {
            expandedListText.inputValue = et_input.text.toString()
            onTaskTimeClicked(expandedListText, expandedListPosition)
        }

        // Clearing the time sends the current value again with a time of -1, so the payload leaves
        // inputTime out.
        cancel_time.setOnClickListener {
            onTaskTimeCancel(expandedListText, expandedListPosition)
        }

        task_clickable_layout.setOnClickListener {
            if (AppUtil.isRevive()) {
                refreshListener.onTaskItemClick(expandedListText.id, expandedListText.statusNew)
            } else {
                onTaskSummaryInvoked(expandedListText, expandedListPosition)
            }
        }

        // The last child position bound is kept.
        this.expandedListPosition = expandedListPosition
        return itemView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // A section with no entry in dataList counts as having 0 children instead of throwing.
        return dataList[titleList[listPosition]]?.size ?: 0
    }

    override fun getGroupCount(): Int {
        return titleList.size
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        // Every child is reported selectable, but the actual clicks are handled by the row's own
        // listeners.
        return true
    }

    /**
     * Callback methods for the items in the adapter
     *
     */

    override fun onInputReceived(task: Tasks, input: String, readingUnit: Long) {
        // A time is sent only for type 2, and then inputTime must be non-null. Other types pass
        // -1, which createTaskObj leaves out. The current remarks are sent again with each input
        // update.
        val time = if (task.inputType == 2) task.inputTime!! else -1L
        createTaskObj(task.id, input, time, task.remarks, task, task.readingField?.id,readingUnit)
    }

    override fun onTaskStatusChange(task: Tasks, itemPosition: Int) {
        // The permission check comes first. An OPEN task is asked to close. Any other status,
        // including null, is asked to reopen.
        if (woSettings?.isExecuteTaskPermEnabled == false) {
            Toast.makeText(context, woSettings.executeTaskErrorMsg, Toast.LENGTH_SHORT).show()
        } else if (task.statusNew == AppConstants.TaskTypes.OPEN.type) {
            createTaskStatusObj(task, true)
        } else {
            createTaskStatusObj(task, false)
        }
    }

    override fun onTaskPictureInvoked(task: Tasks, itemPosition: Int) {
        // The popup and onTaskDataUpdateInvoked pass -1 as the position. Cards pass their child
        // index within the section.
        onTaskPictureListener.onTaskPictureUpdateClick(task, itemPosition)
    }

    override fun onTaskRemarksInvoked(task: Tasks, itemPosition: Int) {
        // A null or empty remark is shown as an empty edit field in the dialog.
        val taskRemarks = if (TextUtils.isEmpty(task.remarks)) {
            ""
        } else {
            task.remarks!!
        }
        showCommentDialogBox(
            "Remarks",
            "Please enter remarks",
            task,
            task.id,
            taskRemarks,
            itemPosition
        )
    }

    override fun onTaskDataUpdateInvoked(
        task: Tasks,
        showRemarksSection: Boolean,
        showAttachmentsSection: Boolean
    ) {
        // Both section flags are ignored, and the request always goes to the picture listener with
        // position -1.
        onTaskPictureInvoked(task, -1)
    }

    override fun onTaskTimeClicked(task: Tasks, itemPosition: Int) {
        // The picker starts from the task's own time when it is positive and from the current time
        // otherwise. inputTime must be non-null.
        val timeStamp =
            if (task.inputTime!! > 0) task.inputTime!! else System.currentTimeMillis()
        showDateTimePicker(task.id, timeStamp, task, itemPosition)
    }

    override fun onTaskTimeCancel(task: Tasks, itemPosition: Int) {
        // -1 makes createTaskObj leave inputTime out. The task's reading field id and unit are
        // sent with it.
        val task_time: Long = -1
        createTaskObj(task.id, task.inputValue, task_time, task.remarks, task, task.readingField?.id, task.readingFieldUnit)
    }

    override fun onTaskSummaryInvoked(task: Tasks, itemPosition: Int) {
        // This path is used when AppUtil.isRevive() is false. It opens the in-adapter popup
        // editor.
        showTaskpopUp(task)
    }
    override fun onFocusListener(
        item: Tasks,
        value: String?
    ) {
        // This receives values from the two-option buttons and the select box. value is forced
        // non-null. inputTime is passed as it is, and createTaskObj drops it when it is null or
        // not positive.
        createTaskObj(item.id, value!!, item.inputTime,item.remarks,item,item.readingField?.id,item.readingFieldUnit)
    }

    /**
     * Update the status of the tasks
     *
     * @param task Task which status was to be updated
     * @param isOpen Current status of the task
     */
    private fun createTaskStatusObj(task: Tasks, isOpen: Boolean) {
        // Example payload:
        // {"id":[taskId],"task":{"status":{"id":CLOSE_STATUS_ID,"type":"CLOSED"},"id":taskId,"parentTicketId":...}}.
        // isOpen true requests CLOSED, and false requests OPEN with the "Submitted" id.
        val taskIds = ArrayList<Long>()
        val taskContextObj = JSONObject()
        val statusObj = JSONObject()
        if (isOpen) {
            statusObj.put("id", CLOSE_STATUS_ID)
            statusObj.put("type", "CLOSED")
        } else {
            statusObj.put("id", OPEN_STATUS_ID)
            statusObj.put("type", "OPEN")
        }
        taskContextObj.put("status", statusObj)
        taskContextObj.put("id", task.id)
        taskContextObj.put("parentTicketId", task.parentTicketId)
        val taskObj = JSONObject()
        taskIds.add(task.id)
        taskObj.put("id", JSONArray(taskIds))
        taskObj.put("task", taskContextObj)
        executeUpdateTaskStatus(task, taskObj)
    }

    /**
     * Update the task data
     *
     * @param id Task ID which is to b updated
     * @param inputValue New Input value to be updated
     * @param mRemarks New remarks to be updated
     * @param task Task which data is being updated
     */
    fun createTaskObj(id: Long?, inputValue: String?, timeStamp: Long? = -1, mRemarks: String? = "", task: Tasks, readingFieldId: Long? = -1L,readingFieldUnit: Long? = -1) {
        // A null remark is sent as an empty string. readingFieldId and readingFieldUnit default to
        // -1 when the caller leaves them out, as the remarks dialog does. When readingField is
        // null, org.json's put with a null value adds no key, so readingFieldId is left out.
        val remarks = mRemarks ?: ""
        val taskContextObj = JSONObject()
        val taskObj = ArrayList<JSONObject>()
        taskContextObj.put("id", id)
        // A null input is written as an explicit JSON null, so the key is always present.
        // inputValues is always sent as null.
        if (inputValue != null) {
            taskContextObj.put("inputValue", inputValue)
        } else {
            taskContextObj.put("inputValue", JSONObject.NULL)
        }
        // Only a positive time is sent. Example: onTaskTimeCancel passes -1, so the payload has no
        // inputTime key.
        if (timeStamp != null && timeStamp > 0L) {
            taskContextObj.put("inputTime", timeStamp)
        }
        taskContextObj.put("inputValues", JSONObject.NULL)
        taskContextObj.put("remarks", remarks)
        taskContextObj.put("readingFieldId",readingFieldId)
        taskContextObj.put("readingFieldUnit", readingFieldUnit)
        taskObj.add(taskContextObj)
        val data = JSONObject()
        data.put("taskContextList", JSONArray(taskObj))
        Log.i(TAG, "createTaskObj: " + JSONArray(taskObj) + " \n " + data +" \n "+ taskObj)

        // The local task is updated before the request finishes. The UI shows the new value even
        // though the server call runs later in a coroutine.
        task.inputValue = inputValue
        task.remarks = remarks
        executeUpdateTaskData(task, data, inputValue, timeStamp)
    }

    /**
     * Show a dialog box for when the user wants to enter his comments for a particular task
     *
     * @param dialogText Dialog box info text
     * @param statusText Status of the task
     * @param task Task which is to updated
     * @param taskId Task id
     * @param remarks Remarks of the task
     * @param position Position of the task in the list
     */
    private fun showCommentDialogBox(
        dialogText: String,
        statusText: String,
        task: Tasks,
        taskId: Long?,
        remarks: String?,
        position: Int
    ) {
        // This reuses the reject-work-request dialog layout. Its message and heading are hidden,
        // so statusText is set but never visible.
        val builder =
            AlertDialog.Builder(context, R.style.customAlertTheme)
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_reject_workrequest, null)
        val title = dialogView.findViewById<TextView>(R.id.dialog_title)
        val message = dialogView.findViewById<TextView>(R.id.dialog_message)
        val editTextHeading = dialogView.findViewById<TextView>(R.id.editText_heading)
        title.text = dialogText
        message.text = statusText
        message.visibility = View.GONE
        editTextHeading.text = context.resources.getString(R.string.remarks)
        editTextHeading.visibility = View.GONE
        val etComments = dialogView.findViewById<EditText>(R.id.reject_comments)
        val cancel = dialogView.findViewById<Button>(R.id.reject_cancel)
        val ok = dialogView.findViewById<Button>(R.id.reject_confirm)
        // Without execute permission, the field and OK are disabled and greyed out, and a toast
        // explains why. Cancel still works.
        if (woSettings?.isExecuteTaskPermEnabled == false) {
            etComments.isEnabled = false
            etComments.isClickable = true
            etComments.alpha = 0.4f
            ok.backgroundTintList = ColorStateList.valueOf(Color.LTGRAY)
            ok.isEnabled = false
            Toast.makeText(context, woSettings.executeTaskErrorMsg, Toast.LENGTH_SHORT).show()
        }

        // The cursor is placed after an existing remark so typing appends to it.
        etComments.setText(remarks)
        if (remarks != null && remarks != "") {
            etComments.setSelection(remarks.length)
        }

        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.show()

        //Cancel Button
        cancel.setOnClickListener { dialog.dismiss() }
        //OK Button
        ok.setOnClickListener {
            // OK sends only text that is not empty and is not the literal "null". The dialog stays
            // open with a toast otherwise. The call leaves out the reading field and unit, so both
            // go out as -1.
            try {
                if (etComments.text != null && etComments.text.toString() != "" && etComments.text.toString() != "null") {
                    createTaskObj(taskId, task.inputValue, task.inputTime, etComments.text.toString(),task)
                    dialog.dismiss()
                }else{
                    Toast.makeText(context, context.resources.getString(R.string.please_specify_remarks), Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Generate a time and date picker dialog
     *
     * @param taskId Task id of the task for which the timestamp is to be saved
     * @param timeStamp Current timestamp of the task
     * @param task Task which timestamp is to be saved
     * @param itemPosition Position of the task in the list
     */
    @SuppressLint("InflateParams")
    private fun showDateTimePicker(
        taskId: Long,
        timeStamp: Long,
        task: Tasks,
        itemPosition: Int
    ) {
        // The timestamp is split into local-time parts through the default Calendar, so the picker
        // shows the device's time zone.
        val dateObj = Date(timeStamp)
        val calendar = Calendar.getInstance()
        calendar.time = dateObj
        mYear = calendar.get(Calendar.YEAR)
        mMonth = calendar.get(Calendar.MONTH)
        mDay = calendar.get(Calendar.DAY_OF_MONTH)
        mHour = calendar.get(Calendar.HOUR_OF_DAY)
        mMinute = calendar.get(Calendar.MINUTE)
        val builder =
            AlertDialog.Builder(context, R.style.customAlertTheme)
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.date_time_picker, null)
        val timeSelected = dialogView.findViewById<TextView>(R.id.time_selected)
        // Both parts are zero-padded to HH:mm. Example: hour 9 and minute 5 give "09:05", and hour
        // 14 and minute 30 give "14:30".
        timeSelected.text = if (mHour < 10) "0" + mHour + ":" + (if (mMinute < 10) "0" + mMinute else mMinute.toString()) else mHour.toString() + ":" + if (mMinute < 10) "0" + mMinute else mMinute.toString()
        timeSelected.setOnClickListener {
            // The time picker is 24-hour and seeded from the current mHour and mMinute. Its
            // callback stores the choice and updates the label.
            val timePickerDialog =
                TimePickerDialog(
                    context,
                    { _, hour, minute ->
                        Log.e("timeOfReadTime", "$hour:$minute")
                        val minuteString = if (minute < 10) "0$minute" else minute.toString()
                        val time = (if (hour < 10) "0$hour" else "$hour") + ":" + minuteString
                        mHour = hour
                        mMinute = minute
                        timeSelected.text = time
                    }, mHour, mMinute, true
                )
            timePickerDialog.show()
        }
        val datePicker = dialogView.findViewById<DatePicker>(R.id.datePicker)
        // The date listener keeps mYear, mMonth and mDay current. The OK handler reads the
        // DatePicker directly, though.
        datePicker.init(mYear,mMonth,mDay,
            DatePicker.OnDateChangedListener { _, year, monthOfYear, dayOfMonth ->
                mYear = year
                mMonth = monthOfYear
                mDay = dayOfMonth
            })
        builder.setView(dialogView)
        // OK sends the chosen time with the task's reading field id and unit.
        builder.setPositiveButton(context.resources.getString(R.string.ok)) { dialogInterface, _ ->
            val selecteDateTime= GregorianCalendar(datePicker.year, datePicker.month, datePicker.dayOfMonth,mHour, mMinute)
            timeOfReading= selecteDateTime.timeInMillis
            Log.e("timeOfReading","$timeOfReading")
            // With no reading entered, a toast asks for one and nothing is sent. The dialog is
            // dismissed in both cases.
            if (TextUtils.isEmpty(task.inputValue)) {
                Toast.makeText(context, context.resources.getString(R.string.enter_reading), Toast.LENGTH_SHORT).show()
            } else {
                createTaskObj(task.id, task.inputValue!!, timeOfReading, task.remarks, task, task.readingField?.id, task.readingFieldUnit)
            }
            dialogInterface.dismiss()
        }
        // "Now" ignores the picker and uses the current time. It follows the same rule about an
        // empty reading as OK.
        builder.setNegativeButton("Now") { dialogInterface, _ ->
            timeOfReading = System.currentTimeMillis()
            Log.e("timeOfReading","$timeOfReading")
            if (TextUtils.isEmpty(task.inputValue)) {
                Toast.makeText(context, context.resources.getString(R.string.enter_reading), Toast.LENGTH_SHORT).show()
            } else {
                createTaskObj(task.id, task.inputValue!!, timeOfReading, task.remarks, task,task.readingField?.id,task.readingFieldUnit)
            }
            dialogInterface.dismiss()
        }
        builder.show()
    }

    /**
     * Show the popup for the task item in the list to edit
     *
     * @param task Task which is to edited
     */
    @SuppressLint("InflateParams")
    private fun showTaskpopUp(task: Tasks) {
        // readingFieldUnit is copied first because the popup's unit spinner and input listeners
        // read and change this adapter field, not the task.
        val mBuilder = AlertDialog.Builder(context, R.style.customAlertTheme)
        readingFieldUnit=task.readingFieldUnit
        val mView = LayoutInflater.from(context).inflate(R.layout.wo_task_popup_dialog, null)
        subject = mView.findViewById(R.id.task_subject_tv)
        description = mView.findViewById(R.id.task_description_tv)
        resource = mView.findViewById(R.id.task_resource_name)
        edit = mView.findViewById(R.id.task_edit_remarks)
        remarks = mView.findViewById(R.id.task_remarks_tv)
        addRemarks = mView.findViewById(R.id.task_add_remarks)
        descriptionLayout = mView.findViewById(R.id.task_description_layout)
        remarksEt = mView.findViewById(R.id.task_enter_remarks_et)
        resourceIcon = mView.findViewById(R.id.task_resource_icon)
        closePopup = mView.findViewById(R.id.close_popup_iv)
        done = mView.findViewById(R.id.task_complete_button)
        noInput = mView.findViewById(R.id.task_no_input)
        textInput = mView.findViewById(R.id.task_et_input)
        spinnerInput = mView.findViewById(R.id.task_spinner_input)
        task_rg_input = mView.findViewById(R.id.task_rg_input)
        rbOne = mView.findViewById(R.id.task_rb_one)
        rbTwo = mView.findViewById(R.id.task_rb_two)
        pictureIcon = mView.findViewById(R.id.task_attachment_icon)
        duration_input_layout = mView.findViewById(R.id.duration_input_layout)
        hrs_input = mView.findViewById(R.id.duration_hrs_et)
        min_input = mView.findViewById(R.id.duration_min_et)
        hrsLayout = mView.findViewById(R.id.hrsLayout)
        minsLayout = mView.findViewById(R.id.minsLayout)
        et_input_layout = mView.findViewById(R.id.et_input_layout)
        readingUnitSpinner=mView.findViewById(R.id.readingUnitSpinner)
        task_clickable_layout=mView.findViewById(R.id.task_clickable_layout)
        task_add_remarks_layout=mView.findViewById(R.id.task_add_remarks_layout)


        // The popup counts null and any non-CLOSED status as editable and labels the button Done.
        // The list card, in contrast, changes its state only for OPEN or CLOSED.
        if (task.statusNew == null || task.statusNew != AppConstants.TaskTypes.CLOSED.type) {
            done?.let { it.isEnabled = true }
            done?.let { it.text = context.getString(R.string.done) }
            textInput?.let { it.isEnabled = true }
            spinnerInput?.let { it.isEnabled = true }
            rbTwo?.let { it.isEnabled = true }
            rbOne?.let { it.isEnabled = true }
            min_input?.let { it.isEnabled = true }
            hrs_input?.let { it.isEnabled = true }
            hrsLayout?.let { it.isEnabled = true }
            minsLayout?.let { it.isEnabled = true }
            readingUnitSpinner?.isEnabled=true
            edit?.isEnabled = true
            edit?.isClickable = true
            remarks?.let { it.isEnabled = true }
            remarksEt?.let { it.isEnabled = true }
            addRemarks?.let { it.isEnabled = true }
        } else {
            done?.let { it.isEnabled = false }
            done?.let { it.text = context.getString(R.string.task_completed) }
            textInput?.let { it.isEnabled = false }
            spinnerInput?.let { it.isEnabled = false }
            rbTwo?.let { it.isEnabled = false }
            rbOne?.let { it.isEnabled = false }
            min_input?.let { it.isEnabled = false }
            hrs_input?.let { it.isEnabled = false }
            hrsLayout?.let { it.isEnabled = false }
            minsLayout?.let { it.isEnabled = false }
            readingUnitSpinner?.isEnabled=false
            edit?.isEnabled = false
            edit?.isClickable = false
            remarks?.let { it.isEnabled = false }
            remarksEt?.let { it.isEnabled = false }
            addRemarks?.let { it.isEnabled = false }
        }

        subject?.text = task.subject
        // The description block shows only when there is text, and collapses otherwise.
        if (!TextUtils.isEmpty(task.description)) {
            descriptionLayout?.visibility = View.VISIBLE
            description?.text = task.description
        } else {
            descriptionLayout?.visibility = View.GONE
        }
        val taskResource = task.resource

        // When the resource type is empty, the views become INVISIBLE instead of GONE, so the row
        // keeps its space and shows "---".
        if (!TextUtils.isEmpty(taskResource?.resourceTypeEnum)) {
            resourceIcon?.visibility = View.VISIBLE
            resource?.visibility = View.VISIBLE
            resource?.text = taskResource?.name
            // The popup matches "space" and "asset" in any case.
            if (taskResource?.resourceTypeEnum.equals("space", ignoreCase = true)) {
                resourceIcon?.setImageResource(R.drawable.ic_task_space)
            } else if (taskResource?.resourceTypeEnum.equals("asset", ignoreCase = true)) {
                resourceIcon?.setImageResource(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_asset)
                resourceIcon?.scaleType=ImageView.ScaleType.CENTER_CROP
            }
        } else {
            resourceIcon?.visibility = View.INVISIBLE
            resource?.visibility = View.INVISIBLE
            resource?.text = "---"
        }
        /*set the option of task input type wise*/
        when (task.inputType) {
            // There is no else branch, so any other input type leaves the popup's input views as
            // inflated.
            1 -> {
                noInput?.visibility = View.GONE
                et_input_layout?.visibility = View.GONE
                spinnerInput?.visibility = View.GONE
                task_rg_input?.visibility = View.GONE
                duration_input_layout?.visibility=View.GONE
            }
            5, 6 -> {
                noInput?.visibility = View.GONE
                et_input_layout?.visibility = View.GONE
                // The prompt is inserted the same way as on the card and changes the task's list.
                // This map keeps empty entries, and the button path forces the popup views to be
                // non-null.
                val options: MutableList<String> = task.options as MutableList<String>
                val valuesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
                if (options.size > 2 && options[0] != context.getString(R.string.specify_input)) {
                    options.add(0, context.getString(R.string.specify_input))
                }
                for (ele in options) {
                    valuesMap[ele] = ele
                }
                if ((options.size - 1) <= 2) {
                    setRadioButtonOptions(
                        task, options, spinnerInput!!, task_rg_input!!, rbOne!!, rbTwo!!
                    )
                } else {
                    setSelectBoxOptions(task, valuesMap, spinnerInput, task_rg_input)
                }
            }

            2, 3, 4 -> {
                noInput?.visibility = View.GONE
                et_input_layout?.visibility = View.VISIBLE
                spinnerInput?.visibility = View.GONE
                task_rg_input?.visibility = View.GONE
                if (task.inputType != null && task.inputType == 2) {
                    // This branch checks the adapter field set from the task when the popup
                    // opened, not a local copy.
                    if (readingFieldUnit > 0) {
                        val dataTypes = object : TypeToken<HashMap<Int, List<ReadingUnit>>>() {}.type

                        val readingFieldUnitsMap= Gson().fromJson(
                                CyvalixUtil.getInstance().preference.readingFieldUnits.toString(),
                                ReadingFieldUnit::class.java
                        ) ?: null
                        if(readingFieldUnitsMap == null) {
                            hideReadingUnitSpinner(textInput,readingUnitSpinner)
                        } else {
                            val ll_params=LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,3.7f)
                            textInput?.layoutParams=ll_params
                            // The popup forces MetricsWithUnits to be non-null, and uses the
                            // metric itself as the key. A null metric finds no units.
                            val metricMap= readingFieldUnitsMap.MetricsWithUnits!!
                            val unitDetails: List<ReadingUnit>? = metricMap[task.readingField?.metric]
                            val symbolList = arrayListOf<String>()
                            val unitMap = hashMapOf<String, Long>()
                            unitDetails?.let {
                                it.forEach {
                                    symbolList.add(it.symbol!!)
                                    unitMap[it.symbol!!] = it.unitId!!
                                }
                            }
                            val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(context, R.layout.spinner_item) {
                                override fun getCount(): Int = symbolList.size
                                override fun getItem(position: Int): String? = symbolList[position]
                                override fun getPosition(item: String?): Int = symbolList.indexOf(item)
                            }
                            readingUnitSpinner?.adapter =adapter
                            var  spinnerPosition=0
                            readingUnitSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                    readingUnitSpinner?.isSelected = false
                                }
                                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                    if (spinnerPosition != position) {
                                        if (textInput?.text.isNullOrEmpty()) {
                                            return
                                        }
                                        val unitSelected = readingUnitSpinner?.selectedItem.toString()
                                        // A unit change updates the adapter field, so the popup's
                                        // Done action and the duration inputs send this unit
                                        // afterwards.
                                        readingFieldUnit = unitMap[unitSelected]!!
                                        task.readingFieldUnit = readingFieldUnit
                                        onInputReceived(task, textInput?.text.toString(),readingFieldUnit)
                                        return
                                    }
                                }
                            }

                            // readingField.id is forced non-null. When it is positive, the spinner
                            // is moved to the task's saved unit without firing the listener's send
                            // path.
                            if (task.readingField?.id!! > 0) {
                                spinnerPosition =
                                        adapter.getPosition(getKey(unitMap, task.readingFieldUnit))
                                readingUnitSpinner?.setSelection(spinnerPosition, false)
                            }
                        }
                    }else{
                        // As on the card, BOOLEAN and ENUM fields without a unit hide the text
                        // input. Here only the EditText is hidden, not its layout.
                        if (task.readingField?.dataTypeEnum != Constants.DataTypeEnum.BOOLEAN.name && task.readingField?.dataTypeEnum != Constants.DataTypeEnum.ENUM.name){
                            hideReadingUnitSpinner(textInput,readingUnitSpinner)
                        }else{
                            textInput?.let { hide(it) }
                        }
                    }
                } else {
                    hideReadingUnitSpinner(textInput,readingUnitSpinner)
                }
                if (task.inputType == 3) {
                    textInput?.inputType = InputType.TYPE_CLASS_TEXT
                }else if (task.inputType == 4 || task.inputType == 2){
                    textInput?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
                }
                if (!TextUtils.isEmpty(task.inputValue)) {
                    textInput?.setText(task.inputValue)
                    textInput?.setSelection(task.inputValue?.length!!)
                    textInput?.setTextColor(context.resources.getColorStateList(R.color.bgblue))
                } else {
                    textInput?.setTextColor(context.resources.getColorStateList(R.color.task_asset))
                    textInput?.setText("")
                    // The popup hint is built from fixed text and the unit. Example: unit "m"
                    // gives "Enter Reading (In m )".
                    textInput?.hint = if (task.inputType != null && task.inputType == 2) {
                        if (!TextUtils.isEmpty(task.readingField?.unit)
                        ) "Enter Reading (In " + task.readingField?.unit + " )" else "Enter Reading"
                    } else context.resources.getString(R.string.specify_input)
                }

                // Same Done rules as the card, except that the unit comes from the
                // readingFieldUnit field.
                textInput?.let {
                    it.setOnEditorActionListener { view, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            val inputVal = textInput?.text.toString()
                            if (inputVal != task.inputValue) {
                                task.inputValue = inputVal
                                onInputReceived(task, inputVal,readingFieldUnit)
                                if (TextUtils.isEmpty(textInput?.text)) {
                                    textInput?.hint = context.getString(R.string.specify_input)
                                }
                            }
                            textInput?.clearFocus()
                            val `in` =
                                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            `in`.hideSoftInputFromWindow(view.windowToken, 0)
                            true
                        } else {
                            false
                        }
                    }
                }

                if (task.inputType == null || task.inputType != 3) {
                    checkReadingFieldInputType(
                        task,
                        spinnerInput!!,
                        task_rg_input!!,
                        rbOne!!,
                        rbTwo!!
                    )
                }
            }
        }
        // With no remark, the add field and button show. Otherwise the saved remark is shown with
        // an edit control.
        if (TextUtils.isEmpty(task.remarks)) {
            addRemarks?.visibility = View.VISIBLE
            remarksEt?.visibility = View.VISIBLE
            edit?.visibility = View.GONE
            remarks?.visibility = View.GONE
        } else {
            addRemarks?.visibility = View.GONE
            remarksEt?.visibility = View.GONE
            edit?.visibility = View.VISIBLE
            remarks?.visibility = View.VISIBLE
            remarks?.text = task.remarks!!
        }

        mBuilder.setView(mView)
        val dialog = mBuilder.create()
        // The window is forced non-null, and its background is made transparent so the layout's
        // own shape shows.
        Objects.requireNonNull(dialog.window!!).setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        dialog.setInverseBackgroundForced(true)


        closePopup?.setOnClickListener { dialog.dismiss() }

        // Done toggles the status through onTaskStatusChange and closes the popup straight away,
        // without waiting for the server.
        done?.setOnClickListener {
            onTaskStatusChange(task, -1)
            dialog.dismiss()
        }

        // The payload is built before the empty check, but it is sent only when the field has
        // text.
        addRemarks?.setOnClickListener {
            val obj = addRemarks(task.id, remarksEt?.text.toString())
            if (!TextUtils.isEmpty(remarksEt?.text)) {
                updateTaskRemarks(obj, task, remarksEt?.text.toString(),true)
            }else{
                Toast.makeText(context, context.resources.getString(R.string.please_specify_remarks), Toast.LENGTH_SHORT).show()
            }
        }

        // edit is visible only when remarks are non-empty, so the !! is backed by the visibility
        // set above.
        edit?.setOnClickListener {
            val mRemarks = task.remarks!!
            editRemarks(mRemarks)
        }

        pictureIcon?.setOnClickListener {
            onTaskPictureInvoked(task, -1)
        }
        // This runs last, so an explicit false execute permission overrides the status-based
        // enabling. It hides Done and edit and shows the error toast each time the popup opens.
        if (woSettings?.isExecuteTaskPermEnabled == false) {
            done?.visibility = View.GONE
            task_clickable_layout?.isEnabled = false
            task_clickable_layout?.alpha = 0.4f
            task_add_remarks_layout?.isEnabled = false
            task_add_remarks_layout?.alpha = 0.4f
            textInput?.isEnabled = false
            readingUnitSpinner?.isEnabled = false
            hrs_input?.isEnabled = false
            min_input?.isEnabled = false
            spinnerInput?.isEnabled = false
            remarksEt?.isEnabled = false
            remarks?.isEnabled = false
            addRemarks?.isEnabled = false
            rbTwo?.isEnabled = false
            rbOne?.isEnabled = false
            hrsLayout?.isEnabled = false
            minsLayout?.isEnabled = false
            edit?.visibility = View.GONE
            Toast.makeText(context, woSettings.executeTaskErrorMsg, Toast.LENGTH_SHORT).show()
        }
    }
    private fun getKey(itemHashMap: HashMap<String, Long>, readingFieldUnitId: Long): String? {
        // The map is scanned for the first symbol whose id equals the given one. HashMap order
        // decides which symbol wins among duplicates. No match gives an empty string, not null.
        for (s in itemHashMap.keys) {
            if (itemHashMap[s]==readingFieldUnitId) return s
        }
        return ""
    }

    /**
     * This function hide readingFieldUnitSpinner
     * @param inputField input field of the editText
     * @param spinner reading unit viewer
     */
    private fun hideReadingUnitSpinner(inputField:EditText?,spinner: Spinner?){
      // A weight of 5 lets the input take the row alone. Both arguments are forced non-null.
      val params=LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,5f)
        inputField!!.layoutParams=params
        spinner!!.visibility=View.GONE
    }

    /**
     * Show the reading options for the task type
     *
     * @param workorderTask Current task
     * @param spinnerInput Spinner element of the task
     * @param task_rg_input Radio group of the task
     * @param rbOne 1st choice of radio button
     * @param rbTwo 2nd choice of radio button
     */
    private fun checkReadingFieldInputType(
        workorderTask: Tasks,
        spinnerInput: Spinner,
        task_rg_input: LinearLayout,
        rbOne: TextView,
        rbTwo: TextView
    ) {
        // Only BOOLEAN and ENUM reading fields are handled, and any other data type leaves the
        // views unchanged.
        if (workorderTask.readingField?.dataTypeEnum != null) {
            if (workorderTask.readingField?.dataTypeEnum == Constants.DataTypeEnum.BOOLEAN.name) {
                val selection = ArrayList<String>()
                // The BOOLEAN labels come from trueVal and falseVal, with the string resources
                // used when either is null. getBooleanInputValue later turns a tap back into "1"
                // or "0".
                selection.add(
                    if (workorderTask.readingField?.trueVal != null)
                        workorderTask.readingField?.trueVal!!
                    else
                        context.getString(R.string.true_text)
                )
                selection.add(
                    if (workorderTask.readingField?.falseVal != null)
                        workorderTask.readingField?.falseVal!!
                    else
                        context.getString(R.string.false_text)
                )
                setRadioButtonOptions(
                    workorderTask,
                    selection,
                    spinnerInput,
                    task_rg_input,
                    rbOne,
                    rbTwo
                )
            } else if (workorderTask.readingField?.dataTypeEnum == Constants.DataTypeEnum.ENUM.name) {
                if (workorderTask.readingField?.enumMap != null && workorderTask.readingField?.enumMap?.isNotEmpty()!!) {
                    val valuesMap = LinkedHashMap<String, String>()
                    // The select prompt goes first. Each enum entry is shown by its value and
                    // sends its key. Example: {"1":"Good","2":"Bad"} shows select, Good and Bad,
                    // and picking Bad sends "2".
                    valuesMap[context.resources.getString(com.cyvalix.mobile.cyvalix_ui.R.string.select)] = context.resources.getString(com.cyvalix.mobile.cyvalix_ui.R.string.select)
                    if (workorderTask.readingField?.enumMap != null) {
                        for (item in workorderTask.readingField?.enumMap!!) {
                            valuesMap[item.value] = item.key
                        }
                    }
                    // The select box is set only when at least one enum label survives beside the
                    // prompt. Labels that repeat collapse into one key.
                    if (valuesMap.size > 1) {
                        setSelectBoxOptions(
                            workorderTask, valuesMap, spinnerInput, task_rg_input
                        )
                    }
                }
            }
        }
    }

    /**
     * Update the remarks layout in the UI
     *
     * @param mRemarks New remarks that are to be set
     * */
    private fun updateTaskremarksLayout(mRemarks: String?) {
        // Any exception is swallowed, including a NullPointerException from the !! reads when no
        // popup has been opened yet.
        try {
            if (TextUtils.isEmpty(mRemarks)) {
                addRemarks!!.visibility = View.VISIBLE
                remarksEt!!.visibility = View.VISIBLE
                edit!!.visibility = View.GONE
                remarks!!.visibility = View.GONE
            } else {
                addRemarks!!.visibility = View.GONE
                remarksEt!!.visibility = View.GONE
                edit!!.visibility = View.VISIBLE
                remarks!!.visibility = View.VISIBLE
                remarks!!.text = mRemarks
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * The popup switches to edit mode with the saved remark pre-filled and the cursor at its end.
     * An empty remark does nothing.
     */
    private fun editRemarks(mRemarks: String) {
        if (!TextUtils.isEmpty(mRemarks)) {
            addRemarks!!.visibility = View.VISIBLE
            remarksEt!!.visibility = View.VISIBLE
            edit!!.visibility = View.GONE
            remarks!!.visibility = View.GONE
            remarksEt!!.setText(mRemarks)
            remarksEt!!.setSelection(mRemarks.length)
        }
    }

    /**
     * Show the first two options as a pair of selectable buttons
     *
     * @param workorderTask Task which options are shown
     * @param options List of options for the buttons
     * @param spinnerInput Select box spinner
     * @param task_rg_input Radio group of the task
     * @param rbOne 1st radio button option
     * @param rbTwo 2nd radio button option
     */
    private fun setRadioButtonOptions(
        workorderTask: Tasks,
        options: List<String>,
        spinnerInput: Spinner,
        task_rg_input: LinearLayout,
        rbOne: TextView,
        rbTwo: TextView
    ) {
        spinnerInput.visibility = View.GONE
        task_rg_input.visibility = View.VISIBLE
        // Labels are set only when there are at least two options. With fewer, the buttons keep
        // their inflated text.
        if (options.size >= 2) {
            rbOne.text = options[0]
            rbTwo.text = options[1]
        }
        rbOne.setTextColor(context.resources.getColor(R.color.bgblue))
        rbTwo.setTextColor(context.resources.getColor(R.color.bgblue))
        rbOne.background = null
        rbTwo.background = null
        // Plain options are highlighted by matching inputValue against the labels. For pre-request
        // or BOOLEAN tasks, "1" highlights the first button and any other stored value highlights
        // the second.
        if (!TextUtils.isEmpty(workorderTask.inputValue)) {
            if (!workorderTask.preRequest.toBoolean() && workorderTask.readingField?.dataTypeEnum != Constants.DataTypeEnum.BOOLEAN.name)
            {
                if (workorderTask.inputValue == rbOne.text.toString()) {
                    rbOne.setTextColor(context.resources.getColor(R.color.white))
                    rbOne.background = getBtnBg(true)
                }
                if (workorderTask.inputValue == rbTwo.text.toString()) {
                    rbTwo.setTextColor(context.resources.getColor(R.color.white))
                    rbTwo.background = getBtnBg(false)
                }
            } else {
                if (workorderTask.inputValue == "1") {
                    rbOne.setTextColor(context.resources.getColor(R.color.white))
                    rbOne.background = getBtnBg(true)
                } else {
                    rbTwo.setTextColor(context.resources.getColor(R.color.white))
                    rbTwo.background = getBtnBg(false)
                }
            }
            // mutate() gives this drawable its own state, so setting the stroke does not change
            // other users of the same resource.
            val drawable = context.resources.getDrawable(R.drawable.task_radio_layout_border) as GradientDrawable
            drawable.mutate()
            drawable.setStroke(1, context.resources.getColor(R.color.bgblue))
            task_rg_input.background = drawable
        }

        // The converted value is sent first, and the buttons are then repainted at once without
        // waiting for the server.
        rbOne.setOnClickListener {
            val inputValue = getBooleanInputValue(rbOne.text.toString(), workorderTask)
            this.onFocusListener(workorderTask, inputValue)
            rbOne.setTextColor(context.resources.getColor(R.color.white))
            rbOne.background = getBtnBg(true)
            rbTwo.setTextColor(context.resources.getColor(R.color.bgblue))
            rbTwo.background = null
        }

        rbTwo.setOnClickListener {
            val inputValue = getBooleanInputValue(rbTwo.text.toString(), workorderTask)
            this.onFocusListener(workorderTask, inputValue)
            rbTwo.setTextColor(context.resources.getColor(R.color.white))
            rbTwo.background = getBtnBg(false)
            rbOne.setTextColor(context.resources.getColor(R.color.bgblue))
            rbOne.background = null
        }
    }

    /**
     * Build the background of a selected option button
     *
     * @param left Whether the rounded corners are on the left side
     * @return Background drawable of the selected button
     */
    private fun getBtnBg(left: Boolean): Drawable {
        // A fresh mutated copy is built each time, so the two buttons can have different corner
        // radii.
        val drawable = context.resources.getDrawable(R.drawable.task_radio_layout_border) as GradientDrawable
        drawable.mutate()
        drawable.setStroke(1, context.resources.getColor(R.color.bgblue))
        drawable.setColor(context.resources.getColor(R.color.bgblue))
        if (left) {
            // [topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius]
            drawable.cornerRadii = floatArrayOf(6f, 6f, 0f, 0f, 0f, 0f, 6f, 6f)
        } else {
            drawable.cornerRadii = floatArrayOf(0f, 0f, 6f, 6f, 6f, 6f, 0f, 0f)
        }
        return drawable
    }

    /**
     * Get the selected options we choose
     *
     * @param inputValue Particular option
     * @param workorderTask Task which has the option to select from
     * @return Return the particular option value we select
     */
    private fun getBooleanInputValue(inputValue: String, workorderTask: Tasks): String {
        var inputValue = inputValue
        // Plain option tasks send the label unchanged. Example for a BOOLEAN field with trueVal
        // "Yes": tapping "yes" or "Yes" sends "1", and tapping "No" sends "0".
        if (!workorderTask.preRequest.toBoolean() && workorderTask.readingField?.dataTypeEnum != Constants.DataTypeEnum.BOOLEAN.name) {
            return inputValue
        } else {
            if (inputValue.equals(workorderTask.readingField?.trueVal, ignoreCase = true) || inputValue == context.resources.getString(
                    R.string.true_text
                )
            ) {
                inputValue = "1"
            } else {
                inputValue = "0"
            }
        }
        return inputValue
    }

    /**
     * Select box option setter
     *
     * @param workorderTask Task which options to be shown and set
     * @param valuesMap Map of options for the select box
     * @param spinnerInput Select box spinner object
     * @param task_rg_input Radio group of the object which is to be set as visible/gone
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setSelectBoxOptions(
        workorderTask: Tasks,
        valuesMap: LinkedHashMap<String, String>,
        spinnerInput: Spinner?,
        task_rg_input: LinearLayout?
    ) {
        spinnerInput?.visibility = View.VISIBLE
        task_rg_input?.visibility = View.GONE

        // The adapter lists the map keys in insertion order, so a prompt put in first stays at
        // position 0.
        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(context, R.layout.spinner_item, valuesMap.keys.toList()) {
            override fun getCount(): Int = valuesMap.size
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerInput?.adapter = adapter
        // A stored value is matched against the trimmed map values, and the index of the matching
        // key is selected. Example: inputValue " 2" matches value "2" at index 2. No match selects
        // position 0.
        if (workorderTask.inputValue != null && workorderTask.inputValue != "" && workorderTask.inputValue != "null") {
            val updatedMap = LinkedHashMap<String, String>()
            for ((key, value) in valuesMap) {
                updatedMap[key] = value.trim()
            }
            val keyPosition = updatedMap.values.toList().indexOf(workorderTask.inputValue?.trim())
            val spinnerPosition = if (keyPosition >= 0) {
                adapter.getPosition(updatedMap.keys.toList()[keyPosition])
            } else {
                0
            }
            spinnerInput?.setSelection(spinnerPosition, false)
        } else {
            spinnerInput?.setSelection(0, false)
        }
        // Only selections made by touching the spinner are sent
        var isSpinnerInitial = false
        // Returning false lets the touch through to the spinner. The flag marks only the next
        // selection as made by the user.
        spinnerInput?.setOnTouchListener { v, event ->
            isSpinnerInitial = true
            false
        }

        spinnerInput?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Selections made in code do not reach the server. The flag is reset after one
                // send. Choosing the prompt row sends the prompt text, because it maps to itself.
                if (isSpinnerInitial) {
                    isSpinnerInitial = false
                    val selectedKey = spinnerInput?.selectedItem.toString()
                    onFocusListener(workorderTask, valuesMap[selectedKey])
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Add new remarks as JSON Object
     *
     * @param taskId Task id to add remarks data
     * @param remarks Remarks to be added
     * @return JSON object for the remarks data
     */
    private fun addRemarks(taskId: Long, remarks: String): JSONObject {
        // This payload has only id, remarks and preRequest false, with no input value or time. A
        // JSONException is printed and the partly built object is returned.
        val data = JSONObject()
        val tasksListObj = JSONArray()
        val taskObj = JSONObject()
        try {
            taskObj.put("id", taskId)
            taskObj.put("remarks", remarks)
            taskObj.put("preRequest", false)
            tasksListObj.put(taskObj)
            data.put("taskContextList", tasksListObj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return data
    }

    /**
     * Update the remarks data
     *
     * @param taskObj Task object which is to be updated
     * @param workorderTask Task that needs to be updated
     * @param remarks New remarks to be shown
     * @param isFromPopup Is the update called from the popup
     */
    private fun updateTaskRemarks(
        taskObj: JSONObject,
        workorderTask: Tasks,
        remarks: String,
        isFromPopup: Boolean
    ) {
        // The remark is set on the task first, and the request then carries the task's current
        // input and time.
        workorderTask.remarks = remarks
        executeUpdateTaskData(workorderTask, taskObj, workorderTask.inputValue, workorderTask.inputTime)
    }

    /**
     * Calling the API to update the task data
     *
     * @param task Task that needs to be updated
     * @param payload Updated data as JSON object
     */
    private fun executeUpdateTaskData(task: Tasks, payload: JSONObject, value: String?, time: Long?) {
        // The coroutine runs in the view model's scope, so it keeps going after the popup or
        // dialog that started it is dismissed.
        woViewModel.viewModelScope.launch {
            executeUpdateTaskData(payload, this@TaskSectionListAdapter, task, value, time)
        }
    }

    internal fun callTaskAlertActivity(
        taskErrors: List<TaskError>, task: Tasks, hasMeterError: Boolean = false
    ) {
        // The extras are gathered in a spare Intent and nested under "bundle". The receiving
        // activity has to read that nested bundle. The result returns to the hosting activity with
        // ARG_REQUEST_CODE.
        val bundle = Intent()
        bundle.putParcelableArrayListExtra("taskErrors", ArrayList(taskErrors))
        bundle.putExtra("currentTask", task)
        bundle.putExtra("hasMeterError", hasMeterError)
        val intent = Intent(context, TaskAlertActivity::class.java)
        intent.putExtra("bundle", bundle.extras)
        context.startActivityForResult(intent, TaskAlertActivity.ARG_REQUEST_CODE, null)
    }

    /**
     * Update the status of a particular task
     *
     * @param task Task data to be updated
     * @param payload Status options that need to be updated
     */

    private fun executeUpdateTaskStatus(task: Tasks, payload: JSONObject) {
        // viewModelScope runs on the main dispatcher, so the toasts and notifyDataSetChanged below
        // run on the UI thread.
        woViewModel.viewModelScope.launch {
            Log.i(TAG, "executeUpdateTaskStatus: $payload")
            val response = V2ViewList.updateTaskStatus(payload)
            Log.i(TAG, response.toString())
            when (response) {
                is ResponseWrapper.Success -> {
                    // The success body is cast to ResponseBody, and its string() read consumes the
                    // body.
                    val json = JsonParser.parseString((response.body as ResponseBody).string())
                    // A responseCode of 1 shows the server's message and leaves the task
                    // unchanged. Any other code is treated as success.
                    if (json.getInt("responseCode") == 1) {
                        Toast.makeText(context, json.getString("message", ""), Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        // The local flip follows what createTaskStatusObj asked for: OPEN becomes
                        // CLOSED, and null or anything else becomes OPEN.
                        if (task.statusNew == null || task.statusNew != AppConstants.TaskTypes.OPEN.type) {
                            task.statusNew = AppConstants.TaskTypes.OPEN.type
                        } else {
                            task.statusNew = AppConstants.TaskTypes.CLOSED.type
                        }
                        // The position is the task's index within its own section, found by
                        // identity. Example: sections [t1,t2] and [t3] give 0 for t3, and -1 when
                        // the task is in neither.
                        val taskPosition = dataList.values.map { list -> list.indexOfFirst { t -> t === task } }.firstOrNull { p -> p >= 0 } ?: -1
                        task.statusNew?.let {
                            refreshListener.onUpdateTaskStatus(AppConstants.TaskTypeHelper.getTaskType(it), task.id,task,taskPosition)
                        }
                        Toast.makeText(context,
                            context.resources.getString(R.string.data_update_success),
                            Toast.LENGTH_SHORT).show()
                        notifyDataSetChanged()
                    }
                }

                is ResponseWrapper.Error -> {
                    // Error responses only show their message. Any other wrapper type is ignored.
                    Toast.makeText(context, response.error.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Updates the UI for timer and timer_input_layout inside the list
     * @param minsLayout minutes part tap area
     * @param hrsLayout hours part tap area
     * @param min_input minutes input field view
     * @param hrs_input hours input field view
     * @param duration_input_layout timer view, always shown
     * @param textInput text input field
     * @param et_input_layout container which encloses the text input field, always hidden
     * @param workorderTask execution of the task
     * @param fromList not used
     * */
    fun setUpReadingFieldView(
        minsLayout: LinearLayout,
        hrsLayout: LinearLayout,
        min_input: EditText,
        hrs_input: EditText,
        duration_input_layout: LinearLayout,
        textInput: EditText,
        et_input_layout: LinearLayout,
        workorderTask: Tasks,
        fromList: Boolean = false
    ) {
        // Tapping either area focuses its field and opens the keyboard. The focus listeners below
        // then convert hours and minutes into a total in seconds.
        minsLayout.setOnClickListener {
            min_input.requestFocus()
            val `in` =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            `in`.showSoftInput(min_input, 1)
        }
        hrsLayout.setOnClickListener {
            hrs_input.requestFocus()
            val `in` =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            `in`.showSoftInput(hrs_input, 1)
        }

        // These single-element holders let both focus listeners share the last hours and minutes
        // text.
        val hour = arrayOf("0")
        val mins = arrayOf("0")

        et_input_layout.visibility = View.GONE
        duration_input_layout.visibility = View.VISIBLE

        if (!TextUtils.isEmpty(workorderTask.inputValue)) {
            // The stored value is read as seconds and must be numeric, or toLong throws. It is
            // converted to milliseconds for the formatter, and the result is split at ":".
            val sec = workorderTask.inputValue?.toLong()!! * 1000
            val time = DateFilterUtil.convertMillisToHHMM(sec, "%02d:%02d")
            val timeArr =
                time!!.split(":".toRegex()).toTypedArray()
            hour[0] = timeArr[0]
            mins[0] = timeArr[1]
            hrs_input.setText(timeArr[0])
            min_input.setText(timeArr[1])
        }

        // This fires on both gaining and losing focus. When the text differs, the raw hours text
        // goes into inputValue. createTaskObj then replaces it with the seconds string it sends.
        hrs_input.setOnFocusChangeListener { view, b ->
            val inputVal = hrs_input.text.toString()
            if (inputVal != workorderTask.inputValue) {
                workorderTask.inputValue = inputVal
                if (TextUtils.isEmpty(hrs_input.text)) {
                    hrs_input.hint = "HH"
                }
                hour[0] =
                    if (!TextUtils.isEmpty((view as EditText).text.toString())) view.text.toString() else "0"
                var hourLong = 0L
                try {
                    hourLong = hour[0].toLong()
                } catch (nfe: NumberFormatException) {
                    hour[0] = "0"
                    Log.e("nfe", nfe.toString())
                }
                // Sending waits while the minutes field has focus, so moving from hours to minutes
                // sends once later. Example: 1 hour and 30 minutes gives 1*3600+30*60 = 5400.
                if (!min_input.isFocused) {
                    val minsLong = min_input.text.toString().toLongOrNull() ?: 0L
                    onInputReceived(workorderTask, (hourLong * 3600 + minsLong * 60).toString(),readingFieldUnit)
                }
            }
        }
        hrs_input.setOnEditorActionListener { view: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Clearing focus on Done fires the focus listener, which sends the duration.
                hrs_input.clearFocus()
                val `in` =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                `in`.hideSoftInputFromWindow(view.windowToken, 0)
                true
            } else {
                false
            }
        }

        min_input.setOnFocusChangeListener { view, b ->
            val inputVal = min_input.text.toString()
            if (inputVal != workorderTask.inputValue) {
                workorderTask.inputValue = inputVal
                if (TextUtils.isEmpty(min_input.text)) {
                    min_input.hint = "MM"
                }
                // hour[0] is always numeric at this point, because the hours listener resets it to
                // "0" when parsing fails.
                val hourSeconds = hour[0].toLong() * 3600
                mins[0] =
                    if (!TextUtils.isEmpty((view as EditText).text.toString())) view.text.toString() else "0"
                var minsLong = 0L
                try {
                    minsLong = mins[0].toLong()
                } catch (nfe: NumberFormatException) {
                    // A non-numeric minutes value counts as 0 but stays in mins[0].
                    Log.e("nfe", nfe.toString())
                }
                val totalSeconds = (hourSeconds + minsLong * 60).toString()
                if (!hrs_input.isFocused) {
                    onInputReceived(workorderTask, totalSeconds,readingFieldUnit)
                }
            }
        }
        min_input.setOnEditorActionListener { view: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                min_input.clearFocus()
                val `in` =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                `in`.hideSoftInputFromWindow(view.windowToken, 0)
                true
            } else {
                false
            }
        }
    }

    /* Adapter Data Change interface callback methods */
    fun updateList(list: HashMap<TaskSection, List<Tasks>>) {
        // Only the map is replaced. titleList stays the same, so the new map should hold lists for
        // the same section objects, or getChild will throw.
        dataList = list
        notifyDataSetChanged()
    }

    /**
     * Implemented by the screen that owns the adapter. Cards pass their child position, and the
     * popup passes -1.
     */
    interface OnTaskPictureUpdateListener {
        fun onTaskPictureUpdateClick(task: Tasks, itemPosition: Int)
    }

}
