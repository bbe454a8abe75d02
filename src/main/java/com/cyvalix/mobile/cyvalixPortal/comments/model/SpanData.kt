/*
 * Mutable holder of three strings that default to empty and an isValue flag that defaults to true.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.model

data class SpanData (
    var dataId: String = "",
    var dataClass: String = "",
    var dataType: String = "",
    var isValue: Boolean = true
)
