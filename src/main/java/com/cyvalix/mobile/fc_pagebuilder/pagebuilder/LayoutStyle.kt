/*
 * Central style values for page-builder UI: colours taken from the theme, default tab and progress
 * bar colour models, and dp spacing for three nested layers (single column, section, widget).
 * Every member is a getter, so each read computes its value again; the two modifier getters build
 * a new object on every access.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.ProgressBarModifier
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.TabModifier
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.colorAccent
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.colorPrimary
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.white

object LayoutStyle {
    val pageBg: Color
        get() = white

    val titleCardBg: Color
        get() = colorPrimary
    val titleTextColor: Color
        get() = white

    val tabBg: Color
        get() = colorPrimary

    val currentTabTextColor: Color
        get() = white

    val otherTabTextColor: Color
        get() = Color.LightGray

    val tabIndicatorColor: Color
        get() = colorAccent

    /**
     * These hex literals exceed Int range, so they are Long ARGB values. A leading FF means fully
     * opaque. For example, 0xFF594DE1 is opaque with RGB 59/4D/E1.
     */
    val defaultTabModifier
        get() = TabModifier(
            backgroundColor =  0xFF594DE1,
            selectedTextColor = 0xffffffff,
            unSelectedTextColor = 0xFF03DAC5,
            indicatorColor = 0xffffffff,
            contentColor = 0xFFCCCCCC,
        )

    val defaultProgressBarModifier
        get() = ProgressBarModifier(
            contentColor = 0xffffffff,
            backgroundColor = 0xFF594DE1
        )

    /**
     * Single column padding is 16dp on the start, end and top sides, and 0dp at the bottom.
     */
    val singleColumnStartPadding
        get() = 16.dp

    val singleColumnEndPadding
        get() = 16.dp

    val singleColumnTopPadding
        get() = 16.dp

    val singleColumnBottomPadding
        get() = 0.dp

    /**
     * Section padding is wider on the sides (18dp) but smaller on top (10dp) than the column
     * padding.
     */
    val sectionStartPadding
        get() = 18.dp

    val sectionEndPadding
        get() = 18.dp

    val sectionTopPadding
        get() = 10.dp

    val sectionBottomPadding
        get() = 0.dp

    /**
     * Widget padding is the innermost layer: 14dp on the sides, 8dp on top and 2dp at the bottom.
     */
    val widgetStartPadding
        get() = 14.dp

    val widgetEndPadding
        get() = 14.dp

    val widgetTopPadding
        get() = 8.dp

    val widgetBottomPadding
        get() = 2.dp

    val cardElevation
        get() = 1.dp

    /**
     * This is a fixed height, so a card does not shrink when it has no content.
     */
    val emptyCardHeight
        get() = 250.dp
}
