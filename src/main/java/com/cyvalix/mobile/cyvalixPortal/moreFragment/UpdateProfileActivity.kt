/*
 * Shows and edits the signed-in user's profile, filling a form from stored preferences and sending
 * changed values to the server. onCreate binds the views, then initView loads preference values
 * into the fields and wires the buttons and the language spinner. Save builds a JSON payload
 * inside a lifecycleScope coroutine, posts it through DataSourceRemote, and on success writes
 * name, phone and language back to preferences before finishing. Email, time zone and location are
 * only displayed; they are not part of the payload.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityUpdateProfileBinding
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixCommonPbView
import com.cyvalix.mobile.cyvalix_ui.profile.profile.data.DataSourceRemote
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

class UpdateProfileActivity : AppCompatActivity() {

    private lateinit var toolBar: Toolbar
    private lateinit var updateProfileBinding: ActivityUpdateProfileBinding
    private lateinit var cancelBtn: Button
    private lateinit var saveBtn: Button
    private lateinit var nameEt: EditText
    private lateinit var phoneEt: EditText
    private lateinit var emailEt: EditText
    private lateinit var timeZoneEt: EditText
    private lateinit var languageSp: Spinner
    private lateinit var locationEt: EditText
    private lateinit var pbView: CyvalixCommonPbView
    var userName: String = ""
    var email: String = ""
    var phone: String = ""
    var language: String = ""
    /**
     * Replaced by the stored uid in initView and sent unchanged in the payload.
     */
    var uid: Int? = -1
    var timeZone: String = ""
    var location: String = ""

    companion object {

        /**
         * The two arrays are parallel: index i names the same language in both, so "German" at 1
         * pairs with "de" at 1.
         */
        val languagesInWords: Array<String> = arrayOf("English", "German", "Portuguese")
        val languagesInShort: Array<String> = arrayOf("en", "de", "pt")

    }

    /**
     * The view fields are lateinit, so they must all be bound here before initView reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_profile)
        cancelBtn = updateProfileBinding.btnClose
        saveBtn = updateProfileBinding.btnSubmit
        nameEt = updateProfileBinding.etName
        phoneEt = updateProfileBinding.etPhone
        emailEt = updateProfileBinding.etEmail
        timeZoneEt = updateProfileBinding.etTimeZone
        languageSp = updateProfileBinding.spLanguage
        locationEt = updateProfileBinding.etLocation
        pbView = updateProfileBinding.fcpv

        toolBar = updateProfileBinding.updateProfileToolbar
        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        setContentView(updateProfileBinding.root)
        initView()

    }

    private fun initView() {
        cancelBtn.setOnClickListener {
            finish()
        }
        saveBtn.setOnClickListener {
            saveProfileData()
        }
        // Re-read from preferences each time the activity is created, so the form always starts
        // from the last saved values.
        userName = CyvalixUtil.getInstance().preference.userName
        email = CyvalixUtil.getInstance().preference.email
        phone = CyvalixUtil.getInstance().preference.userPhone
        language = CyvalixUtil.getInstance().preference.language
        timeZone = CyvalixUtil.getInstance().preference.orgTimeZone
        location = CyvalixUtil.getInstance().preference.orgCountry
        uid = CyvalixUtil.getInstance().preference.uid
        nameEt.setText(userName)
        emailEt.setText(email)
        phoneEt.setText(phone)
        // Blank or missing values are shown as "---"; because isEmptyString also treats "---" as
        // empty, saving an untouched "---" phone sends "".
        if (isEmptyString(phone)) {
            phoneEt.setText("---")
        } else {
            phoneEt.setText(phone)
        }
        if (isEmptyString(timeZone)) {
            timeZoneEt.setText("---")
        } else {
            timeZoneEt.setText(timeZone)
        }
        if (isEmptyString(location)) {
            locationEt.setText("---")
        } else {
            locationEt.setText(location)
        }
        val timeAdapter = ArrayAdapter<String>(
            this,
            com.cyvalix.mobile.cyvalix_ui.R.layout.spinner_text,
            languagesInWords
        )
        timeAdapter.setDropDownViewResource(
            com.cyvalix.mobile.cyvalix_ui.R.layout.spinner_drop_down_list_item
        )
        languageSp.adapter = timeAdapter
        // Maps the stored code to its display position, e.g. "pt" gives index 2 and selects
        // "Portuguese".
        languageSp.setSelection(languagesInShort.indexOf(language))
        languageSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Converts the chosen position back to a code, e.g. position 1 gives "de", which
                // saveProfileData later sends.
                language = languagesInShort[position]
                languageSp.setSelection(position)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }

    // The "---" placeholder and the literal "null" count as empty too
    private fun isEmptyString(value: String?): Boolean {
        return if (value == null) {
            true
        } else {
            (value == "" || value == "---" || value == "null")
        }
    }

    private fun saveProfileData() {
        val dataObject = JSONObject()
        // The progress view is shown before the request and hidden again in each result branch.
        pbView.show()
        lifecycleScope.launch {
            if (isEmptyString(language)) {
                dataObject.putOpt("language", "")
            } else {
                dataObject.putOpt("language", language)
            }
            // Emptiness is tested on the trimmed text, but a non-empty name is sent with its
            // surrounding spaces kept.
            if (isEmptyString(nameEt.text.toString().trim())) {
                dataObject.putOpt("name", "")
            } else {
                dataObject.putOpt("name", nameEt.text.toString())
            }
            if (isEmptyString(phoneEt.text.toString().trim())) {
                dataObject.putOpt("phone", "")
            } else {
                dataObject.putOpt("phone", phoneEt.text.toString())
            }
            // JSONObject.putOpt skips null values, so a null uid leaves the "uid" key out of the
            // payload.
            dataObject.putOpt("uid", uid)
            val jsonObject = JSONObject()
            // Produces a body of the form {"user":{"language":…,"name":…,"phone":…,"uid":…}}.
            jsonObject.put("user", dataObject)
            val controlResponseBody = jsonObject.toString()
            // The org.json text is reparsed into a Gson JsonObject for postProfile, a suspending
            // call made inside the coroutine.
            when (val response =
                DataSourceRemote.postProfile(
                    JsonParser.parseString(controlResponseBody) as JsonObject
                )) {
                is ResponseWrapper.Success<*> -> {
                    // The body is cast to ResponseBody and read fully with string(); parsing
                    // throws if the server did not return a JSON object.
                    val result: ResponseBody = response.body as ResponseBody
                    val responseBody = result.string()
                    JsonParser.parseString(responseBody)
                        .asJsonObject
                    val toast = Toast.makeText(
                        this@UpdateProfileActivity,
                        getString(com.cyvalix.mobile.cyvalix_ui.R.string.profile_updated_toast),
                        Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                    if (language != null) {
                        CyvalixUtil.getInstance().preference.language = language
                    }
                    // Preferences are updated from the values that were sent, not from the server
                    // reply, so a "---" phone is stored as "".
                    CyvalixUtil.getInstance().preference.userName = dataObject.optString("name")
                    CyvalixUtil.getInstance().preference.userPhone = dataObject.optString("phone")
                    // Result code 321 signals to the launching screen that the profile was saved.
                    setResult(321)
                    pbView.hide()
                    finish()
                }

                is ResponseWrapper.Error -> {
                    pbView.hide()
                    // The error payload is cast to the core Error model and only its message is
                    // shown; the activity stays open for another try.
                    val err = response.error as com.cyvalix.mobile.cyvalixCore.model.Error
                    showAlertDialog(err.message, true, true)
                }

                else -> {
                    pbView.hide()
                    val msg = getString(R.string.something_went_wrong)
                    showAlertDialog(
                        msg,
                        onBackPress = true,
                        finish = true
                    )
                }
            }
        }

    }

    /**
     * Builds a non-cancelable dialog whose only button dismisses it, leaving the user on this
     * screen.
     */
    private fun showAlertDialog(
        msg: String?,
        onBackPress: Boolean,
        finish: Boolean,
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            this,
            com.cyvalix.mobile.cyvalixCore.R.style.customAlertTheme
        )
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(com.cyvalix.mobile.cyvalixCore.R.string.ok)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }
}
