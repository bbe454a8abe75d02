/*
 * A confirmation dialog built around this LinearLayout that asks whether tools come from a
 * previous issuance or are newly issued with a count. The layout is inflated into this view, and
 * this view is then handed to an AlertDialog as its content. Two clickable rows act as a radio
 * pair: each swaps the checked and unchecked drawables and records selectedValue, which the
 * Confirm handler reads. canShowPreviousIssuedOption and setRemainingQuantity set up the content,
 * and showPopupView and dismissPopupView open and close the dialog.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.view

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show

class ToolsIssuancePopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Must be set through setListener before either button is tapped, because the click handlers
     * read it directly and reading a lateinit property before it is assigned throws.
     */
    private lateinit var issuanceListener: IssuancePopupListener

    /**
     * Starts as the previous-issuance choice, but the matching radio drawables are only applied
     * once one of the select methods runs.
     */
    private var selectedValue = PREVIOUSLY_ISSUED

    private lateinit var prevRadioBtn: ImageView
    private lateinit var newToolsRadioBtn: ImageView
    private lateinit var prevLayout: ConstraintLayout
    private lateinit var newToolsLayout: ConstraintLayout
    private lateinit var confirmBtn: Button
    private lateinit var cancelBtn: Button
    private lateinit var countEt: EditText
    private lateinit var errorLayout: LinearLayout
    private lateinit var remainingQuantityTv: TextView
    private lateinit var descView: TextView

    private lateinit var builder: AlertDialog.Builder
    private lateinit var alertDialog: AlertDialog

    companion object {
        const val PREVIOUSLY_ISSUED = "PREVIOUS_ISSUED"
        const val NEW_TOOLS = "NEW_TOOLS"
    }

    init {
        try {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_tools_issuance_view, this, true)

            prevRadioBtn = view.findViewById(R.id.previously_issued_radio_btn)
            newToolsRadioBtn = view.findViewById(R.id.new_tools_issued_radio_btn)
            prevLayout = view.findViewById(R.id.previously_issued_layout)
            newToolsLayout = view.findViewById(R.id.new_tools_layout)
            confirmBtn = view.findViewById(R.id.confirmButton)
            cancelBtn = view.findViewById(R.id.cancelButton)
            countEt = view.findViewById(R.id.text_area_et)
            errorLayout = view.findViewById(R.id.error_layout)
            remainingQuantityTv = view.findViewById(R.id.remaining_quantity_tv)
            descView = view.findViewById(R.id.issuance_desc)

            // The inflated root is this view, so the dialog shows this custom view as its content.
            // Touches outside the dialog do not close it.
            builder = AlertDialog.Builder(context).setView(view)
            alertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(false)

            cancelBtn.setOnClickListener {
                alertDialog.dismiss()
                issuanceListener.onCancelButtonClicked()
            }

            // When NEW_TOOLS is chosen and the count is empty, the error row appears and the
            // dialog stays open. Otherwise the raw text goes to the listener, the field is cleared
            // and the dialog closes. For example, NEW_TOOLS with 3 sends "3", while
            // PREVIOUSLY_ISSUED sends whatever the field holds, which selectPreviousIssuedOption
            // clears and hides.
            confirmBtn.setOnClickListener {
                if (countEt.text.toString().isEmpty() && selectedValue == NEW_TOOLS) {
                    errorLayout.show()
                } else {
                    issuanceListener.onConfirmButtonClicked(countEt.text.toString())
                    countEt.setText("")
                    alertDialog.dismiss()
                }
            }

            handleRadioButtonClicksUi()
        } finally {
            invalidate()
            requestLayout()
        }
    }

    private fun handleRadioButtonClicksUi() {
        prevLayout.setOnClickListener {
            selectPreviousIssuedOption()
        }
        newToolsLayout.setOnClickListener {
            selectNewIssuedOption()
        }
    }

    fun setListener(listener: IssuancePopupListener) {
        this.issuanceListener = listener
    }

    interface IssuancePopupListener {
        fun onCancelButtonClicked()
        fun onConfirmButtonClicked(text: String)
    }

    fun showPopupView() {
        alertDialog.show()
    }

    fun dismissPopupView() {
        alertDialog.dismiss()
    }

    fun setRemainingQuantity(quantity: String) {
        remainingQuantityTv.text = context.getString(R.string.tools_already_issued, quantity)
    }

    /**
     * Sets the dialog up for whether the previous-issuance row is offered. Hiding that row also
     * forces the new-tools choice, so Confirm then requires a count.
     */
    fun canShowPreviousIssuedOption(canShow: Boolean) =
        if (canShow) {
            prevLayout.show()
            descView.text = context.getString(R.string.tools_issuance_within)
            selectPreviousIssuedOption()
        } else {
            prevLayout.hide()
            descView.text = context.getString(R.string.tools_issuance_exceeds)
            selectNewIssuedOption()
        }

    /**
     * Clearing the count and hiding both the field and the error keeps stale input or an old error
     * from showing again after switching back to new tools.
     */
    private fun selectPreviousIssuedOption() {
        selectedValue = PREVIOUSLY_ISSUED
        countEt.setText("")
        errorLayout.hide()
        countEt.hide()
        prevRadioBtn.background = ResourcesCompat.getDrawable(
            context.resources,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_checked, null
        )
        newToolsRadioBtn.background = ResourcesCompat.getDrawable(
            context.resources,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_unchecked, null
        )
    }

    /**
     * Leaves the error row as it is; only selectPreviousIssuedOption hides it.
     */
    private fun selectNewIssuedOption() {
        selectedValue = NEW_TOOLS
        countEt.show()
        prevRadioBtn.background = ResourcesCompat.getDrawable(
            context.resources,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_unchecked, null
        )
        newToolsRadioBtn.background = ResourcesCompat.getDrawable(
            context.resources,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_checked, null
        )
    }
}
