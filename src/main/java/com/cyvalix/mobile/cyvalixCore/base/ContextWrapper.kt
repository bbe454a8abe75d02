/*
 * Builds a context that uses a given locale by setting it on the source context's configuration,
 * making it the default locale list, and wrapping the context created from that configuration.
 */
package com.cyvalix.mobile.cyvalixCore.base

import android.content.Context
import android.content.res.Resources
import android.os.LocaleList
import java.util.Locale

class ContextWrapper(base: Context?) : android.content.ContextWrapper(base) {

    companion object {
        fun wrap(context: Context, newLocale: Locale?): ContextWrapper {
            val resources: Resources = context.resources
            val configuration = resources.configuration
            configuration.setLocale(newLocale)
            val localeList = LocaleList(newLocale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            val context = context.createConfigurationContext(configuration)
            return ContextWrapper(context)
        }
    }
}
