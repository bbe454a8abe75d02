/*
 * A custom linear layout that shows a meter's location and site. The init block inflates the
 * layout into this view and caches its child views, so the setters work only after construction.
 * setLocationAndSite writes both texts and, for virtual meters, first switches the icon and
 * heading through setVirtual.
 */
package com.cyvalix.mobile.cyvalixPortal.meters.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.cyvalix.mobile.cyvalixPortal.R

class MeterLocationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var meterLocationTv: TextView
    private lateinit var meterSiteTv: TextView
    private lateinit var meterPhysicalIv: ImageView
    private lateinit var meterLocationHeadingTv: TextView

    init {
        val arr: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TimeSheetSummaryView, 0, 0
        )
        // The finally block recycles the styled attribute array even if inflation or a view lookup
        // throws. No attribute is read from the array.
        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_meters_site_view, this, true)
            meterLocationTv = view.findViewById(R.id.meter_location_value_tv)
            meterPhysicalIv = view.findViewById(R.id.meter_physical_iv)
            meterLocationHeadingTv = view.findViewById(R.id.meter_location_tv)
            meterSiteTv = view.findViewById(R.id.meter_site_value_tv)
        } finally {
            invalidate()
            requestLayout()
            arr.recycle()
        }
    }

    /**
     * Both texts are set on every call. When isVirtual is false, the icon and heading keep
     * whatever they currently show.
     */
    fun setLocationAndSite(location: String, site: String, isVirtual: Boolean) {
        if (isVirtual) {
            setVirtual()
        }

        meterLocationTv.text = location
        meterSiteTv.text = site
    }

    /**
     * Sets the virtual meter drawable as the icon's background and the virtual meter template
     * string as the heading.
     */
    fun setVirtual() {
        meterPhysicalIv.background = AppCompatResources.getDrawable(context, R.drawable.virtual_meter_svg)
        meterLocationHeadingTv.text = context.getString(R.string.virtual_meter_template)
    }
}
