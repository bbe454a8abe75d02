/*
 * Parcelable text size and color resource that CurrencyValueView.setValueTypo applies to its value
 * text.
 */
package com.cyvalix.mobile.cyvalix_ui.currency

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.cyvalix.mobile.cyvalix_ui.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyValueTypo(val textSize: Float = 12f, @ColorRes val textColor: Int = R.color.dark_blue) :
    Parcelable
