/*
 * Builds a summary card for one record: a title card showing its code and status, a child
 * field-summary widget seeded with four fixed fields and their icons, and a child system-button
 * widget. Construction reads the record navigator and summary type from the launching intent.
 * initialize then sets card visibility, starts observing the cached "SUMMARY_DATA" flow and places
 * both child widgets' views inside the card. Each successful emission is parsed as JSON to fill
 * the title card and pick which action icons to show. Clicks on the delete, edit and close icons
 * delete the cached record, open the edit form or ask the parent to dismiss, and an OK result from
 * the edit form pushes an update of the summary data.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.summaryCard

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryIconModel
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsWidget
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.EditFormActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.domain.FsmSystemButtonWidget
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Widget over a Navigator record that also receives activity results, so it can react when the
 * edit form it launches returns.
 */
class TSSummaryFieldsWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    ActivityResultListener {

    /**
     * Record being summarised; filled from the "NAVIGATOR" intent extra, or left as an empty
     * Navigator when that extra is missing. It supplies the module name and id for editing and
     * refreshing.
     */
    private var data: Navigator = Navigator()
    /**
     * Compared against "FRAGMENT_SUMMARY" and "BOTTOM_SHEET_SUMMARY" to decide card visibility and
     * which title-card icons appear.
     */
    private var summaryType: String = ""

    /**
     * Built with the same dependencies as this widget plus the fixed field list, so its field rows
     * are known before any data arrives.
     */
    private val fcSummaryFieldsWidget: FcSummaryFieldsWidget =
        FcSummaryFieldsWidget(
            contextFA,
            intent,
            observer,
            actionHandler,
            cacheDataHandler,
            getHardcodedFields()
        )
    private val fcSystemButtonWidget: FsmSystemButtonWidget =
        FsmSystemButtonWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
    /**
     * Routes icon clicks by view id; clicks from any other id fall through the when and do
     * nothing.
     */
    private val fcViewClickListener: FcViewClickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            when (v?.id) {
                R.id.delete_icon -> {
                    // The progress dialog opened here is cancelled in the deleteData callback, on
                    // success and on error alike.
                    progressDialog.show()
                    deleteSummary()
                }
                R.id.edit_icon -> {
                    openEditForm()
                }
                R.id.close_icon -> {
                    // Dismisses with an empty bundle, whereas a successful delete passes the
                    // intent extras.
                    actionHandler.executeParentAction(ARG_DISMISS, Bundle())
                }
            }
        }
    }

    /**
     * The view receives the click listener, so its icons report back through the when above.
     */
    override val view: TSSummaryFieldsView = TSSummaryFieldsView(fcViewClickListener, contextFA)

    /**
     * Property initializers run in declaration order before this block, so both child widgets are
     * created before data and summaryType are read.
     */
    init {
        getIntent(intent)
    }

    private fun getIntent(intent: Intent) {
        data = intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
        summaryType = intent.getStringExtra("SUMMARY_TYPE") ?: "FRAGMENT_SUMMARY"
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // A View can have only one parent, so reusing the single view instance in a new
        // AndroidView without detaching it first would throw when it is added again.
        AndroidView(
            factory = {
                // Detach the shared view from any previous parent before reusing it
                val parent = view.parent
                (parent as? ViewGroup)?.removeView(view)
                view
            },
        )
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // The surrounding card is shown only for the fragment variant. Any other summary type,
        // including "BOTTOM_SHEET_SUMMARY", hides it.
        view.showCardView(summaryType == "FRAGMENT_SUMMARY")
        titleCardActionObserver()
        fcSummaryFieldsWidget.initialize(widgetModifier)
        fcSystemButtonWidget.initialize(widgetModifier)
        // Child views are added only after both children are initialized.
        view.addFields(fcSummaryFieldsWidget.view)
        view.addSystemButtons(fcSystemButtonWidget.view)
    }

    /**
     * Delegates only to the children. The title card changes only through the SUMMARY_DATA flow.
     */
    override fun refresh() {
        fcSummaryFieldsWidget.refresh()
        fcSystemButtonWidget.refresh()
    }

    /**
     * Nothing is observed when the intent has no extras, and the shimmer is then never turned off
     * here.
     */
    private fun titleCardActionObserver() {
        intent.extras?.let {
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", it) { resultFlow ->
                contextFA.lifecycleScope.launch {
                    // Collection stops when the activity drops below STARTED and restarts when it
                    // starts again. collectLatest cancels the handling of an older result when a
                    // newer one arrives.
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        resultFlow.collectLatest { result ->
                            if (result is CacheDataWrapper.Success) {
                                // The success body is cast to String and parsed before the title
                                // card reads its fields.
                                val parsedBody = JsonParser.parseString(result.body as String)
                                setUpSummaryTitleCard(parsedBody)
                            } else if (result is CacheDataWrapper.Error) {
                                // On error the shimmer is hidden and a toast is shown, but the
                                // title card keeps whatever it showed before.
                                view.showShimmer(false)
                                Toast.makeText(contextFA, result.error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun deleteSummary() {
        intent.extras?.let {
            // Deletion is keyed by the same intent extras used for observation.
            cacheDataHandler.deleteData("SUMMARY_DATA", it) { result ->
                progressDialog.cancel()
                when (result) {
                    is CacheDataWrapper.Success -> {
                        // The parent is refreshed before this widget asks it to dismiss.
                        actionHandler.refreshParent()
                        actionHandler.executeParentAction(ARG_DISMISS, it)
                    }

                    is CacheDataWrapper.Error -> {
                        Toast.makeText(contextFA, result.error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun setUpSummaryTitleCard(summaryFieldValues: JsonElement) {
        val code = summaryFieldValues.getString("code")
        val status = summaryFieldValues.getSubModuleValue("status", "displayName")
        val color = summaryFieldValues.getSubModuleValue("status", "color")
        val typeCode = summaryFieldValues.getSubModuleValue("status", "typeCode")
        view.setCode(code)

        view.setStatus(status, color)

        // For example, a bottom sheet whose status typeCode is "2" hides edit and delete. Any
        // other typeCode, including a missing one, shows both. The close icon is hidden only in
        // the non-bottom-sheet branch.
        if (summaryType == "BOTTOM_SHEET_SUMMARY") {
            if (typeCode == "2") {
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
        // The shimmer stays up until a summary load fills the title card or fails.
        view.showShimmer(false)
    }


    private fun openEditForm() {
        val intent = Intent(contextFA, EditFormActivity::class.java)
        intent.putExtra("moduleName", data.moduleName)
        intent.putExtra("recordId", data.id)
        // localWidgetId serves as the request code, which is how onActivityResult recognises the
        // edit form's result.
        observer.startActivity(intent, localWidgetId, this)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Results with any other request code or a non-OK result code are ignored.
        if (requestCode == localWidgetId && resultCode == Activity.RESULT_OK) {
            if (intent.getExtras() != null) {
                // Siblings are refreshed only when the launching intent carried extras, but the
                // summary refresh below always runs.
                actionHandler.refreshAllSibling()
            }
            refreshSummary()
        }
    }

    /**
     * The update bundle carries only a new Navigator built from the module name and id, not the
     * original intent extras. The empty callback ignores the update result.
     */
    private fun refreshSummary() {
        val bundle = Bundle().apply {
            putParcelable("NAVIGATOR", Navigator(data.moduleName, data.id))
        }
        cacheDataHandler.updateData("SUMMARY_DATA", bundle) {}
    }

    /**
     * Four entries in fixed order: fieldAgent, startTime, endTime and duration. Each icon has a
     * circular icon_bg background with 8dp padding.
     */
    private fun getHardcodedFields(): List<FcSummaryFieldsWidget.SummaryHardCodedField> {
        val list = mutableListOf<FcSummaryFieldsWidget.SummaryHardCodedField>()

        list.add(
            FcSummaryFieldsWidget.SummaryHardCodedField(
                "fieldAgent",
                SummaryIconModel(
                    R.drawable.profile_icon,
                    modifier = Modifier
                        .background(icon_bg, shape = CircleShape)
                        .padding(8.dp)
                )
            )
        )
        list.add(
            FcSummaryFieldsWidget.SummaryHardCodedField(
                "startTime",
                SummaryIconModel(
                    R.drawable.ic_starttime,
                    modifier = Modifier
                        .background(icon_bg, shape = CircleShape)
                        .padding(8.dp)
                )
            )
        )

        list.add(
            FcSummaryFieldsWidget.SummaryHardCodedField(
                "endTime",
                SummaryIconModel(
                    R.drawable.ic_endtime,
                    modifier = Modifier
                        .background(icon_bg, shape = CircleShape)
                        .padding(8.dp)
                )
            )
        )

        list.add(
            FcSummaryFieldsWidget.SummaryHardCodedField(
                "duration",
                SummaryIconModel(
                    R.drawable.ic_duration,
                    modifier = Modifier
                        .background(icon_bg, shape = CircleShape)
                        .padding(8.dp)
                )
            )
        )
        return list
    }

    companion object {
        /**
         * Parent action key used both for the close icon and after a successful delete.
         */
        const val ARG_DISMISS = "ARG_DISMISS"
    }
}
