/*
 * Handles a module form's submit without sending it anywhere. It wraps the data, stores it in the
 * injected GlobalIntent under the createData key, marks the host activity RESULT_OK and finishes
 * it, so the caller reads the stored payload.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.fragment

import android.app.Activity

import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject
import com.cyvalix.mobile.fc_base.GlobalIntent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint(ModuleBuilderFragment::class)
class CustomCreateFormFrag : Hilt_CustomCreateFormFrag() {

    @Inject
    lateinit var globalIntent: GlobalIntent

    companion object {
        const val CREATE_DATA = "createData"
        @JvmStatic
        fun newInstance(): CustomCreateFormFrag {
            return CustomCreateFormFrag()
        }
    }

    override fun onClickAction(submitData: JSONObject) {
        // An empty submission stores nothing and leaves the activity open.
        if (!submitData.isEmptyJSONObject) {
            globalIntent.setValue(CREATE_DATA, getRequestBody(submitData))
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    // Wraps the submitted data as {moduleName: [{data: [submitData]}]}
    private fun getRequestBody(submitData: JSONObject) : String {
        val reqJson = JSONArray().apply {
            put(0, submitData)
        }
        val reqJsonData = JSONObject().apply {
            put("data",reqJson)
        }
        val reqJsonDataArray = JSONArray().apply {
            put(0,reqJsonData)
        }
        // For example, with submitData {"a":1} and moduleName "visitor", this returns
        // {"visitor":[{"data":[{"a":1}]}]}.
        return JSONObject().apply {
            put(moduleName,reqJsonDataArray)
        }.toString()
    }

}
