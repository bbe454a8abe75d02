/*
 * Compound LinearLayout that inflates an about-screen layout into itself and exposes name,
 * description and version as string properties. Each setter passes its TextView to hide for an
 * empty string, otherwise to show, and writes the text. Child views are looked up once in init,
 * which the setters and registerListener rely on. Terms and privacy clicks go to one listener
 * supplied from outside.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show

class AboutUsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var tvVersionCode: TextView
    private lateinit var tvTerms: TextView
    private lateinit var tvPrivacy: TextView
    private lateinit var tvAppName: TextView
    private lateinit var ivAppLogo: ImageView
    private lateinit var tvAboutUsDesc: TextView

    private var webViewTextListener: OnClickListener? = null

    init {
        try {
            val view: View = inflate(context, R.layout.layout_about_us_view, this)

            tvVersionCode = view.findViewById(R.id.version_code)
            tvTerms = view.findViewById(R.id.termsOfService)
            tvPrivacy = view.findViewById(R.id.privacyPolicy)
            tvAppName = view.findViewById(R.id.appName)
            ivAppLogo = view.findViewById(R.id.app_logo)
            tvAboutUsDesc = view.findViewById(R.id.aboutUsDesc)
        } finally {
            // Runs even if inflation or a lookup throws, forcing a redraw and relayout; the
            // exception still leaves the constructor.
            invalidate()
            requestLayout()
        }
    }

    var appName: String = ""
        set(value) {
            // An empty string only hides the label and keeps its old text: setting "" after
            // "Portal" leaves "Portal" on the hidden view.
            if(TextUtils.isEmpty(value)) {
                hide(tvAppName)
            } else {
                show(tvAppName)
                tvAppName.text = value
                tvAppName.invalidate()
                tvAppName.requestLayout()
            }
            // Stored in both branches, so the getter returns the last value assigned, even when
            // that value hid the view.
            field = value
        }

    var desc: String = ""
        set(value) {
            if(TextUtils.isEmpty(value)) {
                hide(tvAboutUsDesc)
            }else {
                show(tvAboutUsDesc)
                tvAboutUsDesc.text = value
                tvAboutUsDesc.invalidate()
                tvAboutUsDesc.requestLayout()
            }
            field = value
        }

    var versionCode: String = ""
        set(value) {
            if(TextUtils.isEmpty(value)) {
                hide(tvVersionCode)
            }else {
                show(tvVersionCode)
                tvVersionCode.text = value
                tvVersionCode.invalidate()
                tvVersionCode.requestLayout()
            }
            field = value
        }

    /**
     * Both links share one listener, so its onClick must tell them apart by the View it receives.
     */
    fun registerListener(listener: OnClickListener) {
        tvPrivacy.setOnClickListener(listener)
        tvTerms.setOnClickListener(listener)
    }
}
