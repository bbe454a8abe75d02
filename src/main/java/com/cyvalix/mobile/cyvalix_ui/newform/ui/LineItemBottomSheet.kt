/*
 * Shows one sub-form line item in a bottom sheet that is 85% of the window height, fully expanded
 * and not draggable. onCreateView sets up the show listener and binds the views. onViewCreated
 * then takes the current line item from lineItemViewModel, places its widgets in the parent layout
 * and wires the done and delete buttons. Back key, outside taps and done all go through
 * checkAndDismiss, which closes the sheet only once the item has non-empty data. Delete asks the
 * view model to remove the item and dismisses without that check.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.databinding.LineItemBottomLayoutBinding
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LineItemCRUDTrigger
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LineItemViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LiveLineItemData
import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class LineItemBottomSheet : Hilt_LineItemBottomSheet() {

    @Inject
    lateinit var lineItemViewModel: LineItemViewModel

    @Inject
    lateinit var formViewModel: BaseFormViewModel

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private lateinit var lineItemViewBinding: LineItemBottomLayoutBinding

    private lateinit var titleTv: TextView
    private lateinit var parentLl: LinearLayout

    private lateinit var doneTv: TextView
    private lateinit var deleteTv: TextView

    private var formId: Long? = null

    private var liveLineItemData: LiveLineItemData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        updateAnalyticsTracker()
    }

    override fun isCancelable(): Boolean {
        return super.isCancelable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listener runs when the dialog is shown, when the material sheet container can be
        // found; its height is the window height times 0.85, truncated, so a 2000 px window gives
        // 1700 px.
        dialog?.setOnShowListener { dialog ->
            dialog as BottomSheetDialog
            //set the height of the bottom sheet
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val layoutParams = bottomSheet?.layoutParams
            val windowHeight = getWindowHeight()
            layoutParams?.height = (windowHeight * 0.85).toInt()
            bottomSheet?.layoutParams = layoutParams

            //initialize the BottomSheetBehavior
            bottomSheetBehavior= (bottomSheet)?.let { BottomSheetBehavior.from(it) }

            //expand the bottom sheet
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

            //disable the dragging behavior
            bottomSheetBehavior?.isDraggable = false

            // Outside taps go through checkAndDismiss instead of closing the sheet directly.
            dialog.findViewById<View>(com.google.android.material.R.id.touch_outside)?.setOnClickListener {
                checkAndDismiss()
            }
        }
        // Inflate the layout for this fragment
        lineItemViewBinding = LineItemBottomLayoutBinding.inflate(inflater)
        lineItemViewBinding.apply {
            titleTv = lineItemTitle
            parentLl = lineItemParent

            doneTv = doneLineItemTv
            deleteTv = deleteLineItemTv
        }
        return lineItemViewBinding.root
    }

    /**
     * The height in pixels of the activity's default display, as filled into the metrics object;
     * the sheet height above is derived from it.
     */
    private fun getWindowHeight(): Int {
        // Calculate window height
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back is consumed on key down (true), so it never dismisses the dialog on its own; other
        // keys and the key-up event return false and keep default handling.
        dialog?.setOnKeyListener { dialog, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_DOWN) {
                checkAndDismiss()
                true
            } else {
                false
            }
        }
        // If there is no live data or it has no sub-form id, nothing is bound and neither button
        // gets a listener.
        liveLineItemData = lineItemViewModel.getLiveLineItemData()
        liveLineItemData?.let { data ->
            formId = data.subFormId
            formId?.let { subFormId ->
                val formIndex = data.index.toInt()
                // The index is zero-based, so index 0 is titled as record 1.
                titleTv.text = getString(R.string.record_no, formIndex + 1)
                val widgetData = data.currentLineItem
                val widgets = widgetData?.baseWidgets

                // Old children are cleared before re-adding; passing x as the position keeps the
                // widgets in list order.
                parentLl.removeAllViewsInLayout()
                if(!widgets.isNullOrEmpty()) {
                    for(x in widgets.indices) {
                        parentLl.addView(widgets[x].getView(), x)
                    }
                    widgetData?.hideProgress()
                    // Only add-type sheets with at least one widget ask the view model to add the
                    // line item, using the data's own index and sub-form id.
                    if(data.type == Constants.SubFormSheetTypes.ADD_LINE_ITEM_SHEET.name) {
                        lineItemViewModel.addLineItem(LineItemCRUDTrigger(data.index, subFormId))
                    }
                }

                doneTv.setOnClickListener {
                    checkAndDismiss()
                }

                // Delete removes the item by its Int index and closes the sheet even when its data
                // is empty.
                deleteTv.setOnClickListener {
                    lineItemViewModel.deleteLineItem(LineItemCRUDTrigger(formIndex, subFormId))
                    dismiss()
                }
            }
        }

    }

    /**
     * Does nothing when the item's data is null or an empty JSON object, so the sheet stays open.
     * Otherwise the record at the item's index is updated before the live data is cleared, the
     * widget views are removed and the sheet is dismissed.
     */
    private fun checkAndDismiss() {
        val data = liveLineItemData?.currentLineItem?.getData()
        data?.let {
            if (!it.isEmptyJSONObject) {
                liveLineItemData?.index?.let { index ->
                    lineItemViewModel.updateRecord(index.toInt())
                }
                lineItemViewModel.clearLiveLineItemData()
                parentLl.removeAllViews()
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Also posted as the screen name to the analytics tracker.
         */
        const val TAG = "LineItemBottomSheet"
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(TAG)
    }
}
