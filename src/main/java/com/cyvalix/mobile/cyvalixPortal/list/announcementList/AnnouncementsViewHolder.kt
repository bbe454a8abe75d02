/*
 * Fills one announcement list row from an AnnouncementsItem. The constructor looks up the child
 * views once, and map rewrites them each time the row is bound. Each branch in map sets its views
 * even when there is no data: it blanks the date, shows "---" for a missing subject, and clears
 * any Glide request before showing the placeholder image. A recycled row therefore does not keep
 * the previous item's content. setAssignedTo tints the announcer avatar and sets its text from the
 * creator name.
 */
package com.cyvalix.mobile.cyvalixPortal.list.announcementList

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.util.Util

class AnnouncementsViewHolder(view: View) : BaseViewHolder<AnnouncementsItem>(view) {
    private val newAnnouncement: TextView = view.findViewById(R.id.new_announcement)
    private val announcementDate: TextView = view.findViewById(R.id.announcement_date)
    private val announcementTitle: TextView = view.findViewById(R.id.announcement_title)
    private val announcementSubject: TextView = view.findViewById(R.id.announcement_subject)
    private val announcerTag: TextView = view.findViewById(R.id.announcer_avatar)
    private val announcerName: TextView = view.findViewById(R.id.announcer_name)
    private val announcementImage: ImageView = view.findViewById(R.id.announcement_image)

    override fun map(item: AnnouncementsItem) {
        with(item) {
            // new_announcement comes from !isRead, so only unread announcements show the badge.
            if (new_announcement) show(newAnnouncement)
            else hide(newAnnouncement)
            // Only a positive timestamp is formatted into the expiry string; the parser default of
            // -1 and zero both give an empty label.
            if (announcement_date > 0) announcementDate.setContent(itemView.context.resources.getString(
                R.string.expiry,
                DateFilterUtil.getOrgFormattedDateTime(announcement_date)
            )) else announcementDate.setContent("")
            announcementTitle.setContent(announcement_title)

            // A non-empty subject is parsed as HTML (flag 0 is the legacy mode) and then turned
            // into a plain string, so tags are removed and no styling spans are kept.
            if(announcement_subject.isEmpty()) announcementSubject.text = "---" else {

                val parsedSubject = Html.fromHtml(announcement_subject,0)

                announcementSubject.text = parsedSubject.toString() }
            setAssignedTo(announcer_name)
            announcerName.setContent(announcer_name)

            // -1L is the parser's "no photo" value. Padding is cleared before the avatar preview
            // URL is loaded through the Util load extension, which with(Util) brings into scope.
            if(photoId != -1L) {
                announcementImage.setPadding(0, 0, 0, 0)
                with(Util) {
                    announcementImage.load(
                        UrlBuilder.getAvatarPreviewUrl(photoId)
                    )
                }
            }
            else {
                // Cancels any pending load on this recycled ImageView, so an older request cannot
                // replace the placeholder set next.
                Glide.with(announcementImage).clear(announcementImage)
                announcementImage.setBackgroundResource(R.drawable.rectangle_rounded)
                announcementImage.setImageResource(R.drawable.ic_request)
            }

        }
    }

    /**
     * Both branches cast the avatar background to GradientDrawable, so the layout must give
     * announcer_avatar a shape drawable or this throws. A null or empty name falls back to grey
     * and the trimmed form of "Unknown".
     */
    private fun setAssignedTo(techName: String?) {
        if (!techName.isNullOrEmpty()) {
            val unwrappedDrawable = announcerTag.background
            val wrappedDrawable = unwrappedDrawable as GradientDrawable
            wrappedDrawable.setColor(Color.parseColor(CyvalixListUtil.getRandomBgColor(techName)))
            announcerTag.setContent(CyvalixListUtil.getTrimmedUserName(techName))
        } else {
            val unwrappedDrawable = announcerTag.background
            val wrappedDrawable = unwrappedDrawable as GradientDrawable
            wrappedDrawable.setColor(ContextCompat.getColor(itemView.context, R.color.avatar_grey))
            announcerTag.setContent(CyvalixListUtil.getTrimmedUserName("Unknown"))
        }
    }
}
