/*
 * Holds one switch entry's name, id, status flags and avatar.
 */
package com.cyvalix.mobile.cyvalixCore.auth

data class GlobalSwitchData(
  val name: String,
  val id: Long,
  var isDecommissioning: Boolean?,
  var isSelected: Boolean?,
  var avatarUrl: String? = null,
)
