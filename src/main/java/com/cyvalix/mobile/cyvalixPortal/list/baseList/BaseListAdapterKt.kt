/*
 * Inflates a layout using this ViewGroup for layout params without attaching it.
 */
@file:JvmName("BaseListAdapterKt")

package com.cyvalix.mobile.cyvalixPortal.list.baseList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes id: Int): View = LayoutInflater.from(context).inflate(id, this, false)
