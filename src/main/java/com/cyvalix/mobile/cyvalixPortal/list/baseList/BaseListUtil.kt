/*
 * Collects the steps of the list view model in one place. Each function builds a loader or
 * callback object and hands it the view model or an assign lambda. Two of the top-level helpers
 * read their result from a holder and call assign only when the loader produced a value.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import androidx.lifecycle.LiveData
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.dao.UserSelectedFields
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.fc_offline_support_android.db.entities.SummaryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * The steps of BaseListViewModel: its loaders and the callbacks it hands to moduleData.addSource.
 */
internal object BaseListUtil {

    suspend fun getViewsData(
        module: String,
        fetchFromAPI: Boolean,
        viewModel: BaseListViewModel,
    ): LiveData<ResponseWrapper<List<ViewWithViewGroup>, Error?>> =
        ViewListDataLoader(module, fetchFromAPI, viewModel).load()

    /**
     * One shared collector object, so every caller collects summaries through the same instance.
     */
    val summaryCollector: FlowCollector<ResponseWrapper<BaseModule, Error>> = SummaryCollector

    /**
     * Only forwards to the view model, passing the page number along unchanged.
     */
    suspend fun setViewTypeBody(tabType: String, viewModel: BaseListViewModel, pageNumber: Int) =
        viewModel.setViewType(tabType, pageNumber)

    suspend fun refreshResult(tabType: String, viewModel: BaseListViewModel): Int =
        RefreshResultLoader(tabType, viewModel).load()

    fun searchFilterCallback(viewModel: BaseListViewModel) = SearchFilterCallback(viewModel)

    fun setModuleDbSourceCallback(viewModel: BaseListViewModel) = ModuleDbSourceCallback(viewModel)

    fun fetchAndSaveListCallback(viewModel: BaseListViewModel) = FetchAndSaveListDataCallback(viewModel)

    fun filterOfflineListCallback(
        viewModel: BaseListViewModel,
        updateCount: (Int) -> Unit,
        query: String,
        primaryFieldName: String,
    ) = FilterOfflineListCallback(viewModel, updateCount, query, primaryFieldName)

    fun offlineListCallback(viewModel: BaseListViewModel): (Flow<List<SummaryResponse>>) -> Unit =
        OfflineListLauncher(viewModel)
}

/** Hands the module's primary field to assign, if the meta has one. */
internal suspend fun getPrimaryMetaBody(module: String, assign: (MetaModel) -> Unit) {
    // The loader writes its result into this holder. For a module with no primary field the holder
    // stays null, assign is skipped and the caller's previous value stays.
    val ref = Ref.ObjectRef<MetaModel?>()
    PrimaryMetaLoader(module, ref).load()
    ref.element?.let(assign)
}

/**
 * Here the loader is invoked directly and receives assign itself, so whether assign runs is up to
 * the loader.
 */
internal suspend fun getMetaBody(module: String, key: String?, assign: (MetaModel) -> Unit) =
    MetaModelLoader(module, key, assign)()

internal suspend fun getMetaListBody(moduleName: String, assign: (List<MetaModel>) -> Unit) =
    MetaListLoader(moduleName, assign)()

internal suspend fun getUserSelectionBody(module: String, assign: (List<UserSelectedFields>) -> Unit) {
    // Same holder pattern as the primary meta: when no selection is found, assign is never called.
    val ref = Ref.ObjectRef<List<UserSelectedFields>?>()
    UserSelectionLoader(module, ref).load()
    ref.element?.let(assign)
}

internal suspend fun getViewDetailBody(moduleName: String, viewName: String, viewModel: BaseListViewModel) =
    ViewDetailLoader(moduleName, viewName, viewModel).load()
