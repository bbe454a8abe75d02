/*
 * Shows an OCR message screen whose text and button label come from the fragment arguments, and
 * reports user choices to the hosting activity through OcrDeliveryInterface. onCreateView inflates
 * the binding and caches the three views, and onViewCreated then fills and wires them. The retake
 * flag decides whether the action button only closes the screen or also asks the host for the
 * create form.
 */
package com.cyvalix.mobile.cyvalixPortal.ocr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.OcrMessageFragmentBinding

class OcrMessageFragment : BaseFragment() {

    lateinit var ocrMessageViewBinding: OcrMessageFragmentBinding
    /**
     * Holds the arguments once read; onViewCreated dereferences it with !!, so this fragment
     * expects arguments to be supplied.
     */
    private var extras: Bundle? = null

    lateinit var ocrMsgTv: TextView
    lateinit var addBtn: Button
    lateinit var closeIv: ImageView
    var message: String? = null
    var buttonName: String? = null
    var retake: Boolean = false

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("ocrMessage")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        ocrMessageViewBinding = DataBindingUtil.inflate(inflater, R.layout.ocr_message_fragment, container, false)

        ocrMsgTv = ocrMessageViewBinding.ocrMsg
        addBtn = ocrMessageViewBinding.add
        closeIv = ocrMessageViewBinding.close

        return ocrMessageViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            extras = requireArguments()
        }
        if (extras!!.containsKey("message")) {
            message = extras?.getString("message")
            ocrMsgTv.setText(message)
        }

        if (extras!!.containsKey("buttonName")) {
            buttonName = extras?.getString("buttonName")
            addBtn.setText(buttonName)
        }

        // When the key is absent, retake keeps its default false, so the button takes the
        // create-form path.
        if (extras!!.containsKey("retake")) {
            retake = extras!!.getBoolean("retake")
        }

        closeIv.setOnClickListener {
            dismiss()
        }

        addBtn.setOnClickListener {
            if(retake){
                dismiss()
            }
            else {
                (activity as OcrDeliveryInterface?)?.run {
                    dismiss()
                    invokeOCRCreateForm()
                }
            }
        }

        updateAnalyticsTracker()

    }

    /**
     * Reports a false status to the host and then calls dismiss within the host's scope; nothing
     * happens when the fragment has no activity.
     */
    fun dismiss(){
        (activity as OcrDeliveryInterface?)?.run {
            onStatusChange(false)
            dismiss()
        }
    }

}
