/*
 * Serializable lookup choice holding an id, name and description, defaulting to -1 and empty
 * strings.
 */
package com.cyvalix.mobile.facilioframework.list.model

import java.io.Serializable

data class LookUpListItem(val id: Long = -1, val name: String = "", val desc: String = ""): Serializable
