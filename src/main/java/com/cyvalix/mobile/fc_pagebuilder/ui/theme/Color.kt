/*
 * Defines this module's fixed ARGB color constants for Compose UI; Theme.kt builds its palettes
 * from Purple200, Purple700, Teal200 and colorPrimary.
 */
package com.cyvalix.mobile.fc_pagebuilder.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
val label_blue = Color(0xFF324056)
/**
 * The renamed getter avoids a JVM signature clash with label_blue, whose getter would also be
 * getLabel_blue.
 */
@get:JvmName("getLabelBlue")
val Label_blue = Color(0xFF3F51B5)
val Label_purple = Color(0xFF9C27B0)
val field_blue = Color(0xFF2F4058)
val value_white = Color(0xFF737376)
val white = Color(0xFFFFFFFF)
val divider_color = Color(0xFFE5E5E5)
val value_blue = Color(0xFF006CF0)
val search_bg_color = Color(0xFFFF8F8F8)
val search_icon_color = Color(0xFFBFBFBF)
val divider_search = Color(0xFFF3F3F3)
val summaryId_bg = Color(0xFFF0EFF8)
val summaryId_color = Color(0xFF483A9E)
val lite_green = Color(0xFF2BB987)
val dark_blue = Color(0xFF191A45)
val colorPrimary = Color(0xFF594DE1)
val black = Color(0xFF000000)
val gray = Color(0xFF4F5055)
val colorAccent = Color(0xFF03dac5)



val shimmerColor = Color(0xFFB3B3B3)
val light_gray = Color(0xFFDFDDDD)
/**
 * The alpha byte is 00, so this is fully transparent whatever its RGB.
 */
val transparent = Color(0x00FFFFFF)
val icon_bg = Color(0xFFF2F2F2)
val line = Color(0xFFEAE9E9)
val widgetGroupTabBg  = Color(0xFFEBEBEB)
