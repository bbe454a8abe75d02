package com.cyvalix.mobile.fc_dsm_android.tags

/**
 * Lowercase constant names equal the strings StatusTag.setStatus expects, so name can be passed straight in.
 */
enum class Status {
    warning, success, danger, neutral, default, information
}
