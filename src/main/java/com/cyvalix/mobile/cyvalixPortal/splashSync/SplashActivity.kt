/*
 * Drives the splash screen: it decides whether a user is signed in, sends them to the sign-in
 * screen or fetches app details, and then opens the main screen. onCreate wires the observers,
 * then either decrypts a deep-link login payload or calls initialize. Either path ends by setting
 * a login status on the view model. The loginStatus collector reacts to that status, and the
 * WorkInfo observers move the flow on to syncing, reloading or the main screen. The shared fields
 * loginStatus, isReload and the notification target carry state between these callbacks. The
 * activity also serves as an account-authenticator screen, reporting its result when it finishes.
 */
package com.cyvalix.mobile.cyvalixPortal.splashSync

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.HeaderUtil
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixCore.util.HttpStatusCode
import com.cyvalix.mobile.cyvalixPortal.AppConstants.LoginStatus
import com.cyvalix.mobile.cyvalixPortal.MainActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.appSwitch.list.model.AppItem
import com.cyvalix.mobile.cyvalixPortal.data.AppRemoteDataSource
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivitySpashBinding
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.LogoutUtil
import com.cyvalix.mobile.cyvalix_auth.activities.LoginActivity
import com.cyvalix.mobile.cyvalix_auth.model.PrevUser
import com.cyvalix.mobile.cyvalix_auth.util.BundleConstants
import com.cyvalix.mobile.facilioutil.utilities.AESEncryption
import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.FcHeaders

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class SplashActivity : BaseActivity() {

    private lateinit var splashViewBinding: ActivitySpashBinding
    private lateinit var compName : TextView
    /**
     * Progress layout shown while details load. It is hidden when sync or reload work succeeds, or
     * when the app-switch alert appears.
     */
    internal lateinit var fetchingDetails : LinearLayout

    /**
     * A deep link is treated as a login payload only if it contains this prefix. initParse strips
     * the prefix and decrypts the rest.
     */
    var schemeBaseUrl = "serviceportal://login?token="

    /**
     * Present only when AccountManager started this activity. finish reports mResultBundle to it,
     * or a cancel error if no result was set.
     */
    private var mAccountAuthenticatorResponse: AccountAuthenticatorResponse? = null
    private var mResultBundle: Bundle? = null

    /**
     * Created lazily on first use, through a factory that is given this activity.
     */
    internal val viewModel by viewModels<SplashViewModel> {
        SplashViewModel.SplashViewModelFactory(this)
    }

    /**
     * Set from the IS_RELOAD extra in initialize or by executeAppReload. When true, a successful
     * details fetch runs reloadSync instead of going straight to the main screen.
     */
    private var isReload : Boolean = false

    internal val cyvalixUtil = CyvalixUtil.getInstance()

    private val alertUtil = AlertUtil

    /**
     * Only RESULT_OK is handled. Any other result from the sign-in screen leaves the splash as it
     * is, with no further step.
     */
    private val result = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
        when {
            it.resultCode == Activity.RESULT_OK -> {
                afterLogin(it.data)
            }
        }
    }

    /**
     * Local copy of the view model's status. fetchDetailsInfoObserver reads it to choose what
     * follows a successful fetch.
     */
    internal var loginStatus = LoginStatus.NO_USER_LOGGED_IN
    /**
     * Notification target: an empty name and -1 ids mean none. navigateToMain adds the
     * notification bundle only when moduleName is non-empty.
     */
    internal var moduleName : String = ""
    internal var summaryId = -1L
    internal var notificationId = -1L

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashViewBinding = ActivitySpashBinding.inflate(LayoutInflater.from(this))
        setContentView(splashViewBinding.root)
        compName = splashViewBinding.companyName
        fetchingDetails = splashViewBinding.downloadProgressLayout
        compName.text = resources.getString(R.string.copyright_year,DateUtil.getCurrentYear())
        // Collectors and observers are attached before initialize or initParse runs, so the status
        // those calls set has a listener.
        attachObservers()
        setupAccountAuthenticator()
        // Cancels all unfinished WorkManager work of the app before the work observers attach, so
        // work left from an earlier run stops before a new fetch starts.
        WorkManager.getInstance(this).cancelAllWork()
        viewModel.outputWorkInfos.observe(this, workInfosObserver())
        viewModel.reloadWorkInfos.observe(this,reloadInfosObserver())
        viewModel.fetchDetailsWorkInfo.observe(this,fetchDetailsInfoObserver())
        viewModel.errorWorkInfos.observe(this,errorInfosObserver())
        // A deep link needs non-null, non-empty data that contains the prefix. Anything else takes
        // the normal start through initialize.
        if (intent.data != null && intent.data.toString().isNotEmpty() && intent.data.toString().contains(schemeBaseUrl)) {
            initParse(intent.data.toString())
        }else{
            initialize()
        }
    }

    /**
     * Starts two coroutines tied to the activity lifecycle. One reacts to login status, the other
     * to the app data returned for a requested app type.
     */
    private fun attachObservers(){
        lifecycleScope.launch {
            viewModel.loginStatus.collect{status ->
                loginStatus = status
                when(loginStatus){
                    LoginStatus.NO_USER_LOGGED_IN -> navigateToLogin()
                    LoginStatus.USER_LOGGED_IN_ALREADY -> {
                        show(fetchingDetails)
                        setupFcNetwork()
                        // A returning user passes the stored localForceReload flag to the fetch. A
                        // fresh login below uses the view model's default.
                        viewModel.fetchAppDetails(cyvalixUtil.getReloadPreference().localForceReload)
                    }
                    LoginStatus.USER_LOGGED_IN_NOW -> {
                        show(fetchingDetails)
                        setupFcNetwork()
                        viewModel.fetchAppDetails()
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // An AppItem equal to a default-constructed one means no app switch. The notification
            // target is dropped and the flow continues as an existing session. Any other item asks
            // the user to confirm the switch.
            viewModel.appData.collect{ appData ->
                if (appData == AppItem())
                {
                    moduleName = ""
                    summaryId = -1
                    notificationId = -1
                    viewModel.setLoginStatus(LoginStatus.USER_LOGGED_IN_ALREADY)
                }else{
                    showReloadAlert(appData)
                }
            }
        }
    }

    /**
     * Reads the auth token and org preferences at call time, so it must run after the login data
     * has been stored.
     */
    internal fun setupFcNetwork(){
        val fcNetworkManager = FcNetworkManager.instance
        fcNetworkManager?.authToken = KeyStoreHelper.getAuthToken()
        val fcHeaders = FcHeaders(
            currentOrgName = cyvalixUtil.getOrgPreference().orgDomain,
            currentOrgGroupName = cyvalixUtil.getOrgPreference().orgGroupName,
            xMobileApp = "occupant"

        )
        fcNetworkManager?.setupConfiguration(fcHeaders, cyvalixUtil.getPreference().baseUrl)
    }

    /**
     * On SUCCEEDED, branches by login status. For example, ALREADY with isReload false and no
     * local force reload syncs the account and opens the main screen. With either flag set, it
     * clears localForceReload and starts reloadSync, whose completion arrives through
     * reloadWorkInfos. FAILED shows the worker's error text and cancels all work, but keeps
     * observing.
     */
    private fun fetchDetailsInfoObserver() = Observer<WorkInfo> { workInfo ->
        if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
            when(loginStatus){
                LoginStatus.USER_LOGGED_IN_NOW -> {
                    viewModel.syncAllDetails()
                }
                LoginStatus.USER_LOGGED_IN_ALREADY -> {
                    if (!isReload && !BuildConfigUtil.isLocalForceReload()){
                        viewModel.syncAccount()
                        navigateToMain()
                    }else{
                        cyvalixUtil.getReloadPreference().localForceReload = false
                        viewModel.reloadSync()
                    }
                }
                LoginStatus.NO_USER_LOGGED_IN -> {
                    navigateToLogin()
                }
                else -> {}
            }
            // Stops observing after the first success, so later emissions of the same work cannot
            // navigate a second time.
            viewModel.fetchDetailsWorkInfo.removeObservers(this)
        }else if (workInfo?.state == WorkInfo.State.FAILED){
            val appOutput = workInfo?.outputData
            // The message is used only when the output holds a String under "error". Other
            // failures only cancel the work.
            if (appOutput?.hasKeyWithValueOfType("error", String::class.java) == true && appOutput?.getString("error") != null) {
                appOutput.getString("error")?.let {
                    handleApplicationError(it)
                }
            }
            WorkManager.getInstance(this).cancelAllWork()
        }
    }

    /**
     * Follows the sync started after a fresh login. It acts only on the first WorkInfo in the
     * list; on success it hides progress, opens the main screen and stops observing.
     */
    private fun workInfosObserver() = Observer<List<WorkInfo>> { listOfWorkInfo ->

        // If there are no matching work info, do nothing
        if (listOfWorkInfo.isNullOrEmpty()) {
            return@Observer
        }

        // Only the first output status is used.
        val workInfo = listOfWorkInfo[0]
        Log.e("SplashActivity", "workInfosObserver: ${workInfo.state}")

        if (workInfo.state == WorkInfo.State.SUCCEEDED) {
            hide(fetchingDetails)
            navigateToMain()
            viewModel.outputWorkInfos.removeObservers(this)
        }

    }

    /**
     * Same handling as workInfosObserver, but for the reload sync started by reloadSync.
     */
    private fun reloadInfosObserver() = Observer<List<WorkInfo>> { listOfWorkInfo ->

        // If there are no matching work info, do nothing
        if (listOfWorkInfo.isNullOrEmpty()) {
            return@Observer
        }

        // Only the first output status is used.
        val workInfo = listOfWorkInfo[0]
        Log.e("SplashActivity", "workInfosObserver: ${workInfo.state}")

        if (workInfo.state == WorkInfo.State.SUCCEEDED) {
            hide(fetchingDetails)
            navigateToMain()
            viewModel.reloadWorkInfos.removeObservers(this)
        }

    }


    /**
     * Shows the retry alert at most when some worker failed and the whole list is finished. For
     * example, with three workers, one FAILED and two RUNNING, nothing shows until the two RUNNING
     * ones finish.
     */
    private fun errorInfosObserver() = Observer<List<WorkInfo>> {
        if (it.isNullOrEmpty()) return@Observer

        val errorWorkers = it.filter {
            it.state == WorkInfo.State.FAILED
        }
        // Once per sync: the alert waits until every worker of the sync has finished.
        if (errorWorkers.isNotEmpty() && it.all { workInfo -> workInfo.state.isFinished }) {
            lifecycleScope.launch {
                showRetryAlert()
            }
        }
    }

    /**
     * Only matching deep links change state here. Any other new intent is just passed to super.
     */
    override fun onNewIntent(intent: Intent) {
        if (intent.data != null && intent.data.toString().isNotEmpty() && intent.data.toString().contains(schemeBaseUrl)) {
            initParse(intent.data.toString())
        }
        super.onNewIntent(intent)

    }

    /**
     * Any exception from stripping the prefix, decrypting or parsing the JSON falls back to
     * initialize, which uses whatever token is already stored.
     */
    private fun initParse(schemeUrl: String) {
        try {
            // The part after the scheme prefix is the encrypted login payload
            val uri = schemeUrl.replace(schemeBaseUrl, "")
            parse(uri)
        }catch (e: Exception){
            initialize()
            e.printStackTrace()
        }
    }

    /**
     * The decrypted text must be a JSON object. Otherwise JSONObject throws and initParse falls
     * back. Progress is shown before decrypting.
     */
    private fun parse(cookie: String) {
        show(fetchingDetails)
        val cipher  = AESEncryption()
        val decrypt = cipher.decrypt(cookie)
        onLoginSuccess(JSONObject(decrypt))
    }

    /**
     * With a stored token, it marks the session and sets headers, then reads the reload flag and
     * the notification extras. Without one, it sets NO_USER_LOGGED_IN, which leads to the sign-in
     * screen.
     */
    fun initialize(){
        if (!KeyStoreHelper.getAuthToken().isNullOrEmpty()) {
            show(fetchingDetails)
            setApplicationDetails()
            cyvalixUtil.setHeaders()
            isReload = intent.getBooleanExtra("IS_RELOAD", false)
            // All-or-nothing: all three extras must be present and both ids must parse as Long.
            // For example, summaryId "12a" leaves the whole target unset.
            if (intent.hasExtra("moduleName") && intent.hasExtra("summaryId")&&intent.getStringExtra("summaryId")?.toLongOrNull() != null && intent.hasExtra("notificationId")&&intent.getStringExtra("notificationId")?.toLongOrNull() != null) {
                moduleName = (intent.getStringExtra("moduleName")!!)
                summaryId = (intent.getStringExtra("summaryId")!!.toLong())
                notificationId = (intent.getStringExtra("notificationId")!!.toLong())
            }
            if (intent.hasExtra(ARG_APP_TYPE)){
                val appType = intent.getStringExtra(ARG_APP_TYPE)
                // An app type different from the stored portalAppType asks the view model for that
                // app's data, and the answer arrives through the appData collector. The same type,
                // or none, continues the existing session.
                if (!appType.isNullOrEmpty() && appType.isNotNullOrEmpty() && appType != cyvalixUtil.getPreference().portalAppType){
                    viewModel.getAppData(appType)
                }else{
                    viewModel.setLoginStatus(LoginStatus.USER_LOGGED_IN_ALREADY)
                }
            }else{
                viewModel.setLoginStatus(LoginStatus.USER_LOGGED_IN_ALREADY)
            }
        }else {
            viewModel.setLoginStatus(LoginStatus.NO_USER_LOGGED_IN)
        }
    }

    /**
     * Clears the general, global-switch, org and token preference stores before opening sign-in.
     * The user preference is kept, so the previous user and session error code can still be passed
     * on.
     */
    internal fun navigateToLogin() {
        cyvalixUtil.getPreference().clear()
        cyvalixUtil.getGlobalSwitchPreference().clear()
        cyvalixUtil.getOrgPreference().clear()
        cyvalixUtil.getTokenPreference().clear()
        val intent = Intent(this, LoginActivity::class.java)
        // The sign-in page's address: the login settings' one if set (a test or the start command points it at the stub
        // server), else the product's.
        intent.putExtra(
            BundleConstants.BASE_URL,
            getSharedPreferences(LOGIN_SETTINGS, MODE_PRIVATE).getString(LOGIN_BASE_URL, "https://app.service.example")
        )
        intent.putExtra(BundleConstants.SCHEME_KEY, "serviceportal")
        var appName = applicationInfo.loadLabel(packageManager).toString()
        // Capitalizes only the first character of the app label. For example, "portal" becomes
        // "Portal".
        appName = appName.replaceFirstChar {
            if(it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }
        intent.putExtra(BundleConstants.APP_NAME, appName)
        intent.putExtra(BundleConstants.APP_VERSION, cyvalixUtil.getAppVersionName())
        intent.putExtra(BundleConstants.DOMAIN_TYPE, "SERVICE_PORTAL")
        // True only when the stored sessionErrorCode equals the session-inactive status code.
        intent.putExtra(BundleConstants.SESSION_INACTIVE, cyvalixUtil.getUserPreference().sessionErrorCode == HttpStatusCode.SESSION_INACTIVE.code)
        intent.putExtra(BundleConstants.LOGIN_BUTTON_COLOR, R.color.login_btn_color)
        // Previous-user details are attached when either the email or the base URL is set. Both
        // branches launch the same launcher.
        if (cyvalixUtil.getUserPreference().prevUserEmail.isNullOrEmpty() && cyvalixUtil.getUserPreference().prevUserBaseUrl.isNullOrEmpty()) {
            result.launch(intent)
        } else {
            intent.putExtra(
                BundleConstants.PREV_USER_DETAILS,
                PrevUser(
                    cyvalixUtil.getUserPreference().prevUserEmail,
                    cyvalixUtil.getUserPreference().prevUserBaseUrl
                )
            )
            result.launch(intent)
        }
    }

    /**
     * Registers the sync account first. It copies this intent's extras so MainActivity sees them
     * too, and finish then reports the authenticator result.
     */
    private fun navigateToMain() {
        setupSyncAccount()
        val intent = Intent(this, MainActivity::class.java)
        val extras = getIntent().extras
        if (extras != null) {
            intent.putExtras(extras)
        }
        if (!TextUtils.isEmpty(moduleName)) {
            val bundle = Bundle()
            bundle.putString("moduleName", moduleName)
            bundle.putString("navigate", "notification")
            bundle.putLong("recordId", summaryId)
            bundle.putLong("notificationId", notificationId)
            intent.putExtra("Bundle", bundle)
        }
        updateAnalyticsTracker()
        startActivity(intent)
        finish()
    }


    /**
     * A non-empty schemeUrl from the sign-in screen is parsed as a login payload. Otherwise
     * initialize re-checks the stored token.
     */
    private fun afterLogin(it: Intent?) {
        when {
            it?.hasExtra("schemeUrl") == true -> {
                val scheme = it.getStringExtra("schemeUrl")
                if (!scheme.isNullOrEmpty()) initParse(scheme) else initialize()
            }
            else -> initialize()
        }
    }


    /**
     * Three outcomes: no token shows an error and re-runs initialize; a token different from the
     * stored one stores the new user and sets USER_LOGGED_IN_NOW; the same token continues the
     * existing session.
     */
    private fun onLoginSuccess(data: JSONObject?) {
        var authToken: String? = null
        if (data?.has("token") != null && data.optString("token").isNotEmpty()) {
            authToken = data.optString("token")
        }
        if (data != null && data.has("orgGroup")) {
            // orgGroup is stored before the token check, so it is written even when the payload
            // carries no token.
            cyvalixUtil.getOrgPreference().orgGroupName = (data.getString("orgGroup"))
        }
        if (authToken.isNullOrEmpty()) {
            val alertBuilder = AlertDialog.Builder(this, R.style.customAlertTheme)
            alertBuilder.setCancelable(false)
            alertBuilder.setMessage(R.string.login_error)
            alertBuilder.setPositiveButton(R.string.ok) { di, _ ->
                di.dismiss()
            }
            alertBuilder.show()
            // initialize runs at once, while the dialog is still showing, not after OK is pressed.
            initialize()
        } else if (authToken != KeyStoreHelper.getAuthToken()) {

            // When another token is already stored, the user must confirm. The old session's data
            // is cleared on the IO dispatcher before the new user's data is written, so the clear
            // cannot wipe the new values.
            if (KeyStoreHelper.getAuthToken() != "") {

                val alertBuilder = AlertDialog.Builder(this, R.style.customAlertTheme)
                alertBuilder.setMessage(R.string.session_relogin_confirmation)
                alertBuilder.setCancelable(false)
                alertBuilder.setPositiveButton(getString(R.string.yes)) { _, _ ->
                    lifecycleScope.launch{
                        withContext(Dispatchers.IO){
                            LogoutUtil.clearOnLogout()
                        }
                        setCurrentUserInfo(data)
                        viewModel.setLoginStatus(LoginStatus.USER_LOGGED_IN_NOW)
                    }
                }
                val alertDialog = alertBuilder.create()
                alertDialog.show()

            } else {
                setCurrentUserInfo(data)
                viewModel.setLoginStatus(LoginStatus.USER_LOGGED_IN_NOW)
            }
        } else {
            viewModel.setLoginStatus(LoginStatus.USER_LOGGED_IN_ALREADY)
        }
    }

    /**
     * Writes the payload's auth data, marks the app session, then sets headers, in that order.
     */
    internal fun setCurrentUserInfo(loginData : JSONObject?){
        setUserAuthInfo(loginData)
        setApplicationDetails()
        cyvalixUtil.setHeaders()
    }

    /**
     * Fixed values that mark a signed-in session of this app type. initialize and
     * setCurrentUserInfo both call this.
     */
    private fun setApplicationDetails() {
        cyvalixUtil.getPreference().domainTypeURL = "SERVICE_PORTAL"
        cyvalixUtil.getPreference().userLoggedIn = true
        cyvalixUtil.getPreference().applicationId = "com.cyvalix.mobile.facilioportal"
        cyvalixUtil.getPreference().x_Mobile_App = "occupant"
    }

    /**
     * Only non-empty fields overwrite stored values, so keys missing from the payload keep their
     * old values.
     */
    private fun setUserAuthInfo(data: JSONObject?) {
        if (data != null) {
            if (data.optString("token").isNotEmpty()) KeyStoreHelper.setAuthToken(data.optString("token"))
            if (data.optString("domain").isNotEmpty()) {
                cyvalixUtil.getOrgPreference().orgDomain = data.optString("domain")
                HeaderUtil.getInstance().currentOrgName = data.optString("domain")
            }
            if (data.optString("baseUrl").isNotEmpty()) cyvalixUtil.getPreference().baseUrl =
                data.optString("baseUrl")
            if (data.optString("proxyToken").isNotEmpty()) KeyStoreHelper.setProxyToken(
                data.optString(
                    "proxyToken"
                )
            )
            // Once a user signs in, the previous-user markers from a lapsed session are reset, but
            // only when all three are set.
            if (cyvalixUtil.getUserPreference().prevUserEmail.isNotEmpty() && cyvalixUtil.getUserPreference().sessionErrorCode != -1 && cyvalixUtil.getUserPreference().prevUserBaseUrl.isNotEmpty()) {
                cyvalixUtil.getUserPreference().prevUserEmail = ""
                cyvalixUtil.getUserPreference().sessionErrorCode = -1
                cyvalixUtil.getUserPreference().prevUserBaseUrl = ""
            }
        }
    }

    /**
     * Chooses by exact match with string resources: network-unavailable shows a short snackbar,
     * no-permission shows the logout dialog, and anything else shows a custom alert with a logout
     * button.
     */
    private fun handleApplicationError(msg : String){
        if (msg == resources.getString(R.string.network_unavail)) {
            alertUtil.showSnackBar(
                this,
                msg,
                BaseTransientBottomBar.LENGTH_SHORT
            )
        }else if (msg == getString(R.string.no_app_permission)){
            handleApplicationNull()
        }else{
            val alertBuilder = AlertDialog.Builder(this, R.style.customAlertTheme)
            val alertView =
                LayoutInflater.from(this).inflate(R.layout.layout_custom_alert, null)
            val tvAlertTitle = alertView.findViewById<TextView>(R.id.tvAlertTitle)
            val tvAlertMessage = alertView.findViewById<TextView>(R.id.tvAlertMessage)
            val btnAlert = alertView.findViewById<Button>(R.id.btnAlert)
            hide(tvAlertMessage)
            // An empty message falls back to the generic error title.
            tvAlertTitle.text = msg.ifEmpty { getString(R.string.error) }
            btnAlert.text = resources.getString(R.string.logout)
            alertBuilder.setView(alertView)
            val alertDialog = alertBuilder.create()
            alertDialog.show()
            btnAlert.setOnClickListener {
                logout()
                alertDialog.dismiss()
            }
        }
    }

    /**
     * Non-cancelable, with logout as its only button, so the user cannot continue past this error.
     */
    private fun handleApplicationNull(){
        val dialog = AlertDialog.Builder(this, R.style.customAlertTheme).create()
        dialog.setTitle(getText(R.string.error))
        dialog.setMessage(getString(R.string.no_app_permission))
        dialog.setCancelable(false)
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE, getText(R.string.logout)
        ) { _, _ ->
            logout()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * After the remote logout completes, its callback runs initialize, which decides the next
     * screen from the stored token.
     */
    private fun logout(){
        lifecycleScope.launch{
            AppRemoteDataSource.logout {
                initialize()
            }

        }
    }


    /**
     * Registers an account named after the app, with its type taken from a string resource, and
     * gives it the current token under READ_WRITE. addAccountExplicitly returns false if the
     * account already exists; that result is ignored and the token is still set.
     */
    private fun setupSyncAccount() {
        val am = AccountManager.get(this)
        val account = Account(
            cyvalixUtil.getAppName(),
            resources.getString(R.string.gen_file_provider)
        )
        val authToken = KeyStoreHelper.getAuthToken()
        am.addAccountExplicitly(account, "", null)
        am.setAuthToken(account, "READ_WRITE", authToken)
        val intent = Intent()
        intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type)
        // The account name and type form the result handed back to AccountManager.
        setAccountAuthenticatorResult(intent.extras)
    }

    /**
     * The response is present only when AccountManager launched this activity. onRequestContinued
     * tells it the request is still in progress.
     */
    private fun setupAccountAuthenticator() {
        mAccountAuthenticatorResponse = intent.getParcelableExtra("accountAuthenticatorResponse")
        if (mAccountAuthenticatorResponse != null) mAccountAuthenticatorResponse!!.onRequestContinued()
    }


    /**
     * Sends the result at once and also keeps it, so finish can send it.
     */
    fun setAccountAuthenticatorResult(result: Bundle?) {
        mResultBundle = result
        mAccountAuthenticatorResponse?.onResult(result)
    }

    /**
     * Reports to the authenticator response once, then clears it. Finishing without a stored
     * result reports a cancel error.
     */
    override fun finish() {
        if (mAccountAuthenticatorResponse != null) {
            if (mResultBundle != null) {
                mAccountAuthenticatorResponse!!.onResult(mResultBundle)
            } else {
                mAccountAuthenticatorResponse!!.onError(
                    AccountManager.ERROR_CODE_CANCELED,
                    "canceled"
                )
            }
            mAccountAuthenticatorResponse = null
        }
        super.finish()
    }

    override fun updateAnalyticsTracker() {
    }

    /**
     * Hides progress while the user decides. Continue stores the chosen app type and reloads;
     * Cancel drops the notification target and continues with the current app.
     */
    internal fun showReloadAlert(appData : AppItem) {
        hide(fetchingDetails)
        val dialog = AlertDialog.Builder(this, R.style.customAlertTheme).create()
        dialog.setMessage(getString(R.string.app_switch_msg, appData.name))
        dialog.setCancelable(false)
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE, getText(R.string.continue_string)
        ) { _, _ ->
            cyvalixUtil.setAppType(appData.linkName)
            executeAppReload()
        }
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE, getText(R.string.cancel)
        ) { _, _ ->
            moduleName = ""
            summaryId = -1
            notificationId = -1
            viewModel.setLoginStatus(LoginStatus.USER_LOGGED_IN_ALREADY)
        }
        dialog.show()
    }

    /**
     * Retry re-runs initialize from the stored state; Logout signs out first.
     */
    internal fun showRetryAlert(){
        val dialog = AlertDialog.Builder(this, R.style.customAlertTheme).create()
        dialog.setMessage(getString(R.string.retry_msg))
        dialog.setCancelable(false)
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE, getText(com.cyvalix.mobile.fc_base.R.string.retry)
        ) { _, _ ->
            initialize()
        }
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE, getText(R.string.logout)
        ) { _, _ ->
            logout()
        }
        dialog.show()
    }

    /**
     * isReload is set before the status change, so the next successful details fetch takes the
     * reloadSync branch. The status is set only after the reload data has been cleared on the IO
     * dispatcher.
     */
    private fun executeAppReload(){
        isReload = true
        lifecycleScope.launch{
            withContext(Dispatchers.IO){
                LogoutUtil.clearOnReload()
            }
            viewModel.setLoginStatus(LoginStatus.USER_LOGGED_IN_ALREADY)
        }
    }

    companion object {
        /**
         * Same key that initialize reads as a literal for the reload flag.
         */
        const val ARG_IS_RELOAD = "IS_RELOAD"
        /**
         * Intent extra naming the app type to switch to.
         */
        const val ARG_APP_TYPE = "appLinkName"
        /**
         * Preferences file and key for the sign-in address override read by navigateToLogin.
         */
        const val LOGIN_SETTINGS = "login_settings"
        const val LOGIN_BASE_URL = "loginBaseUrl"
    }

}
