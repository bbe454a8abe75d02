package com.cyvalix.mobile.cyvalixPortal.notification.contentProviders

import android.content.UriMatcher
import android.net.Uri

/**
 * Matches the provider's URIs: <authority>/<table> gives 1 (the table), <authority>/<table>/<id> gives 2 (a row),
 * anything else -1.
 */
class ContentProviderUriMatcher {
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    fun addAuthority(authority: String) {
        uriMatcher.addURI(authority, "*", TABLE)
        uriMatcher.addURI(authority, "*/#", ROW)
    }

    fun match(uri: Uri): Int = uriMatcher.match(uri)

    companion object {
        private const val TABLE = 1
        private const val ROW = 2
    }
}
