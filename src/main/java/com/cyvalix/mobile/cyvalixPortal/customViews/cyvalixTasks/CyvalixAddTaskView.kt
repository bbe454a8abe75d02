/*
 * Presents a form for creating a task inside a LinearLayout. It inflates its own layout, makes the
 * form's toolbar the host activity's action bar, and on save packs the inputs into a JSONObject
 * that it passes to listener.onAddTaskClicked. Shared state links the parts: resourceId is set by
 * updateResourceContent or resourceIdSelected and reset by the cancel icon, and sectionIdMap is
 * filled from taskSectionsList and read back by name through sectionSelectedItem. Option rows are
 * created at runtime inside optionsLayout, and collectOptions depends on each row holding its
 * EditText as the first child. The context must be an AppCompatActivity, or the casts in init and
 * the setters throw.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.cyvalix.mobile.cyvalixCore.model.TaskSection
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@SuppressLint("SetTextI18n", "CheckResult")
class CyvalixAddTaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives onAddTaskClicked with the built JSON when save passes the name check, and
     * onSpaceAssetClicked when the resource lookup label is tapped.
     */
    var listener: CyvalixAddTaskListener? = null

    var resourceName: String? = null

    var resourceType: String? = null

    /**
     * Display text of the spinner's current item, written by onItemSelected; getSelectedSectionId
     * matches it against section names ignoring case.
     */
    var sectionSelectedItem = ""

    /**
     * Sent as resource.id in getInputs; -1 is the value the cancel icon restores when the chosen
     * resource is cleared.
     */
    var resourceId: Long = -1


    lateinit var sectionSpinner: Spinner

    lateinit var sectionSpinnerLabel: TextView

    /**
     * Codes written as "inputType" by getInputs: text is 3, numeric 4, options 5.
     */
    var PHOTO_TYPE = 1
    var TEXT_TYPE = 3
    var NUMERIC_TYPE = 4
    var OPTIONS_TYPE = 5
    /**
     * Section id to section name; entries accumulate across assignments of taskSectionsList, and a
     * repeated id overwrites its earlier name.
     */
    var sectionIdMap: HashMap<Long, String> = HashMap()

    /**
     * The map and the spinner adapter are rebuilt from the incoming list before the backing field
     * is stored.
     */
    var taskSectionsList: List<TaskSection> = emptyList()
        set(value) {
            updateSectionMap(value) // Update the section.
            invalidateLayout()
            requestLayout()
            field = value
        }

    var woName: String = ""
        set(value) {
            // An empty name leaves the current action bar subtitle unchanged, though the field is
            // still stored.
            if (!TextUtils.isEmpty(value)) {
                (context as AppCompatActivity).supportActionBar?.subtitle = value
            }
            field = value // Update the wo name
        }

    var isFromSection: Boolean = false
        set(value) {
            // Only enables the spinner; assigning false does not disable it again.
            if (value) {
                sectionSpinner.isEnabled = true
            }
            field = value
        }

    var resourceIdSelected: Long = -1L
        set(value) {
            // Ids of zero or below are stored but change nothing else. The label swap depends on
            // resourceName, so resourceType and resourceName must be assigned before this property
            // for the lookup label to be replaced by the resource row.
            if (value > 0) {
                resourceId = value
                resourceType?.let { resourceLbl?.text = it }
                if (resourceName != null) {
                    resourceName?.let { resourceTxt?.text = it }
                    resourceContent?.visibility = View.VISIBLE
                    resourceLookup?.visibility = View.GONE
                }
            }
            field = value
        }

    var taskNameTxt: EditText? = null
    var descTxt: EditText? = null
    var photoMandatoryCheckBox: CheckBox? = null
    var enableInputCheckBox: CheckBox? = null
    var radioGroup: RadioGroup? = null
    var rbText: RadioButton? = null
    var rbNumber: RadioButton? = null
    var rbOptions: RadioButton? = null
    var taskTypesLayout: LinearLayout? = null
    var optionsLayout: LinearLayout? = null
    var saveBtn: Button? = null
    var resourceCancelBtn: ImageView? = null
    var resourceLookup: TextView? = null
    var resourceLbl: TextView? = null
    var resourceTxt: TextView? = null
    var resourceContent: LinearLayout? = null
    var progressBar: ProgressBar? = null
    var addOption: LinearLayout? = null
    var options: View? = null
    var scrollView: ScrollView? = null

    // Adapter for the section spinner.
    private var adapter: ArrayAdapter<String>? = null

    private fun invalidateLayout() {
        invalidate()
        requestLayout()
    }

    /**
     * Scrolls just far enough that the scroll content's last child and the bottom padding are in
     * view. Example: bottom 1200 + padding 20, scrollY 300, height 800 gives delta 1220 - 1100 =
     * 120, so it scrolls down 120 px; a negative delta scrolls up.
     */
    private fun scrollToShowOptions() {
        val lastChild: View = scrollView!!.getChildAt(scrollView!!.childCount - 1)
        val bottom = lastChild.bottom + scrollView!!.paddingBottom
        val sy = scrollView!!.scrollY
        val sh = scrollView!!.height
        val delta = bottom - (sy + sh)
        scrollView!!.smoothScrollBy(0, delta)
    }

    private fun isMandatoryFieldsFilled(): Boolean {
        // Only the task name is required; any character counts, including spaces.
        return ("" + taskNameTxt!!.text).length > 0
    }

    /**
     * Builds the request body: subject, optional description, resource id, optional attachment and
     * input settings, a fixed OPEN status and the section id. A JSONException is printed and the
     * fields put so far are returned.
     */
    private fun getInputs(): JSONObject {
        val jsonObject = JSONObject()
        val resource = JSONObject()
        val status = JSONObject()
        val options = JSONArray()
        try {
            jsonObject.put("subject", taskNameTxt!!.text)
            val desc = "" + descTxt!!.text
            if (desc.isNotEmpty()) {
                jsonObject.put("description", desc)
            }
            resource.put("id", resourceId)
            jsonObject.put("resource", resource)
            if (photoMandatoryCheckBox!!.isChecked) {
                jsonObject.put("attachmentRequired", true)
            }
            // Input settings are added only when the checkbox is ticked; if no radio button is
            // checked, enableInput is sent without an inputType.
            if (enableInputCheckBox!!.isChecked) {
                jsonObject.put("enableInput", true)
                if (rbText!!.isChecked) {
                    jsonObject.put("inputType", TEXT_TYPE)
                } else if (rbNumber!!.isChecked) {
                    jsonObject.put("inputType", NUMERIC_TYPE)
                } else if (rbOptions!!.isChecked) {
                    jsonObject.put("inputType", OPTIONS_TYPE)
                    // Option values are sent only for the options type, in the order the rows
                    // appear on screen.
                    val list = collectOptions()
                    for (`object` in list) {
                        options.put(`object`)
                    }
                    jsonObject.put("options", options)
                }
            }
            // New tasks always start with this fixed status object.
            status.put("type", "OPEN")
            status.put("typeCode", "1")
            status.put("id", "-1")
            jsonObject.put("status", status)
            // Becomes -1 when no section name matches the selected text, for example when the
            // spinner is hidden because there are no sections.
            jsonObject.put("sectionId", getSelectedSectionId())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Walks the rows added by addNewField and reads the EditText at index 0 of each. Children that
     * are not LinearLayouts are ignored, and empty entries are skipped, so the three rows "A", "",
     * "B" yield ["A", "B"].
     */
    private fun collectOptions(): List<String> {
        val list = ArrayList<String>()
        val childCount = optionsLayout!!.childCount
        for (i in 0 until childCount) {
            val view = optionsLayout!!.getChildAt(i)
            if (view is LinearLayout) {
                val child = view.getChildAt(0)
                if (child is EditText) {
                    val value = "" + child.getText()
                    if (value.isNotEmpty()) {
                        list.add(value)
                    }
                }
            }
        }
        return list
    }

    /**
     * Linear search by name rather than by spinner position. If two sections share a name, the id
     * returned is whichever one the HashMap yields first.
     */
    private fun getSelectedSectionId(): Long {

        for (key in sectionIdMap.keys) {
            sectionIdMap[key]?.let {
                if (it.equals(sectionSelectedItem, true)) {
                    return key
                }
            }
        }
        return -1
    }

    /**
     * Appends one option row. The EditText takes weight 3.5 and the remove icon 0.5, filling
     * weightSum 4, so the text field gets seven eighths of the width. Margins are dp values scaled
     * by the system density, so 5 dp at density 2.0 becomes 10 px.
     */
    private fun addNewField() {
        val optionFieldLL = LinearLayout(context)
        optionFieldLL.orientation = HORIZONTAL
        optionFieldLL.weightSum = 4f
        optionFieldLL.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        var lp = optionFieldLL.layoutParams as LinearLayout.LayoutParams
        lp.leftMargin = (0 * Resources.getSystem().displayMetrics.density).toInt()
        lp.topMargin = (5 * Resources.getSystem().displayMetrics.density).toInt()

        val optionNameEt = EditText(context, null, 0, R.style.tasksummary_heading_input_heading)
        optionNameEt.background = context.resources.getDrawable(R.drawable.form_edit_box)
        optionNameEt.isFocusableInTouchMode = true
        optionNameEt.isFocusable = true
        optionNameEt.layoutParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        )
        lp = optionNameEt.layoutParams as LinearLayout.LayoutParams
        lp.leftMargin = (0 * Resources.getSystem().displayMetrics.density).toInt()
        lp.topMargin = (5 * Resources.getSystem().displayMetrics.density).toInt()
        lp.bottomMargin = (10 * Resources.getSystem().displayMetrics.density).toInt()
        lp.weight = 3.5f
        optionNameEt.requestFocus()
        // Pressing Enter in any option field appends another row, so the user can keep typing
        // options without tapping the add control.
        optionNameEt.setOnKeyListener { v, keyCode, event ->

            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                addNewField()
                return@setOnKeyListener true
            }
            false
        }

        optionFieldLL.addView(optionNameEt)

        val removeOption = ImageView(context)
        removeOption.setImageResource(R.drawable.ic_remove_icon)
        removeOption.layoutParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        )
        lp = removeOption.layoutParams as LinearLayout.LayoutParams
        lp.leftMargin = (5 * Resources.getSystem().displayMetrics.density).toInt()
        lp.topMargin = (20 * Resources.getSystem().displayMetrics.density).toInt()
        lp.weight = 0.5f
        // The icon removes only its own row; the closure captures that row's layout.
        removeOption.setOnClickListener { optionsLayout!!.removeView(optionFieldLL) }
        optionFieldLL.addView(removeOption)

        optionsLayout!!.addView(optionFieldLL)
    }

    // Method to update the section map based on the provided task sections list.
    private fun updateSectionMap(taskSectionsList: List<TaskSection>) {
        for(taskSection: TaskSection in taskSectionsList){
            sectionIdMap?.put(taskSection.id, taskSection.name.toString())
        }

        if (sectionIdMap?.size == 0) { // Hide the section spinner if there are no sections.
            sectionSpinner.hide()
            sectionSpinnerLabel.hide()
        }
        adapter?.clear()
        adapter?.addAll(sectionIdMap?.values)
    }

    /**
     * Same effect as setting resourceIdSelected, but it takes all three values at once and leaves
     * resourceIdSelected unchanged. Ids of zero or below are ignored entirely, and the lookup
     * label is swapped out only when a name is given.
     */
    fun updateResourceContent(
        resourceId: Long,
        resourceName: String?,
        resourceType: String?
    ) {
        if (resourceId > 0) {
            this.resourceId = resourceId
            resourceType?.let { resourceLbl!!.text = it }
            resourceName?.let {
                resourceTxt!!.text = it
                resourceContent!!.visibility = VISIBLE
                resourceLookup!!.visibility = GONE
            }
        }
    }

    /**
     * The typed array is recycled in the finally block, so it is released even if inflation or a
     * cast throws.
     */
    init {
        var ar: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixAddTaskView, 0, 0)

        try {
            // Attaching to this makes the inflated views children of this view, so the
            // findViewById calls below resolve within the form.
            LayoutInflater.from(context).inflate(R.layout.layout_add_task, this, true).apply {
                findViewById<Toolbar>(R.id.toolbar).apply {
                    (context as AppCompatActivity).setSupportActionBar(this)
                    context.setTitle(R.string.add_task_title)
                    (context).supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    (context).supportActionBar?.setHomeButtonEnabled(true)
                }

                taskNameTxt = findViewById(R.id.taskNameTxt)
                descTxt = findViewById(R.id.descTxt)
                photoMandatoryCheckBox = findViewById(R.id.photoMandatory)
                enableInputCheckBox = findViewById(R.id.enableInput)
                radioGroup = findViewById(R.id.radioGrp)
                rbText = findViewById(R.id.radioTxt)
                rbNumber = findViewById(R.id.numeric)
                rbOptions = findViewById(R.id.option)
                taskTypesLayout = findViewById(R.id.taskTypesLayout)
                // With parent animation turned off, showing or hiding children animates only
                // inside this layout and not in its ancestors.
                taskTypesLayout?.layoutTransition?.setAnimateParentHierarchy(false)
                optionsLayout = findViewById(R.id.optionsLayout)
                optionsLayout?.layoutTransition?.setAnimateParentHierarchy(false)
                saveBtn = findViewById(R.id.saveTaskbtn)
                resourceCancelBtn = findViewById(R.id.cancelBtn)
                resourceLookup = findViewById(R.id.resourceLookupLbl)
                resourceLbl = findViewById(R.id.resType)
                resourceTxt = findViewById(R.id.resourceName)
                resourceContent = findViewById(R.id.resourceContent)
                progressBar = findViewById(R.id.progressBar)
                addOption = findViewById(R.id.addOptionLL)
                options = findViewById(R.id.optionsContent)
                scrollView = findViewById(R.id.scrollview)
                scrollView?.layoutTransition?.setAnimateParentHierarchy(false)


                sectionSpinner = findViewById(R.id.sectionNameSpinner)
                sectionSpinnerLabel =
                    findViewById(R.id.sectionLbl) // Label for the section spinner.
                sectionSpinner.layoutTransition?.setAnimateParentHierarchy(false)
                resourceLookup = findViewById(R.id.resourceLookupLbl)
                // Passes the current resourceId so the listener knows what is already selected;
                // the 0 and the empty string are fixed arguments.
                resourceLookup?.setOnClickListener {
                    listener?.onSpaceAssetClicked(
                        0,
                        "",
                        resourceId
                    )
                }

                // Unticking only hides the type chooser; the radio selection stays and is ignored
                // by getInputs while the box is off.
                enableInputCheckBox?.setOnClickListener { v ->
                    if ((v as CheckBox).isChecked) {
                        taskTypesLayout!!.visibility = VISIBLE
                    } else {
                        taskTypesLayout!!.visibility = GONE
                    }
                }

                // The text and numeric choices hide the options panel and scroll to its old bottom
                // edge; the options choice shows the panel and scrolls until its end is visible.
                radioGroup!!.setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.radioTxt -> {
                            options!!.visibility = GONE
                            scrollView!!.scrollTo(0, options!!.bottom)
                        }
                        R.id.numeric -> {
                            options!!.visibility = GONE
                            scrollView!!.scrollTo(0, options!!.bottom)
                        }
                        R.id.option -> {
                            options!!.visibility = VISIBLE
                            scrollToShowOptions()
                        }
                    }
                }

                rbOptions?.setOnClickListener { v ->
                    if ((v as RadioButton).isChecked) {
                        options!!.visibility = VISIBLE
                    } else {
                        options!!.visibility = GONE
                    }
                }

                // Clears the chosen resource, so a later save sends resource.id as -1 until
                // another resource is picked.
                resourceCancelBtn!!.setOnClickListener {
                    resourceId = -1
                    resourceContent!!.visibility = GONE
                    resourceLookup!!.visibility = VISIBLE
                }

                saveBtn?.setOnClickListener {
                    // A missing name only shows a toast; the listener is not called.
                    if (isMandatoryFieldsFilled()) {
                        listener?.onAddTaskClicked(getInputs())
                    } else {
                        Toast.makeText(
                            context,
                            (context as AppCompatActivity).resources.getString(R.string.task_name_missing),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }


                addOption?.setOnClickListener { addNewField() }
                // The adapter starts empty; updateSectionMap later clears it and refills it with
                // section names.
                val spinnerArrayList = arrayListOf<String>()
                adapter =
                    ArrayAdapter(
                        context,
                        com.cyvalix.mobile.cyvalix_ui.R.layout.spinner_text,
                        spinnerArrayList
                    )

                adapter?.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item)
                sectionSpinner.adapter = adapter
                sectionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The item is stored as display text; with a null parent, toString yields
                        // the string "null", which matches no section.
                        sectionSelectedItem = parent?.getItemAtPosition(position).toString()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        } finally {
            invalidate()
            requestLayout()
            ar.recycle()
        }
    }
}
