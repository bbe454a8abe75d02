/*
 * Page-builder constants: where a widget sits on the page, string tags for config kinds, and
 * single- versus multi-tab pages.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder

object Constants {

    enum class WidgetPosition {
        BANNER,
        FLOATING_HEADER,
        FLOATING_FOOTER,
        HEADER,
        FOOTER
    }

    object ConfigType {
        const val WIDGET_GROUP = "WIDGET_GROUP"
        const val HARDCODED_WIDGET = "HARDCODED_WIDGET"
        /**
         * The stored values are "FIXED" and "FLEXIBLE", not the constant names.
         */
        const val FIXED_SIZE = "FIXED"
        const val FLEXIBLE_SIZE = "FLEXIBLE"
    }

    enum class PageType {
        SINGLE_TAB,
        MULTI_TAB
    }
}
