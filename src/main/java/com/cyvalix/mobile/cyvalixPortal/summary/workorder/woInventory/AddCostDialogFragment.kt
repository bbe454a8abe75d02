/*
 * Shows a modal dialog that collects a cost name and amount and submits them as a work-order cost
 * through WOCostViewModel. newInstance puts the work-order id into the arguments, and onCreate
 * copies it into parentId. onViewCreated starts collecting createStatus before it wires the
 * buttons. Save validates the input, shows a progress dialog, hides this dialog and sends the JSON
 * payload. The collected status then hides the progress dialog, reports success as a fragment
 * result or shows an error toast, and dismisses.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.AddAdditionalCostBinding

import kotlinx.coroutines.launch

import org.json.JSONObject

open class AddCostDialogFragment : DialogFragment() {

    private var viewBinding: AddAdditionalCostBinding? = null
    private lateinit var costNameTv:EditText
    private lateinit var costTv:EditText
    private lateinit var saveBtn:Button
    private lateinit var cancelBtn:Button
    protected val alertUtil = AlertUtil
    private val woCostViewModel by viewModels<WOCostViewModel>()
    /**
     * Stays 1 when the arguments lack the "woId" key, so a fragment built without newInstance
     * submits against id 1.
     */
    private var parentId=1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong returns 0 for a missing key, so this check is what keeps the default
            // of 1.
            if (it.containsKey("woId")) {
                parentId = it.getLong("woId")
            }
        }
    }

    companion object {
        const val ARG_PARENT_ID = "woId"
        const val ARG_WO_DATA = "data"
        const val RESULT = "result"

        @JvmStatic
        fun newInstance(woId:Long) =
            AddCostDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong("woId", woId)
                }
            }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = AddAdditionalCostBinding.inflate(inflater, container, false)
        costNameTv = viewBinding!!.customName
        costTv = viewBinding!!.costValue
        saveBtn = viewBinding!!.save
        cancelBtn = viewBinding!!.cancel

        if (dialog != null &&  dialog?.window != null) {
            dialog?.window?.setBackgroundDrawableResource(R.drawable.round_corner_4dp)
            dialog?.window?.requestFeature(STYLE_NO_TITLE)
        }
        // Back presses and outside touches no longer close the dialog, so only Cancel, success or
        // error dismiss it.
        isCancelable=false
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachObservers()
        setupListeners()
    }


    private fun attachObservers() {
        // Uses the fragment's lifecycleScope, so collection runs until the fragment is destroyed.
        // States other than Success and Error are ignored.
        lifecycleScope.launch {
              woCostViewModel.createStatus.collect {
                  when(it){
                      is ResponseWrapper.Success->{
                          alertUtil.hideProgressDialog()
                          // Any listener the host registers under the key "result" receives true
                          // here when a cost was created.
                          setFragmentResult("result", bundleOf("result" to true))
                          dismiss()
                      }
                      is ResponseWrapper.Error->{
                          alertUtil.hideProgressDialog()
                          // The dialog also closes on error, so the user must reopen it to retry.
                          Toast.makeText(requireContext(), it.error.message, Toast.LENGTH_SHORT).show() ;dismiss()}
                      else -> {}
                  }
              }
            }

    }

        private fun setupListeners() {
               saveBtn.setOnClickListener {
                   // Blocks repeat taps while a request is pending. It is re-enabled only when
                   // validation fails, because both the success and error paths dismiss the
                   // dialog.
                   saveBtn.isClickable=false
                   val costName = costNameTv.text.toString().trim { it <= ' ' }
                   val cost = costTv.text.toString().trim { it <= ' ' }
                   if (costName.isNotEmpty() && cost.toDoubleOrNull() != null) {
                       showAlert()
                        addCostToWO(costName,cost)
                   } else {
                       Toast.makeText(context,getString(R.string.add_additional_cost_msg),Toast.LENGTH_SHORT).show()
                       saveBtn.isClickable=true
                   }
               }
              cancelBtn.setOnClickListener {
                  dismiss()
              }
        }

    private fun addCostToWO(costName: String, cost:String) {
        // The dialog is hidden rather than dismissed, so the fragment stays alive to receive
        // createStatus while the progress dialog shows.
        dialog?.hide()
        val dataMap = JSONObject()
        val json = JSONObject()
        json.put("name", costName)
        json.put("cost", cost)
        // For parentId 42 the payload is
        // {"moduleName":"workorderCost","data":{"name":"Freight","cost":"12.5","parentId":{"id":42},"costType":5}}.
        // The cost is sent as the typed string.
        json.put("parentId", JSONObject().put("id", parentId))
        json.put("costType", 5)
        dataMap.put("moduleName", "workorderCost")
        dataMap.put("data", json)
        woCostViewModel.addCost(dataMap)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Widens the dialog window to full width, with its height fitting the content.
            it.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Protected and open, so subclasses may replace the progress indicator shown before
     * submission.
     */
    protected open fun showAlert() {
        alertUtil.showProgressDialog(requireActivity(),"",getString(R.string.create_alert),true)
    }

}
