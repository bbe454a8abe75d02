/*
 * Shows a list of EmailThread entries as collapsible RecyclerView rows. onBindViewHolder fills
 * each row with a type icon and background, the sender name and address taken from the from
 * string, a date in the organisation time zone, the HTML body, attachments and an avatar. A header
 * tap does not change any state here. It passes the position, the wanted direction and the whole
 * list to OnExpandView. The row's expanded or collapsed shape comes only from the item's
 * isExpanded flag in refreshData, so a change shows once the item is bound again.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.setContent

import java.text.SimpleDateFormat
import java.util.TimeZone

class EmailThreadingAdapter(
    var onExpandView: OnExpandView
) :
    RecyclerView.Adapter<EmailThreadingAdapter.ViewHolder>() {

    private var emailList = arrayListOf<EmailThread>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_email_conversation, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val emailThread = emailList[position]

        // Every bind starts from a fresh copy of the layout's original background, so a recycled
        // row does not keep the note colour of an earlier item.
        holder.emailRowCl.background = holder.defaultRowBg?.newDrawable()
        when (emailThread.messageType) {

            null -> holder.replyOrNoteIv.setImageResource(R.drawable.ic_reply_gray)

            PUBLIC_NOTE -> {
                holder.replyOrNoteIv.setImageResource(R.drawable.ic_public)
                holder.emailRowCl.setBackgroundColor(holder.itemView.context.resources.getColor(R.color.item_bg))
            }

            PRIVATE_NOTE -> {
                holder.replyOrNoteIv.setImageResource(R.drawable.ic_lock)
                holder.emailRowCl.setBackgroundColor(holder.itemView.context.resources.getColor(R.color.item_bg))

            }
            else -> holder.replyOrNoteIv.setImageResource(R.drawable.ic_reply_gray)
        }

        //set from details
        if (emailThread.from != null && emailThread.from != "") {
            if (emailThread.from?.contains("<") == true && emailThread.from?.contains(">") == true) {
                holder.reporterUserNameTv.text = emailThread.from?.substringBefore("<")

                holder.emailAddressTv.text = emailThread.from?.substring(
                    emailThread.from!!.indexOf("<") + 1,
                    emailThread.from!!.indexOf(">")
                )
            } else {
                holder.reporterUserNameTv.text = ""
                holder.emailAddressTv.text = ""
            }
        } else {
            holder.reporterUserNameTv.text = ""
            holder.emailAddressTv.text = ""
        }

        //set date
        val sdf = SimpleDateFormat("MMM-dd-yyyy")
        // A null preference becomes an empty ID, and TimeZone.getTimeZone returns GMT for any ID
        // it does not recognise.
        sdf.timeZone = TimeZone.getTimeZone(
            CyvalixUtil.getInstance().preference.orgTimeZone ?: ""
        )
        val currentDate = sdf.format(emailThread.sysCreatedTime)
        holder.emailDateTv.text = currentDate

        //set details
        holder.emailDescTv.text = Html.fromHtml(emailThread.htmlContent, Html.FROM_HTML_MODE_COMPACT)

        // An arrow at 0 degrees means the row is collapsed, so the tap asks to expand it. Any
        // other angle asks to collapse it. The position is the one captured at bind time.
        holder.topCl.setOnClickListener {
            if (holder.downIv.rotation == 0f) {
                onExpandView.expandView(position, true, emailList, holder.itemView)
            } else {
                onExpandView.expandView(position, false, emailList, holder.itemView)
            }
        }

        // Lines are counted by splitting the rendered plain text: "Hi\nThanks" gives 2. That shows
        // the arrow and gives an expanded row 2 lines.
        val lineCount = holder.emailDescTv.text.toString().lines()
        holder.emailDescTv.movementMethod = LinkMovementMethod.getInstance()

        if (lineCount.size > 1 || emailThread.attachmentsList.isNotEmpty()) {
            holder.downIv.visibility = View.VISIBLE
        } else {
            holder.downIv.visibility = View.GONE
            // One paragraph wider than the row also has more to show once laid out.
            holder.emailDescTv.post {
                // This check is posted so that it runs after layout, when the view's width is
                // known. Before layout the width would be 0.
                if (holder.emailDescTv.paint.measureText(holder.emailDescTv.text.toString()) > holder.emailDescTv.width) {
                    holder.downIv.visibility = View.VISIBLE
                }
            }
        }
        refreshData(
            emailThread, lineCount, holder
        )

        //set attachment
        holder.fsaView.updateSummaryAttachments(emailThread.attachmentsList)

        if (emailThread.attachmentsList.isEmpty()) {
            holder.attachmentIv.visibility = View.GONE
        } else {
            holder.attachmentIv.visibility = View.VISIBLE
        }

        setAssignedTo(emailThread.fromUser.name, holder.avatarTv)

    }

    /**
     * For an expanded item, the text gets as many lines as lineCount, the arrow turns to 180 and
     * attachments show if there are any. For a collapsed item, the text is one line, the arrow
     * goes back to 0 and attachments are hidden.
     */
    private fun refreshData(list: EmailThread, lineCount: List<String>, holder: ViewHolder) {
        if (list.isExpanded) {

            holder.emailDescTv.setLines(lineCount.size)
            holder.emailDescTv.isSingleLine = false

            AnimUtils.rotateAnim(holder.downIv, true, 180f) {}

            if (list.attachmentsList.isNotEmpty()) {
                holder.fsaView.visibility = View.VISIBLE
            } else {
                holder.fsaView.visibility = View.GONE
            }
        } else {
            holder.emailDescTv.setLines(1)
            holder.emailDescTv.isSingleLine = true

            AnimUtils.rotateAnim(holder.downIv, true, 0f) {}
            holder.fsaView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return emailList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var replyOrNoteIv: ImageView = view.findViewById(R.id.tvReplyOrNote)
        var emailRowCl: ConstraintLayout = view.findViewById(R.id.emailRow)
        /**
         * The saved constant state lets onBindViewHolder build a new background drawable from it
         * on each bind.
         */
        val defaultRowBg = emailRowCl.background?.constantState
        var reporterUserNameTv: TextView = view.findViewById(R.id.tvReporterUserName)
        var emailAddressTv: TextView = view.findViewById(R.id.tvEmailAddress)
        var emailDateTv: TextView = view.findViewById(R.id.tvEmailDate)
        var emailDescTv: TextView = view.findViewById(R.id.tvEmailDesc)
        var topCl: ConstraintLayout = view.findViewById(R.id.topLayout)
        var downIv: ImageView = view.findViewById(R.id.imgDown)
        var attachmentIv: ImageView = view.findViewById(R.id.imgAttachment)
        var avatarTv: TextView = view.findViewById(R.id.imgAvatar)
        var fsaView: CyvalixAttachmentView = view.findViewById(R.id.fsav)

        init {
            // This keeps expand and collapse transitions inside the row and its header, so the
            // parent RecyclerView is not animated as well.
            emailRowCl.layoutTransition.setAnimateParentHierarchy(false)
            topCl.layoutTransition.setAnimateParentHierarchy(false)
        }

    }

    /**
     * The caller's list is kept by reference and not copied. expandView later hands this same list
     * back to the callback.
     */
    fun addItems(emailList: ArrayList<EmailThread>) {
        this.emailList = emailList
        notifyDataSetChanged()
    }

    interface OnExpandView {
        fun expandView(position: Int, isExpand: Boolean, emailList: ArrayList<EmailThread>, view: View)
    }

    companion object {
        /**
         * These are messageType values. Null and any other value get the reply icon with the
         * default background.
         */
        const val PUBLIC_NOTE = 2
        const val PRIVATE_NOTE = 3
    }

    /**
     * A non-empty name picks its circle colour from CyvalixListUtil.getRandomBgColor and shows its
     * trimmed form. A null or empty name shows the accent colour and the trimmed form of
     * "Unknown". The avatar's background must be a GradientDrawable for the cast to work.
     */
    private fun setAssignedTo(techName: String?, imgAvatar: TextView) {
        if (techName?.isNotEmpty() == true) {
            (imgAvatar.background as GradientDrawable).setColor(
                Color.parseColor(CyvalixListUtil.getRandomBgColor(techName))
            )

            imgAvatar.setContent(CyvalixListUtil.getTrimmedUserName(techName))
        } else {
            (imgAvatar.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    imgAvatar.context,
                    R.color.colorAccent
                )
            )

            imgAvatar.setContent(CyvalixListUtil.getTrimmedUserName("Unknown"))
        }
    }


    object AnimUtils {

        /**
         * The view turns over 200 ms to the given degree, or to 0 when rotate is false. callBack
         * runs when the animation ends, and rotate is returned unchanged.
         */
        fun rotateAnim(
            v: View,
            rotate: Boolean,
            degree: Float = 135f,
            callBack: () -> Unit
        ): Boolean {
            v.animate()
                .setDuration(200)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        callBack.invoke()
                    }
                }).rotation(if (rotate) degree else 0f)
            return rotate
        }


    }

}
