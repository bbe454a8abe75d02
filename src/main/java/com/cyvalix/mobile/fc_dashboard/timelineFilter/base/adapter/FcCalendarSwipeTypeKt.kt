/*
 * Inflates a layout with this ViewGroup as parent for layout params, without attaching the view to
 * it.
 */
@file:JvmName("FcCalendarSwipeTypeKt")

package com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(id: Int): View = LayoutInflater.from(context).inflate(id, this, false)
