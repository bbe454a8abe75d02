/*
 * A vertical LinearLayout that inflates the facility summary layout into itself and exposes one
 * setter for each part. The text setters go straight to the inflated TextViews through setContent.
 * Each of the four lists goes to its own adapter, which is created once and attached in init and
 * later filled with submitList. The host calls these setters as data arrives and decides when the
 * progress bar shows.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.facility

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CyvalixKeyListAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.FacilityAmenitiesItemAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.FacilityAmenityItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.FacilityPhotosListAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.TableItemAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.TableRowItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.data.FacilityPhotoItem
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The facility's block in the facility overview layout (FacilitySummaryOverviewFragment fills it): id, name,
 * status, location, description, photos, the summary fields, special availabilities and amenities.
 */
@AndroidEntryPoint(LinearLayout::class)
class FacilitySummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_FacilitySummaryView(context, attrs, defStyleAttr) {

    /**
     * Injected before this class's init runs, because the Hilt base injects in its constructor;
     * init depends on this to build the key list adapter.
     */
    @Inject
    lateinit var activity: FragmentActivity

    /**
     * Each view is looked up once in init, after inflation, and kept for the setters.
     */
    private val tvId: TextView
    private val tvName: TextView
    private val tvStatus: TextView
    private val tvLocation: TextView
    private val tvDescription: TextView
    private val progress: ContentLoadingProgressBar
    /**
     * Adapters are attached to their RecyclerViews in init, so later submitList calls fill lists
     * that are already on screen.
     */
    private val photosAdapter = FacilityPhotosListAdapter()
    /**
     * Needs the injected activity, so it can only be built inside init, not at its declaration.
     */
    private val detailsAdapter: CyvalixKeyListAdapter
    private val splAvlAdapter = TableItemAdapter()
    private val amenitiesAdapter = FacilityAmenitiesItemAdapter()

    init {
        orientation = VERTICAL
        // Inflated with attachToRoot true, so the layout's children become children of this view
        // and the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_facility_summary_view, this, true)
        tvId = findViewById(R.id.tvID)
        tvName = findViewById(R.id.tvMainField)
        tvStatus = findViewById(R.id.tvStatus)
        tvLocation = findViewById(R.id.tvLocation)
        tvDescription = findViewById(R.id.tvMainFieldDesc)
        progress = findViewById(R.id.progress)
        detailsAdapter = CyvalixKeyListAdapter(activity = activity)
        findViewById<RecyclerView>(R.id.rvPhotos).adapter = photosAdapter
        findViewById<RecyclerView>(R.id.rvItems).adapter = detailsAdapter
        findViewById<RecyclerView>(R.id.rvSlots).adapter = splAvlAdapter
        findViewById<RecyclerView>(R.id.rvAmenities).adapter = amenitiesAdapter
    }

    fun setId(id: String) = tvId.setContent(id)

    fun setName(name: String) = tvName.setContent(name)

    fun setStatus(status: String) = tvStatus.setContent(status)

    /**
     * The only text setter that accepts a null value; the value is passed to setContent unchanged.
     */
    fun setLocation(location: String?) = tvLocation.setContent(location)

    fun setDescription(description: String) = tvDescription.setContent(description)

    /**
     * True shows the progress bar and false hides it; hideLoading does the same as passing false.
     */
    fun setShowProgress(show: Boolean) = if (show) progress.show() else progress.hide()

    fun hideLoading() = progress.hide()

    /**
     * The list is submitted first in every case, so an empty list also clears photos shown
     * earlier.
     */
    fun addPhotoView(photos: List<FacilityPhotoItem>?) {
        photosAdapter.submitList(photos)
        // A null or empty list hides the photo strip so that no blank row takes space; any photo
        // shows it again.
        if (photos.isNullOrEmpty()) findViewById<RecyclerView>(R.id.rvPhotos).hide()
        else findViewById<RecyclerView>(R.id.rvPhotos).show()
    }

    /**
     * Each call replaces the whole list the adapter holds; the same holds for the two list setters
     * below.
     */
    fun setDetailsList(list: List<SummaryItem>) = detailsAdapter.submitList(list)

    fun setSplAvlList(list: List<TableRowItem>) = splAvlAdapter.submitList(list)

    fun setAmenitiesList(list: List<FacilityAmenityItem>) = amenitiesAdapter.submitList(list)
}
