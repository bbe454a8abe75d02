/*
 * Shows a confirm/cancel dialog that back and outside touches cannot close, and reports which
 * button was tapped. newInstance stores the listener in the companion, packs the texts into the
 * arguments and then constructs the fragment, which copies that listener into its own field.
 * onViewCreated binds the views, fills them and routes both buttons through one handler that calls
 * the listener and dismisses.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener

/**
 * Confirm/cancel dialog. Its texts come from the arguments built by newInstance, and its callbacks
 * go to the companion's listener as it was when the dialog was made.
 */
class CustomDialogFragment : DialogFragment() {
    private lateinit var dialogMessageTv: TextView
    private lateinit var titleTv: TextView
    private lateinit var confirmBtn: Button
    private lateinit var cancelBtn: Button
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the rounded background on the dialog window before inflating; the !! assumes the
        // fragment is shown as a dialog, so one exists here.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.round_corner_4dp)
        return inflater.inflate(
            R.layout.custom_dialog,
            container,
            false
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTv = view.findViewById(R.id.title)
        dialogMessageTv = view.findViewById(R.id.dialog_message)
        confirmBtn = view.findViewById(R.id.confirm)
        cancelBtn = view.findViewById(R.id.cancel)
        confirmBtn.isClickable= true
        setupView()
        // Both buttons share one handler, which tells them apart by comparing against the bound
        // button fields.
        confirmBtn.setOnClickListener(fcViewClickListener)
        cancelBtn.setOnClickListener(fcViewClickListener)
    }
    override fun onStart() {
        super.onStart()
        // Back presses and outside touches no longer close the dialog; the buttons' handler
        // dismisses it instead.
        dialog?.setCancelable(false)
        // Width is 85% of the screen width, truncated: a 1080 px screen gives 918 px. Height wraps
        // the content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height = resources.displayMetrics.heightPixels
        dialog!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }
    private fun setupView() {
        // The title is shown only when the key exists and its value is non-empty; otherwise the
        // title view keeps the layout's visibility. newInstance always stores a title, so an empty
        // title string is what leaves it unshown.
        val withTitle = arguments?.containsKey(TITLE) == true

        if (withTitle && arguments?.getString(TITLE).isNullOrEmpty().not()) {
            titleTv.visibility = View.VISIBLE
            titleTv.text = arguments?.getString(TITLE)
        }

        dialogMessageTv.text = arguments?.getString(MESSAGE)
        confirmBtn.text = arguments?.getString(POSITIVE_BTN_NAME)
        cancelBtn.text = arguments?.getString(NEGATIVE_BTN_NAME)
    }
    /**
     * Stops a double tap on confirm from calling onClickOk twice before the dismissal takes
     * effect.
     */
    private var isConfirmClicked = false

    /**
     * Read from the companion when the fragment is constructed, so later newInstance calls do not
     * change it.
     */
    private val ownListener = dialogListener

    private val fcViewClickListener = object : FcViewClickListener() {
        override fun onViewClick(view: View) {
            if (view == confirmBtn){
                if (!isConfirmClicked) {
                    isConfirmClicked = true
                    confirmBtn.isClickable = false
                    confirmBtn.isEnabled = false
                    ownListener?.onClickOk()
                    customDialogDismiss()
                }
            }else if (view == cancelBtn){
                ownListener?.onClickCancel()
                customDialogDismiss()
            }
        }
    }


    fun customDialogDismiss() {
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If a later newInstance call has replaced the companion listener, the newer listener is
        // left in place.
        if (dialogListener === ownListener) dialogListener = null
    }
    companion object {
        const val TAG = "ConfirmDialogView"
        /**
         * Set by each newInstance call. Each dialog reports to the listener set when it was made,
         * so a dialog opened from another's callback keeps its own after the first is destroyed.
         */
        var dialogListener: CustomDialogListener? = null
        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"
        private const val POSITIVE_BTN_NAME = "positiveBtnName"
        private const val NEGATIVE_BTN_NAME = "negativeBtnName"
        fun newInstance(
            title: String,
            subTitle: String,
            listener: CustomDialogListener,
            positiveBtnName: String = CyvalixUtil.instance.appContext.getString(R.string.confirm),
            negativeBtnName: String = CyvalixUtil.instance.appContext.getString(R.string.cancel)
        ): CustomDialogFragment {
            // Must come before the constructor call, because the ownListener initializer reads
            // this value.
            dialogListener = listener
            val arg = Bundle()
            arg.putString(TITLE, title)
            arg.putString(MESSAGE, subTitle)
            arg.putString(POSITIVE_BTN_NAME, positiveBtnName)
            arg.putString(NEGATIVE_BTN_NAME, negativeBtnName)
            val fragment = CustomDialogFragment()
            fragment.arguments = arg
            return fragment
        }
    }
}
