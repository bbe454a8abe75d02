/*
 * Binds a CommentItem to a comment row. The avatar string picks the circle colour and the initials
 * shown, and a build flag decides whether the public/private row appears. A portals-available
 * preference greys that row out and blocks its tap with a toast. Otherwise a tap goes to the
 * adapter-supplied OnVisibilityListener. The name, time and expandable content text are set last.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.customViews.ExpandableTextView

open class CommentVH(
    view: View,
    var onVisibilityListener: CommentsAdapter.OnVisibilityListener?
) : BaseViewHolder<CommentItem>(view) {

    /**
     * The avatar is a TextView showing initials; its background must be a GradientDrawable, or the
     * casts in map throw ClassCastException.
     */
    private val ivUserIcon = view.findViewById<TextView>(R.id.ivUserIcon)!!
    private val tvUserName = view.findViewById<TextView>(R.id.tvUserName)!!
    private val tvTime = view.findViewById<TextView>(R.id.tvTime)!!
    private val tvContent = view.findViewById<ExpandableTextView>(R.id.tvContent)!!
    private val tvPrivacy = view.findViewById<TextView>(R.id.tvPrivacy)!!
    private val imgVisibilityIcon = view.findViewById<ImageView>(R.id.imgVisibility)!!
    private val layoutPrivacy = view.findViewById<LinearLayout>(R.id.layoutPrivacy)!!

    /**
     * super.map runs first so the base holder's binding happens before the fields below are
     * filled.
     */
    override fun map(item: CommentItem) {
        super.map(item)
        // The same avatar string feeds both the background colour and the trimmed initials, so a
        // given avatar value gives the same colour and letters on every bind.
        if (!item.userAvatar.isNullOrEmpty()) {
            (ivUserIcon.background as GradientDrawable).setColor(
                Color.parseColor(CyvalixListUtil.getRandomBgColor(item.userAvatar))
            )
            ivUserIcon.setContent(CyvalixListUtil.getTrimmedUserName(item.userAvatar))
        } else {
            (ivUserIcon.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.avatar_grey
                )
            )
            // With no avatar, the background falls back to the avatar_grey resource and the
            // initials are derived from the literal "Unknown".
            ivUserIcon.setContent(CyvalixListUtil.getTrimmedUserName("Unknown"))
        }

        // When the flag is off, the privacy row is only hidden; its icon and text keep whatever a
        // previous bind set.
        if(BuildConfigUtil.isCommentsSharingPermissionEnabled()) {
            layoutPrivacy.show()
            // A null list is shown the same way as an empty one.
            run {
                // A non-empty list shows as public and an empty or null one as private.
                if(!item.commentSharing.isNullOrEmpty()) {
                    imgVisibilityIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_visibility_on
                        )
                    )
                    tvPrivacy.text = itemView.context.getString(R.string.public_string)
                } else {
                    imgVisibilityIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_visibility_off
                        )
                    )
                    tvPrivacy.text = itemView.context.getString(R.string.private_string)
                }
            }
        } else {
            layoutPrivacy.hide()
        }

        // The grey colour is applied only when portals are unavailable; this branch does not set
        // any other colour.
        if(!CyvalixUtil.getInstance().preference.portalsAvailable) {
            tvPrivacy.setTextColor(ContextCompat.getColor(itemView.context,R.color.light_gray))
            imgVisibilityIcon.setColorFilter(ContextCompat.getColor(itemView.context,R.color.light_gray))
        }

        // A new listener is set on each bind and captures this item. The portals flag is read at
        // tap time, so it can differ from its value when the row was greyed.
        layoutPrivacy.setOnClickListener {
            if(!CyvalixUtil.getInstance().preference.portalsAvailable) {
                Toast.makeText(itemView.context,itemView.context.resources.getString(R.string.no_portal_apps_available),Toast.LENGTH_LONG).show()
                return@setOnClickListener
            } else {
                onVisibilityListener?.onIconClick(item)
            }
        }
        tvUserName.setContent(item.userName)
        // Only the time is trimmed; name and content are shown as given.
        tvTime.setContent(item.time.trim())
        tvContent.setContent(item.content)
    }
}
