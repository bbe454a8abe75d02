package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.label_blue
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.proximaNovaFontFamily
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.value_blue
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.value_white

/**
 * The summary widget's text styles: h1 a group's title, h2 a field's name, h3 a plain value, h4
 * a value that opens something.
 */
val summaryWidgetTypo = Typography(
    h1 = TextStyle(color = label_blue, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = proximaNovaFontFamily),
    h2 = TextStyle(color = label_blue, fontSize = 13.sp, fontWeight = FontWeight.Normal, fontFamily = proximaNovaFontFamily),
    h3 = TextStyle(color = value_white, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = proximaNovaFontFamily),
    h4 = TextStyle(color = value_blue, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = proximaNovaFontFamily),
)
