/*
 * Trigger characters for mentions, one string per constant.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.data

enum class MentionChars(val char: String) {
    AT("@"),
    SLASH("/"),
}
