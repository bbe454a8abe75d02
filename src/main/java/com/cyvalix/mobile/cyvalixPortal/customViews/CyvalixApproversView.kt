/*
 * Inflates an approvers layout that holds a title, a progress bar and a RecyclerView driven by an
 * ApproversAdapter, which reports actions back to this view. Lists given to the list property are
 * passed to the adapter together with approvalOrder, approvalRule and approversTitle, so those
 * must be set first. Action clicks from the adapter are forwarded to listener along with the last
 * non-empty statesList.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.PendingApprovalList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.approval.ApproverListener
import com.cyvalix.mobile.cyvalixPortal.approval.adapter.ApproversAdapter
import com.cyvalix.mobile.cyvalixPortal.approval.model.ApprovalStates
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show

class CyvalixApproversView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), ApproversAdapter.OnApprovalActionListener {


    lateinit var recyclerView: RecyclerView
    lateinit var pbBar: ProgressBar
    lateinit var tvApproves: TextView
    var listener: ApproverListener? = null

    /**
     * Built with this view as its action listener. The initializer runs before the init block,
     * which attaches the adapter to the recycler, while later assignments go through this setter.
     */
    var listAdapter: ApproversAdapter? = ApproversAdapter(this)
        set(value) {
            recyclerView.adapter = value
            invalidate()
            requestLayout()
            field = value
        }

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.layout_approvers, this, true)
        pbBar = view.findViewById(R.id.pbBar)
        tvApproves = view.findViewById(R.id.tvWhoApproves)
        recyclerView = view.findViewById(R.id.rvApprovers)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = listAdapter
    }

    var approvalOrder: Int = 0
    var approvalRule: Boolean = false

    var approversTitle: String = ""
        set(value) {
            tvApproves.text = value
            tvApproves.invalidate()
            tvApproves.requestLayout()
            field = value
        }

    /**
     * Null or empty lists are ignored and leave the previous value in place. A non-empty list is
     * handed to the adapter with the current order, rule and title values, and then the whole
     * recycler is redrawn.
     */
    var list: MutableList<PendingApprovalList>? = mutableListOf()
        set(value) {
            if (!value.isNullOrEmpty()) {
                listAdapter?.addItems(value, approvalOrder, approvalRule, approversTitle)
                listAdapter?.notifyDataSetChanged()
                field = value
            }
        }

    var statesList: MutableList<ApprovalStates> = mutableListOf()
        set(value) {
            // Empty lists are dropped, so the states sent with an action stay the last non-empty
            // ones assigned.
            if (value.isNullOrEmpty().not()) {
                field = value
            }
        }

    /**
     * type is passed on from the adapter unchanged, and nothing is sent if no listener is set.
     */
    override fun onActionClick(type: Int) {
        listener?.onActionClick(statesList, type)
    }


    fun showProgress() {
        pbBar.show()
    }


    fun hideProgress() {
        pbBar.hide()
    }

}
