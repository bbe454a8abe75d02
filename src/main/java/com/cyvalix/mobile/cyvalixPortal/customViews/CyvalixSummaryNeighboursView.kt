/*
 * A vertical LinearLayout that inflates the neighbour summary layout into itself and keeps its
 * text views and progress bar from init. It offers one setter per field. It also stores the
 * creator's name and the record's deals so callers can read them back later.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import com.cyvalix.mobile.cyvalixCore.model.DealsandOffers
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.setContent

/**
 * The neighbourhood record's block in the neighbour summary layout (NeighbourOverviewFragment fills it): id,
 * location, check-in date, the creator's name and bubble, place type, title, description and the record's deals.
 */
class CyvalixSummaryNeighboursView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up once in init, so the setters do not search the view tree.
     */
    private val tvId: TextView
    private val tvLocation: TextView
    private val tvTime: TextView
    private val tvNameIcon: TextView
    private val tvNameTag: TextView
    private val tvPlaceType: TextView
    private val tvMainField: TextView
    private val tvMainFieldDesc: TextView
    private val progress: ContentLoadingProgressBar

    /**
     * The raw name as passed in, possibly null or empty, unlike the initials shown in the bubble.
     */
    private var name: String? = null
    /**
     * Starts empty and changes only through setDealsList; no view in this class displays it.
     */
    var dealsList: ArrayList<DealsandOffers> = arrayListOf()
        private set

    init {
        orientation = VERTICAL
        // Must run before the findViewById calls below, or those views would not be found yet.
        LayoutInflater.from(context).inflate(R.layout.layout_neighbour_summary_view, this, true)
        tvId = findViewById(R.id.tvID)
        tvLocation = findViewById(R.id.tvLocation)
        tvTime = findViewById(R.id.tvTime)
        tvNameIcon = findViewById(R.id.tvNameIcon)
        tvNameTag = findViewById(R.id.tvNameTag)
        tvPlaceType = findViewById(R.id.tvPlaceType)
        tvMainField = findViewById(R.id.tvMainField)
        tvMainFieldDesc = findViewById(R.id.tvMainFieldDesc)
        progress = findViewById(R.id.progress)
    }

    fun setId(id: String) = tvId.setContent(id)

    fun setLocation(location: String) = tvLocation.setContent(location)

    fun setTime(time: String) = tvTime.setContent(time)

    /** The bubble shows the name's initials; the name is kept for getNameIcon. */
    fun setNameIcon(name: String?) {
        this.name = name
        // A null or empty name shows initials of "Unknown", while getNameIcon still returns the
        // original null or empty value.
        tvNameIcon.setContent(CyvalixListUtil.getTrimmedUserName(if (name.isNullOrEmpty()) "Unknown" else name))
    }

    fun getNameIcon(): String? = name

    /**
     * A null name shows as empty text.
     */
    fun setNameTag(name: String?) = tvNameTag.setContent(name ?: "")

    fun setPlaceType(placeType: String) = tvPlaceType.setContent(placeType)

    fun setPrimaryField(value: String) = tvMainField.setContent(value)

    fun setPrimaryDescField(value: String) = tvMainFieldDesc.setContent(value)

    fun setDealsList(list: ArrayList<DealsandOffers>) {
        // Keeps the caller's list reference, so later changes to that list show through dealsList.
        dealsList = list
    }

    /**
     * ContentLoadingProgressBar may delay hiding so the bar does not flash briefly.
     */
    fun hideLoading() = progress.hide()
}
