/*
 * A vertical LinearLayout that inflates the announcement layout into itself at construction.
 * setAnnouncement writes four strings into its text views through setContent. Hilt injects the
 * hosting FragmentActivity, so the view must live in a Hilt-enabled activity.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The announcement's block in the announcement summary layout (AnnouncementSummaryFragment fills it): title,
 * description, who announced it and its expiry date.
 */
@AndroidEntryPoint(LinearLayout::class)
class CyvalixSummaryAnnouncementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_CyvalixSummaryAnnouncementView(context, attrs, defStyleAttr) {

    /**
     * Filled by Hilt after construction, so it cannot be read inside init.
     */
    @Inject
    lateinit var activity: FragmentActivity

    init {
        orientation = VERTICAL
        // attachToRoot is true, so the layout's views become children of this view and
        // setAnnouncement can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_announcement_summary_view, this, true)
    }

    /**
     * Looks up all four views again on every call. Arguments go in the order title, description,
     * announcer, expiry.
     */
    fun setAnnouncement(title: String, description: String, announcer: String, expiry: String) {
        findViewById<TextView>(R.id.tvAnnouncementTitle).setContent(title)
        findViewById<TextView>(R.id.tvAnnouncementDescription).setContent(description)
        findViewById<TextView>(R.id.tvAnnouncer).setContent(announcer)
        findViewById<TextView>(R.id.tvAnnouncementExpiry).setContent(expiry)
    }
}
