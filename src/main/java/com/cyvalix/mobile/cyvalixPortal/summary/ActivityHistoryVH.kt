/*
 * Binds one activity history row by filling the date, time, action and user name, showing the
 * item's drawable and colouring an initials avatar. The image's bottom alignment depends on
 * whether the row is first, last or in between. The avatar colour depends on the avatar name.
 */
package com.cyvalix.mobile.cyvalixPortal.summary

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class ActivityHistoryVH(view: View) : BaseViewHolder<ActivityHistoryItem>(view) {

    private val dateTxt: TextView = view.findViewById(R.id.act_date)
    private val timeTxt: TextView = view.findViewById(R.id.act_time)
    private val userAvatar: TextView = view.findViewById(R.id.act_user_avatar)
    private val userName: TextView = view.findViewById(R.id.act_user_name)
    private val action: TextView = view.findViewById(R.id.act_val)
    private val imgView: ImageView = view.findViewById(R.id.frame_circleImage)

    override fun map(item: ActivityHistoryItem) {
        super.map(item)
        dateTxt.setContent(item.dateText)
        timeTxt.setContent(item.timeText)
        // Every branch sets ALIGN_BOTTOM again because view holders are recycled. Without this,
        // rules from a previously bound row would stay.
        when (item.position) {
            0 -> {
                val params = imgView.layoutParams as RelativeLayout.LayoutParams
                // An anchor of 0 removes the ALIGN_BOTTOM rule, so the first row's image is
                // aligned only to the top.
                params.addRule(RelativeLayout.ALIGN_BOTTOM, 0)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                imgView.layoutParams = params
            }
            // This is checked after 0, so a one-item list (listSize 1) takes the first branch. In
            // a list of 5, the row at position 4 aligns to nameLayout.
            item.listSize - 1 -> {
                val params = imgView.layoutParams as RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.nameLayout)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                imgView.layoutParams = params
            }
            else -> {
                val params = imgView.layoutParams as RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.act_divider)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                imgView.layoutParams = params
            }
        }
        imgView.setImageDrawable(item.img)
        // The initials come from userAvatar, not userName, so the name label and the initials can
        // be built from different strings.
        setAssignedTo(item.userAvatar)
        if (item.userName.isNotEmpty()) {
            userName.setContent(item.userName)
        } else {
            userName.setContent("Unknown")
        }
        action.setContent(item.action)
    }

    /**
     * The avatar background must be a GradientDrawable, or the cast throws. A null or empty name
     * gets a grey fill and the initials of "Unknown". Any other name gets a colour chosen by
     * CyvalixListUtil from that name.
     */
    private fun setAssignedTo(techName: String?) {
        if (!techName.isNullOrEmpty()) {
            (userAvatar.background as GradientDrawable).setColor(Color.parseColor(CyvalixListUtil.getRandomBgColor(techName)))
            userAvatar.setContent(
                CyvalixListUtil.getTrimmedUserName(techName)
            )
        }
        else {
            (userAvatar.background as GradientDrawable).setColor(ContextCompat.getColor(itemView.context, R.color.avatar_grey))
            userAvatar.setContent(
                CyvalixListUtil.getTrimmedUserName("Unknown")
            )
        }
    }
}
