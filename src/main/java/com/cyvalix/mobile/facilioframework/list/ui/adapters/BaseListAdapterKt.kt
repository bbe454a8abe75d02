/*
 * Inflates a layout into a view with this group's layout params but does not attach it, because
 * RecyclerView adds item views itself.
 */
@file:JvmName("BaseListAdapterKt")

package com.cyvalix.mobile.facilioframework.list.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(id: Int): View {
    return LayoutInflater.from(this.context).inflate(id, this, false)
}
