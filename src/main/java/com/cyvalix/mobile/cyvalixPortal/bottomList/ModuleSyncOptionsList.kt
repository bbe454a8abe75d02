/*
 * Shows a bottom sheet of actions for one offline module, titled with its display name and a live
 * count of stored records. The module comes from the fragment arguments in onCreate, and its
 * pending action logs are checked on the IO dispatcher before the base class builds the list.
 * getItems reads that result, so the list is shaped by whether the check ran first. A chosen item
 * either opens DrillDownActivity on the module's offline list or starts syncing its logs, and then
 * closes the sheet.
 */
package com.cyvalix.mobile.cyvalixPortal.bottomList

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants.ItemAction
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.BottomListItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.model.ModuleSyncItem
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.db.dao.SummaryDao
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineHelper
import com.mobile.cyvalix.cyvalix_offline.OfflineManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseBottomList::class)
class ModuleSyncOptionsList: Hilt_ModuleSyncOptionsList() {

    @Inject
    lateinit var activityContext: FragmentActivity

    /**
     * Stays false unless onViewCreated finds logs for a non-empty module name, so the sync entry
     * is hidden by default.
     */
    private var isSyncAvailable = false

    /**
     * All offline collaborators come from one shared OfflineUtil instance and are read when the
     * fragment is constructed.
     */
    private val offlineUtil: OfflineUtil = OfflineUtil.getInstance()
    private val summaryDao: SummaryDao = offlineUtil.offlineSupportDb.summaryDao()
    private var offlineHelper: OfflineHelper = offlineUtil.offlineHelper
    private var offlineManager: OfflineManager = offlineUtil.offlineManager
    /**
     * A default item with an empty moduleName is kept when no parcelable is passed, for example
     * with newInstance, which sets no arguments.
     */
    private var moduleSyncItem = ModuleSyncItem()

    companion object {
        const val ARG_MODULE_SYNC_ITEM = "moduleSyncItem"
        const val ARG_TAG = "moduleSyncTag"

        @JvmStatic
        fun newInstance() = ModuleSyncOptionsList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The module must be set before the base onCreate runs, since later steps read
        // moduleSyncItem.
        arguments?.apply {
            getParcelable<ModuleSyncItem>(ARG_MODULE_SYNC_ITEM)?.let { moduleSyncItem = it }
        }

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // With an empty module name no query runs and the sync entry stays hidden.
                if (moduleSyncItem.moduleName.isNotEmpty()) {
                    isSyncAvailable = offlineHelper.getLogsByModuleName(
                        moduleSyncItem.moduleName,
                        listOf(OfflineDbConstants.ActionStatus.TO_BE_SYNCED, OfflineDbConstants.ActionStatus.SYNCING)
                    ).isNotEmpty()
                }
            }
            // The item list depends on isSyncAvailable, so the base setup runs after the check
            super.onViewCreated(view, savedInstanceState)
        }
    }

    /**
     * Redraws the title on each count the DAO flow emits, for as long as the fragment's
     * lifecycleScope is active.
     */
    private fun setTitle() {
         lifecycleScope.launch{
             withContext(Dispatchers.IO) {
                 summaryDao.getRecordsCountFlow(moduleSyncItem.moduleName).collectLatest { recordsCount ->
                     lifecycleScope.launch {
                         bottomSheetTitleTv?.visibility = View.VISIBLE
                         val font = ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_semibold)
                         bottomSheetTitleTv?.typeface = font
                         bottomSheetTitleTv?.apply {
                             text = SpannableStringBuilder().apply {
                                 val hashColorSpan = ForegroundColorSpan(Color.parseColor("#191a45"))
                                 var start = length
                                 append(moduleSyncItem.displayName)
                                 // SPAN_INCLUSIVE_EXCLUSIVE does not stretch over text appended
                                 // after it, so the middle dot that follows keeps the default
                                 // colour.
                                 setSpan(hashColorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                                 // append returns the same builder, so dot is this builder and
                                 // dot.length is its current length.
                                 val dot = append(" \u00B7 ")
                                 val textColorSpan =
                                     ForegroundColorSpan(this@ModuleSyncOptionsList.resources.getColor(R.color.time_label))
                                 // For "Sales" the start is 8, the length after "Sales" and the
                                 // three dot characters, and the span ends at the full length once
                                 // the count text is added.
                                 start = dot.length
                                 append("$recordsCount " + this@ModuleSyncOptionsList.context?.resources?.getString(R.string.records))
                                 setSpan(textColorSpan, start, dot.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                             }
                         }
                     }
                 }
             }
        }
    }

    override fun getItems(): List<BottomListItem> {
        val items = mutableListOf<BottomListItem>()

        val viewOfflineAction = BottomListItem(getString(R.string.view_offline),
            R.drawable.ic_make_offline, ItemAction.VIEW_OFFLINE_RECORDS)
        items.add(viewOfflineAction)

        // Both checks are needed: with two TO_BE_SYNCED logs but no connection, only the view
        // entry is shown.
        if (isSyncAvailable && CyvalixUtil.getInstance().isOnline()) {
            val syncActionLog = BottomListItem(resources.getString(R.string.sync_action),
                R.drawable.ic_sync_offline, ItemAction.SYNC_ACTION)
            items.add(syncActionLog)
        }

        return items
    }

    override fun executeAction(item: BottomListItem) {
        // The base handling runs before the coroutine starts, so it always happens before the
        // action below.
        super.executeAction(item)

        lifecycleScope.launch {
            when (item.action) {
                ItemAction.VIEW_OFFLINE_RECORDS -> {
                    // DrillDownActivity receives its values inside a nested Bundle stored under
                    // the "Bundle" extra, not as top-level extras.
                    val intent = Intent(context, DrillDownActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("moduleName", moduleSyncItem.moduleName)
                    bundle.putString("navigate", "list")
                    bundle.putString("viewName", offlineUtil.getOfflineViewName(moduleSyncItem.moduleName))
                    intent.putExtra("Bundle", bundle)
                    activityContext.startActivity(intent)
                    dismiss()
                }
                ItemAction.SYNC_ACTION -> {
                    // The sheet is dismissed once this call returns, so the sheet closes after any
                    // work the call does directly.
                    offlineManager.syncActionLogs(moduleSyncItem.moduleName)
                    dismiss()
                }
                else -> { }
            }
        }
    }
}
