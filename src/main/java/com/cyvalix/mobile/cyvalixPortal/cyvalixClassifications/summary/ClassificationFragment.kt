/*
 * Shows the classification attached to a parent record on its summary screen, or an add prompt
 * when none is attached. Summary data from the activity-scoped SummaryViewModel is parsed for a
 * "classification" object; a non-default one fills the summary view, and anything else shows the
 * empty view. Picking, editing attributes and removing a classification all end in refresh, which
 * asks SummaryViewModel for new summary data that comes back through the same observer. Removal
 * first needs confirmation in a dialog, then sends a patch that sets classification to null, and
 * ClassificationViewModel reports its status.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.summary

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.CyvalixCommonStorage
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Classification
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutClassificationFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.ClassificationUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.ClassificationViewModel
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.attributes.AttributesActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup.ClassificationLookupActivity
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomAddView
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@AndroidEntryPoint(BaseFragment::class)
class ClassificationFragment : Hilt_ClassificationFragment(), CustomAddView.AddListener, ClassificationSummaryListener, CustomDialogListener {

    /**
     * These view references are set from the binding in onCreateView, and every use below goes
     * through a safe call.
     */
    private var emptyView: CustomAddView? = null
    private var viewBinding: LayoutClassificationFragmentBinding? = null
    private var summaryView: ClassificationSummaryView? = null
    private var pb: ProgressBar? = null

    /**
     * Both view models are scoped to the host activity, so summary data and patch status live
     * longer than this fragment's view.
     */
    private val classificationViewModel: ClassificationViewModel by activityViewModels()
    private val summaryViewModel: SummaryViewModel by activityViewModels()

    /**
     * Starts as a fresh Classification(), which setupSummaryView reads as "nothing attached" by
     * comparing for equality.
     */
    private var classification: Classification = Classification()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = LayoutClassificationFragmentBinding.inflate(inflater)
        emptyView = viewBinding?.addClassificationView
        summaryView = viewBinding?.classificationSummaryView
        pb = viewBinding?.progressBar
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        attachObservers()
        setupEmptyView()

        summaryView?.listener = this
    }

    private fun attachObservers() {

        // The progress bar is shown before the first emission, and non-Success summary results are
        // ignored, so it stays visible until a Success arrives.
        pb?.show()
        summaryViewModel.summaryData.observe(viewLifecycleOwner) {
            if (it is ResponseWrapper.Success) {
                // The body is cast to BaseModule, and its response string is parsed as JSON.
                val responseObj: JsonElement = JsonParser.parseString((it.body as BaseModule).response)
                // A missing key or a non-object value, such as JSON null after a removal, falls
                // through to the empty view.
                if (responseObj.contains("classification") && responseObj.get("classification").isJsonObject) {
                    val gson = Gson()
                    val obj = gson.fromJson(responseObj.getObject("classification"), Classification::class.java)
                    // If Gson yields null, the previous classification and the current views are
                    // left unchanged.
                    obj?.let {
                        classification = obj
                        setupSummaryView()
                    }
                } else {
                    showEmptyView()
                }
            }
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        // Success reloads the summary. Error shows a toast and ends the progress started in
        // onClickOk. Other states are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            classificationViewModel.patchStatus.collect {
                if (it is ResponseWrapper.Success)
                    refresh()
                else if (it is ResponseWrapper.Error) {
                    Toast.makeText(requireActivity(), it.error.message, Toast.LENGTH_SHORT).show()
                    summaryView?.hideProgress()
                }
            }
        }
    }

    private fun setupSummaryView() {
        // Only a classification that differs from the default one is drawn; otherwise the add
        // prompt is shown.
        if (classification != Classification()) {
            emptyView?.visibility = View.GONE
            summaryView?.visibility = View.VISIBLE
            pb?.visibility = View.GONE

            classification.name?.let { summaryView?.setClassificationName(it) }
            // With an empty attribute list the view is told to show its no-attributes message, and
            // the map it receives is empty.
            summaryView?.showNoAttributesMsg = classification.attributes.isEmpty()
            summaryView?.setAttributes(ClassificationUtil.getAttributesMap(classification.attributes))
        } else {
            showEmptyView()
        }

    }

    private fun showEmptyView() {
        emptyView?.visibility = View.VISIBLE
        summaryView?.visibility = View.GONE
        pb?.hide()
    }

    private fun setupEmptyView() {
        emptyView?.listener = this
        emptyView?.title = resources.getString(R.string.classification)
        emptyView?.subTitle = resources.getString(R.string.no_classification_associated)
        emptyView?.buttonText = resources.getString(R.string.associate_classification)
    }

    override fun onAddClick() {
        // The lookup gets the parent record's id and module name, or null extras when navigator is
        // null. A RESULT_OK from it triggers refresh through getResult.
        val intent = Intent(requireActivity(), ClassificationLookupActivity::class.java)
        intent.putExtra("parentRecordId", summaryViewModel.navigator?.id)
        intent.putExtra("parentModuleName", summaryViewModel.navigator?.moduleName)
        getResult.launch(intent)
    }

    override fun removeClassification() {
        val title = requireContext().resources.getString(R.string.delete_classification)
        val subTitle = requireContext().resources.getString(R.string.delete_classification_msg)
        // Nothing is removed here; the patch is sent only from onClickOk once the user confirms.
        val customClassificationFragment = CustomDialogFragment.newInstance(title,subTitle,this)
        customClassificationFragment.show(childFragmentManager,"classification")
    }

    override fun editAttributes() {
        // This uses the fragment's lifecycleScope, and putDataInDb suspends until its IO write
        // finishes, so the current classification is stored before the intent is built.
        lifecycleScope.launch {
            putDataInDb()
            val intent = Intent(requireActivity(), AttributesActivity::class.java)
            intent.putExtra("selectedId",classification.id)
            intent.putExtra("parentRecordId", summaryViewModel.navigator?.id)
            intent.putExtra("parentModuleName", summaryViewModel.navigator?.moduleName)
            intent.putExtra("edit",true)
            getResult.launch(intent)
        }
    }

    private suspend fun putDataInDb() {
        // The row is keyed by the navigator's id and the tag "classification" and holds the
        // classification as JSON. With no navigator nothing is written, but editAttributes still
        // launches the activity.
        val storage = CyvalixUtil.getInstance().coreDb.cyvalixCommonStorageDao()
        withContext(Dispatchers.IO) {
            summaryViewModel.navigator?.let {
                storage.insertData(CyvalixCommonStorage(it.id,"classification",Gson().toJson(classification).toString()))
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. Results other than RESULT_OK change nothing.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                refresh()
            }

        }

    override fun onClickOk() {
        // Builds {"data":{"classification":null},"id":…,"moduleName":…}. org.json's put with a
        // null value drops the key, so a null navigator leaves out id and moduleName.
        val body = JSONObject()
        val data = JSONObject()
        data.put("classification", JSONObject.NULL)
        body.put("data", data)
        body.put("id", summaryViewModel.navigator?.id)
        body.put("moduleName", summaryViewModel.navigator?.moduleName)
        summaryView?.showProgress()
        classificationViewModel.patchClassification(body)
    }

    /**
     * Progress goes to the summary view if it is showing, or to the full-screen bar otherwise. The
     * new data then returns through the summaryData observer.
     */
    internal fun refresh() {
        if (summaryView?.visibility == View.VISIBLE) {
            summaryView?.showProgress()
        } else {
            pb?.show()
        }

        summaryViewModel.getSummary()
    }



    /**
     * Cancelling sends nothing, and the classification stays attached.
     */
    override fun onClickCancel() {
    }

    companion object {
        @JvmStatic
        fun newInstance(): ClassificationFragment {
            return ClassificationFragment()
        }
    }

    /**
     * No analytics event is recorded for this fragment.
     */
    override fun updateAnalyticsTracker() {

    }
}
