/*
 * Builds list rows for attachment images: every row is inflated from the horizontal-scroll image
 * layout and wrapped in a CyvalixViewHolder that receives this adapter's activity, delete listener
 * and delete-visibility flag.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.AttachmentDeleteListener
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractListAdapter
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

/**
 * The holder reads deleteListener and isDeleteVisible only when it is created, so changing them
 * later affects only rows created afterwards.
 */
class CyvalixListImageAdapter<T : AbstractItem, U : BaseViewHolder<T>>( override var listener: ItemClickListener<T>? = null,
                                                                        var activity: FragmentActivity,
                                                                        var deleteListener: AttachmentDeleteListener? = null,
                                                                        var isDeleteVisible:Boolean=false
) : AbstractListAdapter<T, U> () {

    /**
     * viewType is ignored, so every row uses the same layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): U {
        // The cast to U is unchecked, so U must match what CyvalixViewHolder really is; otherwise
        // the error surfaces later, where the holder is used as U.
        @Suppress("UNCHECKED_CAST")
        return CyvalixViewHolder<T>(parent.inflate(R.layout.layout_default_hscroll_image),activity,deleteListener,isDeleteVisible) as U
    }
}
