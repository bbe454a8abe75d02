/*
 * Shows a small dialog whose content is this view itself, letting the user choose between two
 * quote types with a checkbox. The layout is inflated into this view, and that same view becomes
 * the content of an AlertDialog built in init. A click on the download button reports the chosen
 * type to the registered listener and then closes the dialog. registerListener must be called
 * before the button is tapped, because the listener is lateinit and reading it unset throws.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.view

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import com.cyvalix.mobile.cyvalixPortal.R

class QuotePopUpView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var markupChkBox : CheckBox
    private lateinit var downloadBtn : Button
    private lateinit var checkBoxLl : LinearLayout

    private lateinit var listener : QuoteTypeClickListener
    private lateinit var alertDialog: AlertDialog
    private lateinit var builder : AlertDialog.Builder

    init {
        // With attachToRoot true, inflate returns this view, so the dialog below shows the whole
        // QuotePopUpView.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_quote_popup,this,true)

        markupChkBox = view.findViewById(R.id.dwldCheckBox)
        downloadBtn = view.findViewById(R.id.setBtn)
        checkBoxLl = view.findViewById(R.id.checkBoxLl)

        builder = AlertDialog.Builder(context).setView(view)
        alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(true)

        // Tapping anywhere in the row toggles the checkbox, so the user does not have to hit the
        // box itself.
        checkBoxLl.setOnClickListener {
            markupChkBox.isChecked = !markupChkBox.isChecked
        }

        downloadBtn.setOnClickListener {
            // A checked box maps to "actualQuote" and an unchecked box maps to "userQuote".
            if (markupChkBox.isChecked){
                listener.onQuoteClick("actualQuote")
            } else {
                listener.onQuoteClick("userQuote")
            }
            alertDialog.dismiss()
        }

    }

    fun registerListener (listener: QuoteTypeClickListener){
        this.listener=listener
    }

    fun showPopUpWindow(){
        alertDialog.show()
    }

    /**
     * Sets the initial checkbox state before the dialog is shown, and sends no event to the
     * listener.
     */
    fun setCheckbox(isChecked: Boolean) {
        markupChkBox.isChecked = isChecked
    }

    public interface QuoteTypeClickListener {
        public fun onQuoteClick( type:String)
    }
}
