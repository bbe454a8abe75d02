/*
 * Custom LinearLayout that shows a titled card of site, space and asset rows for a service
 * appointment. Each setter fills one row, makes it visible and overwrites the shared title, so the
 * title names whichever setter ran last. reset hides the three rows without touching the title.
 * showParent and hideParent toggle the whole container independently of the rows. Reusing the view
 * needs reset first, or rows from the previous binding stay visible.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show

class ResourceDetailsView: LinearLayout {

    private lateinit var titleTv: TextView
    private lateinit var siteLl: LinearLayout
    private lateinit var spaceLl: LinearLayout
    private lateinit var assetLl: LinearLayout
    private lateinit var parentLayout: RelativeLayout
    private lateinit var siteValue: TextView
    private lateinit var spaceValue: TextView
    private lateinit var assetValue: TextView

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(context, attributeSet, defStyle) {
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.ServiceAppointmentResource,
            0,
            0
        )
        // Inflating with attachToRoot true adds the layout under this view, so the lookups below
        // search that new child tree. The finally block recycles the typed array even if a lookup
        // throws.
        try {
            val inflater = LayoutInflater.from(context)
            inflater.inflate(R.layout.resource_details_view, this, true)
            titleTv = findViewById(R.id.resource_title)
            siteValue = findViewById(R.id.site_tv)
            spaceValue= findViewById(R.id.space_tv)
            assetValue = findViewById(R.id.asset_tv)
            siteLl = findViewById(R.id.site_layout)
            spaceLl = findViewById(R.id.space_layout)
            assetLl = findViewById(R.id.asset_layout)
            parentLayout = findViewById(R.id.parent_layout)
        } finally {
            this.invalidate()
            this.requestLayout()
            typedArray.recycle()
        }
    }

    fun setSite(value: String) {
        siteValue.setContent(value)
        // Example: calling setSite and then setAsset leaves both rows visible under the asset
        // details title.
        titleTv.setContent(context.getString(R.string.site_details))
        siteLl.show()
    }

    fun setAsset(value: String) {
        assetValue.setContent(value)
        titleTv.setContent(context.getString(R.string.asset_details))
        assetLl.show()
    }

    fun setSpace(value: String) {
        spaceValue.setContent(value)
        titleTv.setContent(context.getString(R.string.space_details))
        spaceLl.show()
    }

    fun reset(){
        siteLl.hide()
        spaceLl.hide()
        assetLl.hide()
    }

    fun showParent(){
        parentLayout.show()
    }

    fun hideParent(){
        parentLayout.hide()
    }

}
