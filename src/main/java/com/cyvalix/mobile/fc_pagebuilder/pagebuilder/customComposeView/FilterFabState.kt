package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

/**
 * Only two states.
 */
internal enum class FilterFabState {
  COLLAPSED,
  EXPANDED
}
