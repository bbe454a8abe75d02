/*
 * Builds a panel that lists inhibit reasons and offers inhibit and cancel buttons. The adapter
 * reports each row click into selectedOption, and the inhibit button hands that value to the
 * registered listener; the cancel button only signals cancel. A caller supplies the reasons
 * through setList, which also hides the loading spinner, and must call registerListener before
 * either button is tapped.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.inhibit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.inhibit.adapter.InhibitReasonsListAdapter
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model.InhibitReasonListData
import com.cyvalix.mobile.cyvalixPortal.util.hide

class InhibitView : LinearLayout {

    /**
     * Because this is lateinit, a button tap before registerListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inhibitButtonClickListener: InhibitButtonClickListener

    /**
     * Stays null until a row is tapped, so the inhibit button can pass null.
     */
    private var selectedOption: InhibitReasonListData? = null
    private lateinit var cancelBtn: Button
    private lateinit var inhibitBtn: Button
    private lateinit var inhibitRv: RecyclerView
    private lateinit var progressBar: ProgressBar
    private val adapter = InhibitReasonsListAdapter()

    interface InhibitButtonClickListener {
        fun onInhibitButtonClicked(selectedOptions: InhibitReasonListData?)
        fun onCancelButtonClicked()
    }

    /**
     * Both shorter constructors delegate to the three-argument one, where all setup happens.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        // Attaching to this LinearLayout makes the inflated content its children.
        val view = inflater.inflate(R.layout.layout_inhibit_view, this, true)

        progressBar = view.findViewById(R.id.pb_navigation)
        cancelBtn = view.findViewById(R.id.cancel_button)
        inhibitBtn = view.findViewById(R.id.inhibit_button)
        inhibitRv = view.findViewById(R.id.inhibit_reason_rv)

        inhibitRv.layoutManager = LinearLayoutManager(context)
        inhibitRv.adapter = adapter

        adapter.onItemClick = { option ->
            selectedOption = option
        }

        inhibitBtn.setOnClickListener {
            inhibitButtonClickListener.onInhibitButtonClicked(selectedOption)
        }

        cancelBtn.setOnClickListener {
            inhibitButtonClickListener.onCancelButtonClicked()
        }
    }

    fun setList(list: ArrayList<InhibitReasonListData>) {
        adapter.refreshItems(list)
        // The spinner is hidden only here, so it stays visible until a list arrives, even an empty
        // one.
        hide(progressBar)
    }

    fun registerListener(listener: InhibitButtonClickListener) {
        this.inhibitButtonClickListener = listener
    }
}
