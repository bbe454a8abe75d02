/*
 * Response body that nests sharing preferences under a data field.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.viewmodel

public data class CommentsSharingOptions(
    val data: CommentSharingPref
)
