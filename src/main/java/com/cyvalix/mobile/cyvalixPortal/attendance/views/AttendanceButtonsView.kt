/*
 * A compound view inflates three attendance buttons and reports each click to a registered
 * listener, passing the button's current label and whether it was the break button. Callers switch
 * the visible set with inCheckInState, inCheckOutState and inBreakState, and the first two also
 * relabel the check button. registerListener must run before any click, because the listener is
 * lateinit.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvalix.mobile.cyvalixPortal.R

class AttendanceButtonsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(
    context, attrs, defStyleAttr) {

    private lateinit var checkButton: Button
    private lateinit var breakButton: Button
    private lateinit var resumeButton: Button
    private lateinit var buttonsLayout: ConstraintLayout

    /**
     * This is read on every click, so a click before registerListener throws because the listener
     * was never set.
     */
    private lateinit var buttonStateListener: ButtonStateListener

    interface ButtonStateListener {
        fun buttonChanged(text: String, isBreak: Boolean)
    }


    init {
        try {
            // The layout is attached to this view, so the returned view is this LinearLayout
            // itself.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_attendance_transactionbuttons, this, true)

            checkButton = view.findViewById(R.id.checkBtn)

            breakButton = view.findViewById(R.id.breakBtn)

            resumeButton = view.findViewById(R.id.resumeBtn)

            buttonsLayout = view.findViewById(R.id.buttonsLayoutId)


            checkButton.apply {
                setOnClickListener {
                    // The label is sent rather than a fixed action, so the listener tells check-in
                    // from check-out by the text set in inCheckInState or inCheckOutState.
                    buttonStateListener.buttonChanged(checkButton.text.toString(), false)
                }
            }

            breakButton.apply {
                setOnClickListener {
                    buttonStateListener.buttonChanged(breakButton.text.toString(), true)
                }
            }

            resumeButton.apply {
                setOnClickListener {
                    buttonStateListener.buttonChanged(resumeButton.text.toString(), false)
                }
            }


        } finally {
            // This runs even if inflation or a lookup fails.
            this.requestFocus()
            this.invalidate()
        }
    }

    fun inCheckInState() {
        breakButton.visibility = View.GONE
        resumeButton.visibility = View.GONE
        checkButton.visibility = View.VISIBLE
        checkButton.text = resources.getText(R.string.check_in)
    }

    fun inCheckOutState() {
        breakButton.visibility = View.VISIBLE
        resumeButton.visibility = View.GONE
        checkButton.visibility = View.VISIBLE
        checkButton.text = resources.getText(R.string.check_out)
    }

    /**
     * The check button's label is left unchanged here, so the next check-in or check-out state
     * sets it again.
     */
    fun inBreakState() {
        breakButton.visibility = View.GONE
        checkButton.visibility = View.GONE
        resumeButton.visibility = View.VISIBLE
    }

    fun registerListener(listener: ButtonStateListener) {
        buttonStateListener = listener
    }
}
