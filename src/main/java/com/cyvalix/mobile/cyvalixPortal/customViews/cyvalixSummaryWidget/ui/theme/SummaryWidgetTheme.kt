package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cyvalix.mobile.cyvalixPortal.R

/** The summary widget's type and colours: group titles (h1), field names (h2), values (h3) and links (h4). */
val proximaNovaFontFamily = FontFamily(
    Font(R.font.proxima_nova_regular, FontWeight.Normal),
    Font(R.font.proxima_nova_medium, FontWeight.Medium),
    Font(R.font.proxima_nova_semibold, FontWeight.SemiBold),
    Font(R.font.proxima_nova_bold, FontWeight.Bold),
)

val label_blue = Color(0xFF3F6FD8)
val divider_search = Color(0xFFE3E6EB)
val divider_color = Color(0xFFEDEEF2)

val summaryWidgetTypo = Typography(
    h1 = TextStyle(fontFamily = proximaNovaFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, color = Color(0xFF1D1F2B)),
    h2 = TextStyle(fontFamily = proximaNovaFontFamily, fontWeight = FontWeight.Normal, fontSize = 12.sp, color = Color(0xFF6B6F82)),
    h3 = TextStyle(fontFamily = proximaNovaFontFamily, fontWeight = FontWeight.Medium, fontSize = 14.sp, color = Color(0xFF324056)),
    h4 = TextStyle(fontFamily = proximaNovaFontFamily, fontWeight = FontWeight.Medium, fontSize = 14.sp, color = label_blue),
)
