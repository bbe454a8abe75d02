/*
 * Shows an inspection response's summary screen with three cards: field details, attachments and
 * comments. Everything starts when the shared SummaryViewModel emits a successful summary. The
 * JSON body supplies the record id, which is stored as both a Long and text before the field,
 * attachment and comment loads read it. Uploads run through a loop: camera permission check,
 * attachment picker, onActivityResult with code 2404, a multipart POST, then a reload of the
 * attachment list. The open name properties and getLayout let subclasses point the same screen at
 * other modules.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inspection.fragments

import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseFragment
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.util.AttachmentPickerUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentsAttachmentListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixFieldDetails.CyvalixFieldDetailsView
import com.cyvalix.mobile.cyvalixPortal.databinding.InspectionNotesInfoFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.summaryFields.SummaryDetailsUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The checkAndRequestPermission and handlePermissionResult calls below come from the superclass
 * chain, not from this class.
 */
@AndroidEntryPoint(PermissionBaseFragment::class)
open class InspectionNotesInfoFragment : Hilt_InspectionNotesInfoFragment(), CyvalixCommentsAttachmentListener {

    companion object {
        private const val TAG = "InspectNotesInfoFrag"

        @JvmStatic
        fun newInstance(): InspectionNotesInfoFragment {
            return InspectionNotesInfoFragment()
        }
    }

    /**
     * Filled in by the summary observer; updateFieldDetailsCard dereferences it with !!, so it
     * must run only after that observer has set it.
     */
    private var id: Long? = null
    private var parentId: Long? = null
    private var moduleName :String = ""

    /**
     * Falls back to a placeholder Navigator when the view model has none, so callers never receive
     * null.
     */
    private fun getData(): Navigator = summaryViewModel.navigator ?: Navigator("", 0L)

    private fun getModuleName() = getData().moduleName

    /**
     * Scoped to the host activity, so the fragment reads the same summary data and navigator as
     * its siblings.
     */
    private val summaryViewModel: SummaryViewModel by activityViewModels()
    lateinit var inspectionNotesInfoViewBinding: InspectionNotesInfoFragmentBinding
    lateinit var inspectFieldV : CyvalixFieldDetailsView
    lateinit var inspectFaV : CyvalixAttachmentView
    lateinit var inspectFcV : CyvalixCommentView
    open var notesName: String = ""
    open var attachmentName: String = ""

    /**
     * These defaults give the module names used for comments and attachments; subclasses may
     * override the properties to target other modules.
     */
    init {
        notesName = "inspectionResponsenotes"
        attachmentName = "inspectionResponseattachments"
    }
    open var parentModuleName: String = ""
    /**
     * Text form of the JSON id element, for example a numeric id 42 gives "42". It is the record
     * id sent with every attachment and comment request.
     */
    open var idText: String = ""
    private lateinit var attachmentPickerUtil: AttachmentPickerUtil.Builder

    init {
        parentModuleName = "inspectionResponse"
    }

    /**
     * The layout comes from getLayout, but the binding type is fixed, so an override must still
     * provide the inspectFcv, inspectFav and inspectField views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        inspectionNotesInfoViewBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        inspectFcV = inspectionNotesInfoViewBinding.inspectFcv
        inspectFaV = inspectionNotesInfoViewBinding.inspectFav
        inspectFieldV = inspectionNotesInfoViewBinding.inspectField
        return inspectionNotesInfoViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // Every successful emission re-parses the body and reloads all three cards, so refresh()
        // repopulates them. Loading and error emissions are ignored.
        summaryViewModel.summaryData.observe(viewLifecycleOwner) {
            if (it is ResponseWrapper.Success) {
                val responseData = JsonParser.parseString(it.body.response)
                id = responseData.getLong("id")
                idText = responseData.get("id").toString()
                val parent = responseData.get("parent")
                parentId = parent.getLong("id")
                updateFieldDetailsCard(responseData)
                getAttachments()
                // Registers this fragment so the attachment view can call back into
                // showFileChooser.
                inspectFaV.setListener(this)
                inspectFcV.loadComments(notesName, idText,parentModuleName)
            }
        }
    }

    /**
     * Only asks the view model to fetch again; the observer above does the actual redraw.
     */
    open fun refresh() {
        summaryViewModel.getSummary()
    }

    override fun updateAnalyticsTracker() {

    }

    open fun getLayout(): Int = R.layout.inspection_notes_info_fragment

    private fun updateFieldDetailsCard(responseObject: JsonElement) {
        lifecycleScope.launch {
            inspectFieldV.showProgressIndication()
            val formList = FormList()
            // Field layout is fetched per module, record and the response's formId, then merged
            // with the response values by SummaryDetailsUtil.
            val response = formList.getSummaryFields(getModuleName(), id!!, responseObject.getLong("formId"))
            if (response is ResponseWrapper.Success) {
                val utils = SummaryDetailsUtil()
                inspectFieldV.list = utils.getSummaryFields(responseObject, response.body)
            } else if (response is ResponseWrapper.Error) {
                // On error the card is cleared. For any other result it keeps its previous list,
                // but the progress indicator is still hidden.
                inspectFieldV.list = ArrayList<SummaryItem>()
            }
            inspectFieldV.hideProgressIndication()
        }
    }

    override fun showFileChooser() {
        // If CAMERA is not yet granted, a request is made instead, and onRequestPermissionsResult
        // reopens the chooser when the grant succeeds.
        if(checkAndRequestPermission(Manifest.permission.CAMERA))
            showFileChooserAfterCheck()
    }

    fun showFileChooserAfterCheck() {
        attachmentPickerUtil = AttachmentPickerUtil.with(this)
        attachmentPickerUtil.showAttachmentChooser()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if(handlePermissionResult(requestCode,permissions,grantResults))
        {
            showFileChooserAfterCheck()
        }
    }

    private fun getAttachments() {
        lifecycleScope.launch {
            inspectFaV.showProgress()
            // Expects a JSON object whose "attachments" member is an array. The list is updated
            // only on success; progress is hidden in every case.
            val response = summaryViewModel.getAttachments(attachmentName, idText,parentModuleName)

            if (response is ResponseWrapper.Success) {
                val jsonElement =
                    JsonParser.parseString(response.body.string()).asJsonObject
                Log.i(TAG, "getAttachments: $jsonElement")
                val attachmentListJson: JsonArray = jsonElement.getAsJsonArray("attachments")

                if (attachmentListJson.isJsonArray)
                    inspectFaV.updateAttachments(attachmentListJson)
            }
            inspectFaV.hideProgress()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code used by the attachment picker
        if (requestCode == 2404) {
            // The picker builder is assigned only in showFileChooserAfterCheck, so it can be unset
            // here, for example after the fragment was recreated. A fresh builder is created to
            // read the result.
            if (!::attachmentPickerUtil.isInitialized)
                attachmentPickerUtil = AttachmentPickerUtil.with(this)
            uploadFile(attachmentPickerUtil.getAttachmentResult(data));
        }
    }

    /**
     * A null result, meaning nothing was picked, does nothing. Otherwise the file is sent as a
     * multipart form together with the module, record id and parent module name.
     */
    private fun uploadFile(attachmentResult: AttachmentPickerUtil.AttachmentResult?) {

        if (attachmentResult != null) {
            lifecycleScope.launch {

                inspectFaV.showProgress()

                val requestFile: RequestBody =
                    RequestBody.create(attachmentResult.contentType.toMediaTypeOrNull(), attachmentResult.attachmentFile)
                val requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("module", attachmentName)
                    .addFormDataPart("recordId", idText)
                    .addFormDataPart("parentModuleName", parentModuleName)
                    .addFormDataPart("attachment", attachmentResult.fileName, requestFile)
                    .build()
                val response = summaryViewModel.postAttachments(requestBody)
                // On success the list is reloaded, and getAttachments hides the progress
                // indicator. On error the indicator is hidden here instead, while a Loading result
                // only shows a toast.
                if (response is ResponseWrapper.Success) {
                    getAttachments()
                } else if (response is ResponseWrapper.Loading) {
                    Toast.makeText(context, getString(R.string.loading), Toast.LENGTH_SHORT).show()
                } else if (response is ResponseWrapper.Error) {
                    Toast.makeText(context, getString(R.string.file_upload_error), Toast.LENGTH_SHORT).show()
                    inspectFaV.hideProgress()
                }
            }
        }
    }
}
