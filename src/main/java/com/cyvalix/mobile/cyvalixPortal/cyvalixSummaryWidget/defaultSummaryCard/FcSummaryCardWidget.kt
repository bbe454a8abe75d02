/*
 * Builds a card that holds a summary-fields widget and a system-button widget, and fills the
 * card's title bar from cached summary JSON. `initialize` must run first. It records the widget id
 * and wrapper type, initializes both child widgets, adds their views to the card, starts observing
 * the cache and wires the "more" link. The navigator from the intent supplies the module name for
 * the metadata lookup and the record id shown in the title bar. `refresh` re-shows the shimmer and
 * refreshes the children, while title updates keep arriving through the cache flow.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.defaultSummaryCard

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.util.SummaryWidgetUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.activity.SummaryWidgetActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.list.MetaFieldVM
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.systemButton.domain.SystemButtonWidget
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * `hardCodedFields` and `numberOfFieldsToShow` are not used by the card itself; they are handed
 * unchanged to the fields widget, which shows 3 fields when the default is kept.
 */
class FcSummaryCardWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
    private var hardCodedFields: List<FcSummaryFieldsWidget.SummaryHardCodedField>? = null,
    private var numberOfFieldsToShow: Int = 3,
) : FcWidget<Navigator>(
    contextFA,
    intent,
    observer,
    actionHandler,
    cacheDataHandler
) {
    /**
     * Falls back to an empty Navigator when the intent has no "NAVIGATOR" extra, so the id and
     * module name then come from that default instance.
     */
    private val data: Navigator = getNavigator(intent)

    override val view: FcSummaryCardView = FcSummaryCardView(contextFA)
    /**
     * Both child widgets receive the same intent, observer and handlers as the card, so they read
     * from the same intent and handlers.
     */
    private val fcSummaryFieldsWidget: FcSummaryFieldsWidget = FcSummaryFieldsWidget(
        contextFA,
        intent,
        observer,
        actionHandler,
        cacheDataHandler,
        hardCodedFields,
        numberOfFieldsToShow
    )
    private val fcSystemButtonWidget: SystemButtonWidget = SystemButtonWidget(
        contextFA,
        intent,
        observer,
        actionHandler,
        cacheDataHandler,
    )

    /**
     * Scoped to this widget's viewModelStore; `getSubject` uses it to find the module's primary
     * field.
     */
    private val metaVm: MetaFieldVM =
        ViewModelProvider(viewModelStore, MetaFieldVM.MetaVMFactory()).get(MetaFieldVM::class.java)

    /**
     * These defaults stay in place unless `setSummaryWidgetId` finds widget detail, and they are
     * what the "more" link passes on.
     */
    private var summaryWidgetId: Long = -1
    private var widgetWrapperType: String = "DEFAULT"

    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }


    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            AndroidView(factory = {
                // The card view may still be attached elsewhere; detach it before handing it to Compose
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // The shimmer stays visible while loading; only the error branches of the cache observer
        // hide it.
        view.showShimmer(true)
        setSummaryWidgetId(widgetModifier)
        // Each child is initialized before its view is added to the card, so the card receives
        // views that are already set up.
        fcSummaryFieldsWidget.initialize(widgetModifier)
        fcSystemButtonWidget.initialize(widgetModifier)
        view.addFields(fcSummaryFieldsWidget.view)
        view.addSystemButtons(fcSystemButtonWidget.view)
        observeSummaryResponse()
        view.moreTv.setOnClickListener {
            SummaryWidgetUtil.openSummaryWidget(
                this.contextFA,
                SummaryWidgetActivity(),
                this.data,
                this.summaryWidgetId,
                this.widgetWrapperType
            )
        }
    }


    /**
     * Runs only when widget detail is present. A null id keeps the previous id, for example -1,
     * while a null wrapper type resets to "DEFAULT".
     */
    private fun setSummaryWidgetId(widgetModifier: WidgetModifier) {
        if (widgetModifier.widgetDetail != null) {
            widgetModifier.id?.let {
                summaryWidgetId = it
            }
            widgetWrapperType = widgetModifier.widgetWrapperType ?: "DEFAULT"
        }
    }

    override fun refresh() {
        view.showShimmer(true)
        fcSummaryFieldsWidget.refresh()
        fcSystemButtonWidget.refresh()
    }


    private fun observeSummaryResponse() {
        // Without intent extras nothing is observed, so the title bar is never filled.
        intent.extras?.let {
            cacheDataHandler.getDataAsFlow(
                "SUMMARY_DATA", it
            ) { flowResponse ->
                contextFA.lifecycleScope.launch {
                    // Collection stops when the activity drops below STARTED and starts again on
                    // return, which re-delivers the cached response.
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // A newer response cancels the processing of an older one that is still
                        // suspended in `getSubject`.
                        flowResponse.collectLatest { response ->
                            if (response is CacheDataWrapper.Success) {
                                val summaryJson = JsonParser.parseString(response.body)
                                // This block runs within the collector, so it is cancelled by
                                // collectLatest or by leaving STARTED; getSubject suspends, so
                                // it needs a coroutine.
                                coroutineScope {
                                    val moduleName = getSubject(summaryJson)
                                    val moduleDescription = getDescription(summaryJson)
                                    // Reads `primaryValue` from the nested "moduleState" object of
                                    // the summary.
                                    val primaryValue = summaryJson.get("moduleState").getString("primaryValue")
                                    view.setSummaryTitleBar(
                                        moduleName ?: "",
                                        moduleDescription,
                                        primaryValue,
                                        data.id
                                    )
                                }
                            } else if (response is CacheDataWrapper.Error) {
                                // A cache error hides the shimmer and shows the error text in its
                                // place.
                                view.showShimmer(false)
                                view.showMessage(response.error)
                            } else {
                                // Any other wrapper state falls back to a generic "error" message.
                                view.showShimmer(false)
                                view.showMessage("error")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A missing or empty "description" gives "", and so does a present value that reads as null.
     */
    private fun getDescription(response: JsonElement): String {
        return if (response.isNotEmptyOrNull("description")) {
            response.getString("description") ?: ""
        } else {
            ""
        }
    }

    /**
     * Looks up the module's primary field. For a simple lookup it reads that field's nested
     * "primaryValue"; otherwise it reads the field directly as a string. For example, a non-lookup
     * primary field named "name" returns `response["name"]`.
     */
    private suspend fun getSubject(response: JsonElement): String? {
        val subjectField = metaVm.getPrimaryMeta(data.moduleName)
        // Stays "" when the module has no primary field metadata.
        var subject: String? = ""
        subjectField?.let {
            when (it.displayType) {
                Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE -> {
                    subject = response.getSubModuleValue(it.name, "primaryValue")
                }

                else -> {
                    subject = response.getString(it.name)
                }
            }
        }
        return subject
    }
}
