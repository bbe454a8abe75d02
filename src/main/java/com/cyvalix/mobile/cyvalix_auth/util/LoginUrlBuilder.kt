/*
 * Builds a login URL string by appending an identity/login path and query parameters to a base
 * URL. When prevUser has an email or base URL, it adds a prefilled, fixed username that submits
 * automatically, and a non-empty prevUser.baseUrl replaces the given base.
 */
package com.cyvalix.mobile.cyvalix_auth.util

import android.net.Uri
import com.cyvalix.mobile.cyvalix_auth.model.PrevUser

object LoginUrlBuilder {
    fun getLoginUrl(
        baseUrl: String,
        mobileIdentifier: String,
        domainType: String,
        prevUser: PrevUser?
    ): String {

        // The builder has only a path and query, so build() renders as
        // "/identity/login?mobileIdentifier=…&forceLogin=true", which is concatenated directly
        // onto the base string.
        val uriBuilder = Uri.Builder()
            .appendPath("identity")
            .appendPath("login")
            .appendQueryParameter("mobileIdentifier", mobileIdentifier)
            .appendQueryParameter("domainType", domainType)
            .appendQueryParameter("forceLogin", "true")

        // The username parameters are added only when prevUser has an email or baseUrl;
        // prevUser.baseUrl, when set, then replaces the baseUrl argument.
        return if (prevUser?.run {
                if (email.isNullOrEmpty() && this.baseUrl.isNullOrEmpty()) {
                    false
                } else {
                    uriBuilder
                        .appendQueryParameter("username", email)
                        .appendQueryParameter("allowUsernameChange", "false")
                        .appendQueryParameter("autosubmit", "true")
                    true
                }
            } == true
        ) {
            (prevUser.baseUrl.takeUnless { it.isNullOrEmpty() } ?: baseUrl) + uriBuilder.build()
        } else {
            // Reached when prevUser is null or has neither an email nor a base URL.
            baseUrl + uriBuilder.build()
        }
    }
}
