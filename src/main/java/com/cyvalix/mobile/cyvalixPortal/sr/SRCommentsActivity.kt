/*
 * Shows the comments of one record in a screen that holds a single comment card widget. onCreate
 * sets the layout, registers the injected observer, reads the record id and module name from the
 * launching intent, and then builds the toolbar and the widget, in that order, because the widget
 * is built from those intent values. The activity passes itself to the widget as a
 * CacheDataHandler, and getData answers requests keyed "SUMMARY_DATA" by loading the record
 * summary through the view model.
 */
package com.cyvalix.mobile.cyvalixPortal.sr

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.sr.widget.SRCommentCardWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.repos.FcSummaryRepo
import com.cyvalix.mobile.fc_module_android.fcSummary.viewmodel.FcSummaryVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A manifested component, that is responsible for
 * showing the comments of a specified record.
 **/
@AndroidEntryPoint(BaseActivity::class)
open class SRCommentsActivity : Hilt_SRCommentsActivity(), CacheDataHandler {

    /**
     * Stays -1 when the launching intent has no "id" extra.
     */
    var id: Long = -1
    var moduleName: String = ""
    var selectedRecordId: Long = -1
    private lateinit var container: LinearLayout
    private lateinit var toolbarV : Toolbar

    private var srCommentCardWidget: SRCommentCardWidget? = null

    @Inject
    lateinit var baseObserver: BaseLifecycleObserver

    /**
     * The getter runs on every access, but ViewModelProvider returns the instance already held for
     * this activity, so the factory and repository are used only when the view model is first
     * created.
     */
    protected open val fcSummaryVM : FcSummaryVM
        get() = ViewModelProvider(this, FcSummaryVM.FcSummaryVMFactory(FcSummaryRepo.getInstance())).get(FcSummaryVM::class.java)

    private fun getIntentValues() {
        id = intent.getLongExtra("id", -1L)
        // A missing extra does not leave this empty, because calling toString on a null String?
        // yields the text "null".
        moduleName = intent.getStringExtra("module-name").toString()
        selectedRecordId = intent.getLongExtra("selectedId", -1L)
    }

    override fun updateAnalyticsTracker(){
        trackerUtil.postScreenName("SRCommentsActivity")
    }

    private fun setObserver(){
        // The same observer gets lifecycle events and component callbacks such as configuration
        // and memory changes.
        lifecycle.addObserver(baseObserver)
        registerComponentCallbacks(baseObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sr_activity_comments)
        setObserver()
        getIntentValues()
        initView()
    }

    private fun initView() {
        container = findViewById(R.id.parentLayout)
        toolbarV = findViewById(R.id.toolbar)
        addToolBarWidget()
        addCommentWidget()
    }

    private fun addCommentWidget() {
        val navigator = Navigator(moduleName, id)

        val intent = Intent().apply {
            putExtra("NAVIGATOR", navigator)
            // The widget reads its navigation target and a content size of 50 from this bundle,
            // not from the activity's own intent.
            putExtra("Content_Size",50)
        }

        srCommentCardWidget = SRCommentCardWidget(
            this@SRCommentsActivity,
            intent,
            baseObserver,
            null,
            this@SRCommentsActivity
        )

        srCommentCardWidget?.showChipGroup()
        srCommentCardWidget?.hideOuterViews()

        val modifier: WidgetModifier = WidgetModifier(recordId = id, moduleName = moduleName)
        srCommentCardWidget?.initialize(
            modifier
        )

        // Clearing the container first leaves the widget view as its only child.
        container.removeAllViews()
        container.addView(srCommentCardWidget?.view)
    }

    private fun addToolBarWidget() {
        toolbarV.apply {
            // The back arrow calls onBackPressed directly, so it leaves the screen even though the
            // action bar's up button is also enabled.
            navigationIcon = resources.getDrawable(R.drawable.ic_arrow_back_24)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        setSupportActionBar(toolbarV)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroy() {
        // The widget's data is cleared before the base class tears the activity down.
        srCommentCardWidget?.clearData()
        super.onDestroy()
    }

    override fun getData(key: String, params: Bundle, function: (CacheDataWrapper<String, String>) -> Unit) {
        super.getData(key, params, function)
        when (key) {
            "SUMMARY_DATA" -> {
                // A request with no navigator falls back to a default Navigator rather than
                // failing.
                val navigator: Navigator = params.getParcelable("NAVIGATOR") ?: Navigator()
                // The callback runs in lifecycleScope, so a load still pending is cancelled when
                // the activity is destroyed.
                lifecycleScope.launch {
                    function.invoke(fcSummaryVM.getSummary(navigator, false))
                }
            }
        }
    }
}
