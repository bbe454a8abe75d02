/*
 * Binds a ContactItem to one row of a contact list. It sets the name and category, hides the email
 * and phone views when they are empty, and draws an avatar with a background color and short text
 * derived from the name. `map` is the entry point for each bind and calls `setAssignedTo` for the
 * avatar.
 */
package com.cyvalix.mobile.cyvalixPortal.list.contactList

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show

class ContactViewHolder(view: View) : BaseViewHolder<ContactItem>(view) {

    /**
     * Each view is looked up once, when the holder is built, and is reused for every item bound to
     * it.
     */
    private val contactName: TextView = view.findViewById(R.id.tvFileTitleName)
    private val contactCategory: TextView = view.findViewById(R.id.tvCategory)

    private val contactEmail: TextView = view.findViewById(R.id.tvEmail)

    private val contactPhone: TextView = view.findViewById(R.id.tvNumber)

    /**
     * The avatar is a TextView whose background must be a GradientDrawable, because
     * `setAssignedTo` casts it to set the color.
     */
    private val contactAvatar: TextView = view.findViewById(R.id.ivTopIcon)

    override fun map(item: ContactItem) {
        Log.d("DocumentViewHolder", "map: $item")
        contactName.setContent(item.name)
        setAssignedTo(item.name)
        contactCategory.setContent(item.category)
        // `show` is called in the other branch because a recycled holder may have hidden the view
        // for an earlier item, and a later item with an email would otherwise stay hidden.
        if (item.email.isEmpty()) {
            contactEmail.hide()
        } else {
            contactEmail.show()
            contactEmail.setContent(item.email)
        }
        if (item.phone.isEmpty()) {
            contactPhone.hide()
        } else {
            contactPhone.show()
            contactPhone.setContent(item.phone)
        }
    }

    private fun setAssignedTo(techName: String?) {
        // `map` always passes a non-null name, so in practice the fallback branch runs only for an
        // empty name. `Color.parseColor` throws IllegalArgumentException if the returned string is
        // not a color it recognizes.
        if (!techName.isNullOrEmpty()) {
            (contactAvatar.background as GradientDrawable).setColor(
                Color.parseColor(
                    CyvalixListUtil.getRandomBgColor(
                        techName
                    )
                )
            )
           contactAvatar.setContent(CyvalixListUtil.getTrimmedUserName(techName))
        } else {
            (contactAvatar.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    this.itemView.context,
                    R.color.colorAccent
                )
            )
            contactAvatar.setContent(CyvalixListUtil.getTrimmedUserName("Unknown"))
        }
    }
}
