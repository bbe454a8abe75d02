/*
 * Shows a change-password screen and posts the change once its three password fields pass local
 * checks. onCreate binds the layout and caches the toolbar, buttons and CyvalixChangePasswordView.
 * It also reads the stored email and uid from the CyvalixUtil preferences. The submit button hides
 * the keyboard and calls submitData. submitData validates the fields, builds a JSON body with the
 * current password, new password and email, posts it through DataSourceRemote, and finishes the
 * activity on a "success" status.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ChangePasswordLayoutBinding
import com.cyvalix.mobile.cyvalix_ui.profile.profile.data.DataSourceRemote
import com.cyvalix.mobile.cyvalix_ui.profile.profile.ui.CyvalixChangePasswordView
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChangePasswordActivity : BaseActivity() {

    var phone: String? = null
    var email: String? = null
    var uid: Int? = null
    var userName: String? = null

    override fun updateAnalyticsTracker() {
    }

    lateinit var createToolbarV: Toolbar

    lateinit var closeBtn: Button

    lateinit var submitBtn: Button


    lateinit var settingFieldV: CyvalixChangePasswordView

    lateinit var changePasswordViewBinding: ChangePasswordLayoutBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding call sets the content view; the lateinit view fields below are filled from
        // it before any listener can reach them.
        changePasswordViewBinding = DataBindingUtil.setContentView(this, R.layout.change_password_layout)
        changePasswordViewBinding.apply {
            createToolbarV = createToolbar
            closeBtn = btnClose
            submitBtn = btnSubmit
            settingFieldV = settingField
        }
        setContentView(changePasswordViewBinding.root)
        createToolbarV.navigationIcon = resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        createToolbarV.setNavigationOnClickListener { v: View? -> onBackPressed() }

        // Keeps the soft keyboard hidden when the screen opens and stretches the window to the
        // full screen.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // email is sent as "emailaddress" in the request body that submitData builds.
        email = CyvalixUtil.getInstance().getPreference().email
        uid = CyvalixUtil.getInstance().getPreference().uid

        submitBtn.setOnClickListener { v: View? ->
            hideKeyboard()
            submitData()
        }

        closeBtn.setOnClickListener { v: View? ->
            finish();
        }
    }

    /**
     * Only a focused view provides the window token needed to hide the keyboard, so with no focus
     * nothing is done.
     */
    fun hideKeyboard() {
        val view = getCurrentFocus()
        if (view != null) {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }

    /**
     *
     * This method is used to do the validation on the current password , new password and confirm password.
     * After successful validation it calls the change password API with the required params.
     */
    fun submitData() {
        val data = JSONObject()
        var newPassFilled = false
        var confirmPassFilled = false
        val newPass = settingFieldV.eNewPassword.text.toString()
        val confirmPass = settingFieldV.eConfirmPassword.text.toString()
        val currentPass = settingFieldV.eCurrentPassword.text.toString()
        // Validation and the network call run in a coroutine tied to the activity lifecycle. Each
        // early return from launch leaves the screen open showing the latest error state.
        lifecycleScope.launch {
            // Each field is checked on its own so that every empty field shows its error layout at
            // once. A filled field gets margin 40 and its error hidden; an empty one gets margin 0
            // and its error shown. The current password is added under "password" only when it is
            // filled.
            if (currentPass != "") {
                data.putOpt("password", currentPass)
                settingFieldV.setMargin(40, settingFieldV.eCurrentPassword)
                settingFieldV.setVisibility(settingFieldV.layoutError1, false)
            } else {
                settingFieldV.setMargin(0, settingFieldV.eCurrentPassword)
                settingFieldV.setVisibility(settingFieldV.layoutError1, true)
            }
            if (newPass == "") {
                settingFieldV.setMargin(0, settingFieldV.eNewPassword)
                settingFieldV.setVisibility(settingFieldV.layoutError2, true)
            } else {
                newPassFilled = true
                settingFieldV.setMargin(40, settingFieldV.eNewPassword)
                settingFieldV.setVisibility(settingFieldV.layoutError2, false)
            }
            if (confirmPass == "") {
                settingFieldV.setMargin(0, settingFieldV.eConfirmPassword)
                settingFieldV.setVisibility(settingFieldV.layoutError3, true)
            } else {
                confirmPassFilled = true
                settingFieldV.setMargin(40, settingFieldV.eConfirmPassword)
                settingFieldV.setVisibility(settingFieldV.layoutError3, false)
            }
            // Only the new and confirm fields set these flags, so the current field is checked
            // directly. This toast fires when any of the three is empty.
            if (!confirmPassFilled || !newPassFilled || currentPass == "") {
                Toast.makeText(this@ChangePasswordActivity, getString(com.cyvalix.mobile.cyvalix_ui.R.string.fill_all_fields), Toast.LENGTH_SHORT).show()
                return@launch
            } else if (currentPass == newPass || currentPass == confirmPass) {
                Toast.makeText(this@ChangePasswordActivity, getString(com.cyvalix.mobile.cyvalix_ui.R.string.both_not_same), Toast.LENGTH_SHORT).show()
                return@launch
            } else if (confirmPass != newPass) {
                Toast.makeText(this@ChangePasswordActivity, getString(com.cyvalix.mobile.cyvalix_ui.R.string.password_not_match), Toast.LENGTH_SHORT).show()
                return@launch
            } else {
                settingFieldV.setVisibility(settingFieldV.layoutError1, false)
                settingFieldV.setVisibility(settingFieldV.layoutError2, false)
                settingFieldV.setVisibility(settingFieldV.layoutError3, false)
                // The confirm value is sent as the new password; it equals newPass here.
                data.putOpt("rawPassword", confirmPass)
                data.putOpt("emailaddress", email)

                // The org.json body is reparsed into the Gson JsonObject type that
                // postChangePassword takes.
                val element = JsonParser.parseString(data.toString()) as JsonObject
                val jsonObject2 = DataSourceRemote.postChangePassword(element)

                // A non-empty "messages" value is shown in preference to "message". The screen
                // closes only when status is exactly "success"; otherwise it stays open for
                // another attempt.
                val error = jsonObject2.getString("messages")
                val status = jsonObject2.getString("status")
                var message = if (error=="") jsonObject2.getString("message") else error
                Toast.makeText(this@ChangePasswordActivity, message, Toast.LENGTH_SHORT).show()
                if (status == "success") {
                    finish()
                }
            }
        }
    }
}
