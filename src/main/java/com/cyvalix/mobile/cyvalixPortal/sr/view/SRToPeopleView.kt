/*
 * Row that shows one email address with a remove icon. Tapping the icon hands this row to the
 * PeopleRemoveListener, so the owner can drop it. The mail property reads and writes the inflated
 * text view directly, and hideDeleteIcon takes away the icon that could be tapped.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide

class SRToPeopleView : LinearLayout {

    private lateinit var mailId : TextView
    private lateinit var removeIcon: ImageView
    /**
     * Must be set through listener before the remove icon is tapped. Otherwise the click
     * throws, because this lateinit is still unset.
     */
    private lateinit var peopleRemoveListener: PeopleRemoveListener

    interface PeopleRemoveListener {
        fun onPeopleRemoved(view: SRToPeopleView)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        try {
            val inflater = LayoutInflater.from(context)
            val layout = inflater.inflate(
                R.layout.layout_sr_to_people,
                this,
                true
            )
            mailId = layout.findViewById(R.id.mail_id_tv)
            removeIcon = layout.findViewById(R.id.remove_icon)
            // The click passes the row itself, so one listener can serve many rows and still tell
            // which one was tapped.
            removeIcon.setOnClickListener {
                peopleRemoveListener.onPeopleRemoved(this)
            }

        } finally {
            invalidate()
            requestFocus()
        }

    }

    var mail: String
        get() = mailId.text.toString()
        set(mail) {
            mailId.text = mail
        }

    fun hideDeleteIcon() {
        hide(removeIcon)
    }

    /**
     * Reading this before it is set throws as well, since the getter reads the lateinit directly.
     */
    var listener: PeopleRemoveListener
        get() = peopleRemoveListener
        set(listener) {
            peopleRemoveListener = listener
        }

}
