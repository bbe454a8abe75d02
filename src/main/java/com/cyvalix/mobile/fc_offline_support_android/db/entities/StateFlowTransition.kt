/*
 * Holds one state-flow transition of a module record for a user, org and app, with its source and
 * target ModuleState. parse reads the id, name and both states from a JSON element and hands them
 * to with. with fills every property except isOffline in place, stamps the sync time and returns
 * the same instance.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.entities

import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class StateFlowTransition(
	
	@SerializedName("id")
	var id: Long = -1,
	
	@SerializedName("user_id")
	var userId: Long = -1,
		
	@SerializedName("org_id")
	var orgId: Long = -1,
		
	@SerializedName("app_id")
	var appId: Long = -1,
	
	@SerializedName("module_name")
	var moduleName: String = "",
	
	@SerializedName("record_id")
	var recordId: Long = -1,
	
	@SerializedName("name")
	var name: String = "",
	
	@SerializedName("is_offline")
	var isOffline: Boolean = true,
	
	@SerializedName("from_state")
	var fromState: ModuleState? = null,
	
	@SerializedName("from_state_id")
	var fromStateId: Long? = -1,
	
	@SerializedName("to_state")
	var toState: ModuleState? = null,
	
	@SerializedName("last_sync_time")
	var lastSyncTime: Long = -1
) {
	
	/**
	 * with changes this object instead of building a new one, so calling it on a shared instance
	 * overwrites that instance's earlier values.
	 */
	fun with(moduleName: String, recordId: Long, id: Long,
	         name: String, fromState: ModuleState?, toState: ModuleState?,
	         userId: Long, orgId: Long, appId: Long): StateFlowTransition {
			
		this.userId = userId
		this.orgId = orgId
		this.appId = appId
		this.moduleName = moduleName
		this.recordId = recordId
		this.id = id
		this.name = name
		this.fromState = fromState
		// fromStateId is taken from fromState so the two stay consistent. A null fromState gives a
		// null id here, not the -1 default.
		this.fromStateId = fromState?.id
		this.toState = toState
		// Marks when these values were last set, in epoch milliseconds.
		this.lastSyncTime = System.currentTimeMillis()
		
		return this
	}
		
	// Missing states in the response fall back to an empty ModuleState
	fun parse(jsonResponse: JsonElement, moduleName: String, recordId: Long,
	          userId: Long, orgId: Long, appId: Long) : StateFlowTransition {
			
		// Each state is read by a fresh Gson instance, and the TypeToken tells it to build a
		// ModuleState. Since the fallback makes fromState non-null, fromStateId then comes from
		// the empty state's id.
		return with(moduleName, recordId, jsonResponse.getLong("id"),
			jsonResponse.getString("name"), Gson().fromJson(jsonResponse.get("fromState"), object : TypeToken<ModuleState>() {}.type)
			?: ModuleState(), Gson().fromJson(jsonResponse.get("toState"), object : TypeToken<ModuleState>() {}.type)
			?: ModuleState(), userId, orgId, appId)
	}
}
