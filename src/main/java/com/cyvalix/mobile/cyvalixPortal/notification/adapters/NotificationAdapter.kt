/*
 * Shows a list of notifications as RecyclerView rows and marks each row as unread or read
 * according to the notification's status string. The RecyclerView calls onCreateViewHolder to
 * inflate a row and onBindViewHolder to fill it. A tap on an unread row marks it SEEN, reports it
 * through the NotificationListener and redraws that row. The tap then asks the listener for a
 * summary screen when the notification's action is a summary. The shown list is a mutable
 * property, and updateList replaces it as a whole.
 */
package com.cyvalix.mobile.cyvalixPortal.notification.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.notification.Notification
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.serviceRequest.EmailThreadingAdapter
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil

/**
 * notificationList is read by position in onBindViewHolder and by getItemCount, so a new list
 * should go through updateList, which tells the RecyclerView that the data changed.
 */
class NotificationAdapter(
    var notificationList: List<Notification>,
    var itemListener: NotificationTypes.NotificationListener
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.notification_list_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each row has two copies of the title and subject, one styled for unread and one for read.
     * Both copies are always filled, because the status decides which pair is visible.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = notificationList[position]

        holder.title.text = notification.title
        holder.subject.text = notification.subject
        holder.titleRead.text = notification.title
        holder.subjectRead.text = notification.subject
        holder.time.text = CyvalixListUtil.dateDiffFormatterMini(notification.sysCreatedTime)

        // Only long subjects can be expanded
        if ((notification.subject?.length ?: 0) > 80) {
            holder.expandArrow.visibility = View.VISIBLE
        } else {
            holder.expandArrow.visibility = View.GONE
        }

        // The arrow's current rotation serves as the expanded flag. At 0 a click turns it to 180
        // and lets both subject views grow to 100 lines; at any other angle it turns back to 0 and
        // limits them to 2 lines.
        holder.expandArrow.setOnClickListener {
            if (holder.expandArrow.rotation == 0F) {
                EmailThreadingAdapter.AnimUtils.rotateAnim(holder.expandArrow, true, 180f) {}
                holder.subject.maxLines = 100
                holder.subjectRead.maxLines = 100
            } else {
                EmailThreadingAdapter.AnimUtils.rotateAnim(holder.expandArrow, true, 0f) {}
                holder.subject.maxLines = 2
                holder.subjectRead.maxLines = 2
            }
        }

        // The status is compared as the string form of the enum constants. UNSEEN shows the unread
        // pair and icon, while SEEN shows the read pair on a white card.
        with(notification.notificationStatusEnum) {
            when {
                this == Constants.NotificationStatus.UNSEEN.toString() -> {
                    holder.title.visibility = View.VISIBLE
                    holder.subject.visibility = View.VISIBLE
                    holder.titleRead.visibility = View.INVISIBLE
                    holder.subjectRead.visibility = View.INVISIBLE
                    holder.unreadIcon.visibility = View.VISIBLE
                    holder.notificationType.background =
                        ResourcesCompat.getDrawable(holder.itemView.resources, R.drawable.notification_unseen, null)
                    holder.notificationCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.notification_seen
                        )
                    )
                }
                this == Constants.NotificationStatus.SEEN.toString() -> {
                    holder.title.visibility = View.INVISIBLE
                    holder.subject.visibility = View.INVISIBLE
                    holder.titleRead.visibility = View.VISIBLE
                    holder.subjectRead.visibility = View.VISIBLE
                    holder.unreadIcon.visibility = View.INVISIBLE
                    holder.notificationType.background =
                        ResourcesCompat.getDrawable(holder.itemView.resources, R.drawable.notification_seen, null)
                    holder.notificationCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.white
                        )
                    )
                }
            }
        }

        // position is the value captured when the row was bound. The status is set before the
        // listener call, so the listener receives the notification already marked SEEN.
        // notifyItemChanged then rebinds the row in the read style. A notification that is already
        // SEEN skips all three steps.
        holder.itemView.setOnClickListener {
            if (notification.notificationStatusEnum != Constants.NotificationStatus.SEEN.toString()) {
                notification.notificationStatusEnum = Constants.NotificationStatus.SEEN.toString()
                itemListener.updateReadStatus(notification, position)
                notifyItemChanged(position)
            }
            // Only the summary action leads anywhere; for any other actionType the click ends
            // after the read update.
            when (notification.actionType) {
                Constants.NotificatonAction.SUMMARY.actionInt -> {
                    itemListener.navigateSummary(notification)
                }
            }
        }
    }

    override fun getItemCount(): Int = notificationList.size

    /**
     * Swaps the list and reports the whole data set as changed, so a list of another size is shown
     * in full.
     */
    fun updateList(notificationList: List<Notification>) {
        this.notificationList = notificationList
        notifyDataSetChanged()
    }

    /**
     * Looks up every row view once per holder, so binding only has to set values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val notificationCard: CardView = itemView.findViewById(R.id.notification_card)
        val title: TextView = itemView.findViewById(R.id.notification_title)
        val subject: TextView = itemView.findViewById(R.id.notification_subject)
        val titleRead: TextView = itemView.findViewById(R.id.notification_title_read)
        val subjectRead: TextView = itemView.findViewById(R.id.notification_subject_read)
        val unreadIcon: Button = itemView.findViewById(R.id.unreadIcon)
        val expandArrow: ImageView = itemView.findViewById(R.id.imgDown)
        val notificationType: ImageButton = itemView.findViewById(R.id.notification_avatar_btn)
        val time: TextView = itemView.findViewById(R.id.notification_time)
    }
}
