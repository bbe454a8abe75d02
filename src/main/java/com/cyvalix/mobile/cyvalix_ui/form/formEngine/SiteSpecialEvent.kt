/*
 * Bundles a site id with the initial and site-default-handling flags.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine

data class SiteSpecialEvent(
    val siteId: Long,
    val initial: Boolean,
    val siteDefaultHandling: Boolean
)
