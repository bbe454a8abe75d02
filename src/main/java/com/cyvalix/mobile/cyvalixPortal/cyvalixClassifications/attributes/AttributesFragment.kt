/*
 * Shows one classification's attributes as an editable form and sends the entered values back as a
 * patch request. The fragment arguments pick the source: in edit mode the classification is parsed
 * from a local storage row keyed by the parent record id, otherwise the view model is asked for a
 * summary by the selected id. Both paths store the result in classification and then call
 * setDetails to fill the name and attribute views. Save builds a nested JSON body from the form's
 * submit data, and the patch status flow then finishes the hosting activity with OK or CANCELED.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.attributes

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.CyvalixCommonStorage
import com.cyvalix.mobile.cyvalixCore.model.Classification
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutAttributesFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.ClassificationViewModel
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.attributes.AttributesView

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

@AndroidEntryPoint(BaseFragment::class)
class AttributesFragment : Hilt_AttributesFragment() {

    /**
     * Set in onCreateView, which also copies the lateinit view fields below from it, so none of
     * them may be used before that call.
     */
    private var viewBinding: LayoutAttributesFragmentBinding? = null
    @Inject lateinit var viewModel: ClassificationViewModel
    private lateinit var saveBtn: Button
    private lateinit var cancelBtn: Button
    private lateinit var classificationNameTv: TextView
    private lateinit var attributesView: AttributesView
    /**
     * Stays null until a load succeeds; while null, save sends nothing because the size check in
     * patchData cannot match.
     */
    private var classification: Classification? = null
    private lateinit var noAttributesMsgTv: TextView
    private lateinit var pb: ProgressBar
    /**
     * Used both as the local storage key in edit mode and as the top-level "id" of the patch body;
     * -1 when the argument is absent.
     */
    var parentRecordId: Long = -1
    var parentModuleName: String? = null
    private lateinit var classificationNameCl: ConstraintLayout
    var selectedId: Long = -1
    var isEdit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each value is read only when its key is present, so a missing key keeps the default of
        // -1, null or false.
        if (arguments != null && arguments?.containsKey(ARG_MODULE_NAME)!!) {
            parentModuleName = arguments?.getString(ARG_MODULE_NAME)
        }
        if (arguments != null && arguments?.containsKey(ARG_RECORD_ID)!!) {
            parentRecordId = arguments?.getLong(ARG_RECORD_ID)!!
        }
        if (arguments != null && arguments?.containsKey(ARG_SELECTED_ID)!!) {
            selectedId = arguments?.getLong(ARG_SELECTED_ID)!!
        }
        if (arguments != null && arguments?.containsKey(IS_EDIT)!!) {
            isEdit = arguments?.getBoolean(IS_EDIT)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewBinding = LayoutAttributesFragmentBinding.inflate(inflater, container, false)
        viewBinding?.apply {
            saveBtn = btnSave
            cancelBtn = btnCancel
            classificationNameTv = nameTv
            attributesView = attributesFieldView
            noAttributesMsgTv = noAttributesMsg
            pb = progressBar
            classificationNameCl = nameCl
        }
        return viewBinding?.root
    }

    override fun updateAnalyticsTracker() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and listeners are wired before the load starts. The progress bar shown next is
        // hidden only by setDetails or by a patch result, so a failed summary load leaves it
        // visible.
        attachObservers()
        setListeners()
        pb.show()
        if (isEdit) {
            getDataFromDb()
        } else {
            viewModel.getClassificationSummary(selectedId)
        }
    }

    private fun setListeners() {
        cancelBtn.setOnClickListener {
            // Dispatches a back press, then also finishes the activity so the screen closes even
            // if a callback consumed the back press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
            requireActivity().finish()
        }

        saveBtn.setOnClickListener {
            patchData()
        }
    }

    private fun patchData() {
        pb.show()
        attributesView.getSubmitData().let { submitData ->
            // Only submit when every attribute of the classification has a value
            if (classification?.attributes?.size == submitData.length()) {
                // With selectedId 7, parentRecordId 42 and module "tasks", the body is
                // {"data":{"classification":{"id":7,"attributes":submitData}},"id":42,"moduleName":"tasks"}.
                val data = JSONObject()
                data.put("data", JSONObject().also {
                    it.put("classification", JSONObject().also {
                        it.put("id", selectedId)
                        it.put("attributes", submitData)
                    })
                })
                data.put("id", parentRecordId)
                data.put("moduleName", parentModuleName)
                viewModel.patchClassification(data)

            } else {
                // Example: 3 attributes but 2 submitted values, so the request is skipped and only
                // the progress bar is hidden, with no message.
                pb.hide()
            }
        }
    }

    private fun attachObservers() {
        lifecycleScope.launch {
            // Only Success is handled; any other state is ignored here.
            viewModel.classificationSummary.collect {
                if (it is ResponseWrapper.Success) {
                    classification = it.body as Classification?
                    setDetails()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.patchStatus.collect {
                if (it is ResponseWrapper.Success) {
                    pb.hide()
                    requireActivity().also {
                        it.setResult(Activity.RESULT_OK)
                        it.finish()
                    }
                } else if (it is ResponseWrapper.Error) {
                    pb.hide()
                    // The error body is cast to the Error model for its message; the activity then
                    // closes with RESULT_CANCELED rather than staying open for a retry.
                    Toast.makeText(requireActivity(), (it.error as Error).message, Toast.LENGTH_SHORT).show()
                    requireActivity().also {
                        it.setResult(Activity.RESULT_CANCELED)
                        it.finish()
                    }
                }
            }
        }
    }

    private fun getDataFromDb() {
        lifecycleScope.launch {
            val dao = CyvalixUtil.getInstance().coreDb.cyvalixCommonStorageDao()
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher; when no row exists for the record, a placeholder row
                // with the module name (or "classification") is used instead.
                var data = dao.getData(parentRecordId)
                if (data == null) {
                    data = CyvalixCommonStorage(-1, parentModuleName ?: "classification", "")
                }
                classification = Gson().fromJson(data.data, Classification::class.java)
                // The stored row is deleted right after it is read, so a second edit-mode load for
                // the same record falls back to the placeholder.
                dao.deleteData(parentRecordId)
            }
            // Called after withContext returns, back on the lifecycle scope's dispatcher, because
            // it touches views.
            setDetails()
        }
    }

    private fun setDetails() {
        classificationNameTv.setContent(classification?.name)
        classificationNameCl.show()
        // True only for a non-null, empty list; a null classification or null attribute list goes
        // to the else branch, which shows the attribute view but sets nothing up.
        if (classification?.attributes?.isEmpty() == true) {
            pb.hide()
            noAttributesMsgTv.visibility = View.VISIBLE
            attributesView.visibility = View.GONE
        } else {
            noAttributesMsgTv.visibility = View.GONE
            attributesView.visibility = View.VISIBLE
            classification?.attributes?.let {
                attributesView.setupAttributes(it.toMutableList())
            }
            pb.hide()
        }
    }

    companion object {
        const val ARG_MODULE_NAME = "parentModuleName"
        const val ARG_RECORD_ID = "parentRecordId"
        const val ARG_SELECTED_ID = "selectedId"
        const val IS_EDIT = "edit"

        @JvmStatic
        fun newInstance(parentId: Long, parentModule: String, isEdit: Boolean = false, selectedId: Long): AttributesFragment {
            val fragment = AttributesFragment()
            val args = Bundle()
            args.putLong(ARG_SELECTED_ID, selectedId)
            args.putLong(ARG_RECORD_ID, parentId)
            args.putString(ARG_MODULE_NAME, parentModule)
            args.putBoolean(IS_EDIT, isEdit)
            fragment.arguments = args
            return fragment
        }
    }
}
