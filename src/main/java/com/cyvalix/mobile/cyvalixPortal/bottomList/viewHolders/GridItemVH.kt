/*
 * Binds one bottom list item to a grid cell, showing its display name and, when one is set, its
 * icon as the icon view's background.
 */
package com.cyvalix.mobile.cyvalixPortal.bottomList.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.BottomListItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.bottomList.BaseBottomListViewHolder

class GridItemVH(view: View) : BaseBottomListViewHolder(view) {
    /**
     * Both views are looked up once at construction, so each map call reuses them.
     */
    private val iconIv: ImageView = view.findViewById(R.id.itemIcon)
    private val titleTv: TextView = view.findViewById(R.id.itemTitle)

    override fun map(item: BottomListItem) {
        titleTv.text = item.displayName

        // With a null icon the background is left as it was; otherwise icon is loaded as a
        // drawable resource id from the application context's resources, with no theme.
        item.icon?.let {
            iconIv.background = ResourcesCompat.getDrawable(
                CyvalixUtil.getInstance().appContext.resources,
                it,
                null
            )
        }
    }
}
