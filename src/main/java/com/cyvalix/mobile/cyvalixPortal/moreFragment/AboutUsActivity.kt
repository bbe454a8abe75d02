/*
 * Shows the app's About screen with its title, name, version and description, and opens the
 * privacy policy or terms of service in CommonWebViewActivity. onCreate binds the views, registers
 * this activity as the AboutUsView click listener, then fills the text through initAppProfile and
 * setDesc. Taps come back through onClick, which builds a full URL from the stored base URL and
 * hands it to loadWebView.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAboutUsBinding
import com.cyvalix.mobile.cyvalixPortal.moreFragment.view.AboutUsView
import com.cyvalix.mobile.cyvalixPortal.summary.activities.CommonWebViewActivity
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.facilioutil.utilities.capitalized

class AboutUsActivity : BaseActivity(), View.OnClickListener {

    private val cyvalixUtil = CyvalixUtil.getInstance()

    private lateinit var toolbar: Toolbar
    private lateinit var aboutUsV: AboutUsView
    private lateinit var appTitleTv: TextView
    private lateinit var aboutUsBinding : ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and its views cached before setContentView, so every lateinit
        // field is set before initAppProfile or setDesc reads it.
        aboutUsBinding = ActivityAboutUsBinding.inflate(LayoutInflater.from(this))
        toolbar = aboutUsBinding.aboutUsToolbar
        aboutUsV = aboutUsBinding.aboutUsView
        appTitleTv = aboutUsBinding.createTitle
        setContentView(aboutUsBinding.root)
        // Routes AboutUsView clicks to onClick below.
        aboutUsV.registerListener(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        initAppProfile()
        setDesc()
    }

    companion object {
        const val SCREEN_NAME = "About App"

        /**
         * These paths are appended to the stored base URL, so that URL must not end with a slash
         * or the result has a double slash.
         */
        const val privacyPolicyURL = "/identity/links/privacy-policy"
        const val termsServicesURL = "/identity/links/terms-of-service"
    }


    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(SCREEN_NAME)

    }

    private fun setDesc() {
        val aboutAppDetails = BuildConfigUtil.aboutAppDetails
        // A value of -1 means no description resource exists, and the view keeps its default text.
        if (aboutAppDetails != -1) {
            val setDesc = getString(aboutAppDetails)
            aboutUsV.desc = setDesc
        }
    }

    private fun loadWebView(url: String, label: String) {
        val intent = Intent(this, CommonWebViewActivity::class.java)
        intent.putExtra("finalUrl", url)
        intent.putExtra("label", label)
        intent.putExtra("module", "settings")
        startActivity(intent)
    }

    private fun initAppProfile() {
        // The capitalized name is used both in the title string and, outside the isAltayer case,
        // as the shown app name.
        val appName = cyvalixUtil.preference.appName.capitalized
        appTitleTv.text = getString(R.string.about,appName)

        // Only the shown name changes here; the title above still uses the stored app name.
        if (BuildConfigUtil.isAltayer){
            val altayerLabel = getString(R.string.al_tayer_real_estate_tenant_two_lines)
            aboutUsV.appName = altayerLabel
        }else{
            aboutUsV.appName = appName
        }
        // The version label is shown without the colon
        aboutUsV.versionCode = "${getString(R.string.version)}: ${cyvalixUtil.appVersionName}".replace(":", "")
    }

    override fun onClick(v: View?) {
       // A null view matches neither id, so nothing opens.
       if (v?.id == R.id.privacyPolicy){
            loadWebView(
                CyvalixUtil.getInstance().preference.baseUrl + privacyPolicyURL,
                getString(R.string.privacy_policy).filter { it.isLetter() })
        }else if (v?.id == R.id.termsOfService){
            loadWebView(
                CyvalixUtil.getInstance().preference.baseUrl + termsServicesURL,
                getString(R.string.terms_of_service).filter { it.isLetter() })
        }
    }
}
