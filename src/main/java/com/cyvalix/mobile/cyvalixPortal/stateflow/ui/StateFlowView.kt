/*
 * Renders a list of state transitions as buttons and reports each tap to the StateFlowListener
 * passed in. The init block binds the inflated layout's views once and wires one toggle to both
 * the more button and its layout. After that, updateStates rebuilds the extra buttons on every
 * call. Callers switch the progress bar and the whole button row through the show and hide
 * methods, which only change visibility.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView

/**
 * The record's available state transitions: the first as the main button, the others behind the
 * more button. A tap hands the transition to the listener.
 */
class StateFlowView(private val listener: StateFlowListener, context: Context) : BaseView(context) {

    private val btnLayout: LinearLayout
    private val actionButton: Button
    private val extraBtnLayout: LinearLayout
    private val moreButtonLayout: RelativeLayout
    private val moreActionButton: Button
    private val progressBar: ProgressBar
    /**
     * Whether the extra buttons are open. Only the toggle changes it and updateStates leaves it
     * alone, so a rebuild while the extras are open shows the new extras at once.
     */
    private var isMoreShown = false

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_stateflow, this, true)
        btnLayout = view.findViewById(R.id.faciliobtnLL)
        actionButton = view.findViewById(R.id.facilioactionBtn)
        extraBtnLayout = view.findViewById(R.id.facilioextraBtnLayout)
        moreButtonLayout = view.findViewById(R.id.faciliomoreBtnLayout)
        moreActionButton = view.findViewById(R.id.faciliomoreActionBtn)
        progressBar = view.findViewById(R.id.cyvalix_sf_pb)
        // Shared by the more button and its surrounding layout, so a tap on either flips the same
        // flag. A second tap closes the list again.
        val toggleMore = View.OnClickListener {
            isMoreShown = !isMoreShown
            extraBtnLayout.visibility = if (isMoreShown) View.VISIBLE else View.GONE
        }
        moreActionButton.setOnClickListener(toggleMore)
        moreButtonLayout.setOnClickListener(toggleMore)
    }

    /** Shows one button per state; no states hide the buttons. */
    fun updateStates(states: List<StateFlowState>) {
        // Cleared first so a repeated call never stacks buttons from an earlier list, including
        // when the new list is empty.
        extraBtnLayout.removeAllViews()
        if (states.isEmpty()) {
            hideStateFlow()
            return
        }
        showStateFlow()
        actionButton.text = states[0].name
        actionButton.setOnClickListener { listener.executeTransition(states[0]) }
        // With one state there is nothing to reveal, so the more control is hidden. For example,
        // three states give the main button plus two extra buttons.
        moreButtonLayout.visibility = if (states.size > 1) View.VISIBLE else View.GONE
        for (state in states.drop(1)) {
            val button = Button(context)
            button.text = state.name
            button.isAllCaps = false
            button.setBackgroundResource(R.drawable.rounded_rect_border)
            button.setOnClickListener { listener.executeTransition(state) }
            extraBtnLayout.addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    fun showStateFlow() {
        btnLayout.visibility = View.VISIBLE
    }

    fun hideStateFlow() {
        btnLayout.visibility = View.GONE
    }
}
