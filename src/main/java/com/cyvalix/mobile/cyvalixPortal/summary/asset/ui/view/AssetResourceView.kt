/*
 * Custom LinearLayout that inflates the resource card layout and shows an asset's type, name and
 * category through string setters. It also shows or hides a loading bar through showProgress and
 * hideLoading. Setters for status and description write into views that init does not bind. Each
 * setter updates its TextView first and stores the value last.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show

class AssetResourceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val TAG = AssetResourceView::class.java.simpleName

    private var message = "No Items Found"
    var id: String = ""
    private lateinit var idTv: TextView
    private lateinit var tvStatus: TextView
    private lateinit var tvAssetName: TextView
    private lateinit var tvAssetCategory: TextView
    private lateinit var tvAssetDesc: TextView
    private lateinit var tvAssetType: TextView
    private lateinit var progressBar: View

    /**
     * Only the progress bar and three TextViews are bound here; each findViewById searches this
     * view, which now holds the inflated children.
     */
    init {
        val attrArray = context
            .theme
            .obtainStyledAttributes(attrs, R.styleable.CyvalixSummaryView, 0, 0)
        try {
            val inflater = LayoutInflater.from(context)
            // With attachToRoot true, inflate returns this view, so this findViewById is the same
            // lookup as the calls below.
            progressBar =
                inflater.inflate(R.layout.layout_resource_card, this, true).findViewById(R.id.resourcePb)
            tvAssetType = findViewById(R.id.resourceTypeTv)
            tvAssetName = findViewById(R.id.resourceNameTv)
            tvAssetCategory = findViewById(R.id.resourceCategory)
        } finally {
            invalidate()
            requestLayout()
            attrArray.recycle()
        }
    }

    /**
     * The "" initializer sets the field without running this setter, so no view is touched during
     * construction.
     */
    var status: String = ""
        set(value) {
            tvStatus.text = value
            tvStatus.invalidate()
            tvStatus.requestLayout()
            field = value
        }

    var name: String = ""
        set(value) {
            tvAssetName.text = value
            tvAssetName.invalidate()
            tvAssetName.requestLayout()
            field = value
        }

    var description: String = ""
        set(value) {
            tvAssetDesc.text = value
            tvAssetDesc.invalidate()
            tvAssetDesc.requestLayout()
            field = value
        }

    var category: String = ""
        set(value) {
            tvAssetCategory.text = value
            tvAssetCategory.invalidate()
            tvAssetCategory.requestLayout()
            field = value
        }

    var type: String = ""
        set(value) {
            tvAssetType.text = value
            tvAssetType.invalidate()
            tvAssetType.requestLayout()
            field = value
        }

    /**
     * The field records the last requested state only; hideLoading does not update it, so
     * showProgress can still read true after hideLoading.
     */
    var showProgress = false
        set(value) {
            if (value) {
                progressBar.show()
            } else {
                progressBar.hide()
            }
            field = value
        }

    /**
     * hide is followed by an explicit GONE, so the bar ends up GONE whatever the hide extension
     * sets.
     */
    fun hideLoading() {
        progressBar.hide()
        progressBar.visibility = View.GONE
    }
    
}
