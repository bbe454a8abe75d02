/*
 * Parcelable holder pairing nested sections with raw widget JSON; Gson serializes it into
 * generated widgets' widgetDetail.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util

import android.os.Parcelable

import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.Section
import com.google.gson.JsonElement
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
internal data class Details(
    val sections: List<Section>? = null,
    val widgetDetail: @RawValue JsonElement? = null
) : Parcelable
