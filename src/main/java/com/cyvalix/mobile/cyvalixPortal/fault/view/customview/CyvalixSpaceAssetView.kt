/*
 * Shows where a record sits (site, building, floor and space, read from a JSON response) plus an
 * asset name and category passed in as plain strings, in six text views inflated from
 * summary_space_asset_view. The constructor inflates the layout and binds the views once. After
 * that, setSpaceAssetData can be called any number of times. Each call writes all six views, so it
 * replaces whatever an earlier call showed, with "---" wherever a value is missing.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonElement

class CyvalixSpaceAssetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared as val, so all six must be assigned inside the try block of init, and they are
     * bound before any setSpaceAssetData call can run.
     */
    private val tvAsset: TextView
    private val tvCategory: TextView
    private val tvSpace: TextView
    private val tvSite: TextView
    private val tvBuilding: TextView
    private val tvFloor: TextView


    init {

        /** Initialize TypedArray **/
        val array =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SummaryWidgetCardView, 0, 0)

        // The finally block recycles the TypedArray even if inflation or a view lookup throws.
        try {
            /** Set Layout **/
            val layout = inflate(context, R.layout.summary_space_asset_view, this)

            /** Initializing Text View Elements **/
            tvAsset = layout.findViewById(R.id.tvAsset)
            tvCategory = layout.findViewById(R.id.tvCategory)
            tvSpace = layout.findViewById(R.id.tvSpace)
            tvSite = layout.findViewById(R.id.tvSite)
            tvBuilding = layout.findViewById(R.id.tvBuilding)
            tvFloor = layout.findViewById(R.id.tvFloor)

        } finally {
            invalidate()
            requestLayout()
            array.recycle()
        }
    }

    /** Shows the space / asset data of a record, "---" where a value is missing. **/
    fun setSpaceAssetData(
        response: JsonElement,
        assetName: String,
        assetCategory: String
    ) {
        // Each level of result, then basespace, then site, building, floor or space is checked
        // before it is read. A missing level at any depth sets the affected views to "---". For
        // example, {"result":{"basespace":{"site":{"name":"A"}}}} shows A for site and "---" for
        // building, floor and space.
        if (isNotEmptyOrNull(response, "result")) {
            if (isNotEmptyOrNull(response["result"], "basespace")) {
                if (isNotEmptyOrNull(response["result"]["basespace"], "site")) {
                    tvSite.text = getString(response["result"]["basespace"]["site"], "name")
                } else {
                    tvSite.text = "---"
                }

                if (isNotEmptyOrNull(response["result"]["basespace"], "building")) {
                    tvBuilding.text =
                        getString(response["result"]["basespace"]["building"], "name")
                } else {
                    tvBuilding.text = "---"
                }

                if (isNotEmptyOrNull(response["result"]["basespace"], "floor")) {
                    tvFloor.text = getString(response["result"]["basespace"]["floor"], "name")
                } else {
                    tvFloor.text = "---"
                }

                if (isNotEmptyOrNull(response["result"]["basespace"], "space")) {
                    tvSpace.text = getString(response["result"]["basespace"]["space"], "name")
                } else {
                    tvSpace.text = "---"
                }
            } else {
                // Without basespace, none of the four location levels can be read, so all four are
                // reset.
                tvSite.text = "---"
                tvSpace.text = "---"
                tvFloor.text = "---"
                tvBuilding.text = "---"
            }
        } else {
            // Without result, all four location views are reset.
            tvSite.text = "---"
            tvSpace.text = "---"
            tvFloor.text = "---"
            tvBuilding.text = "---"
        }

        /** Asset **/
        if (assetName.isEmpty()) {
            tvAsset.text = "---"
        } else {
            tvAsset.text = assetName
        }

        /** Category **/
        if (assetCategory.isEmpty()) {
            tvCategory.text = "---"
        } else {
            tvCategory.text = assetCategory
        }
    }
}
