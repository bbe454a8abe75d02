/*
 * Base for fragments that applies the saved language before attachment and offers a plain OK
 * alert; each subclass gets its own TrackerUtil and must implement updateAnalyticsTracker.
 */
package com.cyvalix.mobile.cyvalixCore.base

import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.TrackerUtil
import java.util.Locale

abstract class BaseFragment : Fragment() {

    protected val trackerUtil: TrackerUtil = TrackerUtil.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        // Unless the stored language is the literal text "null", the fragment is attached with a
        // locale-wrapped context, the process default locale is set, and the passed-in context's
        // own resources are updated too, so strings read through either context use that language.
        if (CyvalixUtil.getInstance().preference.language != "null") {
            val locale = Locale(CyvalixUtil.getInstance().preference.language)
            val ctx = ContextWrapper.wrap(context, locale)
            val locale1 = Locale(CyvalixUtil.getInstance().preference.language)
            Locale.setDefault(locale1)
            val config = context.resources.configuration
            val configuration = Configuration(config)
            configuration.locale = locale1
            (context.resources.updateConfiguration(configuration, context.resources.displayMetrics))
            super.onAttach(ctx)
        } else {
            super.onAttach(context)
        }
    }

    open fun showAlertDialog(msg: String) {
        val builder = AlertDialog.Builder(requireActivity(), R.style.customAlertTheme)
        builder.setMessage(msg)
        builder.setPositiveButton(getString(R.string.ok)) { _, _ -> }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    abstract fun updateAnalyticsTracker()
}
