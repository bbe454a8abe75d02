/*
 * Bottom sheet dialog that hosts either the OCR message screen or the OCR create form as a child
 * fragment, chosen from its arguments. onCreate applies the sheet theme and reports the screen
 * name. onCreateView inflates the layout and registers a show listener. onViewCreated configures
 * the sheet behavior, captures the back key and adds the child. The show listener stores the
 * behavior that the back-key handler uses, so a back press before the dialog is shown does nothing
 * to the sheet.
 */
package com.cyvalix.mobile.cyvalixPortal.ocr

import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityDeliveryScanBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class OcrFormBottomSheet : Hilt_OcrFormBottomSheet() {

    private var bottomSheetBehavior : BottomSheetBehavior<*>? = null
    private var extras: Bundle? = null
    lateinit var ocrFormViewBinding: ActivityDeliveryScanBinding
    lateinit var rootFl: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        updateAnalyticsTracker()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The show listener runs when the dialog is shown, which is after onViewCreated, so its
        // peek height of 150 px replaces the 200 set there.
        dialog?.setOnShowListener { dialog ->
            val rootView = (dialog as BottomSheetDialog).findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            val behavior = rootView?.let { BottomSheetBehavior.from(it) }
            bottomSheetBehavior = behavior
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.peekHeight = 150
            bottomSheetBehavior?.isDraggable = true
            bottomSheetBehavior?.isFitToContents = true
        }
        ocrFormViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_delivery_scan,
            container, false
        )
        rootFl = ocrFormViewBinding.rootFrame
        return ocrFormViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isFitToContents = true
            expandedOffset = 100
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight= 200
            isDraggable = true
        }
        super.onViewCreated(view, savedInstanceState)

        // Consumes every key event. Back, on both key-down and key-up, collapses the sheet instead
        // of dismissing the dialog.
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            true
        }

        extras = this.arguments

        // No arguments or no addManually key adds no child. True adds the message fragment and
        // false adds the form, each receiving the same Bundle.
        if (extras != null) {
            if (extras!!.containsKey("addManually")) {
                if (extras!!.getBoolean("addManually")) {
                    val fragment = OcrMessageFragment()
                    fragment.arguments = extras
                    rootFl.setBackgroundColor(resources.getColor(R.color.transparent))
                    // commitAllowingStateLoss lets the add go through even after state is saved,
                    // at the cost of the transaction being lost on restore.
                    childFragmentManager.beginTransaction().add(R.id.root_frame, fragment)
                        .commitAllowingStateLoss()
                } else {
                    setupFragment(extras!!)
                }
            }
        }
    }


    private fun setupFragment(extras: Bundle){
        val fragment = OcrFormFragment()
        fragment.arguments = extras
        rootFl.setBackgroundColor(resources.getColor(R.color.transparent))
        childFragmentManager.beginTransaction().add(R.id.root_frame, fragment).commitAllowingStateLoss()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("OCRFormBottomSheet")
    }
}
