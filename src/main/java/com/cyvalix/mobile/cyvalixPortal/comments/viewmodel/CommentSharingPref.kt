/*
 * Holds the comment sharing preferences, an empty list unless some are supplied.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.viewmodel

import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing

data class CommentSharingPref(
    val commentSharingPreferences: ArrayList<CommentSharing> =  arrayListOf()
)
