/*
 * Shows a single signature attachment in a form, uploads a signature image handed back through an
 * Intent, and writes the server file id into the form JSON. mapData binds the views and restores
 * an already saved attachment from contentValue. setIntentData shows the new image at once, then
 * fills in its fileId when the upload succeeds. attachments and attachmentUploadedCount are
 * compared by getSubmitData and getFormData to decide whether the field is ready, empty or still
 * uploading.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.Manifest
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.util.FileDownloadUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.ActivityRunnable
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.GetRules
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters.AttachmentListAdapter
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver
import com.cyvalix.mobile.fc_attachment_android.data.Attachment

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

/**
 * Both constructor arguments are declared nullable but are force-unwrapped for the superclass, so
 * passing null throws a NullPointerException.
 */
class FormSignatureVH(
    uniqueID: Long?,
    jsonObject: JSONObject?,
) : FormViewHolder(uniqueID!!, jsonObject!!) {
    var addbtn: TextView? = null
    var label: TextView? = null
    var rvAttachment: RecyclerView? = null
    /**
     * Rebuilt from attachments on every getSubmitData and getFormData call, so it never keeps
     * entries from an earlier call.
     */
    val attachmentArray: MutableList<JSONObject> = mutableListOf()
    var attachmentListAdapter: AttachmentListAdapter? = null
    /**
     * recyclerViewInit hands this same list to AttachmentListAdapter, so clearing or adding here
     * changes the rows that are shown.
     */
    var attachments: MutableList<Attachment> = mutableListOf()
    /**
     * Counts attachments that already have a server fileId. It is raised by a restored value or a
     * successful upload, and reset to 0 by setupRecyclerView and by removing the item.
     */
    var attachmentUploadedCount = 0
    private var attachment: Attachment? = null

    companion object {
        private const val TAG = "FormSignatureVH"
        const val PICK_SIGNATURE_REQUEST_CODE = 1002
    }

    override fun getObservers(): FormEngineObserver<*> = object : FormEngineObserver<Any>() {

            override fun update(data: Any?) {

                if (data !is FormTextAreaVH || (data as FormViewHolder).uniqueID != 2L) return
                uniqueID
            }
        }

    override fun getLayoutID(): Int =
            R.layout.form_view_attachment

    override fun mapData() {
        label = itemView!!.findViewById(R.id.label)
        if (isMandate) setMandatoryField(label!!) else label?.text = labelName
        rvAttachment = itemView!!.findViewById(R.id.rv_attachment)
        addbtn = itemView!!.findViewById(R.id.addBtn)
        addbtn?.text = "+ Add $labelName"

        addbtn?.setOnClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { // storage permission is checked only below Android Q
                if (onIntentListener?.checkPermission(itemViewId, Manifest.permission.WRITE_EXTERNAL_STORAGE)!!) {
                    invokeSignatureActivity()
                }
            } else {
                invokeSignatureActivity()
            }
        }
        // A blank contentValue, "{}" or the text "null" means nothing was saved. Otherwise the
        // JSON must hold fileUrl, fileName and fileId, or getString throws. The count is raised
        // because a restored attachment is already on the server, which makes count 1 equal size
        // 1.
        if (!TextUtils.isEmpty(contentValue) && contentValue.isNotEmpty() && contentValue != "{}" && contentValue != "null") {
            val obj = JSONObject(contentValue)
            setupRecyclerView(Attachment(obj.getString("fileUrl"), obj.getString("fileName"), obj.getString("fileId")))
            attachmentUploadedCount++
        }
        if (isDisabled) disableItemView()
    }

    fun invokeSignatureActivity() {
        Intent()
    }

    /**
     * Completes the permission path started in the click listener: the action runs only after the
     * user grants the permission.
     */
    override fun onPermissionResult(allow: Boolean) {
        if (allow) invokeSignatureActivity()
    }

    override fun setSiteId(siteId: Long, siteDefaultHandling: Boolean) {
        selectedSiteId = siteId
    }

    override fun setIntentData(data: Intent?) {
        if (data != null) {
            // Expects the Intent extras to carry bitMapPath and contentType from the signature
            // screen.
            val bitMapPath = data.extras?.get("bitMapPath") as String
            // The name uses the local time down to the second, for example Signature_ followed by
            // year_month_day_hour_minute_second and .jpg.
            val currentTime = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(Date());
            val randomFileName = "Signature_${currentTime}.jpg"
            val contentType = data.extras?.getString("contentType")
            val bitmap = FileDownloadUtil.getReducedBitmap(bitMapPath)
            val attachment = Attachment(bitmap, randomFileName)
            // The attachment is listed before the upload. setupRecyclerView leaves size 1 and
            // count 0, so submitting is blocked until the Success branch runs.
            setupRecyclerView(attachment)
            val mFile: File = File(bitMapPath)
            val mediaType = contentType?.toMediaTypeOrNull()
            // The multipart form has three parts: the file name, the file bytes read from
            // bitMapPath, and the content type.
            val postFile: RequestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("fileNames", randomFileName)
                .addFormDataPart("files", randomFileName, RequestBody.create(mediaType, mFile))
                .addFormDataPart("contentTypes", contentType!!)
                .build()

            CoroutineScope(Dispatchers.Main).launch {
                when (val response = FormList.postFile(postFile)) {
                    is ResponseWrapper.Loading -> {
                        Toast.makeText(context, context!!.resources.getString(R.string.loading), Toast.LENGTH_SHORT).show()
                    }
                    is ResponseWrapper.Success -> {
                        // The reply is read as data.attachments, a JSON object whose first value
                        // is taken as the file id.
                        val jsonDatas = JsonParser().parse(response.body.string()).asJsonObject
                        val attachments = jsonDatas.get("data") as JsonObject
                        val fileObject = attachments.get("attachments").toString()
                        // Drops everything before the first colon, then every colon and closing
                        // brace. For example, {"id":42} becomes 42.
                        attachment.fileId = fileObject.replaceBefore(":", "").replace("}", "").replace(":", "")
                        attachment.createdTime = System.currentTimeMillis()
                        attachmentListAdapter?.notifyDataSetChanged()
                        // Compares by identity, so the count rises only if this same Attachment is
                        // still listed. If it was removed or replaced before the reply arrived,
                        // the count is left alone.
                        if (this@FormSignatureVH.attachments.any { it === attachment }) attachmentUploadedCount = attachmentUploadedCount + 1
                        // Posting GetRules on the EventBus lets fields whose rules depend on this
                        // key re-evaluate now that a file is attached.
                        if (ruleFields.contains(keyId)) {
                            val dataObj = GetRules(keyId)
                            EventBus.getDefault().post(dataObj)
                        }
                    }
                    is ResponseWrapper.Error -> {
                        Toast.makeText(context, context!!.resources.getString(R.string.file_upload_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun setisMandate(value: Boolean) {
        isMandate = value
        // Needs mapData to have run first, because label is force-unwrapped.
        if (isMandate) setMandatoryField(label!!) else label?.text = labelName
    }
    override fun enableItemView() {
        addbtn?.isClickable = true
        addbtn?.isEnabled = true
        label!!.setTextColor(enableColor)
    }
    override fun disableItemView() {
        addbtn?.isClickable = false
        addbtn?.isEnabled = false
        label!!.setTextColor(disableColor)
    }

    override fun setError(error: String?)
    {
        super.setError(error)
        // Records the error state in isErrorFlag as well as showing it through the superclass.
        isErrorFlag = true
    }

    override fun onClick(view: View) {
        if (view.id == R.id.formSampleItem) {
            notifyObserver(this)
            onInteraction(object : ActivityRunnable() { override fun run() {} })
        }


    }

    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        // A field is not ready when it has no attachment or when size and count differ, for
        // example size 1 and count 0 during an upload. A mandatory field shows an error and
        // returns null. An optional field that is still uploading shows a toast and returns null.
        // An optional empty field stores JSONObject.NULL under fieldName.
        return if (attachments.size == 0 || attachmentUploadedCount != attachments.size) {
            if (isMandate) {
                setError(CyvalixUtil.getInstance().appContext?.resources?.getString(R.string.uploadForm, labelName))
                null
            } else {
                if (attachmentUploadedCount != attachments.size) {
                    Toast.makeText(context!!, "${context!!.resources.getString(R.string.wait)} $labelName ${context!!.resources.getString(R.string.done_upload)}", Toast.LENGTH_SHORT).show()
                    null
                } else {
                    (if (isDefault) jsonObject else jsonObject?.getJSONObject("data"))?.putOpt(fieldName, JSONObject.NULL)
                }
            }
        } else {
            hideError()
            // Only the first attachment's fileId is written, under fieldName plus "Id". A
            // fieldName of sign gives signId.
            attachmentArray.clear()
            for (a in attachments) {
                val fileObject = JSONObject()
                fileObject.put("fileId", a.fileId)
                fileObject.put("createdTime", a.createdTime)
                attachmentArray.add(fileObject)
            }
            // non-default fields are placed inside the data object
            if (isDefault) {
                jsonObject?.putOpt("${fieldName}Id", attachments[0].fileId)
            } else {
                // getJSONObject throws JSONException when jsonObject has no data key.
                jsonObject?.getJSONObject("data")?.putOpt("${fieldName}Id", attachments[0].fileId)
            }
        }
    }

    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        // Draft save, unlike submit, skips the mandatory check. An empty field returns jsonObject
        // unchanged, and only a pending upload returns null.
        return if (attachments.size == 0 || attachmentUploadedCount != attachments.size) {
            if (attachmentUploadedCount != attachments.size) {
                Toast.makeText(context!!, "${context!!.resources.getString(R.string.wait)} $labelName ${context!!.resources.getString(R.string.done_upload)}", Toast.LENGTH_SHORT).show()
                null
            } else {
                jsonObject
            }
        }else {
            attachmentArray.clear()
            for (a in attachments) {
                val fileObject = JSONObject()
                fileObject.put("fileId", a.fileId)
                fileObject.put("createdTime", a.createdTime)
                attachmentArray.add(fileObject)
            }
            // non-default fields are placed inside the data object
            if (isDefault) {
                // Draft data stores the full array of fileId and createdTime objects under
                // fieldName itself, not the Id-suffixed key that submit uses.
                jsonObject?.putOpt("${fieldName}", attachmentArray)
            } else {
                jsonObject?.getJSONObject("data")?.putOpt("${fieldName}", attachmentArray)
            }
        }
    }

    override fun setFilterRule(filterRule: String)  {

    }
    override fun setActionData(ruleActionData: String?, ruleType: Int)
    {

    }

    override fun updateValue(jsonObject: JSONObject) {
        // mapData runs again before super, so views are re-bound and contentValue is re-read,
        // which can restore the saved attachment.
        mapData()
        super.updateValue(jsonObject)
    }

    override fun setMargin(margin: Spacing?) {
        // The cast requires the parent to give LinearLayout params. getDP's four values go to
        // setMargins in left, top, right, bottom order.
        val lp = itemView!!.layoutParams as LinearLayout.LayoutParams
        val dp = getDP(margin!!)
        lp.setMargins(dp[0], dp[1], dp[2], dp[3])
        itemView!!.layoutParams = lp
    }

    private fun setupRecyclerView(attachment: Attachment) {
        // The field holds one attachment. Any earlier one is dropped and the count resets, since
        // the new item has no fileId yet.
        if (attachmentUploadedCount != 0) {
            attachmentUploadedCount = 0
        }
        attachments.clear()
        attachments.add(attachment)
        recyclerViewInit(attachments)
    }

    private fun recyclerViewInit(attachments: MutableList<Attachment>) {
        // The add button stays hidden while an attachment is listed and comes back when the item
        // is clicked away.
        addbtn?.visibility = View.GONE
        attachmentListAdapter = AttachmentListAdapter(attachments)
        rvAttachment?.apply {
            layoutManager = LinearLayoutManager(this@FormSignatureVH.context)
            visibility = View.VISIBLE
            adapter = attachmentListAdapter
        }
        // Clicking the item empties the shared list and zeroes the count. A mandatory field then
        // fails submit again until a new signature is uploaded.
        attachmentListAdapter!!.onItemClick = {
            attachments.clear()
            attachmentUploadedCount = 0
            attachmentListAdapter?.notifyDataSetChanged()
            addbtn?.visibility = View.VISIBLE
        }
    }
}
