/*
 * Holds one shared constant, minListSize, set to three.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.widget

object CommentConstants {

    const val minListSize = 3

}
