/*
 * Builds the settings screen: it fills a profile, a general and an other section from stored
 * preferences and sends taps on their rows to other screens, dialogs and a bottom sheet. onCreate
 * inflates the binding and stores the section views in lateinit fields before calling the init
 * methods, because those methods look up child views inside the stored sections. The reload row
 * and both version buttons go through performReload, which clears data off the main thread and
 * then restarts at SplashActivity with a reload extra. Logout asks for confirmation, shows
 * progress and redirects once the remote logout callback runs. An injected observer is attached
 * for the activity's lifetime, and the user name is refreshed on every resume.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.appSwitch.bottomSheet.AppSwitchBottomSheet
import com.cyvalix.mobile.cyvalixPortal.data.AppRemoteDataSource
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivitySettingsBinding
import com.cyvalix.mobile.cyvalixPortal.notificationSettings.NotificationSettingsActivity
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.ModuleSyncActivity
import com.cyvalix.mobile.cyvalixPortal.splashSync.SplashActivity
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixCommonPbView
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.LogoutUtil
import com.cyvalix.mobile.cyvalixPortal.util.ViewUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalix_ui.util.Util
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.capitalized
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects observer during super.onCreate, which is why setObservers can safely be called
 * right after it.
 */
@AndroidEntryPoint(BaseActivity::class)
class SettingsActivity : Hilt_SettingsActivity() {

    /**
     * Kept as a field, unlike the other text views, because onResume writes it; onCreate assigns
     * it through initProfile before the first onResume can run.
     */
    private lateinit var tvUserName: TextView
    private lateinit var profileView: View
    private lateinit var generalView: View
    private lateinit var otherView: View
    private lateinit var toolbar: Toolbar
    private lateinit var tryNewVersionBtn: View
    private lateinit var returnOldVersionBtn: View
    /**
     * Shared singleton whose preference values are read at the moment each line runs, not cached
     * by this screen.
     */
    private val cyvalixUtil = CyvalixUtil.getInstance()

    lateinit var settingsBinding: ActivitySettingsBinding
    lateinit var pbCommonLayout: CyvalixCommonPbView

    @Inject
    lateinit var observer: BaseLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs only the injected observer, so it can run before the layout is inflated.
        setObservers()
        val inflater = LayoutInflater.from(this)
        settingsBinding = ActivitySettingsBinding.inflate(inflater)
        profileView = settingsBinding.profileLayout
        generalView = settingsBinding.generalLayout
        otherView = settingsBinding.otherLayout
        pbCommonLayout = settingsBinding.fcpv
        toolbar = settingsBinding.settingsToolbar
        tryNewVersionBtn = settingsBinding.tryNewVersionBtn
        returnOldVersionBtn = settingsBinding.returnOldVersionBtn
        setContentView(settingsBinding.root)
        // Must precede the supportActionBar calls; without a toolbar set, supportActionBar is null
        // and the ?. calls do nothing.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        initProfile()
        initGeneralSection()
        initOtherSection()

        // When this check fails, setupVersionOptions is skipped, so neither version button gets a
        // click listener or is shown from here.
        if (AppUtil.showTryNewVersion()) {
            setupVersionOptions()
        }
    }

    /**
     * Initialises profile UI
     * */
    private fun initProfile() {
        // Plain string concatenation with no separator added, so any slash between the two parts
        // must already be in one of the stored values.
        val url = cyvalixUtil.preference.baseUrl + cyvalixUtil.preference.avatarUrl
        tvUserName = profileView.findViewById(R.id.tvUserName)
        val tvUserEmail = profileView.findViewById<TextView>(R.id.tvUserEmail)
        val ivProfile = profileView.findViewById<ImageView>(R.id.ivProfile)
        tvUserEmail.text = cyvalixUtil.preference.email
        // The second argument is the ic_profile drawable resource from the UI module, passed along
        // with the avatar url.
        Util.run { ivProfile.load(url, com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_profile) }
        profileView.setOnClickListener { startActivity(Intent(this, ProfileActivity::class.java)) }
    }

    /**
     * Initialises general section UI
     * */
    private fun initGeneralSection() {
        val orgLayout = generalView.findViewById<ConstraintLayout>(R.id.orgLayout)
        val syncView = generalView.findViewById<ConstraintLayout>(R.id.offline_layout)

        val notificationHeader = generalView.findViewById<TextView>(R.id.tvNotificationTitle)
        val rIcon = generalView.findViewById<ImageView>(R.id.ivChevron3)
        val orgName = generalView.findViewById<TextView>(R.id.tvOrg)
        orgName.text = cyvalixUtil.preference.orgName

        val appLayout = generalView.findViewById<ConstraintLayout>(R.id.app_layout)
        val appName = appLayout.findViewById<TextView>(R.id.tvApp)
        // The portal app name wins whenever it is neither null nor empty; otherwise the name falls
        // back to cyvalixUtil.appName.
        appName.text = if (cyvalixUtil.preference.portalAppName.isNotNullOrEmpty()) {
            cyvalixUtil.preference.portalAppName
        } else {
            cyvalixUtil.appName
        }
        appLayout.setOnClickListener(object : FcViewClickListener() {
            override fun onViewClick(v: View) {
                AppSwitchBottomSheet.getInstance().show(supportFragmentManager,"")
            }
        })

        // The org row is hidden only when the build flag is off. The app row below is shown only
        // when both isRevive and its flag are true, and otherwise keeps its layout visibility.
        if (!BuildConfigUtil.isSettingsOrgLayoutEnabled()) orgLayout.hide()
        if (AppUtil.isRevive() && BuildConfigUtil.isSettingsAppSwitchEnabled()) appLayout.show()

        orgLayout.setOnClickListener(object : FcViewClickListener() {
            override fun onViewClick(v: View) {
                val orgSwitchDialog = OrgSwitchDialog()
                val sm = supportFragmentManager
                orgSwitchDialog.show(sm, orgSwitchDialog.tag)
            }
        })

        // The offline sync row is visible only with the "OFFLINE_SUPPORT" permission and is
        // removed from layout (GONE) without it.
        syncView.visibility = if (CyvalixListUtil.checkPermission("OFFLINE_SUPPORT")) View.VISIBLE else View.GONE
        syncView.setOnClickListener {
            startActivity(Intent(this, ModuleSyncActivity::class.java))
        }

        // The title and the chevron both open the same notification settings screen, so either tap
        // target works.
        notificationHeader.setOnClickListener {
            startActivity(Intent(this, NotificationSettingsActivity::class.java))
        }

        rIcon.setOnClickListener {
            startActivity(Intent(this, NotificationSettingsActivity::class.java))
        }
    }

    /**
     * Initialises other section UI
     * */
    private fun initOtherSection() {
        val layoutReload = otherView.findViewById<LinearLayout>(R.id.layoutReload)
        val moreAppsTitle = otherView.findViewById<TextView>(R.id.tvMoreAppsTitle)
        val logoutTitle = otherView.findViewById<TextView>(R.id.tvLogoutTitle)
        val aboutUsTitle = otherView.findViewById<TextView>(R.id.tvAboutUsTitle)

        // The about title is formatted from a string resource with the capitalized stored app
        // name.
        aboutUsTitle.text = getString(R.string.about, cyvalixUtil.preference.appName.capitalized)
        moreAppsTitle.setOnClickListener {
        }

        layoutReload.setOnClickListener {
            // Connectivity is checked before any confirmation is shown; when offline only a
            // snackbar appears and no data is cleared.
            if (cyvalixUtil.isOnline) {
                // performReload is passed as a function reference, so nothing is cleared unless
                // reloadApp invokes it.
                ViewUtil.reloadApp(this, "", getString(R.string.reload_alert), getString(R.string.yes), getString(R.string.no), ::performReload)
            } else {
                alertUtils.showSnackBar(this, getString(R.string.network_unavail))
            }
        }

        logoutTitle.setOnClickListener {
            showLogoutAlert()
        }

        aboutUsTitle.setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
    }

    /**
     * Clears data for a reload and restarts the app from the splash screen
     * */
    private fun performReload() {
        // Runs in lifecycleScope; if the activity is destroyed while clearing, the coroutine is
        // cancelled when withContext returns and the redirect is skipped.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                LogoutUtil.clearOnReload()
            }
            // Called only after clearOnReload finishes on the IO dispatcher, so the splash screen
            // starts after clearing is done.
            redirectToSplash(true)
        }
    }

    /**
     * Shows alert before logout
     * */
    private fun showLogoutAlert() {
        val builder = AlertDialog.Builder(this@SettingsActivity, R.style.customAlertTheme)
        builder.setMessage(R.string.log_out_alert)
        // Only the positive button starts logout; the negative button just closes the dialog.
        builder.setPositiveButton(getString(R.string.yes)) { _, _ -> logout() }
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    /**
     * Logs out the current user
     * */
    private fun logout() {
        // The progress message appears before the remote call; redirectToSplash runs only from the
        // callback given to AppRemoteDataSource.logout.
        alertUtils.showProgressDialog(this, null, getString(R.string.logging_out), false)
        lifecycleScope.launch {
            AppRemoteDataSource.logout { redirectToSplash() }
        }
    }

    /**
     * Redirects to SplashActivity
     * */
    private fun redirectToSplash(isReload: Boolean = false) {
        // Shared by logout and reload; only the reload path passes isReload = true.
        val intent = Intent(this, SplashActivity::class.java)
        if (isReload) {
            // The IS_RELOAD extra is added only on reload, so a logout restart carries no extra.
            intent.putExtra("IS_RELOAD", true)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // NEW_TASK together with CLEAR_TASK replaces the whole task, so back from the splash
        // cannot return here; finish closes this activity as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    override fun updateAnalyticsTracker() {
        /*
        * Intentionally left empty
        * */
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so a name changed in stored preferences shows when the user
        // comes back to this screen.
        tvUserName.text = cyvalixUtil.preference.userName
    }

    /**
     * Shows and hides try new version and return old version options
     * On click of each option app would be reloaded
     * */
    private fun setupVersionOptions() {
        // Exactly one of the two buttons is shown, chosen by the stored flag: return-to-old when
        // the new version is opted, try-new otherwise.
        val isNewOpted = cyvalixUtil.versionPreference.reviveVersionOpted
        if (isNewOpted) {
            returnOldVersionBtn.show()
        } else {
            tryNewVersionBtn.show()
        }
        tryNewVersionBtn.setOnClickListener {
            // The choice is stored before performReload begins clearing and restarting.
            cyvalixUtil.versionPreference.reviveVersionOpted = true
            performReload()
        }
        returnOldVersionBtn.setOnClickListener {
            cyvalixUtil.versionPreference.reviveVersionOpted = false
            performReload()
        }
    }

    /**
     * Registers the injected observer for this activity's lifecycle and component callbacks
     * */
    private fun setObservers() {
        // The same observer is attached both as a lifecycle observer and as component callbacks;
        // onDestroy removes both.
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes both registrations from setObservers so the observer is not left attached after
        // this activity is destroyed.
        unregisterComponentCallbacks(observer)
        lifecycle.removeObserver(observer)
    }

}
