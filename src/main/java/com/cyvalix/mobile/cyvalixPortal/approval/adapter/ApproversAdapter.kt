/*
 * Renders the approvers of one approval process as a list, each row with a name, an avatar, a
 * status chip and approve/reject buttons. addItems replaces the list and the process settings
 * together, then rebinds every row. For each row, onBindViewHolder picks a handler by approver
 * type, and that handler decides whether the logged-in user is the approver, which sets the name
 * text and styling through showCurrentApprover or showPendingApprover. After that the connector
 * line, the approved/pending chip and the buttons are set. Button taps reach the listener as a
 * type code only, with no row or approver attached.
 */
package com.cyvalix.mobile.cyvalixPortal.approval.adapter

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.PendingApprovalList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.approval.model.ApprovalFieldType
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonArray
import java.util.Locale

@Suppress("DEPRECATION")
class ApproversAdapter(var listener: OnApprovalActionListener?) :
    RecyclerView.Adapter<ApproversAdapter.ApproversViewHolder>() {

    /**
     * Replaced wholesale by addItems with the caller's own list object, not a copy.
     */
    var arrayList: ArrayList<PendingApprovalList> = ArrayList()
    /**
     * Only the value SEQUENTIAL_APPROVE (1) counts as sequential; any other value gets the
     * parallel line drawable and no prior-approval gating.
     */
    var approvalOrderType: Int = 0
    /**
     * When false, rows get no connector line and a 20px bottom margin; when true, lines are drawn
     * and the margin is zero.
     */
    private var approvalRule: Boolean = false
    /**
     * Used only as the title of the field-approver dialog.
     */
    var approvalProcess: String = ""
    private var SEQUENTIAL_APPROVE = 1
    /**
     * Codes passed to OnApprovalActionListener.onActionClick: 1 means approve, 2 means reject.
     */
    private var APPROVE_BUTTON_TYPE = 1
    private var REJECT_BUTTON_TYPE = 2

    /**
     * Looks up each row view once so binds only set values on them.
     */
    inner class ApproversViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var container: ConstraintLayout = itemView.findViewById(R.id.approverContainer)
        var avatar: TextView = itemView.findViewById(R.id.tvAvatar)
        var tvName: TextView = itemView.findViewById(R.id.tvApproverName)
        var tvStatus: TextView = itemView.findViewById(R.id.tvApproverStatus)
        var tvApprovalStatus: TextView = itemView.findViewById(R.id.tvApprovalStatus)
        var btnApprove: ConstraintLayout = itemView.findViewById(R.id.btnApprove)
        var btnReject: ConstraintLayout = itemView.findViewById(R.id.btnReject)
        var imgLine: ImageView = itemView.findViewById(R.id.lineImg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApproversViewHolder {
        return ApproversViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_approvers_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ApproversViewHolder, position: Int) {
        val approver = arrayList[position]
        // Holders are recycled, so the status note and the row click listener are reset first;
        // otherwise a reused row could keep a stale dialog click from a multi-user field row.
        holder.tvApprovalStatus.visibility = View.INVISIBLE
        holder.itemView.setOnClickListener(null)
        when(approver.type) {
            Constants.ApproverTypes.USER, Constants.ApproverTypes.ROLE -> {
                approver.value.takeIf { it != null }?.let {
                    holder.container.visibility = View.VISIBLE
                    handleUserAndRole(holder, approver)
                }
            }
            Constants.ApproverTypes.GROUP -> {
                approver.value.takeIf { it != null }?.let {
                    holder.container.visibility = View.VISIBLE
                    handleTeam(holder, approver)
                }
            }
            // Tenant and vendor rows are always drawn as pending, never as the current user.
            Constants.ApproverTypes.TENANT, Constants.ApproverTypes.VENDOR -> {
                holder.container.visibility = View.VISIBLE
                showPendingApprover(holder, approver)
            }
            Constants.ApproverTypes.FIELD -> {
                // Collects the users a FIELD approver resolves to; an empty set hides the row.
                val fieldSet = arrayListOf<ApprovalFieldType>()
                approver.value.takeIf { it != null }?. let {
                    if (!it.isJsonNull) {
                        holder.container.visibility = View.VISIBLE
                        // An object value yields one user and must carry id, name and email, since
                        // the !! throws if any is missing.
                        if(approver.value?.isJsonObject == true) {
                            fieldSet.clear()
                            fieldSet.add(ApprovalFieldType(approver.value?.getLong("id")!!, approver.value?.getString("name")!!, approver.value?.getString("email")!!))
                        } else {
                            fieldSet.clear()
                            // An array value yields one user per element; any other non-null JSON
                            // leaves the set empty.
                            approver.value?.let { v ->
                                if (v.isJsonArray) {
                                    (approver.value as JsonArray).forEach { value ->
                                        fieldSet.add(ApprovalFieldType(value.getLong("id"), value.getString("name"), value.getString("email")))
                                    }
                                }
                            }
                        }
                    }
                }
                // field approvers without any resolved user are hidden
                if(fieldSet.isEmpty())
                    holder.container.visibility = View.GONE
                else {
                    // Only rows resolving to two or more users open the dialog listing them.
                    if(fieldSet.size > 1) {
                        holder.itemView.setOnClickListener {
                            val approverAdapter = FieldApproverListAdapter()
                            val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(
                                holder.itemView.context,R.style.customAlertTheme)
                            // The dialog is not cancelable, so the close icon is the only way to
                            // dismiss it.
                            alertDialogBuilder.setCancelable(false)
                            val parentContainer = LayoutInflater.from(holder.itemView.context).inflate(R.layout.layout_field_approver_list, null)
                            val tvProcessName = parentContainer.findViewById<TextView>(R.id.tvApprovalProcessName)
                            tvProcessName.text = approvalProcess
                            val imgClose = parentContainer.findViewById<ImageView>(R.id.imgClose)
                            val lvApprovers = parentContainer.findViewById<ListView>(R.id.lvApprovers)
                            lvApprovers.adapter = approverAdapter
                            approverAdapter.setItems(fieldSet)

                            alertDialogBuilder.setView(parentContainer)
                            val dialog = alertDialogBuilder.create()
                            imgClose.setOnClickListener {
                                dialog.dismiss()
                            }
                            dialog.show()
                        }
                    }
                    // The row counts as the user's own if any resolved id equals the stored
                    // userID, compared as Long.
                    var currentApprover = false
                    fieldSet.forEach {
                        if(it.id.toLong() == CyvalixUtil.getInstance().preference.userID.toLong()) {
                            currentApprover = true
                        }
                    }
                    if(currentApprover)
                        showCurrentApprover(holder, approver)
                    else
                        showPendingApprover(holder, approver)
                }
            }
            else -> {
                holder.container.visibility = View.GONE
            }
        }

        if(!approvalRule) {
            holder.imgLine.visibility = View.GONE
            // Fresh WRAP_CONTENT params replace whatever the recycled view had, so the margin
            // never carries over between modes.
            val param: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            param.setMargins(0, 0, 0, 20)
            holder.itemView.layoutParams = param
        } else {
            holder.imgLine.visibility = View.VISIBLE
            val param: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            param.setMargins(0, 0, 0, 0)
            holder.itemView.layoutParams = param
            // Sequential order gets a vertical line and every other order type gets the parallel
            // line.
            if(approvalOrderType == SEQUENTIAL_APPROVE)
                holder.imgLine.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_vertical_line))
            else
                holder.imgLine.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_parallel_line))
            // The last row has nothing below it, so its connector is hidden; with 3 rows, rows 0
            // and 1 show the line and row 2 does not.
            if(position == arrayList.size -1)
                holder.imgLine.visibility = View.GONE
            else
                holder.imgLine.visibility = View.VISIBLE
        }

        // A non-null actionBy marks the row approved and hides the buttons whatever the
        // permission.
        if(approver.actionBy != null) {
            holder.tvStatus.text = holder.itemView.context.getString(R.string.approved)
            holder.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            holder.tvStatus.setBackgroundResource(R.drawable.bg_dark_blue_13_radius)
            hideButtons(holder)
        } else {
            holder.tvStatus.text = holder.itemView.context.getString(R.string.pending)
            holder.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.darkBlue))
            holder.tvStatus.setBackgroundResource(R.drawable.gray_bg_13dp_radius)
            // Under sequential order only row 0 is checked: while it is unacted, rows 1 onward
            // show the waiting note with no buttons, and once row 0 is acted on, every pending row
            // falls through to the permission check.
            if(approvalOrderType == SEQUENTIAL_APPROVE && arrayList[0].actionBy == null && position != 0) {
                holder.tvApprovalStatus.visibility = View.VISIBLE
                holder.tvApprovalStatus.text = holder.itemView.context.getString(R.string.waiting_for_prior_approval)
                hideButtons(holder)
            } else {
                holder.tvApprovalStatus.visibility = View.INVISIBLE
                // hasPermissionToApprove is nullable; null is treated the same as false.
                if(approver.hasPermissionToApprove == true)
                    showButtons(holder)
                else
                    hideButtons(holder)
            }
        }

        // Listeners are set again on every bind, and both send only the button code, so the
        // receiver must work out which approval is meant by itself.
        holder.btnApprove.setOnClickListener {
            listener?.onActionClick(APPROVE_BUTTON_TYPE)
        }
        holder.btnReject.setOnClickListener {
            listener?.onActionClick(REJECT_BUTTON_TYPE)
        }
        // The avatar initials come from the value's name, with "Unknown" used when it is null or
        // empty.
        setAssignedTo(approver.value?.getString("name"), holder.avatar)
    }

    private fun hideButtons(holder: ApproversViewHolder) {
        holder.btnApprove.hide()
        holder.btnReject.hide()
    }

    private fun showButtons(holder: ApproversViewHolder) {
        holder.btnApprove.show()
        holder.btnReject.show()
    }

    private fun handleTeam (holder: ApproversViewHolder, item: PendingApprovalList) {
        // The current user is only matched when "members" is a non-empty JSON array. Otherwise the
        // row is shown as a pending approver.
        if (item.value?.contains("members") == true && item.value?.get("members")?.isJsonArray == true) {
            val members = item.value?.get("members")?.asJsonArray
            // the current user is an approver if any team member matches
            if (members != null && members.size() > 0) {
                // Team members are matched on id as strings, unlike the numeric comparison used
                // for users and roles.
                when(members.any { user -> user.getString("id") == CyvalixUtil.getInstance().preference.userID }){
                    true-> showCurrentApprover(holder, item)
                    false-> showPendingApprover(holder, item)
                }
            } else {
                showPendingApprover(holder, item)
            }
        } else {
            showPendingApprover(holder, item)
        }
    }

    /**
     * Checks for a user id match first and a role id match second; either one marks the row as the
     * current user's.
     */
    private fun handleUserAndRole (holder: ApproversViewHolder, item: PendingApprovalList) {
        var currentApprover = false
        when {
            item.value == null -> showPendingApprover(holder, item)
            item.value?.isJsonNull == true -> showPendingApprover(holder, item)
            else -> {
                // Both ids are parsed with toLong, so a non-numeric id throws; for example id "42"
                // matches a stored userID of "42" even if the stored text differs only in leading
                // zeros.
                currentApprover = (item.value?.getString("id")?.toLong() == CyvalixUtil.getInstance().preference.userID.toLong())
                if(!currentApprover) {
                    currentApprover = (item.value?.getString("roleId")?.toLong() == CyvalixUtil.getInstance().preference.roleId)
                    if(currentApprover) {
                        showCurrentApprover(holder, item)
                    } else {
                        showPendingApprover(holder, item)
                    }
                } else
                    showCurrentApprover(holder, item)
            }
        }
    }

    /**
     * Trims the name before handing it to getTrimmedUserName for the avatar text.
     */
    fun setAssignedTo(techName: String?, avatar: TextView) {
        if (!techName.isNullOrEmpty()) {
            val name = techName.trim()
            avatar.setContent(CyvalixListUtil.getTrimmedUserName(name))
        } else{
            val name = "Unknown"
            avatar.setContent(CyvalixListUtil.getTrimmedUserName(name))
        }
    }

    override fun getItemCount() = arrayList.size

    /**
     * Because the connector on the last row and the sequential gating on row 0 depend on the whole
     * list, a full notifyDataSetChanged is used. The list must be an ArrayList, since the cast
     * throws otherwise.
     */
    fun addItems(list: List<PendingApprovalList>, approvalOrder: Int, approvalRule: Boolean, approvalProcess: String) {
        arrayList = list as ArrayList<PendingApprovalList>
        approvalOrderType = approvalOrder
        this.approvalRule = approvalRule
        this.approvalProcess = approvalProcess
        notifyDataSetChanged()
    }

    private fun showPendingApprover(holder: ApproversViewHolder, item: PendingApprovalList) {
        when(item.type) {
            Constants.ApproverTypes.TENANT, Constants.ApproverTypes.VENDOR -> {
                // Without an object value the type text is used, with its first character
                // uppercased and the rest lowercased, so a type text "ABC" becomes "Abc".
                holder.tvName.text = if(item.value?.isJsonObject == true) item.value?.getString("name") else item.type.toString().substring(0, 1).uppercase(Locale.ROOT) + item.type.toString().substring(1).lowercase(Locale.ROOT)
            }
            Constants.ApproverTypes.FIELD -> {
                // An object value shows its name with an empty count; an array shows its first
                // user's name plus the number of others, so 3 users give the first name and 2.
                if(item.value != null && item.value?.isJsonObject == true) holder.tvName.text = holder.itemView.context.resources.getString(R.string.field_approvers, item.value?.getString("name").toString(), "") else if(item.value?.isJsonArray == true) holder.tvName.text = holder.itemView.context.resources.getString(R.string.field_approvers, item.value?.asJsonArray?.get(0)?.getString("name").toString(), item.value?.asJsonArray?.size()?.minus(1))
            }
            else -> {
                holder.tvName.text = item.value?.getString("name")
            }
        }

        // Pending rows use semibold 14sp and current-user rows use bold 15sp, so the two states
        // can be told apart by weight and size.
        val tf = ResourcesCompat.getFont(holder.itemView.context, R.font.proxima_nova_semibold)
        holder.tvName.typeface = tf
        holder.tvName.textSize = 14f

        // The circle is tinted dark blue on every pending bind because a recycled row may still
        // carry the current-user background.
        holder.avatar.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.circle)
        holder.avatar.background.setTint(ContextCompat.getColor(holder.itemView.context, R.color.darkBlue))
    }

    private fun showCurrentApprover(holder: ApproversViewHolder, item: PendingApprovalList) {
        if(item.type == Constants.ApproverTypes.FIELD) {
            // Field rows reuse the field_approvers text here rather than approver_you, so the
            // user's own field row differs from a pending one only in font and avatar; a
            // non-object value is read as an array.
            holder.tvName.text = if(item.value != null && item.value?.isJsonObject == true) holder.itemView.context.resources.getString(R.string.field_approvers, item.value?.getString("name").toString(), "") else holder.itemView.context.resources.getString(R.string.field_approvers, item.value?.asJsonArray?.get(0)?.getString("name").toString(), item.value?.asJsonArray?.size()?.minus(1))
        } else {
            // Non-field rows put the approver's name into the approver_you text.
            holder.tvName.text = holder.itemView.context.resources.getString(R.string.approver_you, item.value?.getString("name"))
        }

        val tf = ResourcesCompat.getFont(holder.itemView.context, R.font.proxima_nova_bold)
        holder.tvName.typeface = tf
        holder.tvName.textSize = 15f

        // The avatar gets circle_bg with no tint set here, unlike the dark blue tint on pending
        // rows.
        holder.avatar.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.circle_bg)
    }

    /**
     * Receives taps from both row buttons as APPROVE_BUTTON_TYPE or REJECT_BUTTON_TYPE.
     */
    interface OnApprovalActionListener {
        fun onActionClick(type: Int)
    }
}
