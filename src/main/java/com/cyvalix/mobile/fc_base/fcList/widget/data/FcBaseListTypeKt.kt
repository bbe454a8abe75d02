/*
 * Inflates a layout with this group's context without attaching it, using the group only for
 * layout parameters.
 */
@file:JvmName("FcBaseListTypeKt")

package com.cyvalix.mobile.fc_base.fcList.widget.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes id: Int): View =
    LayoutInflater.from(context).inflate(id, this, false)
