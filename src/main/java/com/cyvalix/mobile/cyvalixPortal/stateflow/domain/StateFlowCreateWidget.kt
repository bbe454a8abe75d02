/*
 * Launches a create-form screen for a state-flow transition and, once that screen reports success,
 * passes the created data to the parent as a "createRecord" action. invokeCreate builds the launch
 * intent from a StateFlowState and registers this widget as the result listener under
 * CREATE_FORM_REQ, which onActivityResult later matches. The form result does not come back in the
 * result intent. It is read from the application-wide GlobalIntent store under "createData",
 * cleared there, wrapped under "relations" and written back as "createRecordData" before the
 * parent action fires. isEnabled decides whether a transition offers this create step at all.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.domain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.CustomCreateFormActivity
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.GlobalIntent
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import org.json.JSONObject

class StateFlowCreateWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
): FcWidget<Navigator>(
    contextFA, intent, observer, actionHandler, cacheDataHandler
), ActivityResultListener {

    private val data = getNavigator(intent)

    private fun getNavigator(intent: Intent): Navigator {
        // Falls back to an empty Navigator when the launch intent has no "NAVIGATOR" extra, so
        // building the widget does not fail on a missing extra.
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }

    /**
     * Reaches the singleton GlobalIntent through the Hilt entry point on every call, because the
     * widget is built directly from its constructor arguments and not injected.
     */
    private fun getGlobalIntent(): GlobalIntent = EntryPointAccessors.fromApplication(
        contextFA.applicationContext,
        IntentEntryPoint::class.java
    ).intentData()


    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface IntentEntryPoint {
        fun intentData() : GlobalIntent
    }

    /**
     * Ties the launch in invokeCreate to the branch in onActivityResult; results carrying any
     * other request code are ignored.
     */
    private val CREATE_FORM_REQ = 54

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA)
    }

    fun invokeCreate(state: StateFlowState) {
        val intent = Intent(contextFA, CustomCreateFormActivity::class.java)
        intent.putExtra("formId", state.formId)
        intent.putExtra("preDefinedForm", state.form)
        intent.putExtra("formName", state.form?.displayName)
        intent.putExtra("moduleName", state.formModuleName)
        intent.putExtra("title", state.form?.module?.displayName)
        observer.startActivity(intent, CREATE_FORM_REQ, this)
    }

    fun isEnabled(currentStateTransition: StateFlowState): Boolean {
        // Enabled only for a non-empty formModuleName that is exactly "workorder" or "workpermit",
        // or for any other name when the form's module is flagged custom; e.g. "asset" with custom
        // == null gives false.
        return currentStateTransition.formModuleName.isNullOrEmpty().not() && (
                currentStateTransition.formModuleName.equals("workorder") || currentStateTransition.formModuleName.equals("workpermit")
                        || (currentStateTransition.form?.module?.custom == true)
                )
    }

    override fun refresh() {

    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (requestCode == CREATE_FORM_REQ && resultCode == Activity.RESULT_OK) {
            getGlobalIntent().getValue("createData")
                .let {
                    if (it.isNotNullOrEmpty()) {
                        // Clearing before writing stops a later successful result from reusing the
                        // same "createData"; a null or empty value writes nothing and raises no
                        // parent action.
                        getGlobalIntent().clearValue("createData")
                        getGlobalIntent().setValue("createRecordData", JSONObject().apply {
                            // The stored string must be JSON object text, since JSONObject(value)
                            // throws JSONException otherwise; the result looks like
                            // {"relations":{...}}.
                            put(RELATIONS, it?.let { value -> JSONObject(value) })
                        }.toString())
                        actionHandler.executeParentAction("createRecord", Bundle())
                    }
                }
        }
    }

    companion object {
        const val RELATIONS = "relations"
    }
}
