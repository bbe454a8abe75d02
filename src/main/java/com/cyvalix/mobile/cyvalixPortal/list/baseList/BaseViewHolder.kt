/*
 * Gives list view holders empty bind and click hooks for subclasses to override per item type.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.FcAttachmentListener
import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

open class BaseViewHolder<T : AbstractItem>(
    view: View
) : RecyclerView.ViewHolder(view), FcAttachmentListener {

    /**
     * Ignores attachment link taps unless a subclass overrides this.
     */
    override fun onOpenLinkClick(url: String) {
        // Do nothing here
    }

    open fun map(item: T) {
    }

    open fun onClick(item: T) {
    }
}
