/*
 * Describes how app entries are shown and diffed in a list built on FcBaseListType. It supplies
 * the row and shimmer layout resources and a DiffUtil callback that matches entries by id and
 * compares their shown fields. It also provides an in-place updater and holder factories that all
 * inflate the row layout into AppListVH. Diffing decides which rows get rebound, while updateItem
 * copies new field values onto the existing object and keeps its id.
 */
package com.cyvalix.mobile.cyvalixPortal.appSwitch.list.type

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.appSwitch.list.model.AppItem
import com.cyvalix.mobile.cyvalixPortal.appSwitch.list.viewholder.AppListVH
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListType
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class AppList: FcBaseListType<AppItem>() {

    override fun getItemLayout(): Int =
        R.layout.layout_app_list_item

    override fun getShimmerLayout(): Int =
        R.layout.layout_app_list_shimmer

    /**
     * The getter builds a new callback object on each access rather than holding one instance.
     */
    override val comparator: DiffUtil.ItemCallback<AppItem>
        get() = object : DiffUtil.ItemCallback<AppItem>() {
            // Identity rests on id alone, so an entry whose name changes but whose id stays is
            // treated as the same row and then passed to areContentsTheSame.
            override fun areItemsTheSame(oldItem: AppItem, newItem: AppItem): Boolean {
                return oldItem.id == newItem.id
            }

            // Equal values return true at once; otherwise each shown field is compared in turn and
            // the first difference returns false, e.g. same id 3 with isSelected going from false
            // to true gives false and the row is rebound; if every listed field matches, the final
            // == decides.
            override fun areContentsTheSame(oldItem: AppItem, newItem: AppItem): Boolean {
                return if (oldItem == newItem) {
                    true
                } else {
                    if (oldItem.id != newItem.id) {
                        return false
                    }
                    if (oldItem.name != newItem.name) {
                        return false
                    }
                    if (oldItem.linkName != newItem.linkName) {
                        return false
                    }

                    if (oldItem.description != newItem.description) {
                        return false
                    }

                    if (oldItem.logoId != newItem.logoId) {
                        return false
                    }

                    if (oldItem.isSelected != newItem.isSelected) {
                        return false
                    }

                    oldItem == newItem
                }
            }
        }

    /**
     * Every listed field except id is copied, mutating previous in place, so it keeps its identity
     * for later diffs.
     */
    override fun updateItem(previous: AppItem, updated: AppItem) {
        previous.also {
            it.linkName = updated.linkName
            it.name = updated.name
            it.description = updated.description
            it.logoId = updated.logoId
            it.isSelected = updated.isSelected
        }
    }

    /**
     * Each of the five holder factories here inflates the layout from getItemLayout, wraps it in
     * AppListVH and casts it to the type the caller asks for.
     */
    override fun <U : FcBaseListVH<AppItem>> getShimmerVH(parent: ViewGroup): U {
        return AppListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<AppItem>> getPlaceHolder(parent: ViewGroup): U {
        return AppListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<AppItem>> getFooterVH(parent: ViewGroup): U {
        return AppListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<AppItem>> getHeaderVH(parent: ViewGroup): U {
        return AppListVH(parent.inflate(getItemLayout())) as U
    }

    override fun <U : FcBaseListVH<AppItem>> getViewHolder(parent: ViewGroup): U {
        return AppListVH(parent.inflate(getItemLayout())) as U
    }


}
