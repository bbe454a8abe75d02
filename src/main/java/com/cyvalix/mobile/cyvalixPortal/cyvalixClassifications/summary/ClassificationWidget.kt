/*
 * Shows a record's classification in a widget. Cached summary JSON is parsed into a Classification
 * and drawn in ClassificationView, and the empty view appears when no classification is present.
 * Users can add one through a lookup screen, or edit its attributes after the current
 * classification is written to local storage. They can also remove it through a confirmation
 * dialog that sends a patch setting classification to null. The patch result comes back through
 * the view model: success calls refresh, and an error shows a toast and redraws the summary.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.summary

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.CyvalixCommonStorage
import com.cyvalix.mobile.cyvalixCore.model.Classification
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.ClassificationUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.ClassificationViewModel
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.attributes.AttributesActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup.ClassificationLookupActivity
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomAddView
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getObject

import com.google.gson.Gson
import com.google.gson.JsonParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import org.json.JSONObject

class ClassificationWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler), CustomAddView.AddListener,
    ClassificationSummaryListener, CustomDialogListener, ActivityResultListener {

    
    /**
     * Reads the "NAVIGATOR" extra and falls back to a default Navigator when it is absent, so
     * data.id and data.moduleName then come from that default instance.
     */
    private fun getNavigator(intent: Intent): Navigator = intent.getParcelableExtra("NAVIGATOR") ?: Navigator()

    private val data = getNavigator(intent)

    override val view: ClassificationView = ClassificationView(contextFA)

    /**
     * Starts as a default Classification, and setupSummaryView compares against a fresh
     * Classification() to tell whether anything has been loaded.
     */
    private var classification: Classification = Classification()

    /**
     * The getter runs on every access, but ViewModelProvider returns the same instance for the
     * same store and class, so every call reaches one view model.
     */
    private val viewModel: ClassificationViewModel
        get() = ViewModelProvider(viewModelStore, ClassificationViewModel.BaseVMFactory())[ClassificationViewModel::class.java]

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // The factory hands back the single widget view, detached first because a view can have
        // only one parent.
        AndroidView(factory = {
            // Detach the widget view from any previous parent before reusing it
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        attachObservers()
        // Registers this widget for the empty view's add click and for the summary's remove and
        // edit callbacks; summaryView may be null, and then nothing is set.
        view.setupEmptyView(this)
        view.summaryView?.listener = this
    }

    private fun attachObservers() {
        // Cache data is observed only when the intent carries extras, under the "SUMMARY_DATA"
        // key.
        intent.extras?.let { bundle ->
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", bundle) { cacheDataFlow ->
                contextFA.lifecycleScope.launch {
                    // Collection restarts each time the activity reaches STARTED and is cancelled
                    // when it stops.
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // A newer cache emission cancels handling of the previous one.
                        cacheDataFlow.collectLatest {
                            if (it is CacheDataWrapper.Success) {
                                val jsonElement = JsonParser.parseString(it.body)
                                // The key must exist and hold a JSON object; a missing key, JSON
                                // null or a primitive value falls through to the empty view.
                                if (jsonElement.contains("classification") && jsonElement["classification"].isJsonObject) {
                                    val gson = Gson()
                                    val classification: Classification? =
                                        gson.fromJson(jsonElement.getObject("classification"), Classification::class.java)
                                    // If Gson yields null, the stored classification and the view
                                    // are left unchanged.
                                    classification?.let {
                                        this@ClassificationWidget.classification = it
                                        setupSummaryView()
                                    }
                                } else {
                                    view.showShimmer(false)
                                    showEmptyView()
                                }
                            } else {
                                view.showShimmer(false)
                                showEmptyView()
                            }
                        }
                    }
                }
            }
        }
        // Collected for the whole lifecycleScope, not only while started, so patch results are
        // handled after the activity stops.
        contextFA.lifecycleScope.launch {
            viewModel.patchStatus.collect {
                if (it is ResponseWrapper.Success) {
                    refresh()
                } else if (it is ResponseWrapper.Error) {
                    Toast.makeText(contextFA, it.error.message, Toast.LENGTH_SHORT).show()
                    // Redraws from the unchanged classification, which also hides the shimmer that
                    // onClickOk turned on.
                    setupSummaryView()
                }
            }
        }
    }

    fun setupSummaryView() {
        // Before any cache data arrives, the field still equals the default, so the empty view is
        // shown.
        if (classification != Classification()) {
            view.showSummaryView(true)
            view.showShimmer(false)
            classification.name?.let {
                view.summaryView?.setClassificationName(it)
            }
            // An empty attribute list turns on the no-attributes message.
            view.summaryView?.showNoAttributesMsg = classification.attributes.isEmpty()
            view.summaryView?.setAttributes(ClassificationUtil.getAttributesMap(classification.attributes))
        } else {
            showEmptyView()
        }
    }

    fun showEmptyView() {
        view.showSummaryView(false)
        view.showShimmer(false)
    }

    override fun onAddClick() {
        val intent = Intent(contextFA, ClassificationLookupActivity::class.java)
        intent.putExtra("parentRecordId", data.id)
        intent.putExtra("parentModuleName", data.moduleName)
        // Request code 102; the result returns to onActivityResult because this widget is passed
        // as the listener.
        observer.startActivity(intent, 102, this)
    }

    override fun removeClassification() {
        CustomDialogFragment.newInstance(
            contextFA.resources.getString(R.string.delete_classification),
            contextFA.resources.getString(R.string.delete_classification_msg),
            this
        ).show(contextFA.supportFragmentManager, "classification")
    }

    override fun editAttributes() {
        contextFA.lifecycleScope.launch {
            // putDataInDb suspends in this coroutine, so the storage write finishes before
            // AttributesActivity starts.
            putDataInDb()
            val intent = Intent(contextFA, AttributesActivity::class.java)
            intent.putExtra("selectedId", classification.id)
            intent.putExtra("parentRecordId", data.id)
            intent.putExtra("parentModuleName", data.moduleName)
            intent.putExtra("edit", true)
            // Request code 103, handled by the same onActivityResult as the lookup screen.
            observer.startActivity(intent, 103, this@ClassificationWidget)
        }
    }

    private suspend fun putDataInDb() {
        val dao = CyvalixUtil.getInstance().coreDb.cyvalixCommonStorageDao()
        // The insert runs on the IO dispatcher and stores the JSON under the record id and the
        // "classification" key.
        withContext(Dispatchers.IO) {
            dao.insertData(
                CyvalixCommonStorage(
                    data.id,
                    "classification",
                    Gson().toJson(classification).toString()
                )
            )
        }
    }

    override fun onClickOk() {
        // For example, the body is {"data":{"classification":null},"id":…,"moduleName":…};
        // JSONObject.NULL keeps an explicit null, whereas putting Kotlin null would drop the key.
        val requestData = JSONObject().apply {
            put("data", JSONObject().apply {
                put("classification", JSONObject.NULL)
            })
            put("id", data.id)
            put("moduleName", data.moduleName)
        }
        // The shimmer stays on until patchStatus emits a success or an error.
        view.showShimmer(true)
        viewModel.patchClassification(requestData)
    }

    override fun onClickCancel() {

    }

    /**
     * The request code is not checked, so an OK result from either 102 or 103 calls refresh.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            refresh()
        }
    }

    override fun refresh() {
    }
}
