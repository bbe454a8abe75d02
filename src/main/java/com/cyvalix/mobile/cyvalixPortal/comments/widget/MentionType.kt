/*
 * Gives each mention kind an integer code: RECORD is 4 and USER is 1.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.widget

enum class MentionType(val type: Int) {

    RECORD(4),
    USER(1)

}
