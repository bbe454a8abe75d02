/*
 * Builds a trip summary widget that puts a field-list widget and a system-button widget into one
 * view, fills a title card from cached "SUMMARY_DATA" and handles the edit, delete and close
 * icons. The init block reads the NAVIGATOR and SUMMARY_TYPE extras before the child widgets are
 * built, and initialize then attaches their views and starts watching the cache. Each cache
 * emission updates the code, the status and the icon visibility while the activity is at least
 * STARTED. An edit opens EditFormActivity, and a RESULT_OK reply refreshes sibling widgets and
 * asks the cache handler to update SUMMARY_DATA.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.widgets.domain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryIconModel
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsWidget
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.EditFormActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.domain.FsmSystemButtonWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.TripUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.widgets.ui.TripSummaryFieldsView
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.icon_bg
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import java.io.Serializable

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Also acts as the ActivityResultListener for the edit form it launches, matching replies by
 * localWidgetId.
 */
class TripSummaryFieldsWidget(
    internal val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    ActivityResultListener {

    /**
     * Holds an empty Navigator until the init block replaces it with the intent's NAVIGATOR extra.
     */
    private var data: Navigator = Navigator()
    private var summaryType: String = ""

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must come
     * after data and summaryType; placed earlier, their default initializers would overwrite what
     * it reads.
     */
    init {
        getIntent(intent)
    }

    private val fcSummaryFieldsWidget =
        FcSummaryFieldsWidget(contextFA, intent, observer, actionHandler, cacheDataHandler,getHardcodedFields())
    private val fcSystemButtonWidget =
        FsmSystemButtonWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)

    private fun getIntent(intent: Intent) {
        data = intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
        // A missing SUMMARY_TYPE falls back to FRAGMENT_SUMMARY, which shows the card and hides
        // every action icon.
        summaryType = intent.getStringExtra("SUMMARY_TYPE") ?: "FRAGMENT_SUMMARY"
    }

    private val fcViewClickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            // Clicks on any other view id are ignored.
            when (v?.id) {
                R.id.delete_icon -> {
                    // The dialog is cancelled in the delete callback, on success and on error
                    // alike.
                    progressDialog.show()
                    deleteSummary()
                }
                R.id.edit_icon -> openEditForm()
                // Close sends an empty Bundle, while a successful delete sends the intent's extras
                // with the same action.
                R.id.close_icon -> actionHandler.executeParentAction(ARG_DISMISS, Bundle())
            }
        }
    }

    override val view = TripSummaryFieldsView(fcViewClickListener, contextFA)

    @Composable
    override fun getComposeView() = ComposeView(contextFA).apply {
        AndroidView(
            factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            }
        )
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // The card appears only for FRAGMENT_SUMMARY; BOTTOM_SHEET_SUMMARY and any other type hide
        // it.
        view.showCardView(summaryType == "FRAGMENT_SUMMARY")

        titleCardActionObserver()

        fcSummaryFieldsWidget.initialize(widgetModifier)
        fcSystemButtonWidget.initialize(widgetModifier)
        // Child views are added only after their widgets have been initialized.
        view.addFields(fcSummaryFieldsWidget.view)
        view.addSystemButtons(fcSystemButtonWidget.view)
    }

    /**
     * Only the children are refreshed; the title card changes only through the SUMMARY_DATA flow.
     */
    override fun refresh() {
        fcSummaryFieldsWidget.refresh()
        fcSystemButtonWidget.refresh()
    }

    private fun titleCardActionObserver() {
        // Without intent extras no flow is requested, so the title card keeps its shimmer.
        intent.extras?.let { itBundle ->
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", itBundle) { dataFlow ->
                contextFA.lifecycleScope.launch {
                    // Collection stops when the activity drops below STARTED and restarts on
                    // return, and collectLatest abandons handling of an older value once a newer
                    // one arrives.
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        dataFlow.collectLatest {
                            when (it) {
                                is CacheDataWrapper.Success -> setUpSummaryTitleCard(JsonParser.parseString(it.body))
                                // An error only hides the title card's shimmer
                                is CacheDataWrapper.Error -> view.showShimmer(false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun deleteSummary() {
        intent.extras?.let { itBundle ->
            cacheDataHandler.deleteData("SUMMARY_DATA", itBundle) {
                progressDialog.cancel()
                when (it) {
                    is CacheDataWrapper.Success -> {
                        actionHandler.refreshParent()
                        actionHandler.executeParentAction(ARG_DISMISS, itBundle)
                    }
                    is CacheDataWrapper.Error -> Toast.makeText(
                        contextFA,
                        it.error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun setUpSummaryTitleCard(summaryFieldValues: JsonElement) {

        // Each value is read from the parsed summary JSON; status fields come from the nested
        // "status" object.
        view.setCode(summaryFieldValues.getString("code"))

        val tripStatus = summaryFieldValues.getSubModuleValue("status", "displayName")
        val statusColor = summaryFieldValues.getSubModuleValue("status", "color")
        val tripStatusType = summaryFieldValues.getSubModuleValue("status", "typeCode")

        view.setStatus(tripStatus, statusColor)

        // For example, a bottom sheet whose typeCode matches IN_PROGRESS hides edit and delete,
        // and any other status shows both; close visibility is left untouched here, whereas every
        // other summary type hides all three icons.
        if (summaryType == "BOTTOM_SHEET_SUMMARY") {
            if(tripStatusType == AppConstants.TripStatus.IN_PROGRESS.value.toString()) {
                view.showEdit(false)
                view.showDelete(false)
            } else {
                view.showEdit(true)
                view.showDelete(true)
            }
        } else {
            view.showEdit(false)
            view.showClose(false)
            view.showDelete(false)
        }

        // The shimmer is turned off only after every field has been set.
        view.showShimmer(false)
    }

    private fun openEditForm() {
        // The outer widget is named explicitly because, inside apply, a bare data would resolve to
        // the Intent's own data property.
        val intent = Intent(contextFA, EditFormActivity::class.java).apply {
            putExtra("moduleName", this@TripSummaryFieldsWidget.data.moduleName)
            putExtra("recordId", this@TripSummaryFieldsWidget.data.id)
            putExtra(
                "hardCodeFormRules",
                ArrayList(TripUtil.getDefaultFormRules()) as Serializable
            )
        }
        // localWidgetId serves as the request code and is checked again in onActivityResult.
        observer.startActivity(intent, localWidgetId, this)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Cancelled results and replies to other request codes are ignored.
        if (requestCode == localWidgetId && resultCode == Activity.RESULT_OK) {
            intent.extras?.let { actionHandler.refreshAllSibling() }
            refreshSummary()
        }
    }

    private fun refreshSummary() {
        val bundle = Bundle()
        // The bundle carries only a fresh Navigator built from the module name and id, not the
        // intent's other extras, and the empty callback discards the update result.
        bundle.putParcelable("NAVIGATOR", Navigator(data.moduleName,data.id))
        cacheDataHandler.updateData("SUMMARY_DATA",bundle){ }
    }

    /**
     * Specifies the hard coded field modal for the summary fields widget
     */
    private fun getHardcodedFields(): MutableList<FcSummaryFieldsWidget.SummaryHardCodedField> {
        // The five entries use different icons but the same modifier: an icon_bg circle behind an
        // icon with 8dp padding, keyed by field name.
        val hardcodedFields = mutableListOf<FcSummaryFieldsWidget.SummaryHardCodedField>()

        hardcodedFields.add(
            FcSummaryFieldsWidget.SummaryHardCodedField(
                "people", SummaryIconModel(
                    icon = R.drawable.profile_icon,
                    modifier = Modifier.background(icon_bg, CircleShape).padding(Dp(8f))
                )
            )
        )

        hardcodedFields.add(
            FcSummaryFieldsWidget.SummaryHardCodedField(
                "startTime", SummaryIconModel(
                    icon = R.drawable.ic_starttime,
                    modifier = Modifier.background(icon_bg, CircleShape).padding(Dp(8f))
                )
            )
        )

        hardcodedFields.add(
            FcSummaryFieldsWidget.SummaryHardCodedField(
                "endTime", SummaryIconModel(
                    icon = R.drawable.ic_endtime,
                    modifier = Modifier.background(icon_bg, CircleShape).padding(Dp(8f))
                )
            )
        )

        hardcodedFields.add(
            FcSummaryFieldsWidget.SummaryHardCodedField(
                "tripDistance", SummaryIconModel(
                    icon = R.drawable.ic_trip,
                    modifier = Modifier.background(icon_bg, CircleShape).padding(Dp(8f))
                )
            )
        )

        hardcodedFields.add(
            FcSummaryFieldsWidget.SummaryHardCodedField(
                "tripDuration", SummaryIconModel(
                    icon = R.drawable.ic_duration,
                    modifier = Modifier.background(icon_bg, CircleShape).padding(Dp(8f))
                )
            )
        )

        return hardcodedFields
    }

    companion object {
        /**
         * Action key sent to the parent both by the close icon and after a successful delete.
         */
        const val ARG_DISMISS = "ARG_DISMISS"
    }
}
