package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine

/**
 * Margins of a form item, in dp: start, top, end, bottom.
 */
data class Spacing(val start: Int, val top: Int, val end: Int, val bottom: Int)
