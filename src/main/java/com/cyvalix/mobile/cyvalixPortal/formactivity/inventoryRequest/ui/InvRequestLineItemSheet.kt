/*
 * A bottom sheet for adding or editing one inventory request line: the user picks an item type or
 * a tool type with a spinner, enters a quantity, and sees how much of that type the storeroom held
 * by IRBottomSheetVM has available. onCreateView inflates and sizes the sheet, and onViewCreated
 * attaches observers, builds the widgets in fillFormField and sets the title. Each spinner
 * selection swaps the visible lookup in onItemSelected; in edit mode, setFieldValues loads the
 * saved record once. A chosen or preset type starts a storeroom query whose result returns through
 * irViewModel.listData into the note widget. Done, back and outside taps all go through
 * checkAndDismiss, so callers must set both listeners and build the sheet with the two-argument
 * constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.ui

import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Display
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.FormField
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutInvReqBtmSheetBinding
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.IRBottomSheetVM
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data.ListData
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.view.InvReqLineFieldView
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LookupViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.SelectedLookup
import com.cyvalix.mobile.cyvalix_ui.newform.domain.LookupBaseWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.NotesWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.NumberWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_InvRequestLineItemSheet on top of BaseBottomSheetDialogFragment, which is
 * what fills the injected context field below.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class InvRequestLineItemSheet()
    : Hilt_InvRequestLineItemSheet(), AdapterView.OnItemSelectedListener {

    /**
     * Handed to every widget built in fillFormField; only the two-argument constructor sets it.
     */
    private lateinit var observer: LifeCycleResultObserver
    /**
     * When true, fillFormField and setFieldValues load irViewModel.lookupValue; setFieldValues
     * then clears it, so later spinner changes never reload the saved record.
     */
    private var isEdit: Boolean = false

    constructor(observer: LifeCycleResultObserver, isEdit: Boolean) : this() {
        this.observer = observer
        this.isEdit = isEdit
    }

    /**
     * Receives the chosen lookup, the quantity text, the type key (ITEM_TYPE or TOOL_TYPE), and
     * isEdit true only when an existing record was changed.
     */
    interface IRAddRecordListener {
        fun onRecordAdded(lookupValue: SelectedLookup, quantity: String, type: String, isEdit: Boolean = false)
    }

    companion object {
        const val TAG = "InvRequestLine Item Sheet"
        /**
         * These keys serve as the value of type, as the form field names and as the filter field
         * names in the storeroom query.
         */
        const val ITEM_TYPE = "itemType"
        const val TOOL_TYPE = "toolType"

        const val ITEM_TYPE_LABEL = "Item Type"
        const val TOOL_TYPE_LABEL = "Tool Type"

        const val AVAILABLE_QUANTITY = "AVAILABLE_QUANTITY"
        const val AVAILABLE_QUANTITY_LABEL = "Available Quantity"
        const val QUANTITY_LABEL = "Quantity"
        const val STORE_ROOM_LABEL = "Storeroom"

        @JvmStatic
        fun getInstance(observer: LifeCycleResultObserver, isEdit: Boolean) =
            InvRequestLineItemSheet(observer, isEdit)
    }

    lateinit var itemField: FormFieldWidget
    lateinit var toolField: FormFieldWidget
    lateinit var quantityField: FormFieldWidget
    lateinit var noteField: FormFieldWidget

    /**
     * Each read asks ViewModelProvider on the injected activity, so every access returns the same
     * activity-scoped instance, shared with anything else using that activity.
     */
    private val irViewModel: IRBottomSheetVM
        get() = ViewModelProvider(context, IRBottomSheetVM.IRBottomSheetVmFactory())[IRBottomSheetVM::class.java]

    private val lookupViewModel: LookupViewModel
        get() = ViewModelProvider(context, LookupViewModel.LookupVMFactory())[LookupViewModel::class.java]

    private lateinit var lineItemViewBinding: LayoutInvReqBtmSheetBinding
    /**
     * The lookup currently shown; checkAndDismiss validates and reads this one only.
     */
    private lateinit var currentTypeWidget:  LookupBaseWidget
    /**
     * Set only by setFieldValues in edit mode; it decides whether delete notifies the listener and
     * whether done reports the record as an edit.
     */
    private var isRecordEdited:  Boolean = false

    /**
     * Id of the shown lookup; selectedLookup events from any other widget are ignored. Before the
     * first selection it stays -1.
     */
    private var widgetId: Int = -1
    private var itemWidgetId: Int = -1
    private var toolWidgetId: Int = -1


    private lateinit var titleTv:      TextView
    private lateinit var parentLl:     LinearLayout
    private lateinit var doneTv:       TextView
    private lateinit var deleteTv:     TextView

    /**
     * Order matters: position 0 maps to ITEM_TYPE and 1 to TOOL_TYPE in onItemSelected and
     * setFieldValues.
     */
    private val list: List<String> = listOf("Items", "Tools")

    private lateinit var typeSpinner: Spinner

    /**
     * Empty until a spinner selection or edit load; with "" getLabel returns "" and
     * setAvailableQuantity shows nothing.
     */
    private var type: String = ""
    private lateinit var addRecordListener: IRAddRecordListener
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var progressDialog: Dialog? = null

    private lateinit var recordActionListener: InvReqLineFieldView.RecordActionListener

    private lateinit var  itemLookupWidget: LookupBaseWidget
    private lateinit var  toolLookupWidget: LookupBaseWidget
    private lateinit var  quantityLookupWidget: NumberWidget
    private lateinit var  noteWidget: NotesWidget


    @Inject lateinit var context :  FragmentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no observer, so it closes.
        if (!::observer.isInitialized) dismiss()
        setStyle(STYLE_NORMAL, com.cyvalix.mobile.cyvalix_ui.R.style.CustomBottomSheetDialogTheme)
        updateAnalyticsTracker()
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Sizing waits for the show callback, because only then does the dialog hold its
        // design_bottom_sheet container.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val design_bottom_sheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            design_bottom_sheet?.layoutParams?.apply {
                // The sheet takes 85% of the screen height, e.g. 2000 px gives (2000 *
                // 0.85).toInt() = 1700 px.
                height = (windowHeight * 0.85).toInt()
                design_bottom_sheet.layoutParams = this
            }
            bottomSheetBehavior = design_bottom_sheet?.let {
                BottomSheetBehavior.from(it)
            }

            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            // With dragging off, a swipe cannot close the sheet and skip validation.
            bottomSheetBehavior?.isDraggable = false

            // Taps outside the sheet are rerouted to checkAndDismiss instead of closing it
            // directly.
            dialog?.window?.decorView?.findViewById<View?>(com.google.android.material.R.id.touch_outside)
                ?.setOnClickListener { checkAndDismiss() }

        }

        lineItemViewBinding = LayoutInvReqBtmSheetBinding.inflate(inflater)
        titleTv  = lineItemViewBinding.lineItemTitle
        parentLl = lineItemViewBinding.itemTypeLl
        doneTv   = lineItemViewBinding.doneLineItemTv
        deleteTv = lineItemViewBinding.deleteLineItemTv
        typeSpinner = lineItemViewBinding.itemTypeSpinner
        typeSpinner.onItemSelectedListener = this
        ArrayAdapter(context, android.R.layout.simple_spinner_item, list).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            typeSpinner.adapter = adapter
        }

        initProgress()
        return lineItemViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachObservers()

        // The back key is consumed on ACTION_DOWN only, so one press runs one validation and the
        // sheet closes only if it passes.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                checkAndDismiss()
                true
            } else false
        }

        fillFormField()
        // The title is one-based: currentIndex 0 shows record 1.
        titleTv.text = resources.getString(com.cyvalix.mobile.cyvalix_ui.R.string.record_no, (irViewModel.currentIndex+1))

        doneTv.setOnClickListener{ checkAndDismiss() }
        // Delete notifies the listener only for an existing record; a new, unsaved one is just
        // closed.
        deleteTv.setOnClickListener {
            if(isRecordEdited)
                recordActionListener.onDeleteClicked(irViewModel.currentIndex)
            dismiss()
        }
    }

    private fun attachObservers() {
        // A pick in the visible lookup starts the availability query with its pickList value as
        // the record id; a cleared pick shows the empty message instead.
        lookupViewModel.selectedLookup.observe(viewLifecycleOwner) { lookup ->
            if (lookup.widgetId == widgetId) {
                if (lookup.pickList.value != null) {
                    getAvailableQuantity(lookup.pickList.value!!)
                } else {
                    updateNote(context.getString(R.string.empty_inventory_msg, getLabel(type)), isEmptyMessage =  true)
                }
            }
        }

        // Collection runs only while started and restarts on the next start; collectLatest drops a
        // pending emission when a newer one arrives. Every emission, null included, hides the
        // progress dialog.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                irViewModel.listData.collectLatest { response ->
                    hideProgress()
                    response?.let {
                        setAvailableQuantity(response)
                    }
                }
            }
        }
    }

    private fun fillFormField() {
        // lookupModuleName decides which module each lookup lists: "itemTypes" here and
        // "toolTypes" for tools.
        val itemFormField = FormField(System.currentTimeMillis(), ITEM_TYPE, ITEM_TYPE_LABEL, Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE, lookupModuleName = "itemTypes")
        itemField = FormFieldWidget(itemFormField, itemFormField.id)

        val toolFormField = FormField(System.currentTimeMillis(), TOOL_TYPE, TOOL_TYPE_LABEL, Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE, lookupModuleName = "toolTypes")
        toolField = FormFieldWidget(toolFormField, toolFormField.id)

        val quantityFormField = FormField(System.currentTimeMillis(), "quantity", QUANTITY_LABEL, Constants.FORM_DISPLAYTYPE.NUMBER, lookUpName = "itemTypes")
        quantityField = FormFieldWidget(quantityFormField, quantityFormField.id)

        val noteFormField = FormField(System.currentTimeMillis(), AVAILABLE_QUANTITY, AVAILABLE_QUANTITY_LABEL, Constants.FORM_DISPLAYTYPE.NOTES)
        noteField = FormFieldWidget(noteFormField, noteFormField.id)

        itemLookupWidget = LookupBaseWidget(context, itemField, false, observer)
        itemWidgetId = itemLookupWidget.widgetId

        toolLookupWidget = LookupBaseWidget(context, toolField, false, observer)
        toolWidgetId = toolLookupWidget.widgetId

        quantityLookupWidget = NumberWidget(context, quantityField, false, observer)

        noteWidget = NotesWidget(context, noteField, false, observer)

        // Prefilters are set before initialize so the lookups start already limited to the
        // storeroom when that filter is on.
        itemLookupWidget.constructPreFilter(constructPreFilter("itemTypes"))
        toolLookupWidget.constructPreFilter(constructPreFilter("toolTypes"))

        itemLookupWidget.initialize()
        toolLookupWidget.initialize()
        quantityLookupWidget.initialize()
        noteWidget.initialize()

        // parent LL needs a default field which we have taken as item lookup here
        currentTypeWidget = itemLookupWidget

        // In edit mode type is known before the first onItemSelected, which sets it again from the
        // spinner position.
        if(isEdit) type = irViewModel.lookupValue.type
    }

    /**
     * Checks run in order: a blank type shows an error on the lookup, then a blank quantity on the
     * number field; the first failure keeps the sheet open. An edited record with the same
     * pickList value and quantity closes without a callback. If the lookup holds no selection the
     * sheet stays open with no error shown.
     */
    private fun checkAndDismiss(){

        val lookup  = currentTypeWidget.viewModel.selectedLookup.value
        val quantity = quantityLookupWidget.view.value

        if(currentTypeWidget.view.displayValue == "") {
            currentTypeWidget.view.showError()
            return
        }

        if(quantity.isEmpty()){
            quantityLookupWidget.view.showError()
            return
        }

        if(isRecordEdited) {
            if(lookup?.pickList?.value == irViewModel.lookupValue.lookup.pickList.value
                && quantity == irViewModel.lookupValue.quantity) return dismiss()

            if(quantity.isNotNullOrEmpty() && lookup != null) {
                addRecordListener.onRecordAdded(lookup, quantity, type, true)
                dismiss()
            }
        } else {
            if(lookup != null && quantity.isNotNullOrEmpty()) {
                addRecordListener.onRecordAdded(lookup, quantity, type)
                dismiss()
            }
        }
    }

    /**
     * Reads the default display of the host activity; with no activity attached the fresh
     * DisplayMetrics gives 0.
     */
    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            val display: Display? = activity?.windowManager?.defaultDisplay
            display?.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    /**
     * The container is rebuilt on every selection in a fixed order: chosen lookup, quantity, then
     * note.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {

        parentLl.removeAllViews()

        when(position) {
            0 ->  {
                type = ITEM_TYPE
                parentLl.addView(itemLookupWidget.view)
                currentTypeWidget = itemLookupWidget
                widgetId = itemWidgetId
            }

            1 ->  {
                type = TOOL_TYPE
                parentLl.addView(toolLookupWidget.view)
                currentTypeWidget = toolLookupWidget
                widgetId = toolWidgetId
            }
        }

        // A lookup that already holds a value, as after an edit load, gets its availability
        // fetched at once; otherwise the note asks for a type, e.g. with the Item Type label.
        val recordId = currentTypeWidget.fieldWidget.formField.value?.toLong()

        if (recordId != null) {
            getAvailableQuantity(recordId)
        } else {
            updateNote(context.getString(R.string.empty_inventory_msg, getLabel(type)), isEmptyMessage =  true)
        }

        parentLl.addView(quantityLookupWidget.view)
        parentLl.addView(noteWidget.view)

        // setSelection inside setFieldValues can fire onItemSelected again; because isEdit is
        // cleared there, that call only redraws the fields.
        setFieldValues()
    }

    private fun setFieldValues()  {
        // Selects the matching spinner position and writes the saved pickList value into that
        // lookup; a type other than the two keys leaves both untouched but still restores the
        // quantity.
        if (isEdit) {
            isRecordEdited = true
            val lookupRecord = irViewModel.lookupValue
            type = lookupRecord.type
            if (ITEM_TYPE == type) {
                typeSpinner.setSelection(0)
                itemLookupWidget.updateValue("${lookupRecord.lookup.pickList.value}")
                currentTypeWidget = itemLookupWidget
            } else if (TOOL_TYPE == type) {
                typeSpinner.setSelection(1)
                toolLookupWidget.updateValue("${lookupRecord.lookup.pickList.value}")
                currentTypeWidget = toolLookupWidget
            }
            quantityLookupWidget.view.setValue(irViewModel.lookupValue.quantity)
            isEdit  = false
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        // do nothing
    }

    fun registerListener(listener: IRAddRecordListener) {
        this.addRecordListener = listener
    }

    fun setUpDeleteListener(listener: InvReqLineFieldView.RecordActionListener) {
        recordActionListener = listener
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("InvRequestLineItemSheet")
    }

    // GET STORE ROOM ENTRY FOR ITEM TYPE SELECTED
    private fun getAvailableQuantity(id: Long) {
        // Runs only while the storeroom value is known; otherwise the note reports the missing
        // storeroom and no request is sent. The result arrives later through listData, and the
        // progress dialog stays up until then.
        irViewModel.storeRoom.value?.let {
            showProgress()

            val idFieldName: String
            val typeToDownload: String

            // An empty type leaves the download type and the id field name empty.
            when (type) {
                ITEM_TYPE -> {
                    typeToDownload = "item"
                    idFieldName    = ITEM_TYPE
                }
                TOOL_TYPE -> {
                    typeToDownload = "tool"
                    idFieldName    = TOOL_TYPE
                }
                else -> {
                    typeToDownload = ""
                    idFieldName    = ""
                }
            }

            val unrelatedList  = V3UnrelatedList("inventoryrequest", typeToDownload)
            val lookupValue    = mutableListOf("$id")
            val storeRoomValue = mutableListOf("${irViewModel.storeRoom.value}")

            // Two filters are combined: the chosen type id and the storeroom id, each passed as a
            // single-value list.
            val irFilters = mutableListOf(
                FilterFieldUtil.constructFilter(
                    idFieldName, idFieldName, 36, "is",
                    lookupValue,
                    lookupValue
                ),
                FilterFieldUtil.constructFilter(
                    STORE_ROOM_LABEL, "storeRoom", 36, "is",
                    storeRoomValue,
                    storeRoomValue
                )
            )

            val supportData = V3SupportData(filterFields = irFilters)

            irViewModel.getAvailableQuantity(unrelatedList, supportData)
        } ?: run {
            updateNote(context.getString(R.string.empty_inventory_msg, STORE_ROOM_LABEL), isEmptyMessage =  true)
        }
    }

    // SET ITEM AVAILABLE QUANTITY IN STORE_ROOM
    internal fun setAvailableQuantity(data: ListData) {
        // Only the first returned row is used: items read quantity, tools read currentQuantity,
        // and no row shows 0. Any other type shows nothing and only hides the progress.
        if(type == ITEM_TYPE) {
            if(data.item.isNotEmpty()) {
                data.item.first().apply {
                    updateNote(context.getString(R.string.available_qty_in_storeroom, irViewModel.storeRoom.label), quantity?.toLong())
                }
            } else {
                updateNote(context.getString(R.string.available_qty_in_storeroom, irViewModel.storeRoom.label), 0)
            }
        } else if (type == TOOL_TYPE){
            if(data.tool.isNotEmpty()) {
                data.tool.first().apply {
                    updateNote(context.getString(R.string.available_qty_in_storeroom, irViewModel.storeRoom.label), currentQuantity?.toLong())
                }
            } else {
                updateNote(context.getString(R.string.available_qty_in_storeroom, irViewModel.storeRoom.label), 0)
            }
        }
        hideProgress()
    }

    /**
     * Builds the message, two spaces, then the value, greying only the message part at half alpha;
     * e.g. message "Qty in X" and value 5 show "Qty in X  5" with just the 5 in the normal color.
     * A null value shows 0, and empty messages are shown plain.
     */
    private fun updateNote(message: String, value: Long? = 0, isEmptyMessage: Boolean = false) {
        if(!isEmptyMessage) {
            val stringToSpannable = SpannableString("$message  ${value ?: 0}")
            val start = 0
            val end   = message.length
            stringToSpannable.setSpan(ForegroundColorSpan(Color.argb(128, 0, 0, 0)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            (noteWidget.view).setValue(stringToSpannable)
        } else {
            (noteWidget.view).setValue(message)
        }
    }

    private fun initProgress() {
        // Built once per view creation as a non-cancelable dialog on a transparent background,
        // then shown and hidden around each query.
        progressDialog = Dialog(context)
        val back = ColorDrawable(context.resources.getColor(com.cyvalix.mobile.fc_dsm_android.R.color.transparent, null))
        val progress = context.layoutInflater.inflate(com.cyvalix.mobile.fc_dsm_android.R.layout.progress_layout, null)

        progressDialog?.setContentView(progress)
        progressDialog?.setCancelable(false)
        progressDialog?.window?.setBackgroundDrawable(back)
        progressDialog?.create()
    }

    private fun showProgress() {
        progressDialog?.show()
    }

    internal fun hideProgress() {
        progressDialog?.dismiss()
    }

    /**
     * Maps a type key to its display label for the empty message; unknown keys give "".
     */
    private fun getLabel(moduleName: String) =
        when(moduleName) {
            ITEM_TYPE   -> ITEM_TYPE_LABEL
            TOOL_TYPE   -> TOOL_TYPE_LABEL
            else        -> ""
        }

    /**
     * Returns "" unless the storeroom filter is enabled and the storeroom value is set and not -1.
     * Otherwise it returns a JSON filter keyed by "item" or "tool", naming itemType or toolType
     * and storeRoom, e.g. "toolTypes" with storeroom 12 ends in "value":["12"].
     */
    private fun constructPreFilter(moduleName: String) : String {

        if(irViewModel.getIsStoreRoomFilterEnabled() == true) {
            if (irViewModel.storeRoom.value == null || irViewModel.storeRoom.value == -1L) return ""

            if (irViewModel.storeRoom.value != null) {
                return "{\"" + (if (moduleName == "itemTypes") "item" else "tool") +
                        "\":{\"operatorId\":88,\"relatedOperatorId\":36,\"relatedFieldName\":\"" + (if (moduleName == "itemTypes") ITEM_TYPE else TOOL_TYPE) + "\",\"filterFieldName\":\"storeRoom\",\"value\":[\"" + irViewModel.storeRoom.value + "\"]}}"
            }
        }

        return ""
    }
}
