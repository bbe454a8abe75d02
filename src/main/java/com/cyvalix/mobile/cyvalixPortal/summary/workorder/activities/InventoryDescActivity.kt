/*
 * Shows an inventory item's title and description in a screen with a transparent window
 * background. Both texts come from intent extras under the companion keys, and a close icon goes
 * back.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutInventoryDescBinding

class InventoryDescActivity : BaseActivity() {

    private lateinit var inventoryDescBinding: LayoutInventoryDescBinding
    private lateinit var titleTv: TextView
    private lateinit var descTv: TextView
    private lateinit var closeBtn: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_inventory_desc)
        // Clearing the decor view background lets whatever lies behind this activity show around
        // the layout.
        this.window.decorView.setBackgroundResource(android.R.color.transparent)

        updateAnalyticsTracker()

        // Setting the content again through data binding gives typed references to the title,
        // description and close views.
        inventoryDescBinding = DataBindingUtil.setContentView(this, R.layout.layout_inventory_desc)
        titleTv = inventoryDescBinding.inventoryTitleTv
        descTv = inventoryDescBinding.inventoryDescTv
        closeBtn = inventoryDescBinding.inventoryDescClose

        if (intent != null) {
            // getStringExtra returns null for a missing key, and toString() then turns it into the
            // text "null".
            titleTv.text = intent.getStringExtra(ARG_INVENTORY_TITLE).toString()
            descTv.text = intent.getStringExtra(ARG_INVENTORY_DESC).toString()
        }

        closeBtn.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Left empty, so this screen posts no screen name.
     */
    override fun updateAnalyticsTracker() {
    }

    companion object {
        val TAG = InventoryDescActivity::class.simpleName
        /**
         * Keys a caller must use when it puts the title and description into the starting intent.
         */
        const val ARG_INVENTORY_TITLE = "inventoryTitle"
        const val ARG_INVENTORY_DESC = "inventoryDesc"
    }

}
