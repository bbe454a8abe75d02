/*
 * Shows the signed-in user's profile, lets the user open the update-profile and change-password
 * screens, and uploads a new avatar. onCreate binds the views and initView wires the buttons,
 * draws cached values with setData, then calls getUserDetails to refresh them from the server.
 * setData reads only the shared preference store, so the fetch and the upload write their results
 * there and the screen reads them back. An avatar upload goes from the camera card through the
 * permission check and the attachment chooser, back through onActivityResult into uploadPic, which
 * posts a multipart form.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseActivity
import com.cyvalix.mobile.cyvalixCore.util.AttachmentPickerUtil
import com.cyvalix.mobile.cyvalixCore.util.FileDownloadUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityNewProfileBinding
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.profile.profile.data.DataSourceRemote
import com.cyvalix.mobile.cyvalix_ui.util.Util
import com.cyvalix.mobile.facilioutil.utilities.getString
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import com.cyvalix.mobile.cyvalix_ui.R as UiR

class ProfileActivity : PermissionBaseActivity() {

    private lateinit var toolbar: Toolbar
    /**
     * Stays -1 until initView reads the stored uid; uploadPic sends it as the "userId" form field.
     */
    private var uid: Int = -1


    private lateinit var userIv: ImageView
    private lateinit var userNameTv: TextView
    private lateinit var userEmailTv: TextView
    private lateinit var profileUpdateBtn: Button
    private lateinit var changePasswordBtn: Button

    private lateinit var phoneTv: TextView
    private lateinit var emailTv: TextView
    private lateinit var languageTv: TextView
    private lateinit var timeZoneTv: TextView
    private lateinit var locationTv: TextView
    /**
     * Kept as a field because the builder that opens the chooser is also used to read the chosen
     * file in uploadPic.
     */
    private lateinit var attachmentPickerUtil: AttachmentPickerUtil.Builder

    private lateinit var profileIv: ImageView
    private lateinit var profilePb: ProgressBar

    private lateinit var cameraIv: CardView

    /**
     * getUserDetails fills these fields, but setData does not read them; it reads the preference
     * store.
     */
    var userName = ""
    var email = ""
    var phone = ""
    private var language = ""
    var timeZone = ""
    var location = ""
    var profilePicUrl = ""

    lateinit var newProfileBinding: ActivityNewProfileBinding

    /**
     * onActivityResult handles only these two request codes and ignores any other.
     */
    private val UPLOAD_PIC_REQ_CODE = 900
    private val UPDATE_PROFILE_REQ_CODE = 321


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(this)
        newProfileBinding = ActivityNewProfileBinding.inflate(inflater)

        userIv = newProfileBinding.ivProfile
        userNameTv = newProfileBinding.tvUserName
        userEmailTv = newProfileBinding.tvUserEmail
        profileUpdateBtn = newProfileBinding.btnUpdateProfile
        changePasswordBtn = newProfileBinding.btnChangePassword
        phoneTv = newProfileBinding.tvPhone
        emailTv = newProfileBinding.tvEmail
        languageTv = newProfileBinding.tvLanguage
        timeZoneTv = newProfileBinding.tvTimeZone
        locationTv = newProfileBinding.tvLocation
        cameraIv = newProfileBinding.ivCamera
        profilePb = newProfileBinding.pbProfile
        // Both profileIv and userIv point to the same ivProfile view, so the uploaded bitmap
        // replaces the image loaded from the URL.
        profileIv = newProfileBinding.ivProfile
        toolbar = newProfileBinding.profileToolbar

        // All views are bound before this call, and initView runs after it, because setData writes
        // into them right away.
        setContentView(newProfileBinding.root)

        initView()
    }

    private fun initView() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Read here, before any listener can start an upload that needs it.
        uid = CyvalixUtil.getInstance().preference.uid

        profileUpdateBtn.setOnClickListener {
            // This returns through onActivityResult, which fetches the details again whatever the
            // result code is.
            startActivityForResult(Intent(this, UpdateProfileActivity::class.java), UPDATE_PROFILE_REQ_CODE)
        }
        changePasswordBtn.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
        cameraIv.setOnClickListener {
            // When the check returns false, the chooser is not opened here;
            // onRequestPermissionsResult opens it once handlePermissionResult returns true.
            if (checkAndRequestPermission(Manifest.permission.CAMERA)) {
                showFileChooser()
            }
        }
        // Cached values show at once, and getUserDetails replaces them when its request succeeds.
        setData()
        getUserDetails()
    }

    fun showFileChooser() {
        // A new builder is made on each tap, replacing the one kept from an earlier pick.
        attachmentPickerUtil = AttachmentPickerUtil.with(this)
        attachmentPickerUtil.showAttachmentChooser(UPLOAD_PIC_REQ_CODE)
    }

    private fun uploadPic(data: Intent?) {
        profilePb.show()
        // attachmentPickerUtil is set in showFileChooser, and here if the activity was recreated
        // while the chooser was open.
        if (!::attachmentPickerUtil.isInitialized) attachmentPickerUtil = AttachmentPickerUtil.with(this)
        val attachmentObject = attachmentPickerUtil.getAttachmentResult(data)

        // A null result, such as when no file comes back, only hides the progress bar.
        if (attachmentObject != null) {
            // size in whole megabytes; pictures above 10 MB are rejected
            val fileSize: Long = attachmentObject.attachmentFile.length() / (1024 * 1024)
            // The division truncates, so a 10.9 MB file gives 10 and is sent, while an 11 MB file
            // gives 11 and is rejected.
            if (fileSize <= 10) {
                val filePath = attachmentObject.attachmentFile.absolutePath
                // The bitmap is decoded before the request so that on success the view can show it
                // without reading the file again.
                val profileBitmap = FileDownloadUtil.getReducedBitmap(filePath)
                // If the content type cannot be parsed this is null, and OkHttp sends the file
                // part without a Content-Type.
                val mediaType = attachmentObject.contentType.toMediaTypeOrNull()

                val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("userId", uid.toString())
                        .addFormDataPart("user.avatar", attachmentObject.fileName, attachmentObject.attachmentFile.asRequestBody(mediaType))
                        .build()
                // The coroutine is tied to the activity's lifecycle and is cancelled if the
                // activity is destroyed before the post returns.
                lifecycleScope.launch {
                    when (val response = DataSourceRemote.postProfilePic(requestBody)) {
                        is ResponseWrapper.Success -> {
                            profilePb.hide()
                            // On success the view gets the local bitmap, not this URL; the URL is
                            // only saved to preferences, where setData reads it on later draws.
                            val avatarUrl: String = response.body.getString("avatarUrl")
                            profileIv.setImageBitmap(profileBitmap)
                            Toast.makeText(this@ProfileActivity, getString(UiR.string.pic_uploaded), Toast.LENGTH_SHORT).show()
                            CyvalixUtil.getInstance().preference.avatarUrl = avatarUrl
                        }
                        is ResponseWrapper.Error -> {
                            profilePb.hide()
                            // On failure the old picture and the stored avatarUrl stay unchanged.
                            Toast.makeText(this@ProfileActivity, resources.getString(UiR.string.file_upload_error), Toast.LENGTH_SHORT).show()
                        }
                        is ResponseWrapper.Loading -> {
                            profilePb.show()
                        }
                    }
                }
            } else {
                Toast.makeText(this, R.string.image_size_limit_exceeded_10mb, Toast.LENGTH_SHORT).show()
                profilePb.hide()
            }
        } else {
            profilePb.hide()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so a cancelled update still triggers a refetch.
        when (requestCode) {
            UPDATE_PROFILE_REQ_CODE -> {
                getUserDetails()
            }
            UPLOAD_PIC_REQ_CODE -> {
                uploadPic(data)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (handlePermissionResult(requestCode, permissions, grantResults)) {
            showFileChooser()
        }
    }

    /**
     * Posts appId and ouId, copies the returned fields into preferences, and redraws.
     */
    private fun getUserDetails() {
        val appId = CyvalixUtil.getInstance().preference.appId
        val ouId = CyvalixUtil.getInstance().preference.ouId
        // If either id is 0, nothing is fetched and the screen keeps the cached values from
        // setData.
        if (appId != 0 && ouId != 0) {
            val jsonObj = JSONObject()
            jsonObj.putOpt("appId", appId)
            jsonObj.putOpt("ouId", ouId)
            lifecycleScope.launch {
                when (val response = DataSourceRemote.getUserDetail(jsonObj)) {
                    is ResponseWrapper.Success -> {
                        val resp = response.body
                        // A response whose text is "{}" skips the update, so the stored values
                        // stay as they were.
                        if (response.body != JSONObject() && response.body.toString() != "{}") {
                            userName = resp.getString("name")
                            language = resp.getString("language")
                            phone = resp.getString("phone")
                            profilePicUrl = resp.getString("avatarUrl")
                            timeZone = resp.getString("timezone")
                            location = resp.getString("country")
                            // Each value is saved to preferences before setData runs, because
                            // setData reads nothing else.
                            CyvalixUtil.getInstance().preference.language = language
                            CyvalixUtil.getInstance().preference.userName = userName
                            CyvalixUtil.getInstance().preference.userPhone = phone
                            CyvalixUtil.getInstance().preference.avatarUrl = profilePicUrl
                            CyvalixUtil.getInstance().preference.orgTimeZone = timeZone
                            CyvalixUtil.getInstance().preference.orgCountry = location
                            setData()
                        }

                    }
                    is ResponseWrapper.Loading -> {
                        // A Loading result shows only this toast, and the cached values stay on
                        // screen.
                        Toast.makeText(this@ProfileActivity, resources?.getString(UiR.string.loading_alert), Toast.LENGTH_SHORT).show()
                    }
                    is ResponseWrapper.Error -> {
                        Toast.makeText(this@ProfileActivity, "Error", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    }

    fun setData() {
        val avatarUrl = CyvalixUtil.getInstance().preference.avatarUrl
        val imageUrl = CyvalixUtil.getInstance().preference.baseUrl + avatarUrl
        userNameTv.text = CyvalixUtil.getInstance().preference.userName
        userEmailTv.text = CyvalixUtil.getInstance().preference.email
        // ic_profile is passed as the fallback image for load.
        Util.run { userIv.load(imageUrl, UiR.drawable.ic_profile) }
        emailTv.text = CyvalixUtil.getInstance().preference.email
        // missing values are stored as the text "null"
        if (CyvalixUtil.getInstance().preference.userPhone == "null") {
            phoneTv.text = "---"
        } else {
            phoneTv.text = CyvalixUtil.getInstance().preference.userPhone
        }
        val lang = CyvalixUtil.getInstance().preference.language
        // Only the three codes below get a name; any other code, including "null", leaves the
        // field blank instead of showing "---".
        languageTv.text = when (lang) {
            "en" -> "English"
            "pt" -> "Portuguese"
            "de" -> "German"
            else -> ""
        }
        // Time zone and country follow the same "---" rule as phone.
        if (CyvalixUtil.getInstance().preference.orgTimeZone == "null") {
            timeZoneTv.text = "---"
        } else {
            timeZoneTv.text = CyvalixUtil.getInstance().preference.orgTimeZone
        }
        if (CyvalixUtil.getInstance().preference.orgCountry == "null") {
            locationTv.text = "---"
        } else {
            locationTv.text = CyvalixUtil.getInstance().preference.orgCountry
        }
    }

    /**
     * Left empty, so this screen reports nothing to the analytics hook.
     */
    override fun updateAnalyticsTracker() {
    }

}
