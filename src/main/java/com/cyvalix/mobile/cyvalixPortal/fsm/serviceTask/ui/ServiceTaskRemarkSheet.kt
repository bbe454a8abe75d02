/*
 * A bottom sheet lets the user write or edit a remark and reports the outcome through the
 * ActionHandler given to its constructor. onCreate reads a Navigator and any existing remark from
 * the arguments. onCreateView binds the views and, once the dialog shows, sizes the sheet to 90%
 * of the window height. onViewCreated fills the field and wires the buttons, and onStart raises
 * the keyboard only when no remark came in. The cancel button, a cancel of the dialog and save all
 * call executeParentAction with ARG_UPDATE_REMARK. Only save can carry a "remarks" string, and
 * only when the text differs from the one passed in.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.databinding.ServiceTaskRemarkSheetBinding
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.R
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ServiceTaskRemarkSheet(): Hilt_ServiceTaskRemarkSheet(), View.OnClickListener {

    /**
     * Set only by the secondary constructor, so the no-argument constructor leaves it
     * uninitialized, which onCreate checks for.
     */
    lateinit var actionHandler: ActionHandler

    constructor(actionHandler: ActionHandler) : this() {
        this.actionHandler = actionHandler
    }

    /**
     * Stays an empty Navigator unless a "navigator" argument is present; its moduleName is sent
     * with the analytics screen name.
     */
    private var navigator: Navigator = Navigator()

    @Inject
    lateinit var context: FragmentActivity

    @Inject
    lateinit var observer: BaseLifecycleObserver

    lateinit var viewBinding : ServiceTaskRemarkSheetBinding

    lateinit var saveBtn: TextView

    lateinit var cancelBtn: TextView

    lateinit var remarkEt: EditText

    lateinit var titleTv: TextView

    /**
     * The remark passed in, with empty meaning a new remark. It decides the title, whether the
     * keyboard opens, and whether save sends the text.
     */
    private var remarks = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no handler, so it closes.
        if (!::actionHandler.isInitialized) dismiss()
        setStyle(STYLE_NORMAL, R.style.fc_bottom_sheet)

        arguments?.run {
            // On API 33 and above the typed getParcelable is used, and below it the untyped one;
            // both fall back to a new Navigator when the key is missing.
            navigator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelable("navigator", Navigator::class.java) ?: Navigator()
            else
                getParcelable("navigator") ?: Navigator()

            if(containsKey("remarks")){
                remarks = getString("remarks", "")
            }
        }

        updateAnalyticsTracker()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding =  ServiceTaskRemarkSheetBinding.inflate(inflater)
        saveBtn = viewBinding.saveButton
        cancelBtn = viewBinding.cancelButton
        remarkEt = viewBinding.remarksEditText
        titleTv = viewBinding.titleTv

        // The listener runs after the dialog is shown, when the bottom sheet container can be
        // found. For example, a 2000 px window gives an 1800 px sheet.
        dialog?.setOnShowListener {
            val dialog: BottomSheetDialog = it as BottomSheetDialog
            val sheet: FrameLayout? = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            sheet?.let {
                val height = getWindowHeight()
                val params: ViewGroup.LayoutParams? = sheet.layoutParams
                params?.let {
                    params.height = (height * 0.90).toInt()
                }
                sheet.layoutParams = params
            }
        }

        return viewBinding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        // An empty Bundle tells the parent nothing changed, the same result the cancel button
        // sends.
        actionHandler.executeParentAction(ARG_UPDATE_REMARK, Bundle())
        dismiss()
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        remarkEt.setContent(remarks)

        cancelBtn.setOnClickListener(this)
        saveBtn.setOnClickListener(this)

        // The title changes to the edit text only when a remark was passed in; otherwise the
        // layout's own title stays.
        if(remarks.isNotEmpty()){
            titleTv.setContent(context.getString(com.cyvalix.mobile.cyvalixPortal.R.string.edit_remarks))
        }
    }

    @Suppress("DEPRECATION")
    private fun setFocusByDefault(){
        remarkEt.requestFocus()
        // API 30 and above show the keyboard through the window insets controller; older versions
        // ask InputMethodManager with SHOW_IMPLICIT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = remarkEt.windowInsetsController
            controller?.show(WindowInsetsCompat.Type.ime())
        } else {
            val imm = remarkEt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(remarkEt, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    @Suppress("DEPRECATION")
    private fun getWindowHeight(): Int {
        // Height of the activity's display in pixels
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("Service Task Remark", navigator.moduleName)
    }

    override fun onClick(view: View?) {
        when(view){
            cancelBtn -> {
                actionHandler.executeParentAction(ARG_UPDATE_REMARK, Bundle())
                dismiss()
            }
            saveBtn -> {
                val dataBundle = Bundle().apply {
                    // When the text is unchanged the bundle stays empty, so the parent gets the
                    // same signal as a cancel. For example, original "abc" with field "abc" puts
                    // no key.
                    if(remarks != remarkEt.text.toString()){
                        putString("remarks", remarkEt.text.toString())
                    }
                }
                actionHandler.executeParentAction(ARG_UPDATE_REMARK, dataBundle)
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The keyboard opens automatically only for a new remark.
        if (remarks.isEmpty()) {
            setFocusByDefault()
        }
    }

    companion object {
        const val ARG_UPDATE_REMARK = "UPDATE_REMARK"
        /**
         * Passes no arguments, so a caller wanting a navigator or an existing remark sets them on
         * the returned instance before showing it.
         */
        @JvmStatic
        fun newInstance(actionHandler: ActionHandler) = ServiceTaskRemarkSheet(actionHandler)
    }
}
