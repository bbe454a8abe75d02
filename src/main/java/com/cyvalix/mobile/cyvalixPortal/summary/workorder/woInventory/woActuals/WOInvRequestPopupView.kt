/*
 * Shows a two-choice popup inside an AlertDialog built from this view's own inflated layout and
 * reports the user's pick through a single callback. The two radio buttons are kept mutually
 * exclusive by hand, and `type` tracks the last one clicked. Apply sends that `type`, while Cancel
 * sends ON_CANCEL_CLICKED through the same `onApplyBtnClicked` method. Call setListener before the
 * dialog is shown, because either button click reads the lateinit listener.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R

class WOInvRequestPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as INCLUDE_PLANS to match the radio button that init checks by default, so Apply
     * without any click reports INCLUDE_PLANS.
     */
    private var type = INCLUDE_PLANS
    private lateinit var cancelButton: Button
    private lateinit var applyBtn: Button
    private lateinit var includePlansCb: RadioButton
    private lateinit var createNewCb: RadioButton
    private lateinit var titleTv: TextView
    private lateinit var builder: AlertDialog.Builder
    private lateinit var alertDialog: AlertDialog
    /**
     * Must be set through setListener before Apply or Cancel is clicked, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: CreateInvReqListener

    companion object {
        const val ON_CANCEL_CLICKED = "cancelClicked"
        const val INCLUDE_PLANS = "includePlans"
        const val CREATE_NEW = "createNew"
    }

    init {
        try {
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_inv_req_popup_view, this, true)
            cancelButton = view.findViewById(R.id.cancel_button)
            applyBtn = view.findViewById(R.id.apply_btn)
            includePlansCb = view.findViewById(R.id.include_plans_cb)
            createNewCb = view.findViewById(R.id.create_new_cb)
            titleTv = view.findViewById(R.id.popupTitle_tv)
            builder = AlertDialog.Builder(context)
            builder.setView(view)
            val alertDialog = builder.create()
            this.alertDialog = alertDialog
            alertDialog.setCanceledOnTouchOutside(true)

            includePlansCb.isChecked = true
            applyBtn.setOnClickListener {
                listener.onApplyBtnClicked(type)
                alertDialog.dismiss()
            }
            cancelButton.setOnClickListener {
                listener.onApplyBtnClicked(ON_CANCEL_CLICKED)
                alertDialog.dismiss()
            }
            includePlansCb.setOnClickListener {
                // Clicking a RadioButton leaves it checked, so this clears the other one and keeps
                // only one selected.
                if (includePlansCb.isChecked) {
                    createNewCb.isChecked = false
                }
                type = INCLUDE_PLANS
            }
            createNewCb.setOnClickListener {
                if (createNewCb.isChecked) {
                    includePlansCb.isChecked = false
                }
                type = CREATE_NEW
            }
        } finally {
            invalidate()
            requestLayout()
        }
    }


    fun showPopUpWindow() {
        alertDialog.show()
    }

    fun setTitle(title: String) {
        titleTv.text = title
    }

    fun setListener(listener: CreateInvReqListener) {
        this.listener = listener
    }

    interface CreateInvReqListener {
        fun onApplyBtnClicked(type: String)
    }
}
