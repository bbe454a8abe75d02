/*
 * Base for every row holder. Subclasses map an item onto the view and react to tap and long press.
 * The holder keeps the adapter that bound it, set again on every bind, so subclasses can reach it
 * through getAdapter.
 */
package com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.ui.adapters.FcBaseListAdapter

abstract class FcBaseListVH<T : FcBaseListItem>(
    view: View,
) : RecyclerView.ViewHolder(view) {
    private var adapter: FcBaseListAdapter<T, out FcBaseListVH<T>>? = null

    fun <VH> setAdapter(fcBaseListAdapter: FcBaseListAdapter<T, VH>) where VH : FcBaseListVH<T> {
        adapter = fcBaseListAdapter
    }

    protected fun getAdapter(): FcBaseListAdapter<T, out FcBaseListVH<T>>? {
        return adapter
    }

    abstract fun map(item: T)

    abstract fun onClick(item: T)

    abstract fun onLongPress(item: T)
}
