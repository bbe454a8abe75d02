/*
 * Parcelable wrapper that holds the list of mobile tab layouts under MOBILE.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Layout(
    val MOBILE: List<MobileTabLayout>
): Parcelable
