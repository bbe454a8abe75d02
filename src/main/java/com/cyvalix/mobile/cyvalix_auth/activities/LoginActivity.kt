/*
 * Runs a sign-in screen that sends the user to a remote login page and returns the resulting
 * callback URL to the caller. Intent extras read in init() set the base URL, app scheme, name,
 * version, domain type, previous user and button tint. onClick builds loginUrl, then loadWebViews
 * opens it in a Chrome Custom Tab or, if Chrome is not available or the launch fails, in the
 * embedded WebView. In the WebView path, LoginWebViewClient watches for the app's own scheme and,
 * on "<scheme>://login", sets an OK result carrying that URL and finishes.
 */
package com.cyvalix.mobile.cyvalix_auth.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalix_auth.R
import com.cyvalix.mobile.cyvalix_auth.model.PrevUser
import com.cyvalix.mobile.cyvalix_auth.util.AuthUtil
import com.cyvalix.mobile.cyvalix_auth.util.BundleConstants
import com.cyvalix.mobile.cyvalix_auth.util.LoginUrlBuilder

import java.util.Base64
import java.util.Calendar

import org.json.JSONObject

class LoginActivity : AppCompatActivity(), View.OnClickListener {
    private var relativeLayout: RelativeLayout? = null
    private var loginWebView: WebView? = null
    private var linearLayout: LinearLayout? = null
    private var blankLayout: LinearLayout? = null
    private var prodLogo: ImageView? = null
    private var signInButton: Button? = null
    private var company_name: TextView? = null
    /**
     * Replaced in init() only when the BASE_URL extra is present.
     */
    private var baseUrl = "https://app.login-service.example/identity/login"
    private var scheme: String = ""
    private var appName: String = ""
    private var appVersion: String = ""
    private var domainType = ""
    private var prevUser: PrevUser? = null
    private var switchAccount: TextView? = null
    /**
     * Empty until onClick sets it; cctLogin and webViewLogin both load whatever it holds at that
     * moment.
     */
    private var loginUrl: String = ""
    /**
     * Set by the first back press and cleared by a runnable posted for 2000 ms later.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Read from SESSION_INACTIVE; together with a previous user it turns the sign-in button into a
     * "continue as" prompt.
     */
    private var sessionInactive = false
    fun getRelativeLayout(): RelativeLayout? {
        return relativeLayout
    }

    fun setRelativeLayout(relativeLayout: RelativeLayout?) {
        this.relativeLayout = relativeLayout
    }

    fun getLoginWebView(): WebView? {
        return loginWebView
    }

    fun setLoginWebView(loginWebView: WebView?) {
        this.loginWebView = loginWebView
    }

    fun getLinearLayout(): LinearLayout? {
        return linearLayout
    }

    fun setLinearLayout(linearLayout: LinearLayout?) {
        this.linearLayout = linearLayout
    }

    fun getBlankLayout(): LinearLayout? {
        return blankLayout
    }

    fun setBlankLayout(blankLayout: LinearLayout?) {
        this.blankLayout = blankLayout
    }

    fun getProdLogo(): ImageView? {
        return prodLogo
    }

    fun setProdLogo(prodLogo: ImageView?) {
        this.prodLogo = prodLogo
    }

    fun getSignInButton(): Button? {
        return signInButton
    }

    fun setSignInButton(signInButton: Button?) {
        this.signInButton = signInButton
    }

    fun getCompany_name(): TextView? {
        return company_name
    }

    fun setCompany_name(company_name: TextView?) {
        this.company_name = company_name
    }

    fun getBaseUrl(): String {
        return baseUrl
    }

    fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    fun getDomainType(): String {
        return domainType
    }

    fun setDomainType(domainType: String) {
        this.domainType = domainType
    }

    /**
     * Every press first raises the signed-in layout above the WebView. A second press within 2 s
     * launches the home screen without calling super, so this code never finishes the activity
     * here.
     */
    override fun onBackPressed() {
        relativeLayout?.bringChildToFront(linearLayout)
        if (doubleBackToExitPressedOnce) {
            val homeIntent = Intent(Intent.ACTION_MAIN)
            homeIntent.addCategory(Intent.CATEGORY_HOME)
            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(homeIntent)
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(this, resources.getString(R.string.click_back_exit), Toast.LENGTH_SHORT).show()

        // Presses at 0 s and 1.5 s reach the home screen; presses at 0 s and 2.5 s only show the
        // toast twice.
        Handler(Looper.getMainLooper()).postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        relativeLayout = findViewById(R.id.rlLogin)
        loginWebView = findViewById(R.id.webview)
        linearLayout = findViewById(R.id.alredySignedInLayout)
        blankLayout = findViewById(R.id.blank_view)
        signInButton = findViewById(R.id.signin)
        prodLogo = findViewById(R.id.prod_logo)
        company_name = findViewById(R.id.company_name)
        switchAccount = findViewById(R.id.switch_account)
        // init() must follow the findViewById calls because it tints signInButton, which would
        // otherwise still be null.
        init()
        prodLogo?.setImageResource(R.drawable.app_logo)
        company_name?.text = resources.getString(R.string.copyright_year, currentYear)
        company_name?.visibility = View.VISIBLE

        if (sessionInactive) {
            // Both the previous user's email and base URL must be non-empty; otherwise the default
            // sign-in button stays.
            if (!prevUser?.email.isNullOrEmpty() && !prevUser?.baseUrl.isNullOrEmpty()) {
                val email = prevUser?.email
                setSignInBtnConstraints(resources.getString(R.string.continue_login, email))
                company_name?.visibility = View.INVISIBLE
                switchAccount?.visibility = View.VISIBLE
            }
        }
        // Both views share this listener, and onClick tells them apart by identity.
        signInButton?.setOnClickListener(this)
        switchAccount?.setOnClickListener(this)
    }

    /**
     * Wraps scheme, name and version in a JSON object and Base64-encodes its UTF-8 bytes, e.g.
     * {"scheme":"app","name":"X","version":"1.0"}; the result is passed to LoginUrlBuilder as the
     * app identifier.
     */
    private fun getEncodedIdentifier(scheme: String, appName: String, appVersion: String): String {
        val appIdentifier = JSONObject()
        appIdentifier.putOpt("scheme", scheme)
        appIdentifier.putOpt("name", appName)
        appIdentifier.putOpt("version", appVersion)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // java.util.Base64 emits one unbroken line, as the pre-O fallback's NO_WRAP does.
            return Base64.getEncoder().encodeToString(appIdentifier.toString().toByteArray())

        } else {
            return android.util.Base64.encodeToString(appIdentifier.toString().toByteArray(), android.util.Base64.NO_WRAP)

        }
    }


    /**
     * Each extra is read only when present, so missing ones keep their field defaults; a string
     * extra that is present but null becomes the text "null" through toString().
     */
    private fun init() {
        if (intent.hasExtra(BundleConstants.BASE_URL)) {
            baseUrl = intent.getStringExtra(BundleConstants.BASE_URL).toString()
        }
        if (intent.hasExtra(BundleConstants.SCHEME_KEY)) {
            scheme = intent.getStringExtra(BundleConstants.SCHEME_KEY).toString()
        }
        if (intent.hasExtra(BundleConstants.APP_NAME)) {
            appName = intent.getStringExtra(BundleConstants.APP_NAME).toString()
        }
        if (intent.hasExtra(BundleConstants.APP_VERSION)) {
            appVersion = intent.getStringExtra(BundleConstants.APP_VERSION).toString()
        }
        if (intent.hasExtra(BundleConstants.DOMAIN_TYPE)) {
            domainType = intent.getStringExtra(BundleConstants.DOMAIN_TYPE).toString()
        }

        if (intent.hasExtra(BundleConstants.PREV_USER_DETAILS)) {
            prevUser = intent.getParcelableExtra(BundleConstants.PREV_USER_DETAILS)
        }
        if (intent.hasExtra(BundleConstants.SESSION_INACTIVE)) {
            sessionInactive = intent.getBooleanExtra(BundleConstants.SESSION_INACTIVE, false)
        }
        if (intent.hasExtra(BundleConstants.LOGIN_BUTTON_COLOR)){
            // The extra is treated as a color resource id and resolved with ContextCompat.getColor
            // before it is applied as the button's background tint.
            val buttonColor = intent.getIntExtra(BundleConstants.LOGIN_BUTTON_COLOR,R.color.default_login_button_color)
            val color = ContextCompat.getColor(this@LoginActivity,buttonColor)
            signInButton?.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    private fun loadWebViews() {
        // AuthUtil decides whether the Custom Tab path is tried; the WebView is raised to the
        // front only in the fallback.
        if (AuthUtil.isChromeAvailable(this@LoginActivity)) {
            cctLogin()
        } else {
            relativeLayout?.bringChildToFront(loginWebView)
            webViewLogin()
        }
    }

    private fun setSignInBtnConstraints(text: String) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // These margins are raw pixels, not dp, so the spacing varies with screen density.
        layoutParams.setMargins(60, 70, 60, 0)
        signInButton?.layoutParams = layoutParams
        signInButton?.text = text
        signInButton?.isAllCaps = false
    }

    private fun cctLogin() {
        try {
            // The tab is pinned to the Chrome package; any exception while launching it, such as
            // no activity to handle the intent, falls through to the in-app WebView.
            val openCustomTab = CustomTabsIntent.Builder().build()
            openCustomTab.intent.setPackage("com.android.chrome")
            openCustomTab.launchUrl(this@LoginActivity, Uri.parse(loginUrl))
        } catch (e: Exception) {
            relativeLayout?.bringChildToFront(loginWebView)
            webViewLogin()
        }
    }

    /**
     * Prepares the embedded WebView from scratch on each call: cache cleared, login client
     * attached, JavaScript and DOM storage on, cookies removed, then loginUrl loaded.
     */
    private fun webViewLogin() {
        loginWebView = findViewById(R.id.webview)
        loginWebView?.clearCache(true)
        loginWebView?.setWebViewClient(LoginWebViewClient())
        loginWebView?.setWebChromeClient(WebChromeClient())
        // Remote debugging of WebView contents follows the app's debuggable flag.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        val settings: WebSettings? = loginWebView?.settings
        settings?.javaScriptCanOpenWindowsAutomatically = true
        settings?.javaScriptEnabled = true
        settings?.allowContentAccess = true
        settings?.domStorageEnabled = true
        Log.d(TAG, "onCreate: User agent " + settings?.userAgentString)
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        if (settings != null) {
            // Drop the WebView marker so the login page treats this as a regular browser
            val userAgent = settings.userAgentString
            // For example "(Linux; Android 13; wv)" becomes "(Linux; Android 13)".
            settings.userAgentString = userAgent.replace("; wv", "")
        }
        CookieSyncManager.createInstance(this@LoginActivity)
        // Clears every WebView cookie, so the login page starts without earlier session cookies.
        CookieManager.getInstance().removeAllCookie()
        loginWebView?.loadUrl(loginUrl)
    }

    private inner class LoginWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning true keeps the WebView from loading any URL in the app's scheme; the URL
            // is handed to doUpdateVisitedHistory directly so it is still checked.
            if (request?.url.toString().startsWith("$scheme://")) {
                if (view != null) {
                    doUpdateVisitedHistory(view,
                        request?.url.toString(),false)
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            Log.d(TAG, "doUpdateVisitedHistory: $url")
            if (url.startsWith("$scheme://login")) {
                try {
                    val intent = Intent()
                    intent.putExtra("schemeUrl",url)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Called for every URL, including one that has just finished the activity.
            super.doUpdateVisitedHistory(view, url, isReload)
        }

    }

    val currentYear: String
        get() {
            val c = Calendar.getInstance()
            return c[Calendar.YEAR].toString()
        }

    override fun onClick(v: View?) {

        // Re-encoded on every click from the fields init() filled.
        val encodedIdentifier =
            getEncodedIdentifier(scheme, appName, appVersion)
        if (v == signInButton) {
            loginUrl = LoginUrlBuilder.getLoginUrl(baseUrl, encodedIdentifier, domainType, prevUser)
        } else if (v == switchAccount) {
            // Passing null leaves the previous user out of the URL, so the login page starts
            // without that account.
            loginUrl = LoginUrlBuilder.getLoginUrl(baseUrl, encodedIdentifier, domainType, null)
        }
        // Runs for any clicked view; if it was neither button, loginUrl keeps its earlier value.
        loadWebViews()
    }

    companion object {
        /**
         * Tag for this activity's Log.d calls.
         */
        private const val TAG = "LoginActivity"
    }
}
