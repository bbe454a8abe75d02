/*
 * Shows a list of inhibit reasons for one record and submits the reason the user picks. onCreate
 * binds the layout and registers the activity as the view's listener. It then reads the record id
 * and module name from the extras and asks the view model to load the stored data. Each value the
 * view model emits is parsed from JSON into the reason list and handed to the view. On a
 * successful inhibit the activity returns RESULT_OK and closes. On an error it shows a toast and
 * stays open so the user can try again.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.inhibit.activity

import android.app.Activity
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityInhibitReasonBinding
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.inhibit.view.InhibitView
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.inhibit.viewmodel.InhibitReasonsVM
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model.InhibitReasonListData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class InhibitActivity: Hilt_InhibitActivity(), InhibitView.InhibitButtonClickListener {

    companion object {
        const val ARG_DATA_ID = "ARG_DATA_ID"
        const val ARG_MODULE_NAME = "ARG_MODULE_NAME"
        const val SCREEN_NAME = "Inhibit Reasons List"
    }

     private lateinit var inhibitBinding: ActivityInhibitReasonBinding
     private lateinit var toolBar: Toolbar
     /**
      * Stays -1 only when the intent has no extras. If extras exist but lack the key, getLong sets
      * it to 0.
      */
     private var id: Long = -1
     private var moduleName: String = ""
     internal lateinit var inhibitView: InhibitView
     internal var inhibitReasons: ArrayList<InhibitReasonListData> = arrayListOf()
     private lateinit var inhibitViewmodel: InhibitReasonsVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inhibitBinding = DataBindingUtil.setContentView(this, R.layout.activity_inhibit_reason)
        toolBar = inhibitBinding.inhibitToolbar
        inhibitView = inhibitBinding.view
        inhibitView.registerListener(this)
        setContentView(inhibitBinding.root)

        setupAppbar()
        // setExtras must run before getStoredData, because the load query reads id and moduleName.
        setExtras()

        inhibitViewmodel = ViewModelProvider(
            this,
            InhibitReasonsVM.Factory()
        ).get(InhibitReasonsVM::class.java)


        // Loading is requested before collection starts, so the collector sees whatever the view
        // model holds by the time it subscribes.
        getStoredData()
        observeStoredData()
    }

    private fun getStoredData() {
        inhibitViewmodel.getDataFromDb(id, moduleName)
    }

    private fun observeStoredData() {
        lifecycleScope.launch {
            inhibitViewmodel.data.collect {
                // A null emission keeps the previous list, and setList still runs, so the view is
                // redrawn with the old reasons.
                it?.let {
                    inhibitReasons = ArrayList(inhibitReasonGson(it.data))
                }

                inhibitView.setList(inhibitReasons)

            }
        }
    }

    private fun setExtras() {
        val extras = intent.extras
        if (extras != null) {
            id = extras.getLong(ARG_DATA_ID)
        }

        if (extras != null) {
            // A missing module name leaves the empty default in place.
            extras.getString(ARG_MODULE_NAME)?.let { moduleName = it }
        }
    }

    private fun setupAppbar() {
        with(this as AppCompatActivity) {
            setSupportActionBar(toolBar)
            title = ""
            toolBar.navigationIcon = ResourcesCompat.getDrawable(
                resources,
                com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white,
                null
            )
            toolBar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("Inhibit Reasons List", "flaggedAlarm")
    }

    internal fun inhibitReasonGson(jsonString: String): List<InhibitReasonListData> {
        val gson = Gson()
        val type = object : TypeToken<List<InhibitReasonListData>>() {}.type
        // A null result from Gson, such as for a JSON null, becomes an empty list, so the caller
        // always gets a list.
        return gson.fromJson(jsonString, type) ?: emptyList()
    }

    override fun onInhibitButtonClicked(selectedOptions: InhibitReasonListData?) {
        // With no selection the click does nothing and no request is sent.
        selectedOptions?.let {

            lifecycleScope.launch {
                // The suspend call runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed before it returns.
                when (val res = inhibitViewmodel.inhibitAlarm(id, it)) {
                    is ResultWrapper.Success -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    is ResultWrapper.Error -> {
                        // Falls back to a generic message when the error or its message is null.
                        val errorMessage = res.error?.message?.toString() ?: "Error Occurred"
                        Toast.makeText(this@InhibitActivity, errorMessage, Toast.LENGTH_SHORT).show()
                    }

                    // A null result leaves the screen open with no feedback.
                    null -> Unit

                }
            }
        }
    }

    /**
     * No result is set here, so the caller receives the default RESULT_CANCELED.
     */
    override fun onCancelButtonClicked() {
        finish()
    }

}
