/*
 * Shows a bottom sheet that hosts a QuickActionListWidget and forwards the range the user picks to
 * the activity-scoped FcTimeLineVM. newInstance stores the Intent both in the companion and in the
 * arguments. addParentView prefers the arguments copy, falls back to the companion copy, then
 * builds and initialises the widget and attaches its view to the container layout. Once shown, the
 * sheet is sized to 90% of the display height and opened expanded. A "QUICK_RANGE" event passes
 * its SelectedRange to the view model and closes the sheet, and dismiss, cancel and destroy all
 * release the widget through clearData.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.databinding.LayoutQuickActionSheetBinding
import com.cyvalix.mobile.fc_dashboard.timelineFilter.FcTimeLineVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import kotlin.Pair

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class QuickActionSheet : Hilt_QuickActionSheet(),ActionHandler{

    @Inject
    lateinit var context: FragmentActivity

    @Inject
    lateinit var observer: BaseLifecycleObserver
    /**
     * Created in addParentView and nulled in clearData; its localWidgetId tells the observer which
     * widget to release.
     */
    private var quickActionListWidget: QuickActionListWidget? = null


    /**
     * This is a getter, so every access asks the provider again; because it is scoped to the
     * injected activity, it returns the same instance for as long as that activity's store lives.
     */
    private val fcTimeLineVM: FcTimeLineVM
        get() = ViewModelProvider(
            context,
            FcTimeLineVM.BaseVMFactory()
        ).get(FcTimeLineVM::class.java)
    lateinit var viewBinding: LayoutQuickActionSheetBinding
    private var waterFrameParentLayout:LinearLayout?=null
    private var searchIcon:ImageView?=null

    companion object {
        /**
         * Intent handed on to the quick action list widget.
         */
        var intent = Intent()

        const val ARG_DISMISS = "dismiss"

        private const val ARG_INTENT = "quick_action_intent"



        /**
         * @param intent: values passed on to the quick action list widget
         */
        fun newInstance(intent: Intent): QuickActionSheet {
            QuickActionSheet.intent = intent
            return QuickActionSheet().apply {
                // The arguments Bundle survives fragment recreation, which the companion copy
                // alone would not.
                arguments = Bundle().apply { putParcelable(ARG_INTENT, intent) }
            }
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.fc_bottom_sheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = LayoutQuickActionSheetBinding.inflate(inflater)
        waterFrameParentLayout= viewBinding.parentLayout
        searchIcon=viewBinding.searchIcon
        // The show listener waits until the dialog is showing, when the design_bottom_sheet
        // container can be found in it.
        dialog?.apply {
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                val sheetContainer =
                    bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                val windowHeight =  getWindowHeight()
                val layoutParams = sheetContainer?.layoutParams
                if (layoutParams != null) {
                    // For example, a 2000 px display gives a 1800 px sheet.
                    layoutParams.height =
                        (windowHeight * 0.90).toInt()
                }
                // Assigning the params back requests a new layout, so the new height takes effect.
                sheetContainer?.layoutParams = layoutParams
                val behavior: BottomSheetBehavior<FrameLayout>? = (sheetContainer?.let {
                    BottomSheetBehavior.from(
                        it
                    )
                })
                // Expanding at once shows the full 90% height instead of the peek height.
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                // keep the sheet expanded whenever the user starts dragging it
                behavior?.setBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomsht: View, newstate: Int) {
                        if (newstate == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addParentView()
    }




    private fun addParentView() {
        // Cleared first, so a repeated call never stacks a second widget view.
        waterFrameParentLayout?.removeAllViews()
        // The arguments copy wins; the companion intent is used only when no intent was stored
        // there.
        val sheetIntent = arguments?.getParcelable<Intent>(ARG_INTENT) ?: intent
        // Tags the intent with the QUICK_ACTION_LIST navigator before the widget receives it.
        sheetIntent.putExtra("NAVIGATOR", "QUICK_ACTION_LIST")
        // Passing this as actionHandler hands the widget this sheet's executeParentAction as its
        // handler.
        quickActionListWidget = QuickActionListWidget(
            contextFA = requireActivity(), intent = sheetIntent,
            observer = observer,
            actionHandler = this,
            null
        )
        quickActionListWidget?.initialize(WidgetModifier(recordId = -1L, viewName = "QUICK_ACTION_LIST"))
        waterFrameParentLayout?.addView(quickActionListWidget?.view)
    }

    /**
     * Display height in pixels from the activity's default display; the 90% sheet height is
     * derived from it.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun executeParentAction(event: String, params: Bundle) {
        super.executeParentAction(event, params)
        // Only QUICK_RANGE is handled here; any other event reaches only the super implementation.
        when (event) {
            "QUICK_RANGE" -> {
                // A new Bundle carries only SELECTED_RANGE, so other params from the widget are
                // not forwarded, and a missing range is put as null.
                val bundle = Bundle()
                params.let {
                    bundle.putParcelable(
                        "SELECTED_RANGE",
                        it.getParcelable<SelectedRange>("SELECTED_RANGE")
                    )
                }
                fcTimeLineVM.executeParentAction(Pair("QUICK_RANGE", bundle))
                // Goes through the dismiss override, which clears the widget before the dialog
                // closes.
                dismiss()
            }
        }
    }

    /**
     * Can run more than once per close, such as on dismiss and then onDestroy; after the first run
     * the widget is null, so the observer is asked to clear id -1.
     */
    private fun clearData(){
        waterFrameParentLayout?.removeAllViewsInLayout()
        observer.clearWidget(quickActionListWidget?.localWidgetId ?:-1)
        quickActionListWidget=null
    }

    override fun dismiss() {
        // Clearing before super.dismiss releases the widget while the sheet's views still exist.
        clearData()
        super.dismiss()
    }

    override fun onDestroy() {
        clearData()
        super.onDestroy()
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel, such as a back press or a touch outside the sheet, goes through dismiss, so
        // the widget is cleared on that path too.
        dismiss()
        super.onCancel(dialog)
    }

}
