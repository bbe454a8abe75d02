/*
 * Shows one asset's summary screen from a single JSON response that the summary view model
 * delivers. The observer in observeSummary parses it into responseObject and passes it on to the
 * header fields, the resource card, the preview image, the approval card, the custom buttons and
 * the comment box. Attachments load on their own by record id and reload after each upload made
 * through the camera-guarded file chooser. Moving to a storeroom runs in steps: a click requests
 * rotating asset usages, flows collected in attachObservers carry the results, and the multi
 * lookup dialog's picks come back through onActivityResult to be sent as a patch. id, moduleName
 * and responseObject are shared state, so the details dialog, the uploads and the patch all depend
 * on the summary having been observed first.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset

import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.Drawable
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixPortal.summary.summaryFields.SummaryDetailsUtil
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.Resources
import com.cyvalix.mobile.cyvalixCore.util.AttachmentPickerUtil
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentCardWidget
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixSummaryView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentsAttachmentListener
import com.cyvalix.mobile.cyvalixPortal.databinding.AssetOverviewFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.lookUpPage.activity.BaseLookupActivity
import com.cyvalix.mobile.cyvalixPortal.lookUpPage.data.ChipFilter
import com.cyvalix.mobile.cyvalixPortal.multiLookUpDialog.BaseMultiLookUpDialogActivity
import com.cyvalix.mobile.cyvalixPortal.multiLookUpDialog.CustomLookupField
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.CommentWidget
import com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetSummaryView
import com.cyvalix.mobile.cyvalixPortal.summary.asset.viewmodel.AssetUsageListViewModel
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import java.io.Serializable

@AndroidEntryPoint(BaseSummaryFragment::class)
class AssetSummaryOverviewFragment : Hilt_AssetSummaryOverviewFragment(),
    CyvalixCommentsAttachmentListener, AssetSummaryView.AssetShowMoreListener, CyvalixApprovalCardListener,
    AssetSummaryView.MoveToStoreRoomListener, ActionHandler, CacheDataHandler {
    private val TAG = "AssetOverviewFragment"
    lateinit var binding: AssetOverviewFragmentBinding
    /**
     * These defaults fill the screen until a response arrives; "---" is what shows when the
     * response has no description or state.
     */
    private var assetName = ""
    private var assetDescription = "---"
    private var assetStatus = "---"
    /**
     * Stays empty until a response carries photoId; setAssetPreviewImage hides the image while it
     * is empty.
     */
    private var photoId = ""
    /**
     * Replaced on every successful response and also pushed to the cache flow as raw text.
     */
    private lateinit var summaryResponse: String
    /**
     * Set only inside the success branch of observeSummary; updateCustomSummaryCard checks
     * isInitialized before it reads this.
     */
    lateinit var responseObject: JsonElement
    var isUpdatePermissionEnabled = true
    var isCreatePermissionEnabled = true
    /**
     * Only set when the new comment card is used; onDestroy clears whichever widget was stored
     * last.
     */
    private var commentCardWidget: CommentCardWidget? = null

    /**
     * activityViewModels scopes this to the host activity, so the usage and move-to-storeroom
     * flows outlive this fragment's view.
     */
    private val assetUsageViewModel : AssetUsageListViewModel by activityViewModels()

    /**
     * -1 means not yet known; observeSummary first takes it from data.id and later from the
     * response's id.
     */
    override var id: Long = -1
    override var parentModuleName = ""
    lateinit var moduleName: String
    /**
     * After each successful response this holds exactly one entry, the current id.
     */
    override var idArray = ArrayList<Long>()
    override var siteId = -1L
    lateinit var fsfView: LinearLayout
    lateinit var assetSummaryV: AssetSummaryView
    lateinit var assetFacView: CyvalixApprovalCardView
    private lateinit var commentCardLayout: LinearLayout
    private lateinit var attachmentPickerUtil: AttachmentPickerUtil.Builder
    /**
     * Used as the module both when listing attachments and when uploading them, so uploaded files
     * show up in the next listing.
     */
    private val attachmentModuleName = "cmdattachments"
    private val notesModuleName = "assetnotes"
    /**
     * Values are in dp and are multiplied by the system density before use; at density 2.0, 140
     * becomes a 280 px top margin.
     */
    var BASE_LAYOUT_WITH_IMAGE_TOP_MARGIN = 140
    var BASE_LAYOUT_WITHOUT_IMAGE_TOP_MARGIN = 0

    /**
     * fsfView and assetFacView are lateinit and assigned in onCreateView, so the base class must
     * not ask for these views before then or the access throws
     * UninitializedPropertyAccessException.
     */
    override fun getStateflowView(): LinearLayout {
        return fsfView
    }

    override fun getApprovalView(): CyvalixApprovalCardView {
        return assetFacView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * onCreateView inflates through the view binding, not through this id.
     */
    fun getLayout(): Int {
        return R.layout.asset_overview_fragment
    }

    override fun updateAnalyticsTracker() {
    }

    /**
     * Every lateinit view reference is assigned here, and onViewCreated and all later callbacks
     * depend on that.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AssetOverviewFragmentBinding.inflate(inflater, container, false)
        fsfView = binding.fsfv
        assetFacView = binding.assetfacv
        assetSummaryV = binding.assetSummaryView
        commentCardLayout = binding.assetCommentsView
        // progressBar is declared lower down, but Kotlin property order does not matter; this
        // assignment just has to come before onMoveToStoreRoomClicked calls show().
        progressBar = binding.assetOverviewPb
        progressBar.progress
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): AssetSummaryOverviewFragment {
            return AssetSummaryOverviewFragment()
        }
    }
    var isRotatingAsset = false
    lateinit var progressBar : ProgressBar

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        binding.assetSummaryView.registerShowMoreBtnListener(this)
        binding.assetSummaryView.registerMoveToStoreRoomListener(this)
        binding.assetAttachmentView.setListener(this)
        // moduleName must be set before observeSummary, because observeSummary may call
        // setAttachments at once, and that call sends moduleName as the parent module.
        moduleName = data.moduleName
        parentModuleName=data.moduleName
        observeSummary()
        binding.srlAsset.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        binding.srlAsset.setColorSchemeColors(Color.WHITE)
        // The spinner is turned off right away; progress after that comes from the Loading state
        // that observeSummary handles.
        binding.srlAsset.setOnRefreshListener {
            refreshSummary()
            binding.srlAsset.isRefreshing = false
        }
        // Called on every view creation, so the collectors restart with each new view lifecycle.
        attachObservers()
    }

    @SuppressLint("SetTextI18n")
    private fun observeSummary() {
        val toolbarTitle = requireActivity().findViewById<TextView>(R.id.toolbarTitleTxt)
        val toolbarSubTitleTxt = requireActivity().findViewById<TextView>(R.id.toolbarSubTitleTxt)
        toolbarTitle.text = requireActivity().resources.getString(R.string.asset_summary)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // LiveData hands the latest value to a recreated view, so the whole screen is rebuilt from
        // it.
        summaryViewModel.summaryData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    summaryResponse = it.body.response
                    // The raw response also goes to the cache flow, so consumers of getFcSummaryVM
                    // see the same data this screen shows.
                    getFcSummaryVM().emitInFlow(CacheDataWrapper.Success(summaryResponse))
                    responseObject = JsonParser.parseString(it.body.response)
                    id = responseObject.getLong("id")
                        // Each successful response hides the move-to-storeroom button and its
                        // divider.
                        binding.assetSummaryView.moveToStoreRoomButton.visibility =
                            View.GONE
                        binding.assetSummaryView.viewDivider.visibility = View.GONE
                    // The loader runs in its own coroutine so it does not hold up the rest of this
                    // branch.
                    lifecycleScope.launch {
                        AssetSummaryOverviewFragmentSummaryLoader(this@AssetSummaryOverviewFragment)()
                    }
                    // Clearing first keeps idArray at a single entry even after repeated
                    // refreshes.
                    if (idArray.size > 0) {
                        idArray.clear()
                    }
                    idArray.add(id)
                    siteId = responseObject.getLong("siteId")
                    lifecycleScope.launch {
                        AssetSummaryOverviewFragmentSubtitleUpdater(toolbarSubTitleTxt, this@AssetSummaryOverviewFragment)()
                    }
                    updatePrimaryFields(responseObject)
                    updateAssetResource(responseObject)
                    // When photoId is missing, the earlier photoId and image stay as they were.
                    if (responseObject.contains("photoId")) {
                        photoId = responseObject.get("photoId").asString
                        setAssetPreviewImage()
                    }
                    val approvalFlowId = responseObject.getLong("approvalFlowId")
                    // Any approvalFlowId other than -1 marks approval status as available; the
                    // flag is handed to executeApprovalCard.
                    isApprovalStatusAvailable = approvalFlowId != -1L
                    assetSummaryV.hideLoading()
                    assetFacView.listener = this
                    // The listener is read back right after being set; the else branch only logs
                    // and skips the approval card.
                    val approvalListener = assetFacView.listener
                    if (approvalListener != null) {
                        executeApprovalCard(isApprovalStatusAvailable, approvalListener)
                    } else {
                        Log.i(TAG, "Approval listener is null...")
                    }
                    binding.assetSummaryView.hideLoading()
                    getCustomButtons()
                    // Runs on every successful response; addCommentBox empties the layout first,
                    // so widgets do not pile up.
                    addCommentBox()
                }
                is ResponseWrapper.Error -> {
                    // Only the error message reaches the cache flow; the fields on screen keep
                    // their earlier values.
                    getFcSummaryVM().emitInFlow(CacheDataWrapper.Error(it.error.message))
                    binding.assetSummaryView.hideLoading()
                }
                is ResponseWrapper.Loading -> {
                    binding.assetSummaryView.showProgress = true
                }
            }
        }
        // This runs before any response is delivered, so the first attachment fetch uses the id
        // passed in through data; a later success replaces id with the response's value.
        id = data.id
        if (id > -1) {
            setAttachments()
        }
    }

    /**
     * The new comment card is used in revive mode or when NEW_COMMENTS is permitted; otherwise the
     * older CommentWidget is added with its card wrapper removed.
     */
    private fun addCommentBox() {
        if (AppUtil.isRevive()) {
            addNewCommentWidget()
        } else {
            if (CyvalixListUtil.checkPermission("NEW_COMMENTS")) {
                addNewCommentWidget()
            } else {
                val commentWidget = CommentWidget(
                    requireActivity(),
                    getNavigatorIntent(),
                    observer,
                    this,
                    this
                )
                commentWidget.initialize(
                    WidgetModifier(
                        id = data.id,
                        moduleName = data.moduleName
                    )
                )
                // Clearing before adding keeps exactly one comment widget in the layout after
                // repeated loads.
                commentCardLayout.removeAllViews()
                commentWidget.view.removeCardView()
                commentCardLayout.addView(commentWidget.view)
            }
        }
    }

    private fun addNewCommentWidget() {
        // The widget reads its setup from these extras: notes go to notesModuleName, three items
        // show before "view more", and nested scrolling is turned off.
        val intent = Intent().apply {
            putExtra("attachment-module-name", notesModuleName)
            putExtra("content-size", 3)
            putExtra("show-view-more", true)
            putExtra("ARG_DISABLE_NESTED_SCROLL", true)
            putExtra(
                "NAVIGATOR",
                Navigator(this@AssetSummaryOverviewFragment.data.moduleName, this@AssetSummaryOverviewFragment.data.id) as Parcelable
            )
        }
        // Each call builds a fresh widget and overwrites the field.
        commentCardWidget = CommentCardWidget(requireActivity(), intent, observer, null, null)
        commentCardWidget?.initialize(
            WidgetModifier(
                id = data.id,
                moduleName = data.moduleName
            )
        )
        commentCardLayout.removeAllViews()
        commentCardLayout.addView(commentCardWidget?.view)
    }

    private fun updateAssetResource(responseObject: JsonElement?) {
        // A null or JSON-null response leaves the resource card unbound.
        if (responseObject == null || responseObject.isJsonNull) return

        val resources = responseObject.getObject("space")
        Log.i(TAG, "onCreateView: resource $resources")
        if (resources != null && !resources.isJsonNull) {
            val resourceName = resources.getString("name", "")
            val resourceType = resources.getString("spaceTypeEnum", "")
            // spaceTypeEnum is compared case-insensitively; for example "location" and "SPACE"
            // both map to R.string.space, while an unknown or empty type falls back to
            // space_asset.
            val resourceTypeStr = when {
                resourceType.equals("SPACE", true) || resourceType.equals(
                    "LOCATION",
                    true
                ) -> requireActivity().resources.getString(
                    R.string.space
                )

                resourceType.equals("ASSET", true) -> requireActivity().resources.getString(R.string.asset)
                resourceType.equals("SITE", true) -> requireActivity().resources.getString(R.string.site)
                else -> requireActivity().resources.getString(R.string.space_asset)
            }
            // The card gets the name and type label at once; updateResourceCard may rebind it with
            // full details afterwards.
            binding.assetResourceView.bindResource(resourceTypeStr, resourceName)

            updateResourceCard(resourceTypeStr, resourceName, resources)
        }
    }

    /**
     * Offline, or with a spaceId of -1, the card keeps only the name and type label bound before.
     */
    private fun updateResourceCard(
        resourceType: String,
        sourceName: String,
        resourceObj: JsonElement
    ) {
        if (!CyvalixUtil.getInstance().isOnline) return
        lifecycleScope.launch {
            val resourceId = resourceObj.getLong("spaceId")
            if (resourceId == -1L) return@launch
            binding.assetResourceView.showProgressIndicator()
            val response = V2ViewList.getResources(resourceId, 1)
            // Progress is hidden before the result is checked, so a failed fetch also clears the
            // indicator and leaves the earlier binding.
            binding.assetResourceView.hideProgressIndicator()
            if (response is ResponseWrapper.Success) {
                // A success with no basespace binds an empty Resources object rather than skipping
                // the bind.
                val resource = response.body.basespace ?: Resources()
                binding.assetResourceView.bindResource(
                    resource,
                    resourceType,
                    sourceName,
                    null,
                    -1L
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePrimaryFields(responseObject: JsonElement) {
        // Uses the id field, which the success branch has already set from the response.
        binding.assetSummaryView.assetId = "#$id"
        assetName = responseObject.get("name").asString
        binding.assetSummaryView.name = assetName
        // assetDescription persists between responses, so a refresh with no description keeps the
        // previous text.
        if (responseObject.contains("description")) {
            assetDescription = responseObject.get("description").asString
        }
        binding.assetSummaryView.description = assetDescription
        if (responseObject.contains("moduleState")) {
            assetStatus = responseObject.getSubModuleValue("moduleState", "displayName")
            binding.assetSummaryView.status = assetStatus
        }
        else{
            binding.assetSummaryView.status = "---"
        }
        // Unlike type, a missing category has no else branch, so the view keeps whatever category
        // it showed before.
        if(responseObject.contains("category"))
        {
            val catObj = responseObject.getObject("category")
            if(!catObj.isJsonNull) {
                val catName = catObj.getString("displayName")
                binding.assetSummaryView.category = catName
            }
        }
        if(responseObject.contains("type"))
        {
            val typeObj = responseObject.getObject("type")
            if(!typeObj.isJsonNull) {
                val typeName = typeObj.getString("name")
                binding.assetSummaryView.type = typeName
            }
        }
        else{
            binding.assetSummaryView.type = "---"
        }
    }

    /**
     * Runs in the fragment's lifecycleScope and is also called again after a successful upload to
     * reload the list.
     */
    private fun setAttachments() {
        lifecycleScope.launch {
            binding.assetAttachmentView.showProgress()

            // The request names attachmentModuleName, the record id as text and moduleName as the
            // parent.
            when (val response =
                summaryViewModel.getAttachments(
                    attachmentModuleName,
                    id.toString(),
                    moduleName
                )) {
                is ResponseWrapper.Success -> {
                    val parser = JsonParser.parseString(
                        response.body.string()
                    ).asJsonObject
                    Log.i(TAG, "setAttachments: $parser")
                    val attachmentsArray = parser.getAsJsonArray("attachments")
                    if (attachmentsArray.isJsonArray) {
                        binding.assetAttachmentView.updateAttachments(
                            attachmentsArray
                        )
                    }
                    // Progress is hidden only in the Success and Error branches; any other result
                    // leaves it showing.
                    binding.assetAttachmentView.hideProgress()
                }
                is ResponseWrapper.Error -> {
                    binding.assetAttachmentView.hideProgress()
                }
                else -> {

                }
            }
        }
    }

    /**
     * When checkAndRequestPermission returns false, nothing opens here; the chooser opens later
     * from onRequestPermissionsResult once handlePermissionResult returns true.
     */
    override fun showFileChooser() {
        if (checkAndRequestPermission(Manifest.permission.CAMERA)) {
            showFileChooserAfterCheck()
        }
    }

    fun showFileChooserAfterCheck() {
        // The builder is kept in a field because onActivityResult reads the picked file back from
        // it; a chooser result arriving before this assignment would throw
        // UninitializedPropertyAccessException.
        attachmentPickerUtil = AttachmentPickerUtil.with(this)
        attachmentPickerUtil.showAttachmentChooser()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (handlePermissionResult(requestCode, permissions, grantResults)) {
            // Only CAMERA among the answered permissions triggers anything.
            for (permission in permissions) {
                when (permission) {
                    Manifest.permission.CAMERA -> showFileChooserAfterCheck()
                }
            }
        }
    }

    @SuppressLint("FragmentBackPressedCallback")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the attachment chooser
        if (requestCode == 2404)
            // Without braces, only this upload depends on the request code; the storeroom block
            // below is checked separately on every result.
            uploadFile(attachmentPickerUtil.getAttachmentResult(data))
        // Store room picked in the multi lookup dialog
        if(resultCode == 15 && data != null) {
            val lookupFields =
                data.getParcelableArrayListExtra<CustomLookupField>("moduleLists")
            val parentsObj = JSONObject()
            val childObj = JSONObject()
            val storeRoomObj = JSONObject()
            val itemTypeObj = JSONObject()
            if (lookupFields != null) {
                for (i in lookupFields) {
                    if (i.name == "storeRoom") {
                        // An "id" extra on the result takes precedence, and the field's selectedId
                        // is used only when that extra is missing.
                        storeRoomObj.put("id", data.getLongExtra("id", i.selectedId))
                        childObj.put("storeRoom", storeRoomObj)
                    }
                    if (i.name == "itemTypes") {
                        itemTypeObj.put("id", data.getLongExtra("id", i.selectedId))
                        childObj.put("rotatingItemType", itemTypeObj)
                    }
                }
            }
            val param = JSONObject()
            param.put("moveToStoreRoom", true)
            parentsObj.put("id",this.id)
            parentsObj.put("data", childObj)
            parentsObj.put("params", param)
            parentsObj.put("moduleName", moduleName)
            Toast.makeText(
                requireContext(),
                "Moving to Store room",
                Toast.LENGTH_SHORT
            ).show()
            // The patch result is not read here; it comes back through the moveToStoreroom flow
            // collected in attachObservers.
            lifecycleScope.launch {
                assetUsageViewModel.patchMoveToStoreRoom(parentsObj)
            }
        }
    }

    private fun uploadFile(attachmentResult: AttachmentPickerUtil.AttachmentResult?) {
        // A null result, for example from a cancelled chooser, does nothing.
        if (attachmentResult != null) {
            lifecycleScope.launch {
                binding.assetAttachmentView.showProgress()
                // toMediaTypeOrNull returns null for an unparseable type, and OkHttp then sends
                // the file part without a content type.
                val mediaType = attachmentResult.contentType.toMediaTypeOrNull()
                var attachmentFileName = attachmentResult.attachmentFile.name
                // A picker-supplied display name replaces the file's own name when present.
                attachmentResult.fileName?.let { attachmentFileName = it }
                val requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("module", attachmentModuleName)
                    .addFormDataPart("recordId", id.toString())
                    .addFormDataPart("parentModuleName", moduleName)
                    .addFormDataPart(
                        "attachment",
                        attachmentFileName,
                        RequestBody.create(
                            mediaType,
                            attachmentResult.attachmentFile
                        )
                    )
                    .build()

                when (summaryViewModel.postAttachments(requestBody)) {
                    is ResponseWrapper.Success -> {
                        // On success the list is fetched again, and that fetch hides the progress
                        // when it finishes.
                        setAttachments()
                    }
                    is ResponseWrapper.Error -> {
                        binding.assetAttachmentView.hideProgress()
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.file_upload_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is ResponseWrapper.Loading -> {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.loading),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    override fun onShowMoreDetailsClicked() {
        val factory: LayoutInflater = layoutInflater
        val details =
            factory.inflate(R.layout.layout_asset_overview_dialog, null)
        val assetDetails = details.findViewById<CyvalixSummaryView>(R.id.assetDetailsView)
        assetDetails.setRecyclerBottomMargin()
        val alertBuilder = AlertDialog.Builder(
            requireActivity(),
            R.style.customAlertTheme
        )
        // The dialog cannot be cancelled, so the close image is the only way to dismiss it.
        alertBuilder.setCancelable(false)
        alertBuilder.setView(details)
        val closeBtnTxt = details.findViewById<ImageView>(R.id.closeBtnImg)
        // Fills the dialog before it is shown; the field list itself arrives later from a
        // coroutine.
        updateCustomSummaryCard(assetDetails)
        val alertDialog = alertBuilder.create()
        closeBtnTxt.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()

        // The size is applied after show(); on a display 2000 px tall the dialog becomes 1800 px
        // high.
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(alertDialog.window?.attributes)
        layoutParams.height = (height * .90f).toInt()
        alertDialog.window?.attributes = layoutParams
    }

    private fun updateCustomSummaryCard(assetDetailsView: CyvalixSummaryView) {
        // Before the first successful response the dialog opens with no header values and no field
        // list.
        if (!this::responseObject.isInitialized)
            return
        assetDetailsView.id = "#$id"
        assetDetailsView.primaryField = assetName
        assetDetailsView.primaryFieldDesc = assetDescription
        assetDetailsView.status = assetStatus
        lifecycleScope.launch {
            bindCustomSummaryCard(assetDetailsView, this@AssetSummaryOverviewFragment)
        }
    }

    /**
     * The details dialog lists the asset's fields as its form shows them; on an error it stays
     * without fields.
     */
    private suspend fun bindCustomSummaryCard(assetDetailsView: CyvalixSummaryView, fragment: AssetSummaryOverviewFragment) {
        // formId comes from the stored response, so the field list matches the form this asset was
        // saved with.
        val response = FormList().getSummaryFields(fragment.parentModuleName, fragment.id, fragment.responseObject.getLong("formId"))
        if (response is ResponseWrapper.Success) {
            assetDetailsView.list = SummaryDetailsUtil().getSummaryFields(fragment.responseObject, response.body)
        }
    }

    /** A preview that fails to load is logged; Glide then shows its error image. */
    private fun assetPreviewListener() = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            Log.e(TAG, "Asset preview $photoId failed to load", e)
            return false
        }

        // Returning false lets Glide put the loaded drawable into the target as usual.
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false
    }

    private fun setAssetPreviewImage() {
        // The URL is built from the base URL, the portal app type, the file preview path and
        // photoId.
        val thumbnailUrl =
            CyvalixUtil.getInstance().preference.baseUrl + "/" + CyvalixUtil.getInstance()
                .portalAppType + "/api/v2/files/preview/" + photoId
        val relativeLayoutParams =
            binding.baseAssetLayout.layoutParams as RelativeLayout.LayoutParams
        // Only called when the response has a photoId key, but the value may still be empty, and
        // then the image is hidden and the margin drops to zero.
        if (photoId.isNotEmpty()) {
            val glideUrl =
                GlideUrl(thumbnailUrl, Headers { CyvalixUtil.getInstance().headersMap })
            Glide.with(this)
                .load(glideUrl)
                .error(com.cyvalix.mobile.cyvalix_ui.R.drawable.asset_img_default)
                .placeholder(com.cyvalix.mobile.cyvalix_ui.R.drawable.asset_img_default)
                .listener(assetPreviewListener())
                .into(binding.assetPreviewImg)
            binding.assetPreviewImg.visibility = View.VISIBLE


            // Resources.getSystem() gives the system display density, not the activity's; at 2.75
            // the 140 dp margin becomes 385 px.
            relativeLayoutParams.topMargin = (BASE_LAYOUT_WITH_IMAGE_TOP_MARGIN * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
        } else {
            binding.assetPreviewImg.visibility = View.GONE

            relativeLayoutParams.topMargin = (BASE_LAYOUT_WITHOUT_IMAGE_TOP_MARGIN * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
        }
        binding.baseAssetLayout.layoutParams = relativeLayoutParams
    }

    private fun refreshSummary() {
        // The new response reaches the observer in observeSummary, which rebinds the whole screen.
        summaryViewModel.getSummary()
    }

    /**
     * Base-class refreshes take the same path as a swipe refresh.
     */
    override fun refresh() {
        refreshSummary()
    }

    override fun onMoveToStoreRoomClicked() {
        // The request body is {"assetId": id}; the answer arrives on rotatingAssetUsageList.
        progressBar.show()
        lifecycleScope.launch {
            val assetId = JSONObject()
            assetId.put("assetId",id)
            assetUsageViewModel.getRotatingAssetUsages(assetId)
        }
    }

    /**
     * The extras are gathered on a bare Intent only as a holder, and its extras are passed under
     * "bundle" to BaseLookupActivity.
     */
    fun invokeAssetUsageFrag(responseObject: JsonObject) {
        val bundle = Intent()
        bundle.putExtra("isSelectionDisabled", true)
        bundle.putExtra("show_filter_bar", true)
        bundle.putExtra("title", "Asset Usage")
        bundle.putExtra("assetId",id.toString())
        bundle.putExtra("parentModuleName", parentModuleName)
        bundle.putExtra("showWarning", true)
        bundle.putExtra("isCustomList", true)
        bundle.putExtra("isSaveCancelBtnRequired", false)
        val intent = Intent(
            requireContext(),
            BaseLookupActivity::class.java
        )
        val data = responseObject.get("data")
        // A chip is added only for each list key present in data; data holding both
        // plannedMaintenanceList and inspectionTemplateList gives two chips, PPM first.
        val chips = ArrayList<ChipFilter>()
            if (data.contains("plannedMaintenanceList")) {
                chips.add(
                    ChipFilter(
                        "PPM",
                        "preventiveMaintenance"
                    )
                )
            }

            if (data.contains("inspectionTemplateList")) {
                chips.add(
                    ChipFilter(
                        "Inspection Template",
                        "inspectionTemplate"
                    )
                )
            }
        bundle.putExtra("chipList", chips as Serializable)
        intent.putExtra("bundle", bundle.extras)
        // The storeroom button is enabled again before the activity starts.
        binding.assetSummaryView.enableStoreRoomBtn()
        startActivity(intent)
    }

    fun invokeMultiLookUp() {
        val intent = Intent(
            requireActivity(),
            BaseMultiLookUpDialogActivity::class.java
        )
        intent.putExtra("buttonName", getString(com.cyvalix.mobile.cyvalix_ui.R.string.save))
        intent.putExtra("title", "MOVE TO STOREROOM")
        intent.putExtra("Multi Lookup Dialog", this.moduleName)

        // The names "itemTypes" and "storeRoom" must match the ones onActivityResult looks for
        // when it builds the patch.
        val moduleLists = ArrayList<CustomLookupField>()
        // The item type picker, filtered to rotating item types, is offered only when
        // isRotatingAsset is false; the storeroom picker is always offered.
        if (!isRotatingAsset) {
            val rotatingFilter =
                FilterFieldUtil.getFilter(
                    "true",
                    "isRotating",
                    "isRotating",
                    15
                )
            val filterList = mutableListOf<MetaFields>()
            filterList.add(rotatingFilter)
            val newList = CustomLookupField.createFromObject(
                "itemTypes",
                getString(R.string.item_type),
                28,
                FilterFieldUtil.constructFilterParams(filterList)
            )
            moduleLists.add(
                newList
            )
        }
        moduleLists.add(
            CustomLookupField.createFromObject(
                "storeRoom",
                getString(R.string.store_room),
                27
            )
        )
        intent.putParcelableArrayListExtra("moduleLists", moduleLists)
        // Single select means each lookup returns at most one id, which is what the patch payload
        // can hold.
        intent.putExtra("isSingleSelect", true)
        binding.assetSummaryView.enableStoreRoomBtn()
        startActivityForResult(intent, 288)
    }
    /**
     * collect suspends, so each flow gets its own coroutine; otherwise the second flow would never
     * be collected. Both run in the view's lifecycleScope, so they end when the view is destroyed.
     */
    private fun attachObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            assetUsageViewModel.rotatingAssetUsageList.collect(AssetSummaryOverviewFragmentResultCollector(this@AssetSummaryOverviewFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            assetUsageViewModel.moveToStoreroom.collect(AssetSummaryOverviewFragmentRefreshCollector(this@AssetSummaryOverviewFragment))
        }
    }

    override fun onDestroy() {
        // Clears only the widget stored last, and does so before super.onDestroy.
        commentCardWidget?.clearData()
        super.onDestroy()
    }
}
