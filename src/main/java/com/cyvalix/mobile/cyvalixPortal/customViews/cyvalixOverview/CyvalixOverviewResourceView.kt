/*
 * A card view that shows a work-order resource, site or location: it inflates its own layout, and
 * callers fill it through one of the bind methods. The bindResource overloads set the type label,
 * name, icon and the site, building, floor and space rows, and may show a tappable location that
 * opens a map. The arrow toggles the detail table open or shut and tracks that state in
 * isExpanded. A registered AssetDrillDownListener receives the resource id when an asset name is
 * tapped, and the progress methods swap a loading layout for the card content.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.model.Resources
import com.cyvalix.mobile.cyvalixPortal.R

class CyvalixOverviewResourceView : LinearLayout {
    private var resourceType: TextView? = null
    private var resourceName: TextView? = null
    private var resourceIcon: ImageView? = null
    private var resourceIconFrame: FrameLayout? = null
    private var resource_arrow: ImageView? = null
    private var siteRow: TableRow? = null
    private var siteName: TextView? = null
    private var buildingRow: TableRow? = null
    private var categoryRow: TableRow? = null
    private var buildingName: TextView? = null
    private var floorRow: TableRow? = null
    private var floorName: TextView? = null
    private var spaceRow: TableRow? = null
    private var spaceName: TextView? = null
    private var resourceTable: TableLayout? = null
    private var resourceCategory: TextView? = null
    private var resourceDivider: View? = null
    private var locationLayout: LinearLayout? = null
    private var locationTv: TextView? = null
    /**
     * Loading layout, shown in place of resourcell by showProgressIndicator.
     */
    private var resourcePb: LinearLayout? = null
    /**
     * Container for the card content, the counterpart of resourcePb.
     */
    private var resourcell: LinearLayout? = null
    /**
     * Whether resourceTable is currently shown through the arrow; it starts false, and the arrow
     * click handler uses it to choose between expanding and minimizing.
     */
    private var isExpanded = false
    /**
     * Receives asset name taps from the five-argument bindResource; stays null until
     * registerAssetDrillDownListener is called, and taps do nothing until then.
     */
    private var drillDownListener: AssetDrillDownListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The styled attributes are only obtained here and recycled in the finally block, so they
        // are released even if inflation throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixOverviewResourceView, 0, 0)
        try {
            val layoutInflater = LayoutInflater.from(context)
            // With attachToRoot set to true the layout is added to this view, so every
            // findViewById below searches the card's own children.
            val v = layoutInflater.inflate(R.layout.layout_resource_card, this, true)
            resourceType = v.findViewById(R.id.resourceTypeTv)
            resourceName = v.findViewById(R.id.resourceNameTv)
            resourceIcon = v.findViewById(R.id.resourceTypeIv)
            resourceIconFrame = v.findViewById(R.id.resource_icon_frame)
            resource_arrow = v.findViewById(R.id.resource_arrow)
            siteRow = v.findViewById(R.id.siteRow)
            siteName = v.findViewById(R.id.siteName)
            buildingRow = v.findViewById(R.id.buildingRow)
            categoryRow = v.findViewById(R.id.categoryRow)
            buildingName = v.findViewById(R.id.buildingName)
            floorRow = v.findViewById(R.id.floorRow)
            floorName = v.findViewById(R.id.floorName)
            spaceRow = v.findViewById(R.id.spaceRow)
            spaceName = v.findViewById(R.id.spaceName)
            resourceTable = v.findViewById(R.id.resourceTable)
            resourceCategory = v.findViewById(R.id.resourceCategory)
            resourceDivider = v.findViewById(R.id.resourceDivider)
            locationLayout = v.findViewById(R.id.locationLayout)
            locationTv = v.findViewById(R.id.locationTv)
            resourcePb = v.findViewById(R.id.resourcePb)
            resourcell = v.findViewById(R.id.resourcell)
            // Layout transitions inside resourcell no longer animate this view's ancestors; if the
            // layout gives resourcell no LayoutTransition, the safe call skips this.
            resourcell?.layoutTransition?.setAnimateParentHierarchy(false)

            // Each tap flips the card: the table is shown or hidden, the arrow turns and
            // isExpanded follows.
            resource_arrow?.setOnClickListener {
                if (isExpanded) {
                    onMinimizeResourceCard()
                } else {
                    onExpandResourceCard()
                }
            }
        } finally {
            // Runs even if inflation fails, so the view is redrawn and measured again with
            // whatever was bound.
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * Full binding from a Resources record; the type checks ignore case, and resourceId defaults
     * to -1 when the caller supplies none.
     */
    fun bindResource(woResource: Resources, resourceTypeSrc: String, srcName: String, location: String?, assetCategoryId: Long,
                     resourceId: Long = -1) {
        run {
            resource_arrow?.visibility = View.VISIBLE
            resourceType?.text = resourceTypeSrc
            resourceName?.text = srcName
            // Space and location names are not tappable; for any type other than space, location
            // or asset, the icon and name listener keep whatever an earlier call set.
            if (resourceTypeSrc.equals("SPACE", true) || resourceTypeSrc.equals("LOCATION", true)) {
                resourceName?.setOnClickListener(null)
                resourceIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_space_icon))
            }
            if (resourceTypeSrc.equals("ASSET", true)) {
                // Tapping an asset name passes resourceId, possibly the default -1, to the
                // registered listener.
                resourceName?.setOnClickListener {
                    drillDownListener?.onResourceClicked(resourceId)
                }
                resourceIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_asset_white))
            }

            // A row is shown only when its id is present and positive; a null or zero id hides it,
            // and a missing name object leaves the row visible with empty text.
            if (woResource.siteId != null && woResource.siteId!! > 0) {
                siteRow?.visibility = View.VISIBLE
                siteName?.text = woResource.site?.name
            } else {
                siteRow?.visibility = View.GONE
            }
            if (woResource.buildingId != null && woResource.buildingId!! > 0) {
                buildingRow?.visibility = View.VISIBLE
                buildingName?.text = woResource.building?.name ?: ""
            } else {
                buildingRow?.visibility = View.GONE
            }
            if (woResource.floorId != null && woResource.floorId!! > 0) {
                floorRow?.visibility = View.VISIBLE
                floorName?.text = woResource.floor?.name
            } else {
                floorRow?.visibility = View.GONE
            }
            // Parent spaces are listed one per line, followed by the space itself
            var space = ""
            // Example: space1 "Block A", space2 "Wing 1", no spaceId3 or spaceId4 and space "Room
            // 4" give "Block A,\nWing 1,\nRoom 4"; without a space name the row is hidden and its
            // text is cleared to "".
            if (woResource.space != null && !TextUtils.isEmpty(woResource.space?.name)) {
                spaceRow?.visibility = View.VISIBLE
                if (woResource.spaceId1 != null && woResource.spaceId1!! > 0) {
                    space += woResource.space1?.name + ",\n"
                }
                if (woResource.spaceId2 != null && woResource.spaceId2!! > 0) {
                    space += woResource.space2?.name + ",\n"
                }
                if (woResource.spaceId3 != null && woResource.spaceId3!! > 0) {
                    space += woResource.space3?.name + ",\n"
                }
                if (woResource.spaceId4 != null && woResource.spaceId4!! > 0) {
                    space += woResource.space4?.name + ",\n"
                }
                space += woResource.space?.name
            } else {
                spaceRow?.visibility = View.GONE
            }
            spaceName?.text = space

            val category = ""
            if (assetCategoryId > 0) {
                if (!TextUtils.isEmpty(category)) {
                    categoryRow?.visibility = View.VISIBLE
                    resourceCategory?.text = category
                }
            } else {
                // A non-positive assetCategoryId hides the category row.
                categoryRow?.visibility = View.GONE
            }

            // For the space type, woResource.categoryId decides the category row a second time,
            // hiding it when the id is null or not positive.
            if (resourceTypeSrc.equals("space", true)) {
                if (woResource.categoryId != null && woResource.categoryId!! > 0) {
                    if (!TextUtils.isEmpty(category)) {
                        categoryRow?.visibility = View.VISIBLE
                        resourceCategory?.text = category
                    }
                } else {
                    categoryRow?.visibility = View.GONE
                }
            }

            // The location text is used directly as the coordinates for the map link, and the
            // resource name labels the pin.
            if (!TextUtils.isEmpty(location)) {
                showLocationLayout(true)
                locationTv?.text = location
                locationTv?.setOnClickListener {
                    invokeMapActivity(location, srcName)
                }
            } else {
                showLocationLayout(false)
            }
        }
    }

    /**
     * Minimal binding with only a type and name: the name is not tappable, and the location area
     * and arrow are hidden, so the card cannot be expanded.
     */
    fun bindResource(resourceTypeStr: String, srcName: String?) {
        resourceType?.text = resourceTypeStr
        resourceName?.text = srcName
        resourceName?.setOnClickListener(null)

        when {
            resourceTypeStr.equals("SPACE", true) -> {
                resourceIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_space_icon))
            }
            resourceTypeStr.equals("LOCATION", true) -> {
                resourceIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_space_icon))
            }
            resourceTypeStr.equals("ASSET", true) -> {
                resourceIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_asset_white))
            }
        }
        showLocationLayout(false)
        resource_arrow?.visibility = View.GONE
        // Logs the icon and arrow visibility together with the type after each minimal bind.
        Log.i("TAG", "bindResource: ${resourceIcon?.visibility} ${resource_arrow?.visibility} ${resourceTypeStr}")
    }

    /**
     * Site-level binding: an empty name shows "---", and the building, floor and space rows are
     * hidden while the site row is always shown, even when sitename is null.
     */
    fun bindResource(resourceTypeStr: String, srcName: String, sitename: String?, location: String?) {
        resourceType?.text = resourceTypeStr
        resourceName?.text = if (TextUtils.isEmpty(srcName)) "---" else srcName
        resourceName?.setOnClickListener(null)

        when {
            resourceTypeStr.equals("space", true) -> {
                resourceIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_space_icon))
            }
            resourceTypeStr.equals("location", true) -> {
                resourceIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_space_icon))
            }
            resourceTypeStr.equals("asset", true) -> {
                resourceIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_asset_white))
            }
        }
        showLocationLayout(false)
        buildingRow?.visibility = View.GONE
        spaceRow?.visibility = View.GONE
        floorRow?.visibility = View.GONE
        siteRow?.visibility = View.VISIBLE
        siteName?.text = sitename
        resource_arrow?.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(location)) {
            showLocationLayout(true)
            locationTv?.text = location
            locationTv?.setOnClickListener {
                invokeMapActivity(location, srcName)
            }
        } else {
            showLocationLayout(false)
        }
    }

    /**
     * Restyles the card as a site: green icon frame, site icon, site label and green name text,
     * with no arrow or location area; the content container is made visible in case progress had
     * hidden it.
     */
    fun bindSiteCard(siteName: String) {
        resourceIconFrame?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.light_green))
        resourceIcon?.setImageResource(R.drawable.ic_icon_site_new)
        resourceType?.text = resources.getString(R.string.site)
        resourceName?.setTextColor(resources.getColor(R.color.tale_green))
        resourceName?.text = siteName
        resource_arrow?.visibility = View.GONE
        resourcell?.visibility = View.VISIBLE
        showLocationLayout(false)
    }

    private fun onMinimizeResourceCard() {
        resourceTable?.visibility = View.GONE
        // The non-null assertion requires the arrow to exist in the inflated layout, or this
        // throws.
        rotateImg(resource_arrow!!.rotation)
        isExpanded = false
    }

    private fun onExpandResourceCard() {
        resourceTable?.visibility = View.VISIBLE
        rotateImg(resource_arrow!!.rotation)
        isExpanded = true
    }

    /**
     * Toggles the arrow between 0 and 180 degrees over 500 ms; any other starting angle is
     * animated to unchanged.
     */
    private fun rotateImg(currentAngle: Float) {
        var currentAngle = currentAngle
        if (currentAngle == 0f) {
            currentAngle = 180f
        } else if (currentAngle == 180f) {
            currentAngle = 0f
        }
        resource_arrow?.animate()?.rotation(currentAngle)?.setDuration(500)?.start()
    }

    /**
     * The divider is shown and hidden together with the location area, so it appears only when a
     * location is bound.
     */
    private fun showLocationLayout(show: Boolean) {
        if (show) {
            locationLayout?.visibility = View.VISIBLE
            resourceDivider?.visibility = View.VISIBLE
        } else {
            locationLayout?.visibility = View.GONE
            resourceDivider?.visibility = View.GONE
        }
    }

    /**
     * Call before data arrives; hideProgressIndicator reverses it.
     */
    fun showProgressIndicator() {
        resourcePb?.visibility = View.VISIBLE
        resourcell?.visibility = View.GONE
    }

    fun hideProgressIndicator() {
        resourcePb?.visibility = View.GONE
        resourcell?.visibility = View.VISIBLE
    }

    /**
     * Does nothing when latlong is null or empty, or when no activity on the device resolves the
     * intent.
     */
    private fun invokeMapActivity(latlong: String?, assetName: String?) {
        if (latlong != null && latlong.length > 0) {
            // For location "12.9,77.6" and name "Pump A" this builds
            // "geo:12.9,77.6?q=12.9,77.6(Pump%20A)": the map centres on the point and the text in
            // brackets labels the pin.
            val gmmIntentUri = Uri.parse("geo:$latlong?q=$latlong(${Uri.encode(assetName)})")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Limits the intent to the named map app, so it is delivered to no other handler.
            mapIntent.setPackage("com.google.android.apps.maps")
            if (mapIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(mapIntent)
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun registerAssetDrillDownListener(listener: AssetDrillDownListener) {
        this.drillDownListener = listener
    }

    /**
     * Implemented by the host to open the detail screen of an asset whose name was tapped on the
     * card.
     */
    interface AssetDrillDownListener {
        fun onResourceClicked(resourceId: Long)
    }
}
