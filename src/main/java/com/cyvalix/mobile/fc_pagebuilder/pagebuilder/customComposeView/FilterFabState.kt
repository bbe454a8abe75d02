package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

/**
 * Only two states, and the enum is private to this file.
 */
private enum class FilterFabState {
  COLLAPSED,
  EXPANDED
}
