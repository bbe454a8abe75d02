/*
 * Builds a dialog whose content is this widget: it inflates a layout holding a reason list, a
 * troubleshooting text, a close icon and a close button, then wraps itself in an AlertDialog.
 * Callers fill the list with setCloseReasonsList, optionally set the text, register a listener and
 * call showPopupWindow. Tapping a row toggles that reason in selectedReasonsList. The close button
 * hands that list to the listener and dismisses the dialog, while the close icon only dismisses
 * it. The selection is never cleared, so reasons stay selected across later showings of the same
 * instance.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.adapter.CloseReasonsListAdapter
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model.CloseReasonListData
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show

class CloseReasonListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                        defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Must be set through registerListener before the close button is tapped, because the button's
     * click handler reads it without a check.
     */
    private lateinit var listener : CloseReasonClickListener
    val adapter = CloseReasonsListAdapter()
    private var closeReasonList = arrayListOf<CloseReasonListData>()
    private var selectedReasonsList = arrayListOf<CloseReasonListData>()
    private lateinit var listRv : RecyclerView
    private lateinit var closeIcon : ImageView
    private lateinit var troubleShootText : TextView
    private lateinit var troubleShootLayout: LinearLayout
    private lateinit var closeBtn : Button
    private lateinit var builder: AlertDialog.Builder
    private lateinit var alertDialog: AlertDialog

    init{
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.TimeSheetSummaryView, 0, 0)

        try {
            val root = LayoutInflater.from(context)
            // attachToRoot is true, so the returned view is this widget itself, and that is what
            // the dialog built below displays.
            val view = root.inflate(R.layout.layout_close_list_view, this, true)
            listRv = view.findViewById(R.id.close_reason_list_rv)
            closeIcon = view.findViewById(R.id.close_iv)
            troubleShootText = view.findViewById(R.id.troubleshoot_tv)
            troubleShootLayout = view.findViewById(R.id.rv_linear_layout)
            closeBtn = view.findViewById(R.id.close_sys_btn)
            builder = AlertDialog.Builder(context).setView(view)
            alertDialog = builder.create()
            // Taps outside the dialog do not dismiss it; only the close icon or the close button
            // do.
            alertDialog.setCanceledOnTouchOutside(false)

            listRv.layoutManager = LinearLayoutManager(context)
            listRv.adapter = adapter
            adapter.selectedItems = selectedReasonsList

            // Toggle the tapped reason in the selection
            adapter.onItemClick = {
                if(selectedReasonsList.contains(it)){
                    // Membership is decided by CloseReasonListData's equals, so tapping an equal
                    // reason a second time leaves it unselected.
                    selectedReasonsList.remove(it)
                }
                else{
                    selectedReasonsList.add(it)
                }
            }

            closeIcon.setOnClickListener {
                alertDialog.dismiss()
            }

            closeBtn.setOnClickListener {
                // Passes the field itself rather than a copy, so the listener receives the same
                // list instance that later taps keep changing.
                listener.onCloseClicked(selectedReasonsList)
                alertDialog.dismiss()
            }

        }finally {
            invalidate()
            requestLayout()
            attributes.recycle()
        }

    }

    fun setTroubleShootText(text : String){
        // Empty text hides the view; any other string is parsed as HTML, so "<b>Check</b>" is
        // shown in bold.
        if(text.isEmpty()){
            troubleShootText.hide()
        }
        else{
            troubleShootText.show()
            troubleShootText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

    }

    fun showPopupWindow(){
        alertDialog.show()
    }

    fun setCloseReasonsList(list: ArrayList<CloseReasonListData>){
        this.closeReasonList = list
        adapter.refreshItems(list)
    }

    fun registerListener(listener: CloseReasonClickListener){
        this.listener = listener
    }

    interface CloseReasonClickListener{
        fun onCloseClicked(list : ArrayList<CloseReasonListData>)
    }

}
