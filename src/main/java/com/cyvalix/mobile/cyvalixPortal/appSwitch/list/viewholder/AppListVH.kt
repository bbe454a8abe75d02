/*
 * Binds one app entry to its row view. The four child views are looked up once when the holder is
 * built, and map fills them from an AppItem each time the row is bound.
 */
package com.cyvalix.mobile.cyvalixPortal.appSwitch.list.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.appSwitch.list.model.AppItem
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.facilioutil.utilities.visibility
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.google.android.material.imageview.ShapeableImageView

class AppListVH(view: View) : FcBaseListVH<AppItem>(view) {

    /**
     * The inflated layout must contain all four ids, since the lookups run during construction.
     */
    private val nameTv: TextView = view.findViewById(R.id.app_name_tv)

    private val descriptionTv: TextView = view.findViewById(R.id.app_desc_tv)

    private val logoIv: ShapeableImageView = view.findViewById(R.id.logo_iv)

    private val isSelectedIv: ImageView = view.findViewById(R.id.isSelected_iv)

    override fun map(item: AppItem) {
        setContent(nameTv, item.name)
        setContent(descriptionTv, item.description)
        // logoId is used as a drawable resource id, resolved through the item view's resources
        // with no theme.
        logoIv.setImageDrawable(ResourcesCompat.getDrawable(itemView.resources, item.logoId, null))
        // Passes isSelected to the visibility extension, tying the selection mark to that flag on
        // every bind.
        isSelectedIv.visibility(item.isSelected)
    }

    override fun onClick(item: AppItem) {
        // Todo : Not yet implemented
    }

    override fun onLongPress(item: AppItem) {
        // Todo : Not yet implemented
    }

}
