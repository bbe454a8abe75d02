/*
 * Custom LinearLayout listing the agent, vendor and client for a service appointment, one row
 * each. Every setter writes its text and reveals its row, so after reset only the rows that were
 * set again show. reset hides all three rows but leaves the outer container alone; showParent and
 * hideParent control that container separately.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

class UserDetailsView: LinearLayout {

    private lateinit var agentTv: TextView
    private lateinit var vendorTv: TextView
    private lateinit var clientTv: TextView
    private lateinit var agentLayout: LinearLayout
    private lateinit var vendorLayout: LinearLayout
    private lateinit var clientLayout: LinearLayout
    private lateinit var parentLayout: RelativeLayout

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(context, attributeSet, defStyle) {
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.UserDetails,
            0,
            0
        )
        // Inflation attaches the layout to this view before the lookups, and the finally block
        // recycles the typed array even when a lookup fails.
        try {
            val inflater = LayoutInflater.from(context)
            inflater.inflate(R.layout.user_details_view, this, true)
            agentTv = findViewById(R.id.agent_tv)
            vendorTv = findViewById(R.id.vendor_tv)
            agentLayout = findViewById(R.id.agent_layout)
            vendorLayout = findViewById(R.id.vendor_layout)
            clientTv = findViewById(R.id.client_tv)
            clientLayout = findViewById(R.id.client_layout)
            parentLayout = findViewById(R.id.parent_layout)
        } finally {
            this.invalidate()
            this.requestLayout()
            typedArray.recycle()
        }
    }

    fun setAgent(value: String) {
        agentTv.setContent(value)
        agentLayout.show()
    }

    fun setClient(value: String) {
        clientTv.setContent(value)
        clientLayout.show()
    }

    fun setVendor(value: String) {
        vendorTv.setContent(value)
        vendorLayout.show()
    }

    /**
     * Call this before reusing the view for another appointment, since the setters only ever show
     * rows and never hide them.
     */
    fun reset(){
        agentLayout.hide()
        vendorLayout.hide()
        clientLayout.hide()
    }

    fun showParent(){
        parentLayout.show()
    }

    fun hideParent(){
        parentLayout.hide()
    }

}
