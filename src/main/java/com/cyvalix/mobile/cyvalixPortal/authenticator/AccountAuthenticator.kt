/*
 * Answers the system account manager for the app's account type. Adding an account hands back an
 * intent to the splash screen that carries the caller's response. Token requests read the stored
 * token through KeyStoreHelper. The remaining operations return null, a fixed label or a false
 * result.
 */
package com.cyvalix.mobile.cyvalixPortal.authenticator

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixPortal.splashSync.SplashActivity

/**
 * The app's account type (R.string.gen_file_provider): the splash registers the signed-in user's account with its
 * token, log out removes it. Adding an account from the system's settings opens the splash, which signs in and
 * answers the response.
 */
class AccountAuthenticator(private val context: Context) : AbstractAccountAuthenticator(context) {

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?
    ): Bundle {
        // The response is put in the intent so that the splash can answer the account manager once
        // sign-in finishes.
        val intent = Intent(context, SplashActivity::class.java)
            .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        // Returning KEY_INTENT instead of account data makes the account manager start the splash
        // for the user.
        return Bundle().apply { putParcelable(AccountManager.KEY_INTENT, intent) }
    }

    /** The token of the signed-in user; none when no one is signed in. */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account,
        authTokenType: String?,
        options: Bundle?
    ): Bundle {
        // KeyStoreHelper.getAuthToken is read on every request, so the answer follows the current
        // sign-in state.
        val token = KeyStoreHelper.getAuthToken()
        return Bundle().apply {
            // An empty token counts as signed out, so the caller gets
            // ERROR_CODE_BAD_AUTHENTICATION and no token.
            if (token.isEmpty()) {
                putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_AUTHENTICATION)
                putString(AccountManager.KEY_ERROR_MESSAGE, "Not signed in")
            } else {
                // A success bundle repeats the name and type of the requested account next to the
                // token.
                putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
                putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
                putString(AccountManager.KEY_AUTHTOKEN, token)
            }
        }
    }

    /**
     * The label is the token type string itself, with no lookup.
     */
    override fun getAuthTokenLabel(authTokenType: String?): String? = authTokenType

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? = null

    /**
     * Every feature query answers false, whatever features are asked for.
     */
    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle =
        Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false) }
}
