/*
 * Shows a work permit checklist for one summary button, records the user's answer for each item,
 * and submits the answers as a patch. onCreate binds the views and reads the button name and
 * navigator from the intent. attachObserver then starts collectors on the view model's type id and
 * patch response, and requests the summary for the navigator's id. Each type id it emits rebuilds
 * the list widget inside mainLayout. Answers arrive through onItemSelectionChanged and are kept in
 * checkList, one per item id. Submit posts checkList as JSON, then either returns RESULT_OK and
 * closes, or shows a toast on error.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.view

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.util.TrackerUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityWpChecklistBinding
import com.cyvalix.mobile.cyvalixPortal.workpermit.data.model.CheckListItemModel
import com.cyvalix.mobile.cyvalixPortal.workpermit.viewmodel.WorkPermitViewModel
import com.cyvalix.mobile.cyvalixPortal.workpermit.widget.wpchecklistwidget.CheckListListener
import com.cyvalix.mobile.cyvalixPortal.workpermit.widget.wpchecklistwidget.WPCheckListType
import com.cyvalix.mobile.cyvalixPortal.workpermit.widget.wpchecklistwidget.WPCheckListWidget
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcList.data.model.ErrorDetails
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.util.FcListConstants
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import unnamed.CheckListRequestObject
import unnamed.Checklist
import unnamed.WorkPermit

/**
 * Acts as the list widget's load-state, action, cache and checklist listener, though addListWidget
 * passes null for the load-state, action and cache handlers.
 */
@AndroidEntryPoint(BaseActivity::class)
class WPCheckListActivity : Hilt_WPCheckListActivity(), LoadStateListener<CheckListItemModel>,
    ActionHandler, CacheDataHandler,
    CheckListListener {

    companion object{
        /**
         * Intent extra key whose value getSystemButtonType turns into buttonType, which drives the
         * title and the widget.
         */
        const val BUTTON_NAME = "button-name"

    }

    private lateinit var activityWpChecklistBinding: ActivityWpChecklistBinding
    private lateinit var toolbarWp: Toolbar
    private lateinit var tbTitle: TextView
    private lateinit var mainLayout: RelativeLayout
    private lateinit var submitBtn: Button
    lateinit var progressBar: ProgressBar

    /**
     * A new provider is built on each access, but it reads from the same viewModelStore, so every
     * access resolves to the same WorkPermitViewModel instance.
     */
    private val workPermitVM: WorkPermitViewModel get() = ViewModelProvider(viewModelStore, WorkPermitViewModel.WorkPermitVMFactory()).get(WorkPermitViewModel::class.java)

    private var wpCheckListWidget: WPCheckListWidget? = null

    override var trackerUtil: TrackerUtil = TrackerUtil.newInstance(true)

    private val wpCheckList = WPCheckListType(this)

    var orientation: FcListConstants.ListOrientation = FcListConstants.ListOrientation.VERTICAL

    @Inject
    lateinit var observer: BaseLifecycleObserver

    /**
     * Stays -1 when the extra is missing or empty, and becomes 0 for an unknown name; getTitleName
     * gives an empty title for both.
     */
    private var buttonType: Int = -1
    /**
     * Filled only by onItemSelectionChanged, so it holds just the items the user has touched, and
     * is empty if submit is pressed first.
     */
    private val checkList: MutableList<CheckListRequestObject> = mutableListOf()

    /**
     * Assigned in initView; the submit handler and onItemSelectionChanged read it, and reading it
     * before that throws because it is lateinit.
     */
    private lateinit var data: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, where Hilt injects observer; called any earlier, the lateinit
        // observer would not be set yet.
        setObserver()
        activityWpChecklistBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_wp_checklist)
        toolbarWp = activityWpChecklistBinding.toolbar
        tbTitle = activityWpChecklistBinding.tvToolBarTitle
        mainLayout = activityWpChecklistBinding.layoutList
        submitBtn = activityWpChecklistBinding.btnSubmit
        progressBar = activityWpChecklistBinding.pbCheckList
        setContentView(activityWpChecklistBinding.root)
        initView()
    }

    private fun initView() {
        val buttonName = intent.getStringExtra(BUTTON_NAME)
        if (!buttonName.isNullOrEmpty()) {
            buttonType = getSystemButtonType(buttonName)
        }
        setSupportActionBar(toolbarWp)
        // Example: a button name of "preReview_summary" maps to 2, so "PreReview" is formatted
        // into the title string.
        tbTitle.text = resources.getString(R.string.work_permit_check_list_title,getTitleName(buttonType))
        toolbarWp.setNavigationIcon(androidx.constraintlayout.widget.R.drawable.abc_ic_ab_back_material)
        toolbarWp.setNavigationOnClickListener { finish() }

        // Must come before attachObserver, which calls getSummary with data.id.
        data = getNavigator(intent)
        submitBtn.setOnClickListener(fcViewClickListener)
        attachObserver()
    }

    private fun setObserver() {
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    private fun attachObserver() {

        lifecycleScope.launch {
            // collectLatest means every new type id calls addListWidget again, replacing the
            // widget built for the previous one.
            workPermitVM.wpTypeId.collectLatest {
                addListWidget(it)
            }
        }
        workPermitVM.getSummary(data.id)
        lifecycleScope.launch {
            workPermitVM.checkListPatchResponse.collectLatest {
                // Only Success and Error are handled; any other result state leaves the progress
                // bar as it is.
                if (it is ResultWrapper.Success) {
                    progressBar.hide()
                    setResult(Activity.RESULT_OK)
                    finish()
                } else if (it is ResultWrapper.Error) {
                    progressBar.hide()
                    Toast.makeText(
                        this@WPCheckListActivity,
                        it.error.message,
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }
        }

    }

    /**
     * Builds the list configuration and widget for the given type id. The navigator is read again
     * from the intent instead of reusing data.
     */
    fun addListWidget(wpTypeId: Int) {
        val listIntent = Intent()
        val errorDetails =
            ErrorDetails(R.drawable.icon_no_data, getString(R.string.no_data_found))

        val baseList = FcList(
            listType = wpCheckList, listWidgetId = 1L,
            moduleName = "workpermit",
            orientation = orientation,
            errorDetails = errorDetails
        )

        wpCheckListWidget = WPCheckListWidget(
            this,
            listIntent,
            wpCheckList,
            baseList,
            loadStateListener = null,
            observer = observer,
            actionHandler = null,
            cacheDataHandler = null,
            wpTypeId = wpTypeId,
            buttonType = buttonType,
            navigator = getNavigator(intent)
        )
        wpCheckListWidget?.initialize(true)
        // Clearing first makes a repeat emission swap the widget instead of stacking a second list
        // under the first.
        mainLayout.removeAllViews()
        mainLayout.addView(wpCheckListWidget?.view)


    }

    // Falls back to an empty navigator when none was passed in the intent
    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }


    val fcViewClickListener: FcViewClickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            // Only the submit button is handled; clicks on other views do nothing.
            when (v?.id) {
                R.id.btnSubmit -> {
                    progressBar.show()
                    // Sends the whole checkList, so items edited several times go out once, with
                    // their latest values.
                    workPermitVM.updateCheckList(
                        data.moduleName, data.id,
                        workPermitVM.generateJson(checkList, data)
                    )
                }
            }
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("WPCheckListActivity")
    }

    // Maps the summary button name to its checklist type
    private fun getSystemButtonType(string: String): Int {

        // A name that matches none of the four returns 0.
        return when (string) {
            "preRequisites_summary" -> {
                1
            }
            "preReview_summary" -> {
                2
            }
            "postCheckList_summary" -> {
                3
            }
            "postReview_summary" -> {
                4
            }
            else -> 0

        }

    }

    override fun onDestroy() {
        // Undoes the registerComponentCallbacks made in setObserver.
        unregisterComponentCallbacks(observer)
        super.onDestroy()
    }

    override fun onItemSelectionChanged(
        position: Long,
        remarks: String,
        selectedChip: Int,
        checkListId: Long,
        categoryId: Long,
        parentId:Long,

    ) {


        // position is the key for the stored answers. Example: two changes at position 5 replace
        // the first entry, so checkList keeps a size of 1 with the second remarks and chip.
        val index = checkList.indexOfFirst { it.id == position }

        if(index != -1){
            // The replacement is a new object with isEdit false, built the same way as in the add
            // branch.
            val checkListItem = Checklist(checkListId)
            val workPermit = WorkPermit(data.id)
            checkList[index] = CheckListRequestObject(
                id = position,
                comments = remarks,
                status = selectedChip,
                isEdit = false,
                checkList = checkListItem,
                workPermit = workPermit,
                categoryId = categoryId,
                documentId = parentId
            )
        }else{
            val checkListItem = Checklist(checkListId)
            val workPermit = WorkPermit(data.id)
            checkList.add(
                CheckListRequestObject(
                    id = position,
                    comments = remarks,
                    status = selectedChip,
                    isEdit = false,
                    checkList = checkListItem,
                    workPermit = workPermit,
                    categoryId = categoryId,
                    documentId = parentId,
                )
            )

        }

    }

    /**
     * Gives the label used in the toolbar title; buttonType values -1 and 0 fall to the empty
     * string.
     */
    private fun getTitleName(buttonType: Int): String {
        return when (buttonType) {
            1 -> "PreRequisites"
            2 -> "PreReview"
            3 -> "Post"
            4 -> "PostReview"
            else -> ""
        }
    }


}
