package com.cyvalix.mobile.fc_pagebuilder.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Set of Material typography styles to start with
val Typography = Typography(
    body1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default
    )
)

/**
 * CyvalixPortalTheme never installs this; only body1 is set, so other styles keep Material
 * defaults.
 */
val errorTypo = Typography(
    body1 = TextStyle(
        color =  value_white,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = proximaNovaFontFamily

    )
)
