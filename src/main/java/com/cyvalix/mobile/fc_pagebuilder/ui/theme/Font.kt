/*
 * Groups three bundled Proxima Nova font resources into one family, so text picks the regular,
 * semibold or bold file by its requested FontWeight.
 */
package com.cyvalix.mobile.fc_pagebuilder.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.cyvalix.mobile.fc_pagebuilder.R

val proximaNovaFontFamily = FontFamily(
    Font(R.font.proxima_nova_regular, FontWeight.Normal),
    Font(R.font.proxima_nova_semibold, FontWeight.SemiBold),
    Font(R.font.proxima_nova_bold, FontWeight.Bold)
)
