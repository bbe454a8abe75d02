/*
 * Shows an attendance action dialog whose content is this view itself: the layout is inflated into
 * the view, and the same view is set on an AlertDialog. Callers supply break options through
 * setBreakValues and a PopupListener through registerCheckBtnClickListener, then call
 * showPopUpWindow. That call sets up the header, the button and the break section, and wires the
 * confirm button. Picking a dropdown item stores the matching break key in shiftBreak. The confirm
 * handler reads that key and passes it to the listener together with the typed notes and a state
 * string.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.views

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.cyvalix.mobile.cyvalixPortal.R

class AttendancePopupView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var popupView: View
    private lateinit var checkBtn: Button
    private lateinit var headerTv: TextView
    private lateinit var description: EditText
    private lateinit var cancelViewBtn: Button
    private lateinit var popUpBreakLayout: LinearLayout
    private lateinit var popUpDropDownBox: AutoCompleteTextView
    private lateinit var builder: AlertDialog.Builder
    private lateinit var alertDialog: AlertDialog
    private lateinit var popupListener: PopupListener
    /**
     * Holds the selected break key, where 0 means none has been chosen, and the confirm handler
     * rejects 0 in break mode. Only the dropdown handler sets it, so it keeps its value from one
     * showing of the dialog to the next.
     */
    private var shiftBreak = 0
    private var breakValues = HashMap<Long, String>()
    /**
     * The clicked dropdown position is used as an index into this list, so its labels must be in
     * the same order as the dropdown shows them.
     */
    private var breakDdList: ArrayList<String?> = ArrayList()


    interface PopupListener {
        // The state is BREAK, CHECK_IN, CHECK_OUT or RESUME_WORK as sent by showPopUpWindow, and
        // shiftBreak is passed even for states that are not breaks.
        fun onCheckBtnClicked(state: String, notes: String, shiftBreak: Int)
    }


    init {
        try {
            // With attachToRoot true, inflate returns this view, so popupView is the view itself
            // and is what the dialog displays.
            popupView = LayoutInflater.from(context).inflate(R.layout.layout_attendance_popup_window,
                    this, true)
            checkBtn = popupView.findViewById(R.id.checkInOutBtn)
            headerTv = popupView.findViewById(R.id.checkInOutTv)
            description = popupView.findViewById(R.id.addNotesEt)
            cancelViewBtn = popupView.findViewById(R.id.cancelBtn)
            popUpBreakLayout = popupView.findViewById(R.id.breakLayout)
            popUpDropDownBox = popupView.findViewById(R.id.breakSpinner)

            builder = AlertDialog.Builder(context).setView(popupView)
            alertDialog = builder.create()
            // Touches outside the dialog do not dismiss it, so the cancel and confirm buttons are
            // the on-screen ways to close it.
            alertDialog.setCanceledOnTouchOutside(false)

            // Without a key listener the field accepts no typed text, so a value can only come
            // from the dropdown list.
            popUpDropDownBox.keyListener = null
            cancelViewBtn.setOnClickListener {
                alertDialog.dismiss()
                popUpDropDownBox.clearListSelection()
            }
            popUpDropDownBox.onItemClickListener = OnItemClickListener { _, _, position, _ ->
                if (breakDdList.isNotEmpty()) {
                    // This looks up the key by its label, and the first entry whose value equals
                    // the clicked label wins. For example, breakValues {3L to "Lunch"} with
                    // breakDdList ["Lunch"] and position 0 sets shiftBreak to 3. If no label
                    // matches, shiftBreak keeps its previous value.
                    for ((key, value) in breakValues) {
                        if (value == breakDdList[position]) {
                            // toInt keeps only the low 32 bits of the Long key.
                            shiftBreak = key.toInt()
                            break
                        }
                    }
                }
            }

        } finally {
            invalidate()
            requestLayout()
        }

    }

    fun showPopUpWindow(isBreak: Boolean, inResume: Boolean, transitionButtons: List<String>) {
        // The dialog is shown first, and then notes left from a previous showing are cleared.
        alertDialog.show()
        description.text.clear()
        if (inResume) {
            headerTv.text = resources.getText(R.string.resume)
            checkBtn.text = resources.getText(R.string.resume)

        }
        // This is checked after inResume, so break mode overrides the resume header and button
        // text.
        if (isBreak) {
            headerTv.text = resources.getText(R.string.break_text)
            popUpBreakLayout.visibility = View.VISIBLE
            checkBtn.text = resources.getText(R.string.confirm)
        } else
            popUpBreakLayout.visibility = View.GONE

        // The listener is replaced on every call and captures this call's isBreak and
        // transitionButtons.
        checkBtn.setOnClickListener {
            val notes = description.text.toString()
            if (isBreak) {
                if (shiftBreak != 0) {
                    // popupListener is lateinit, so registerCheckBtnClickListener must run before
                    // the first confirm.
                    popupListener.onCheckBtnClicked("BREAK", notes, shiftBreak)
                    popUpDropDownBox.clearListSelection()
                    alertDialog.dismiss()
                } else {
                    Toast.makeText(context, "Select Break type", Toast.LENGTH_SHORT).show()
                }
            } else {
                // CHECK_IN is tried first, then CHECK_OUT, then RESUME_WORK. If the list holds
                // none of them, the click does nothing and the dialog stays open.
                if (transitionButtons.isNotEmpty() && transitionButtons.contains("CHECK_IN")) {
                    popupListener.onCheckBtnClicked("CHECK_IN", notes, shiftBreak)
                    alertDialog.dismiss()
                } else if (transitionButtons.isNotEmpty() && transitionButtons.contains("CHECK_OUT")) {
                    popupListener.onCheckBtnClicked("CHECK_OUT", notes, shiftBreak)
                    alertDialog.dismiss()
                } else if (transitionButtons.isNotEmpty() && transitionButtons.contains("RESUME_WORK")) {
                    popupListener.onCheckBtnClicked("RESUME_WORK", notes, shiftBreak)
                    alertDialog.dismiss()
                }
            }
        }
    }

    /**
     * Call this before a break is chosen, because the dropdown handler reads both collections at
     * click time.
     */
    fun setBreakValues(breakValues: HashMap<Long, String>, breakDdList: ArrayList<String?>) {
        this.breakValues = breakValues
        this.breakDdList = breakDdList
    }


    fun registerCheckBtnClickListener(listener: PopupListener) {
        popupListener = listener
    }


    fun getPopupView(): View {
        return popupView
    }

    fun setPopupView(popupView: View) {
        this.popupView = popupView
    }

    fun getPopUpDropDownBox(): AutoCompleteTextView {
        return popUpDropDownBox
    }

    fun setPopUpDropDownBox(popUpDropDownBox: AutoCompleteTextView) {
        this.popUpDropDownBox = popUpDropDownBox
    }

    /**
     * Sets the same text on the header and the confirm button, and a later showPopUpWindow may
     * overwrite it for resume or break mode.
     */
    fun setHeader(text: String) {
        headerTv.text = text
        checkBtn.text = text
    }


}
