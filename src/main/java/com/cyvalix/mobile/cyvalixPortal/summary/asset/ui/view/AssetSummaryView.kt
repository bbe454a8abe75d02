/*
 * A compound LinearLayout that inflates the asset overview layout into itself, binds its child
 * views once in init, and exposes string properties whose setters write straight into those
 * TextViews. Callers register two listeners: a tap on the show-more text goes to an optional
 * listener, while a tap on the storeroom button goes to a required one and disables the button
 * until enableStoreRoomBtn is called. Progress is shown or hidden through showProgress or
 * hideLoading.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show

class AssetSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val TAG = "AssetSummaryView"

    // Exposed to Java as setId(String), alongside View's own setId(int)
    @set:JvmName("setId")
    var assetId = ""
        set(value) {
            // The TextView is updated before the backing field, and the layout is re-requested so
            // a longer value can resize the row.
            idTv.text = value
            idTv.invalidate()
            idTv.requestLayout()
            field = value
        }

    var status = ""
        set(value) {
            // An empty value hides the status view and leaves its old text in place; the text is
            // set only when the value is non-empty.
            if (TextUtils.isEmpty(value)) {
                hide(tvStatus)
            } else {
                show(tvStatus)
                tvStatus.text = value
                tvStatus.invalidate()
                tvStatus.requestLayout()
            }
            field = value
        }

    var name = ""
        set(value) {
            tvAssetName.text = value
            tvAssetName.invalidate()
            tvAssetName.requestLayout()
            field = value
        }

    var description = ""
        set(value) {
            tvAssetDesc.text = value
            tvAssetDesc.invalidate()
            tvAssetDesc.requestLayout()
            field = value
        }

    var category = ""
        set(value) {
            tvAssetCategory.text = value
            tvAssetCategory.invalidate()
            tvAssetCategory.requestLayout()
            field = value
        }

    var type = ""
        set(value) {
            tvAssetType.text = value
            tvAssetType.invalidate()
            tvAssetType.requestLayout()
            field = value
        }

    private var message = "No Items Found"
    var showProgress = false
        set(value) {
            // ContentLoadingProgressBar may wait before showing and keep a shown bar up for a
            // minimum time, so visibility does not change the moment this is set.
            if (value) {
                progressBar.show()

            } else {
                progressBar.hide()
            }
            field = value
        }

    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var idTv: TextView
    private lateinit var tvAssetName: TextView
    private lateinit var tvStatus: TextView
    private lateinit var tvAssetDesc: TextView
    private lateinit var tvAssetCategory: TextView
    private lateinit var tvAssetType: TextView
    private lateinit var tvShowMore: TextView
    lateinit var moveToStoreRoomButton: Button
    lateinit var viewDivider : View
    /**
     * Nullable, so a show-more tap before registration does nothing.
     */
    private var showMoreListener: AssetShowMoreListener? = null
    /**
     * Must be set through registerMoveToStoreRoomListener before the button is tapped; reading an
     * unset lateinit throws.
     */
    private lateinit var moveToStoreRoomListener: MoveToStoreRoomListener

    init {
        // The TypedArray is recycled in the finally block even when inflation or view lookup
        // throws.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CyvalixSummaryView,
            0, 0
        )
        try {
            val inflater = LayoutInflater.from(context)
            // attachToRoot is true, so the inflated children are added to this layout and the
            // lookups below search this view's tree.
            val rootView = inflater.inflate(R.layout.layout_asset_overview, this, true)
            progressBar = rootView.findViewById(R.id.progressBar)
            idTv = rootView.findViewById(R.id.tvID)
            tvAssetName = rootView.findViewById(R.id.tvAssetName)
            tvStatus = rootView.findViewById(R.id.tvStatus)
            tvAssetDesc = rootView.findViewById(R.id.tvAssetDesc)
            tvAssetCategory = rootView.findViewById(R.id.tvAssetCategory)
            tvAssetType = rootView.findViewById(R.id.tvAssetType)
            tvShowMore = rootView.findViewById(R.id.tvShowMore)
            moveToStoreRoomButton = rootView.findViewById(R.id.moveToStoreroomBtn)
            viewDivider = rootView.findViewById(R.id.viewDivider)

            tvShowMore.setOnClickListener {
                showMoreListener?.onShowMoreDetailsClicked()
            }

            moveToStoreRoomButton.setOnClickListener {
                moveToStoreRoomListener.onMoveToStoreRoomClicked()
                // The button stays disabled after the callback, blocking repeat taps until
                // enableStoreRoomBtn is called.
                it.isEnabled = false
            }
        } finally {
            invalidate()
            requestLayout()
            attributes.recycle()
        }
    }

    /**
     * Re-enables the button after a storeroom tap has disabled it.
     */
    fun enableStoreRoomBtn() {
        moveToStoreRoomButton.isEnabled = true
    }

    fun hideLoading() {
        progressBar.hide()
        // Sets GONE at once, besides hide(), which may wait out the bar's minimum display time.
        progressBar.visibility = View.GONE
    }

    fun registerShowMoreBtnListener(listener: AssetShowMoreListener) {
        showMoreListener = listener
    }

    fun registerMoveToStoreRoomListener(listener: MoveToStoreRoomListener) {
        moveToStoreRoomListener = listener
    }

    interface AssetShowMoreListener {
        fun onShowMoreDetailsClicked()
    }

    interface MoveToStoreRoomListener {
        fun onMoveToStoreRoomClicked()
    }
}
