/*
 * Shows each visitor type as a tappable row with its name and icon. Tapping a row while online
 * asks V2ViewList for that type's invite form and parses the JSON reply. A reply with responseCode
 * 1 shows its message in a toast. Any other code decodes result.visitorSettings.visitorInviteForm
 * into a Form and opens ModuleCreateActivity for a result, carrying the form id, module names and
 * the visitor type id.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixCore.model.VisitorType
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.util.getFormIconDrawable
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString

import com.google.gson.Gson
import com.google.gson.JsonParser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

class FormPickerAdapter(private val list: List<VisitorType>, var activity: Activity) :
    RecyclerView.Adapter<FormPickerAdapter.ViewHolder>() {
    /**
     * Assigned only in onCreateViewHolder, so reading it before the first holder is created
     * throws.
     */
    lateinit var context: Context

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val subject: TextView = itemView.findViewById(R.id.formSubject)
        val image: ImageView = itemView.findViewById(R.id.formIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_form_picker_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val formData: VisitorType = list[position]
        holder.subject.setContent(formData.name)
        // visitorLogo is force-unwrapped, so a visitor type without a logo throws while binding.
        holder.image.setImageResource(getFormIconDrawable(formData?.visitorLogo!!))

        holder.itemView.setOnClickListener {
            // When offline, a tap does nothing and shows no feedback.
            if (CyvalixUtil.getInstance().isOnline()) {
                // Each tap starts a fresh scope that is not tied to the activity's lifecycle, so
                // the request can finish after the activity is gone.
                CoroutineScope(Dispatchers.Main).launch {
                    var form: Form? = null
                    val jsonReq = JSONObject()
                    jsonReq.put("visitorType", JSONObject().apply {
                        // The request body is {"visitorType": {"id": <id>}}, for example
                        // {"visitorType":{"id":12}} for a type with id 12.
                        put("id", formData?.id)
                    })
                    V2ViewList.getVisitorTypeForm(jsonReq).let {
                        // Drops the reply if the activity finished or was destroyed while the
                        // request was running, so no toast or launch targets a dead activity.
                        if (activity.isFinishing || activity.isDestroyed) return@launch
                        // Any non-success response is ignored without feedback.
                        if (it is ResponseWrapper.Success) {
                            val jsonResponse = JsonParser.parseString((it.body as ResponseBody).string())
                            // Code 1 is treated as an error that carries a message, and every
                            // other code is read as a valid result.
                            if (jsonResponse.getInt("responseCode") == 1) {
                                val message: String = jsonResponse.getString("message", "")
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                            } else {
                                val jsonListData = jsonResponse["result"]["visitorSettings"]
                                val formMetaData = jsonListData["visitorInviteForm"]
                                // Gson fills Form from the visitorInviteForm object, and its
                                // module may be absent, hence the safe calls below.
                                form = Gson().fromJson(formMetaData, Form::class.java)
                                    Log.i("TAG", "onBindViewHolder: "+form+" \n "+formData)
                                    val intent = Intent(activity, ModuleCreateActivity::class.java).apply {
                                        putExtra("formId", form?.id)
                                        putExtra("moduleName", form?.module?.name)
                                        putExtra("title", form?.module?.displayName)
                                        putExtra("formName",formData.name)
                                        val reqJson = JSONObject().apply {
                                            putOpt("visitorType", JSONObject().apply {
                                                putOpt("id", formData.id)
                                            })
                                        }
                                        // additionalInfo repeats the request's {visitorType:{id}}
                                        // shape as a string for the create screen.
                                        putExtra("additionalInfo",reqJson.toString())
                                    }
                                    // Request code 3 lets the host activity's onActivityResult
                                    // recognise replies from this screen.
                                    activity.startActivityForResult(intent, 3, null)
                            }
                        }
                    }

                }
            }
        }
    }


}
