/*
 * Shows one card per related module of a parent record and loads each module's records the first
 * time its row is bound. Each module's state is cached in three maps keyed by the module's id:
 * load status, the fetched RelatedRecordItem, and the inflated record views. Rebinding reuses
 * these caches instead of fetching again. Fetches run in the view model's scope, with only the
 * data source call moved to Dispatchers.Default, and the results are written back to the captured
 * holder or to the module's current row. refreshItem forces a new fetch for one row, and user
 * actions are reported through the onAssociateClick and onItemClick callbacks.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.ModuleSource
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.RelatedRecordViewHolder
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.RelatedRecordViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.data.RelatedRecordDataSource
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedRecordItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedRecordModule
import com.cyvalix.mobile.cyvalixPortal.cyvalixRelated.DrilldownListener
import com.cyvalix.mobile.cyvalixPortal.list.ModuleFragmentFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * summaryId is passed as the record id both to the related-data fetch and to the single filter
 * that getFilterList builds. parentModuleName and operatorId are also forwarded to every fetch.
 */
class RelatedRecordAdapter(
    listItem: List<RelatedRecordModule>,
    private val summaryId: Long = -1,
    private val parentModuleName: String,
    private val operatorId: Int,
    private val relatedRecordViewModel: RelatedRecordViewModel,
    private val drilldownListener: DrilldownListener
) :
    RecyclerView.Adapter<RelatedRecordViewHolder>() {


    private var listItem: List<RelatedRecordModule> = listItem
    /**
     * Called when the associate label of a row is tapped, with the position captured at bind time
     * and the module read from filterdList at tap time.
     */
    var onAssociateClick: ((position: Int, relatedRecordModule: RelatedRecordModule) -> Unit)? =
        null
    /**
     * Called on a long press of one record view, with a one-element JSONArray holding that
     * record's moduleDataID and the module name read from the view's tag.
     */
    var onItemClick: ((
        recordList: JSONArray,
        position: Int,
        relatedRecordModule: RelatedRecordModule,
        moduleName: String
    ) -> Unit)? =
        null


    private val TAG = this::class.simpleName

    /**
     * Drives getItemCount and every bind, and updateList replaces it as a whole. Positions used
     * anywhere in the adapter index into this list.
     */
    var filterdList: List<RelatedRecordModule> = ArrayList()

    /**
     * Inflated record views per module id, one view per record. List index i matches index i of
     * that module's baseModuleList, which the long-press handler relies on.
     */
    private var viewHashMap = HashMap<Long, java.util.ArrayList<View>>()
    /**
     * Fetched result per module id. An entry exists only after a successful fetch, and its
     * presence decides whether a bind fetches or reuses the cache.
     */
    private var itemHashMap = HashMap<Long, RelatedRecordItem>()

    // Load state of each related module, keyed by module id
    private var apiStatusHashMap = HashMap<Long, Int>()


    /**
     * A module whose status is anything but IN_PROGRESS and that has no cached item is fetched
     * again on its next bind, so ERROR leads to a retry when the row is rebound.
     */
    companion object {
        const val NOT_YET_STARTED = 0
        const val IN_PROGRESS = 1
        const val COMPLETED = 2
        const val ERROR = 3
    }

    init {
        filterdList = listItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedRecordViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.related_record_item, parent, false)
        return RelatedRecordViewHolder(view)
    }

    override fun onBindViewHolder(holder: RelatedRecordViewHolder, position: Int) {
        val id = filterdList[position].id
        val moduleName = filterdList[position].moduleName
        val moduleDisplayName = filterdList[position].moduleDisplayName
        val lookup = filterdList[position].lookup
        val lookupDisplayName = filterdList[position].lookupDisplayName
        val childModuleUpdatePermission = filterdList[position].childModuleUpdatePermission
        val parentModuleUpdatePermission = filterdList[position].parentModuleUpdatePermission
        val moduleId = filterdList[position].moduleId
        val relationTypeEnum = filterdList[position].relationTypeEnum
        val forwardRelationLinkName = filterdList[position].forwardRelationLinkName
        val viewModuleTitle = filterdList[position].relationName
        val viewNameTitle = filterdList[position].relationTypeName

        // True for any non-null, non-empty relation type. It is sent to the data source as
        // isRelationship.
        val relationship = !relationTypeEnum.isNullOrEmpty()


        // A module seen for the first time starts as NOT_YET_STARTED, so the check below can start
        // its first fetch.
        if (!apiStatusHashMap.containsKey(id)) {
            apiStatusHashMap[id] = NOT_YET_STARTED
        }

        // Resets leftover message and empty-state image before this bind decides what to show.
        holder.setModuleName(moduleDisplayName)
        holder.hideMessage()
        holder.hideNoDataImg()

        if (!itemHashMap.containsKey(id)) {

            // Guards against a second concurrent fetch for the same module. A bind during an
            // in-flight fetch only logs and leaves the holder as it is.
            if (apiStatusHashMap[id] != IN_PROGRESS) {
                apiStatusHashMap.set(id, IN_PROGRESS)

                // The holder captured here is updated when the fetch finishes, unless the row now
                // shows another module; the module's new row is then rebound instead.
                relatedRecordViewModel.viewModelScope.launch {
                    // viewModelScope runs on the main dispatcher, so holder updates here happen on
                    // the UI thread; only the fetch itself runs on Dispatchers.Default.
                    holder.showProgressbar()
                    val relatedList: ResponseWrapper<RelatedRecordDataSource.RelatedList, com.cyvalix.mobile.cyvalixCore.model.Error> =
                        withContext(Dispatchers.Default) {
                            RelatedRecordDataSource.getRelatedModuleData(
                                parentModuleName = parentModuleName,
                                lookup = lookup,
                                id = summaryId,
                                moduleName = moduleName,
                                operatorId = operatorId,
                                isRelationship = relationship
                            )
                        }

                    // The row may now show another module if the list was replaced meanwhile.
                    val stale = filterdList.getOrNull(position)?.id != id
                    // Success caches the item and marks COMPLETED, and Error marks ERROR. A
                    // Loading result stores nothing and leaves the status at IN_PROGRESS.
                    when (relatedList) {
                        is ResponseWrapper.Success -> {
                            apiStatusHashMap[id] = COMPLETED
                            val count = relatedList.body.count
                            val baseModuleList = relatedList.body.list
                            val primaryKeyId = relatedRecordViewModel.getPrimaryMeta(moduleName)
                            val listMetaModule = relatedRecordViewModel.getMetaList(moduleName)
                            val item = RelatedRecordItem(
                                baseModuleList,
                                primaryKeyId,
                                listMetaModule,
                                count
                            )
                            itemHashMap[id] = item
                        }

                        is ResponseWrapper.Error -> {
                            apiStatusHashMap[id] = ERROR
                            Log.e(TAG, relatedList.error.message)
                            // The message goes only to a holder that still shows this module,
                            // while the toast appears in every error case.
                            if (!stale) holder.showMessage(relatedList.error.message)
                            Toast.makeText(
                                CyvalixUtil.getInstance().appContext,
                                relatedList.error.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        is ResponseWrapper.Loading -> {}
                    }
                    // The module is looked up by id in the current list and its new row is
                    // rebound. After a success that rebind finds the cached item; after an error
                    // it finds no item and a status of ERROR, so it fetches again. If the module
                    // is no longer in the list, nothing is rebound.
                    if (stale) {
                        val newPosition = filterdList.indexOfFirst { it.id == id }
                        if (newPosition >= 0) notifyItemChanged(newPosition)
                        return@launch
                    }
                    val item = itemHashMap[id]
                    val baseModuleList = item?.baseModuleList
                    // A failed fetch (null item), a missing list and an empty list all show the
                    // empty state. The permission flags decide which one appears.
                    if (item == null || baseModuleList == null || baseModuleList.size == 0) {
                        // With update permission the associate action stays available next to the
                        // no-data image. Without it, a non-null moduleId shows the image with
                        // associate disabled, and any other case shows the text "NA".
                        if (parentModuleUpdatePermission) {
                            holder.showAssociate()
                            holder.showNoDataImg(moduleDisplayName)
                            holder.showLine()
                        } else if (moduleId != null && !parentModuleUpdatePermission) {
                            holder.showNoDataImg(moduleDisplayName)
                            holder.disableAssociate()
                            holder.showLine()
                        } else {
                            holder.showMessage("NA")
                        }
                        holder.hideProgressbar()
                    } else {
                        // Views already inflated for this module are reused. Otherwise one view
                        // per record is inflated and long-press listeners are attached before the
                        // layout is added.
                        if (viewHashMap.containsKey(id))
                            holder.addInflatedLayout(
                                filterdList[position],
                                viewHashMap,
                                getFilterList(lookup, lookupDisplayName),
                                item.count,
                                this@RelatedRecordAdapter.summaryId,
                                drilldownListener,
                                position,
                            )
                        else {
                            inflateAndUpdateViewMap(
                                item,
                                id,
                                moduleName,
                                item.baseModuleList!!.size
                            )
                            viewHashMap[id]?.let { setTouchListener(it, position) }
                            holder.addInflatedLayout(
                                filterdList[position],
                                viewHashMap,
                                getFilterList(lookup, lookupDisplayName),
                                item.count,
                                summaryId,
                                drilldownListener,
                                position
                            )
                        }
                        holder.hideProgressbar()
                        // Associate is shown, disabled or hidden by the same permission rules as
                        // the empty state. The relation type check below can then hide it.
                        if (parentModuleUpdatePermission) {
                            holder.showAssociate()
                        } else if (moduleId != null && !parentModuleUpdatePermission) {
                            holder.disableAssociate()
                        } else {
                            holder.hideAssociate()
                        }

                        // A one-to-one relation with data never offers associate, and a
                        // many-to-one relation hides it once it has a record. For example,
                        // MANY_TO_ONE with count 1 is hidden, while with count 0 it is left as the
                        // permission rules set it.
                        if (!(relationTypeEnum.isNullOrEmpty()) && relationTypeEnum == Constants.RelationshipType.ONE_TO_ONE.name)
                            holder.hideAssociate()
                        else if (relationTypeEnum == Constants.RelationshipType.MANY_TO_ONE.name && item.count > 0)
                            holder.hideAssociate()
                    }
                    holder.hideProgressbar()
                }
            } else
                Log.i(TAG, "status In_Progress - $moduleName")
        } else {
            // Cached path: the module was fetched successfully before, so no request is made here.
            holder.showProgressbar()
            if (itemHashMap.containsKey(id)) {
                val item = itemHashMap[id]
                if (item?.baseModuleList == null || item.baseModuleList!!.size == 0) {
                    if (parentModuleUpdatePermission) {
                        holder.showAssociate()
                        holder.showNoDataImg(moduleDisplayName)
                        holder.showLine()
                    } else if (moduleId != null && !parentModuleUpdatePermission) {
                        holder.showNoDataImg(moduleDisplayName)
                        holder.disableAssociate()
                        holder.showLine()
                    } else {
                        holder.showMessage("NA")
                    }
                    // Unlike the fetch path, the empty state here also hides the linear layout,
                    // and the populated path below shows it again.
                    holder.hideLinearLayout()
                    holder.hideProgressbar()
                } else {
                    holder.showLinearLayout()
                    // Takes the reuse path when the map holds views for any module. The let block
                    // attaches listeners only if this module's own view list is present.
                    if (viewHashMap.isNotEmpty()) {
                        viewHashMap[id]?.let { setTouchListener(it, position) }
                        holder.addInflatedLayout(
                            filterdList[position],
                            viewHashMap,
                            getFilterList(lookup, lookupDisplayName),
                            item.count,
                            summaryId,
                            drilldownListener,
                            position
                        )
                    } else {
                        // No views are cached yet, so this module's record views are inflated from
                        // the cached item first.
                        inflateAndUpdateViewMap(
                            item,
                            id,
                            moduleName,
                            item.baseModuleList!!.size
                        )
                        viewHashMap[id]?.let { setTouchListener(it, position) }

                        holder.addInflatedLayout(
                            filterdList[position],
                            viewHashMap,
                            getFilterList(lookup, lookupDisplayName),
                            item.count,
                            summaryId,
                            drilldownListener,
                            position
                        )
                    }
                    holder.hideProgressbar()
                    if (parentModuleUpdatePermission) {
                        holder.showAssociate()
                    } else if (moduleId != null && !parentModuleUpdatePermission) {
                        holder.disableAssociate()
                    } else {
                        holder.hideAssociate()
                    }
                    // Same relation rules as the fetch path, except that many-to-one is judged by
                    // the size of the record list rather than by count.
                    if (!(relationTypeEnum.isNullOrEmpty()) && relationTypeEnum == Constants.RelationshipType.ONE_TO_ONE.name)
                        holder.hideAssociate()
                    else if (relationTypeEnum == Constants.RelationshipType.MANY_TO_ONE.name && item.baseModuleList!!.size > 0)
                        holder.hideAssociate()
                }
            }
            holder.hideProgressbar()

        }

        // Only reached with ERROR when an item is already cached and a later refresh failed. A
        // bind without a cached item has just set the status to IN_PROGRESS or left it there.
        val status = apiStatusHashMap[id]
        if (status == ERROR) {
            val strErrorRelatedRecord =
                CyvalixUtil.getInstance().appContext.getString(R.string.related_records_error)
            holder.showMessage(strErrorRelatedRecord)
        }
        // The click handler reads the module from filterdList at tap time, using the position
        // captured during this bind.
        holder.tvAssociate.setOnClickListener {
            onAssociateClick?.invoke(position, filterdList[position])
        }

        // When both titles exist, relationTypeName replaces the heading set above and the hint
        // shows the cardinality. For example, ONE_TO_MANY with relationName "Orders" and display
        // name "Items" gives "1 : N | Orders | Items". Any other type falls back to "N : N" with a
        // dash before the display name.
        if (viewModuleTitle != null && viewNameTitle != null) {
            holder.setModuleName(viewNameTitle)
            if (relationTypeEnum == Constants.RelationshipType.ONE_TO_ONE.name) {
                holder.setHint("1 : 1 | $viewModuleTitle | $moduleDisplayName")
            } else if (relationTypeEnum == Constants.RelationshipType.ONE_TO_MANY.name)
                holder.setHint("1 : N | $viewModuleTitle | $moduleDisplayName")
            else if (relationTypeEnum == Constants.RelationshipType.MANY_TO_MANY.name)
                holder.setHint("N : N | $viewModuleTitle | $moduleDisplayName")
            else if (relationTypeEnum == Constants.RelationshipType.MANY_TO_ONE.name)
                holder.setHint("N : 1 | $viewModuleTitle | $moduleDisplayName")
            else
                holder.setHint("N : N | $viewModuleTitle - $moduleDisplayName")
        } else {
            holder.hideHint()
        }
    }

    override fun getItemCount(): Int {
        return filterdList.size
    }

    /**
     * Keeps all three caches, which are keyed by module id, so modules that remain in the new list
     * reuse their fetched data and views on the full rebind.
     */
    fun updateList(list: List<RelatedRecordModule>) {
        this.filterdList = list
        notifyDataSetChanged()
    }

    /**
     * index ties each view to the record at the same index in the module's baseModuleList. The
     * module is read from filterdList when the press happens, using the position given here, and
     * returning false does not report the long click as consumed.
     */
    private fun setTouchListener(newList: ArrayList<View>, position: Int) {
        for ((index, view) in newList.withIndex()) {
            view.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(p0: View?): Boolean {
                    val id = filterdList[position].id
                    val recordList = JSONArray()
                    recordList.put(itemHashMap[id]?.baseModuleList?.get(index)?.moduleDataID)
                    // The view's tag must hold a String, or this cast throws.
                    val moduleName = view.tag as String
                    onItemClick?.invoke(recordList, position, filterdList[position], moduleName)
                    return false
                }
            })
        }

    }

    /**
     * Builds size record views through ModuleSource.getItemView, one per index 0 to size minus 1,
     * and stores them under id, replacing any earlier list. When appContext is null, nothing is
     * stored and any earlier list for id stays.
     */
    private fun inflateAndUpdateViewMap(
        relatedRecordItem: RelatedRecordItem,
        id: Long,
        moduleName: String,
        size: Int
    ) {
        val newList: ArrayList<View> = ArrayList()
        val context = CyvalixUtil.getInstance().appContext
        if (context != null) {
            for (i in 0 until size) {
                val view = ModuleSource(CyvalixUtil.getInstance().appContext).getItemView(
                    moduleName,
                    relatedRecordItem.baseModuleList,
                    relatedRecordItem.primaryKey,
                    relatedRecordItem.listMetaModule,
                    ModuleFragmentFactory.getFragmentType(moduleName),
                    i
                )
                newList.add(view)
            }
            viewHashMap[id] = newList
        }
    }

    /**
     * Wraps the single filter built from summaryId, lookup, lookupDisplayName and operatorId in a
     * one-element list for the holder.
     */
    private fun getFilterList(
        lookup: String,
        lookupDisplayName: String
    ): List<MetaFields> {
        val filters: ArrayList<MetaFields> = ArrayList()
        val metaFields =
            FilterFieldUtil.getFilter(summaryId.toString(), lookup, lookupDisplayName, operatorId)
        filters.add(metaFields)
        return filters
    }

    /**
     * Unlike the fetch in onBindViewHolder, this always fetches and never checks or sets
     * IN_PROGRESS. The associate label is hidden while loading. On success the item and freshly
     * inflated views replace the cached ones, and notifyItemChanged rebinds the row through the
     * cached path.
     */
    private fun getModuleData(
        lookup: String,
        moduleName: String,
        id: Long,
        position: Int,
        holder: RelatedRecordViewHolder?
    ) {
        val relationship = !filterdList[position].relationTypeEnum.isNullOrEmpty()
        relatedRecordViewModel.viewModelScope.launch {
            if (holder?.tvAssociate?.visibility == View.VISIBLE) {
                holder?.hideAssociate()
            }
            holder?.showProgressbar()
            val relatedList = withContext(Dispatchers.Default) {
                RelatedRecordDataSource.getRelatedModuleData(
                    parentModuleName = parentModuleName,
                    lookup = lookup,
                    id = summaryId,
                    moduleName = moduleName,
                    operatorId = operatorId,
                    isRelationship = relationship
                )
            }
            when (relatedList) {
                is ResponseWrapper.Success -> {
                    // 2 is COMPLETED.
                    apiStatusHashMap.set(id, 2)
                    val count = relatedList.body.count
                    val baseModuleList = relatedList.body.list
                    val primaryKeyId = relatedRecordViewModel.getPrimaryMeta(moduleName)
                    val listMetaModule = relatedRecordViewModel.getMetaList(moduleName)
                    val item = RelatedRecordItem(baseModuleList, primaryKeyId, listMetaModule, count)
                    itemHashMap.set(id, item)

                    // A null record list inflates nothing. An empty list stores an empty view list
                    // under id.
                    if (item.baseModuleList != null)
                        inflateAndUpdateViewMap(
                            item,
                            id,
                            moduleName, item.baseModuleList!!.size
                        )
                    holder?.hideProgressbar()
                    notifyItemChanged(position)
                }
                is ResponseWrapper.Error -> {
                    holder?.hideProgressbar()
                    notifyItemChanged(position)
                    apiStatusHashMap[id] = ERROR
                    Log.e(TAG, relatedList.error.message)
                    Toast.makeText(
                        CyvalixUtil.getInstance().appContext,
                        relatedList.error.message,
                        Toast.LENGTH_SHORT
                    ).show()

                }
                is ResponseWrapper.Loading -> {}
            }
        }
    }

    /**
     * holder may be null; every holder call in getModuleData is null-safe, so the fetch and cache
     * update still happen without one.
     */
    fun refreshItem(position: Int, holder: RelatedRecordViewHolder?) {
        val item = filterdList[position]
        getModuleData(
            lookup = item.lookup,
            moduleName = item.moduleName, id = item.id, position = position, holder
        )
    }

    /**
     * Item ids equal positions, not module ids.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position and never hands one module's holder to another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
