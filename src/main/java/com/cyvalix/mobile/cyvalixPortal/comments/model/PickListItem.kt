/*
 * Pairs a string label with an integer value, and isUserList is true unless given.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.model

data class PickListItem (val label: String, val value: Int, val isUserList: Boolean = true)
