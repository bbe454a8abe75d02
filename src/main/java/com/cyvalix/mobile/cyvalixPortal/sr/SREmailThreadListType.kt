/*
 * Tells the shared module list how to show an email thread of service request messages. parser
 * turns each raw entry into an SREmailThreadItem and keeps the latest result in ls. The list asks
 * this type for the item layout, the view holders and a DiffUtil comparator that decides which
 * rows changed. Every view holder kind uses the same thread row layout and the same listener, and
 * the type asks for no meta models, opens nothing on click, and leaves updateItem empty.
 */
package com.cyvalix.mobile.cyvalixPortal.sr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.sr.adapter.SREmailThreadItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams

class SREmailThreadListType(
    private val listener: SREmailThreadVH.EmailThreadListener
) : FcModuleListType<SREmailThreadItem>() {

    /**
     * Replaced wholesale on each parser call, so it holds only the most recent page of parsed
     * items.
     */
    var ls : List<SREmailThreadItem> = listOf()

    override suspend fun parser(body: LinkedHashMap<Long, String>, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: LinkedHashMap<Long, List<SystemButton>>): List<SREmailThreadItem> {
        // LinkedHashMap keeps insertion order, so items come out in the order the body was filled,
        // and each item gets the system buttons stored under its own key, or null if that key has
        // none.
        return body.map { (key, value)->
            parseItem(value, bundle, meta, systemButtons[key])
        }.also {
            ls = it
        }
    }

    override suspend fun parseItem(body: String, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: List<SystemButton>?): SREmailThreadItem {
        return SREmailThreadItem().parse(body, bundle, meta, systemButtons)
    }

    /**
     * Returning an empty list means no meta models are loaded for this list.
     */
    override fun getRequiredMetaModels(params: ModuleListQueryParams): List<String> {
        return listOf()
    }

    override fun getBundle(params: ModuleListQueryParams): Bundle {
        val bundle = Bundle()
        // The module name passed here reaches each item's parse through the bundle argument.
        bundle.putString("moduleName", params.moduleName)
        return bundle
    }

    override fun getItemLayout(): Int {
        return R.layout.layout_sr_email_threading_item
    }

    override val comparator: DiffUtil.ItemCallback<SREmailThreadItem>
        get() = object : DiffUtil.ItemCallback<SREmailThreadItem>() {

            override fun areItemsTheSame(oldItem: SREmailThreadItem, newItem: SREmailThreadItem): Boolean {
                // Rows with the same id are treated as the same message, so DiffUtil moves or
                // updates them rather than removing and re-adding them.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SREmailThreadItem, newItem: SREmailThreadItem): Boolean {
                // A row is redrawn when its time, message type, sender or recipients differ, and a
                // change in any other field leaves the row as it is.
                return oldItem.time == newItem.time &&
                        oldItem.messageType == newItem.messageType &&
                        oldItem.from == newItem.from &&
                        oldItem.to == newItem.to &&
                        oldItem.id == newItem.id
            }
        }

    override fun <U : FcBaseListVH<SREmailThreadItem>> getShimmerVH(parent: ViewGroup): U {
        // The cast to U is unchecked; it holds only while the caller asks for SREmailThreadVH or a
        // supertype of it.
        return SREmailThreadVH(parent.inflate(getItemLayout()), systemActionListener, listener) as U
    }

    override fun <U : FcBaseListVH<SREmailThreadItem>> getPlaceHolder(parent: ViewGroup): U {
        return SREmailThreadVH(parent.inflate(getItemLayout()), systemActionListener, listener) as U
    }

    override fun <U : FcBaseListVH<SREmailThreadItem>> getFooterVH(parent: ViewGroup): U {
        return SREmailThreadVH(parent.inflate(getItemLayout()), systemActionListener, listener) as U
    }

    override fun <U : FcBaseListVH<SREmailThreadItem>> getHeaderVH(parent: ViewGroup): U {
        return SREmailThreadVH(parent.inflate(getItemLayout()), systemActionListener, listener) as U
    }

    override fun <U : FcBaseListVH<SREmailThreadItem>> getViewHolder(parent: ViewGroup): U {
        return SREmailThreadVH(parent.inflate(getItemLayout()), systemActionListener, listener) as U
    }

    /**
     * With null returned here and for offline clicks, the list starts no activity when a row is
     * tapped.
     */
    override fun getOnClickIntent(context: Context, item: SREmailThreadItem, position: Int): Intent? {
        return null
    }

    override fun getClickIntentOnOffline(context: Context, item: SREmailThreadItem, position: Int): Intent? {
        return null
    }

    override fun updateItem(previous: SREmailThreadItem, updated: SREmailThreadItem) {
    }

    override fun isPrimaryMetaRequired(params: ModuleListQueryParams): Boolean {
        return false
    }
}
