/*
 * Routes the app's module-list, view, attachment, comment, task, inventory, transition, catalog
 * and operator requests through one object, mostly by forwarding arguments unchanged to
 * DataSourceRemote. Module data is read from the local store first, and is refetched remotely
 * after a metadata refresh when the local result is empty or a refresh is requested. Several calls
 * are wrapped in cold flows that run on Dispatchers.IO, so nothing is fetched until a collector
 * collects them. The other calls are suspend functions that return the remote result directly. A
 * few calls parse or unwrap responses and turn failures into empty lists or default objects rather
 * than errors.
 */
package com.cyvalix.mobile.cyvalixCore.v2ViewList

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.dao.ModuleMapperDao
import com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.util.DaoHelper
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.model.ApprovalWOStates
import com.cyvalix.mobile.cyvalixCore.model.CatalogView
import com.cyvalix.mobile.cyvalixCore.model.Config
import com.cyvalix.mobile.cyvalixCore.model.CurrentState
import com.cyvalix.mobile.cyvalixCore.model.CustomButton
import com.cyvalix.mobile.cyvalixCore.model.DashboardFolder
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.Operators
import com.cyvalix.mobile.cyvalixCore.model.ResourceResult
import com.cyvalix.mobile.cyvalixCore.model.ServiceCatalog
import com.cyvalix.mobile.cyvalixCore.model.States
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.model.VisitorType
import com.cyvalix.mobile.cyvalixCore.v3.V3DataSourceRemote
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedList
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Declares no fields, so each call's result depends only on its arguments and on the data sources
 * it reaches.
 */
object V2ViewList {

    // region FetchStepOne (Module Data)

    suspend fun getResult(
        module: String,
        fetchFromAPI: Boolean,
    ) = flow {
        // The DAO is looked up by ModuleMapper's simple class name. If the helper returns anything
        // other than a ModuleMapperDao, the module model stays null and is passed as null to the
        // first local read and to the remote fetch.
        val mapperDao = DaoHelper.getDaoByName(ModuleMapper::class.java.simpleName)
        val moduleBaseModel: ModuleMapper? = if (mapperDao is ModuleMapperDao) mapperDao.getTable(module) else null
        // This first local read decides the branch below. In the local branch the data is read a
        // second time rather than reusing this value.
        val dataFromLocal = DataSourceLocal.getData(module, moduleBaseModel)
        // An empty local result (or an explicit request) forces a meta refresh and a remote fetch
        val wrapper = if(dataFromLocal.toString() == "Success(body=[])" || fetchFromAPI) {
            // runBlocking makes the metadata fetch and store finish before
            // DataSourceRemote.getData starts, and it blocks the IO thread the flow runs on while
            // it waits.
            runBlocking {
                MetaUseCase.fetchAndStoreMetaInDB(module)
            }
            DataSourceRemote.getData(module, moduleBaseModel)
        }else{
            DataSourceLocal.getData(module, moduleBaseModel!!)
        }

        // Exactly one wrapper is emitted per collection, and every new collection repeats the
        // whole local check and any remote fetch.
        emit(wrapper)

    }.flowOn(Dispatchers.IO)

    // endregion FetchStepOne (Module Data)

    // region FetchStepTwo (Views Data)

    suspend fun getViewFolders(module: String) = flow {
        // Views are always fetched remotely, with no local step, and emitted once per collection.
        val wrapper = DataSourceRemote.getViewsData(module)
        emit(wrapper)
    }.flowOn(Dispatchers.IO)

    // end region FetchStepTwo (Views Data)

    // region Attachment Manager

    suspend fun getAttachment(attachmentModuleName: String, id: Long, parentModuleName: String):
            ResponseWrapper<ResponseBody, Error> {
        // Hands back the raw body wrapper unread, so the caller decides how to consume the
        // response body.
        return DataSourceRemote.getAttachmentData(attachmentModuleName, id, parentModuleName)
    }

    suspend fun getTaskAttachment(module: String, id: Long):
            List<Attachment> {
        // Any result that is not a Success becomes an empty list, so callers see a failed request
        // the same way as a record with no attachments.
        val responseWrapper = DataSourceRemote.getTaskAttachmentData(module,id)
        if(responseWrapper is ResponseWrapper.Success){
            val list = arrayListOf<Attachment>()
            // OkHttp's string() reads the whole body into memory and consumes it, so the body can
            // be read only once.
            val jsonElement = JsonParser.parseString(responseWrapper.body.string())
            if(jsonElement.isJsonObject){
                val jsonObject = jsonElement.asJsonObject
                // A response whose attachments value is not an array, such as {"attachments":{}},
                // fails the isJsonArray check and leaves the list empty.
                if(jsonElement.isNotEmptyOrNull("attachments") &&  jsonElement["attachments"].isJsonArray){

                    val jsonArray = jsonObject.getAsJsonArray("attachments")
                    for (attachmentJson in jsonArray) {
                        // Each array element becomes one Attachment in response order. The six
                        // fields are passed by position, so their order must match the Attachment
                        // constructor.
                        list.add(
                            Attachment(
                                attachmentJson.getString("fileName"),
                                attachmentJson.getInt("type"),
                                attachmentJson.getString("contentType"),
                                attachmentJson.getString("downloadUrl"),
                                attachmentJson.getString("previewUrl"),
                                attachmentJson.getString("fileId")
                            )
                        )
                    }
                }
            }
            // A Success whose body is not a JSON object, for example a bare array, also ends here
            // with an empty list.
            return list
        }else{
            return emptyList()
        }
    }

    // end region Attachment Manager

    // region Assigned User

    suspend fun getPortalUsers(): ResponseWrapper<JsonArray, Error> {
        return DataSourceRemote.getUsersData()
    }

    // end region Assigned User

    // region Activities

    suspend fun getActivities(moduleName: String, id: Long): JsonArray {
        return DataSourceRemote.getActivityData(moduleName, id)
    }

    @Throws(IOException::class)
    suspend fun getInspectionActivities(requestPayload: JSONObject, moduleName: String): JsonArray {
        return DataSourceRemote.getInspectionActivityData(requestPayload, moduleName)
    }

    // endregion Activities

    // region post Comment

    suspend fun postComments(jsonObject: JSONObject, notesName: String, id: String, parentModuleName: String) = flow<ResponseWrapper<ResponseBody, Error>>{
        // Success and Error are emitted unchanged. Any other result completes the flow without
        // emitting anything.
        val wrapper = DataSourceRemote.postCommentData(jsonObject, notesName, id, parentModuleName)
        if(wrapper is ResponseWrapper.Success){
            emit(wrapper)
        }
        else if(wrapper is ResponseWrapper.Error){
            emit(wrapper)
        }
    }.flowOn(Dispatchers.IO)

    // endregion post Comment

    // region Update sharing comment

    suspend fun updateSharing(jsonObject: JSONObject) = flow<ResponseWrapper<ResponseBody, Error>>{
        // Follows the same emit-both-outcomes pattern as postComments, with the sharing payload
        // sent as given.
        val wrapper = DataSourceRemote.updateCommentSharing(jsonObject)
        if(wrapper is ResponseWrapper.Success){
            emit(wrapper)
        }
        else if(wrapper is ResponseWrapper.Error){
            emit(wrapper)
        }
    }.flowOn(Dispatchers.IO)

    // endregion Update sharing comment

    // region Upload Attachment

    suspend fun postAttachments(requestBody: RequestBody) = DataSourceRemote.postAttachmentData(requestBody)

    // endregion Upload Attachment

    // region Available States

    @Throws(IOException::class, JSONException::class)
    suspend fun getAvailableStates(jsonObject: JSONObject) = DataSourceRemote.getAvailableStates(jsonObject)

    //endregion Available States

    // region FetchWOConfirmation

    suspend fun getConfirmationDialog(jsonObject: JSONObject) = DataSourceRemote.getConfirmationDialog(jsonObject)

    // endregion FetchWOConfirmation

    // region Inspection Transitions

    suspend fun getAvailableTransitions(jsonObject: JSONObject) = DataSourceRemote.getAvailableTransitions(jsonObject)
    // end region Inspection Transitions

    // region ServiceCatalog

    suspend fun getServiceCatalogGroups(): List<CatalogView> {
        return DataSourceRemote.getServicecatalogGroup()
    }

    /**
     * Returns the folder list from the remote source directly, with no wrapper, so failures
     * surface only as thrown exceptions or whatever list the source gives back.
     */
    @Throws(IOException::class)
    suspend fun getDashboardFolders(): List<DashboardFolder> {
        return DataSourceRemote.getDashboardFolders()
    }

    /**
     * The page number and group id are passed through unchanged, so paging is controlled entirely
     * by the caller.
     */
    suspend fun getServiceCatalogLists(page: Int, groupId: Long): List<ServiceCatalog> {
        return DataSourceRemote.getServicecatalogList(page, groupId)
    }

    suspend fun getServiceCatalogSummary(id: Long): ResponseWrapper<ResponseBody,Error> {
        return DataSourceRemote.getServicecatalogSummary(id)
    }

    // end region ServiceCatalog

    // region Notes

    suspend fun getComments(notesName: String, id: String, parentModuleName: String) = flow<ResponseWrapper<ResponseBody, Error>>{
        // Notes are fetched remotely on IO; both a Success and an Error reach collectors as they
        // are.
        val wrapper = DataSourceRemote.getNotes(notesName, id, parentModuleName)
        if(wrapper is ResponseWrapper.Success){
            emit(wrapper)
        }
        else if(wrapper is ResponseWrapper.Error){
            emit(wrapper)
        }
    }.flowOn(Dispatchers.IO)

    // region update Approval transition

    @Throws(JSONException::class)
    suspend fun updateApprovalTransition(jsonObject: JSONObject) = DataSourceRemote.updateApprovalTransition(jsonObject)

    // end region update approval transition

    // region fetch current state

    @Throws(IOException::class, JSONException::class)
    suspend fun getCurrentState(jsonObject: JSONObject) = DataSourceRemote.getCurrentState(jsonObject)

    // end region fetch current state

    @Suppress("MemberVisibilityCanBePrivate","UNUSED")
    suspend fun updateTaskData(jsonObject: JSONObject, skipValidation:Boolean = true) =
        DataSourceRemote.updateTaskData(jsonObject,skipValidation)


    /**
     * The Suppress annotations only silence IDE warnings and do not change behaviour; the payload
     * is forwarded unchanged.
     */
    @Suppress("MemberVisibilityCanBePrivate","UNUSED")
    suspend fun updateTaskStatus(payload: JSONObject) =
        DataSourceRemote.updateTaskStatus(payload)

    @Suppress("MemberVisibilityCanBePrivate","UNUSED")
    suspend fun addTask(payload:JSONObject) =
        DataSourceRemote.addTaskData(payload)

    @Suppress("MemberVisibilityCanBePrivate","UNUSED")
    suspend fun closeAllTask(payload:JSONObject) =
        DataSourceRemote.closeAllTask(payload)

    /**
     * Forwards the payload to the remote cost update unchanged.
     */
    suspend fun addCostData(requestPayload: JSONObject) =
        DataSourceRemote.updateCostData(requestPayload)


    /**
     * The key is passed through to the remote call along with the payload, untouched here.
     */
    @Suppress("MemberVisibilityCanBePrivate","UNUSED")
    suspend fun addUpdateInventory(requestPayload: JSONObject,key:String) =
        DataSourceRemote.addUpdateInventory(requestPayload, key)

    @Suppress("MemberVisibilityCanBePrivate","UNUSED")
    suspend fun removeInventory(requestPayload: JSONObject,key:String) =
        DataSourceRemote.removeInventory(requestPayload, key)

    /**
     * Forwards the asset id and resource type to the remote source as given.
     */
    suspend fun getResources(assetId: Long, resourceType:Int) = DataSourceRemote.getResources(assetId,resourceType)

    suspend fun getStores(siteId:Long) = DataSourceRemote.getStores(siteId)

    suspend fun getInventory(filterParams: String) = DataSourceRemote.getInventory(filterParams)

    /**
     * apiType picks both the data source and the argument that must be non-null. UNRELATED_LIST
     * needs v3UnrelatedList; DEFAULT and every other type need defaultListAndSummary. If the
     * required argument is missing, a local Error with Type.UNKNOWN and the localized error_msg
     * string is returned without any network call.
     */
    suspend fun getInventoryData(v3UnrelatedList: V3UnrelatedList?, defaultListAndSummary: DefaultListAndSummary?, v3SupportData: V3SupportData?, apiType: Constants.ApiType): ResponseWrapper<ResponseBody, Error> =
        when(apiType){
            // A new V3DataSourceRemote is created on each call, and a null v3SupportData is
            // replaced by a default V3SupportData().
            Constants.ApiType.UNRELATED_LIST-> if (v3UnrelatedList != null) V3DataSourceRemote()
                .getUnRelatedList(v3UnrelatedList, v3SupportData ?: V3SupportData()) else ResponseWrapper.Error(
                Error(
                    Type.UNKNOWN,
                    CyvalixUtil.getInstance().appContext.getString(R.string.error_msg)
                )
            )
            // DEFAULT also substitutes a default V3SupportData, while the fallback branch below
            // passes v3SupportData to DataSourceRemote even when it is null.
            Constants.ApiType.DEFAULT-> if (defaultListAndSummary != null) V3DataSourceRemote().getDefaultList(defaultListAndSummary, v3SupportData ?: V3SupportData()) else ResponseWrapper.Error(
                Error(
                    Type.UNKNOWN,
                    CyvalixUtil.getInstance().appContext.getString(R.string.error_msg)
                )
            )
            else-> if (defaultListAndSummary != null) DataSourceRemote.getInventoryData(defaultListAndSummary, v3SupportData) else ResponseWrapper.Error(
                Error(
                    Type.UNKNOWN,
                    CyvalixUtil.getInstance().appContext.getString(R.string.error_msg)
                )
            )
        }


    /**
     * searchQuery defaults to an empty string, so callers can give just the filters and the page
     * number.
     */
    suspend fun getInventoryTool(filterFields: List<MetaFields>, searchQuery: String = "",pageNo:Int) = DataSourceRemote.getInventoryTool(filterFields,searchQuery,pageNo)

    suspend fun getInventoryLabor() = DataSourceRemote.getInventoryLabor()

    suspend fun getInventoryService() = DataSourceRemote.getInventoryService()


    /**
     * The URL is passed as given; no check or rewriting happens here.
     */
    suspend fun getFile(url: String) = DataSourceRemote.getFile(url)

    /**
     * Both module names are forwarded in the same order the remote call takes them.
     */
    suspend fun getFormTypes(parentModuleName:String,moduleName: String) = DataSourceRemote.getFormTypes(parentModuleName,moduleName)

    suspend fun getVisitorTypeForm(requestPayload:JSONObject) = DataSourceRemote.getVisitorTypeForm(requestPayload)

    // region transitions

    suspend fun updateWOTransition(requestPayload: JSONObject, isClose: Boolean = false) =
        if (isClose) {
            // isClose picks the close endpoint. The default, false, sends an ordinary transition
            // update with the same payload.
            DataSourceRemote.closeWOTransition(requestPayload)
        } else DataSourceRemote.updateWOTransition(requestPayload)

    // endregion transitions

    // region Advanced Operators

    fun getOperators(): Flow<ResponseWrapper<Operators, Error>> = flow<ResponseWrapper<Operators, Error>> {
        // Connectivity is checked first, so offline callers get a single Error with Type.DB_ERROR
        // and no remote request is made. return@flow ends the flow after that emission.
        if(!CyvalixUtil.getInstance().isOnline){
            emit(ResponseWrapper.Error(Error(Type.DB_ERROR,"Network Unavailable")))
            return@flow
        }
        val wrapper = DataSourceRemote.getAdvancedOperators()
        // Both a remote Success and a remote Error are passed on to collectors.
        if(wrapper is ResponseWrapper.Success){
            emit(wrapper)
        }
        else if(wrapper is ResponseWrapper.Error){
            emit(wrapper)
        }
    }.flowOn(Dispatchers.IO)

    // endregion Advanced Operators


    suspend fun getResourceScanResults(qrValue: String,moduleName: String = "",filters: List<MetaFields> = emptyList()) = DataSourceRemote.getResourceScanResults(qrValue,moduleName, filters)

    /**
     * An Error result yields an empty list, the same as a Success that carries no buttons.
     */
    suspend fun getAvailableButtons(jsonObject: JSONObject): List<CustomButton> {
        val result = DataSourceRemote.getAvailableButtons(jsonObject)
        if(result is ResponseWrapper.Success)
            return result.body
        return listOf()
    }

    /**
     * On any non-Success result a default Config() is returned, so callers cannot tell a failed
     * request from a config with nothing replaced.
     */
    suspend fun replacePlaceHolders(config: JSONObject): Config {
        val result = DataSourceRemote.replacePlaceHolders(config)
        if(result is ResponseWrapper.Success)
            return result.body
        return Config()
    }
}
