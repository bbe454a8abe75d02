/*
 * Declares a private log tag string, visible only within this file.
 */
package com.cyvalix.mobile.facilioframework.list.ui.viewholders

private const val TAG = "DefaultItemViewHolder"
