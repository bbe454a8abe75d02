package com.cyvalix.mobile.cyvalixPortal.util

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityError403Binding
import com.cyvalix.mobile.cyvalixPortal.splashSync.SplashActivity
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import com.mobile.cyvalix.fc_network_android.fcNetwork.util.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Where the app goes when the server ends the session (HTTPSCODE: 401, 440, the inactive session's 419) or forbids
 * the user (403).
 *
 * An ended session: the signed-in user is kept as the previous user (the sign-in page offers to continue as them,
 * and says the session was inactive for 419), the session's data is cleared and "Sign in" goes back through the
 * splash to sign-in. Forbidden: "Reload" starts the app again from the splash.
 */
class ErrorHandlingActivity : BaseActivity() {

    private lateinit var binding: ActivityError403Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityError403Binding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.progressbar.hide()
        val code = intent.getIntExtra(HTTPSCODE, HttpStatusCode.UNAUTHORIZED.code)
        if (code == HttpStatusCode.FORBIDDEN.code) {
            binding.tvForbidden.text = getString(R.string.error_forbidden_title)
            binding.tvMessage.text = getString(R.string.error_forbidden_msg)
            binding.tvReload.text = getString(R.string.error_reload)
            binding.tvReload.setOnClickListener {
                openSplash(Intent(this, SplashActivity::class.java).putExtra(SplashActivity.ARG_IS_RELOAD, true))
            }
        } else {
            binding.tvForbidden.text = getString(R.string.error_session_title)
            binding.tvMessage.text = getString(
                if (code == HttpStatusCode.SESSION_INACTIVE.code) R.string.error_session_inactive_msg
                else R.string.error_session_expired_msg
            )
            binding.tvReload.text = getString(R.string.error_sign_in)
            binding.tvReload.setOnClickListener { signInAgain(code) }
        }
    }

    private fun signInAgain(code: Int) {
        binding.tvReload.isEnabled = false
        binding.progressbar.show()
        val cyvalixUtil = CyvalixUtil.getInstance()
        cyvalixUtil.userPreference.apply {
            prevUserEmail = cyvalixUtil.preference.email
            prevUserBaseUrl = cyvalixUtil.preference.baseUrl.removeSuffix("/")
            sessionErrorCode = code
        }
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                LogoutUtil.clearOnSessionExpiry()
            }
            openSplash(Intent(this@ErrorHandlingActivity, SplashActivity::class.java))
        }
    }

    private fun openSplash(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    override fun updateAnalyticsTracker() {
    }

    companion object {
        const val HTTPSCODE = "HTTPSCODE"
    }
}
