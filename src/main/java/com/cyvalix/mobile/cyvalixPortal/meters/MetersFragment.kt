/*
 * Shows a meter's record page. On view creation it puts a progress indicator in the compose view
 * and starts observing the summary flow. Each successful summary is parsed as JSON to record
 * whether the meter is virtual and to set the primary field, and then page data is either
 * requested or built from the hardcoded layout. addPageBuilderWidget combines a
 * MetersPageDatasource, a MetersWidgetBuilder and intents for the meter and its notes into a
 * PageLayoutInfo, then swaps the progress content for the resulting PageBuilderWidget. It builds
 * nothing until a successful summary has set isVirtual.
 */
package com.cyvalix.mobile.cyvalixPortal.meters

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleFrag
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageLayoutInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget

import com.google.gson.JsonParser

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MetersFragment : CustomModuleFrag() {

    /**
     * Stays null until a successful summary arrives, and addPageBuilderWidget shows an error view
     * while it is null.
     */
    private var isVirtual: Boolean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup runs on every view creation, including when state is restored.
        run {
            setWidgetBuilder()
            // The observer is attached before the progress content is set, but emissions are
            // collected only once the lifecycle reaches STARTED.
            attachObserver()

            composeView?.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { ShowProgressbar(true) }
            }

            goBackButton?.setOnClickListener {
                onBackPress()
            }

            setSummaryFlow()
            setMenuOptionSupportedTabs(listOf("summary"))
        }
    }

    override fun attachObserver() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and restarts on return, and collectLatest cancels
                // unfinished handling when a newer value arrives.
                fcSummaryVM.getSummaryAsFlow.collectLatest {
                    if (it is CacheDataWrapper.Success) {
                        val jsonObject = JsonParser.parseString(it.body as String)
                        // The comparison is exact and case-sensitive: "VIRTUAL" gives true, and
                        // any other value, such as "virtual", gives false.
                        isVirtual = jsonObject.getString("meterTypeEnum") == VIRTUAL
                        setPrimaryField(jsonObject)

                        // A null isNewPage counts as false and takes the hardcoded-layout path.
                        if (navigator.isNewPage == true)
                            getPageData()
                        else
                            addPageBuilderWidget(null)
                    } else if (it is CacheDataWrapper.Error)
                        // An Error shows its own message, and any other non-success state falls
                        // through to the generic error string.
                        Toast.makeText(
                            requireContext(), it.error,
                            Toast.LENGTH_SHORT
                        ).show()
                    else
                        Toast.makeText(
                            requireContext(), getString(R.string.error),
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }
        }
    }

    override fun addPageBuilderWidget(pageBuilderModel: PageBuilderModel?) {
        if (isVirtual != null) {
            val pageDataSource =
                MetersPageDatasource(requireActivity(), navigator, isVirtual ?: false)
            // With a null model the data source's hardcoded layout is used; if that is also null,
            // the let block is skipped and the progress indicator stays.
            val pageLayout = pageBuilderModel ?: pageDataSource.getHardcodedPageLayout()
            // Carries a navigator rebuilt for the "meter" module with the current record id,
            // unlike the notes intent, which passes this fragment's own navigator.
            val intent = Intent().apply {
                putExtra(
                    "NAVIGATOR",
                    Navigator("meter", navigator.id)
                )
            }
            // Sets up the notes widget: it uses the "meternotes" attachment module, shows 3 items
            // with a view-more option, and disables nested scrolling.
            val commentIntent = Intent().apply {
                putExtra(
                    "attachment-module-name",
                    "meternotes"
                )
                putExtra("content-size", 3)
                putExtra("show-view-more", true)
                putExtra(
                    "ARG_DISABLE_NESTED_SCROLL", true
                )
                putExtra(
                    "NAVIGATOR",
                    navigator
                )
            }

            pageLayout?.let {
                val widgetBuilder = MetersWidgetBuilder(
                    requireActivity(),
                    getNavigatorIntent(),
                    intent,
                    commentIntent,
                    observer,
                    this,
                    this
                )
                val pageLayoutInfo = PageLayoutInfo(
                    requireActivity(),
                    navigator.moduleName,
                    navigator.id,
                    widgetBuilder,
                    pageDataSource,
                    pageLayout,
                    this,
                    pageDataSource.getHardCodedWidget(),
                    observer,
                    pageType = Constants.PageType.MULTI_TAB,
                    initialTabToOpenByTabName = initialTabName,
                    initialTabToOpenByTabId = initialTabId
                )
                // Kept in a field so later code in this class or its base can reach the current
                // widget, and each call replaces the previous one.
                pageBuilderWidget = PageBuilderWidget(pageLayoutInfo)
                composeView?.apply {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    // Replaces the earlier content: the progress indicator is turned off and the
                    // page builder's compose content is drawn.
                    setContent {
                        ShowProgressbar(false)
                        pageBuilderWidget?.getComposeView()
                    }
                }
            }
        } else showErrorView("Empty Layout")
    }

    companion object {

        const val VIRTUAL = "VIRTUAL"

        @JvmStatic
        fun newInstance(navigator: Navigator) =
            MetersFragment().apply {
                // Navigator is set before the host adds the fragment, because onViewCreated and
                // the observer read it.
                this.navigator = navigator
            }
    }
}
