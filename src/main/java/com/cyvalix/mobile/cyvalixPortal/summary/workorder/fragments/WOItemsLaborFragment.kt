/*
 * Shows a work order's cost list and lets the user add a custom cost. onCreateView binds the
 * status and tab views, then onViewCreated subscribes to the activity-scoped WOViewModel's cost
 * data, parses its "result.workorderCost" array with Gson, adds default costs and hands the list
 * to the status view. Adding a cost flows from the dialog through addCostToWO, which builds the
 * JSON payload, to executeAddWOCost, which posts it and calls refresh on most replies. refresh,
 * also run on an OK activity result, calls inventoryRefresh on the shared view model.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.model.WorkorderCost
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostStatusView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostTabView
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryCostFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.util.WOCostUtil
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

class WOItemsLaborFragment : BaseFragment(),
	CyvalixCostListener.rowListener,
	CyvalixCostListener.Listener {

	/**
	 * Stays -1 until attachObservers copies the view model's id, which happens in onViewCreated
	 * before the add-cost button can be clicked.
	 */
	private var woId: Long = -1
	private lateinit var data: Navigator
	lateinit var woItemsLaborViewBinding: SummaryCostFragmentBinding
	lateinit var fctV: CyvalixCostTabView
	lateinit var fcsV: CyvalixCostStatusView
	private val woModel: WOViewModel by activityViewModels()
	private var costsList: List<WorkorderCost> = ArrayList()

	private var moduleName: String? = null

	companion object {
		@JvmStatic
		fun newInstance() = WOItemsLaborFragment()
		internal val TAG = WOItemsLaborFragment::class.simpleName
		const val WO_TOTAL_COST = "wo_total_cost"
		const val SITE_ID = "wo_site_id"
		const val WO_COST_OBJ = "wo_cost_obj"
		const val COST_TYPE = "cost_type"
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		setHasOptionsMenu(true)

		// data is only assigned when the view model already holds it, so any later read of the
		// lateinit data would throw if it was null here.
		if (woModel.data != null) {
			data = woModel.data!!
			moduleName = data.moduleName
		}

		woItemsLaborViewBinding =
			DataBindingUtil.inflate<SummaryCostFragmentBinding>(
				inflater,
				getLayout(),
				container,
				false,
			)
		fcsV = woItemsLaborViewBinding.fcsv
		fctV = woItemsLaborViewBinding.fctv

		return woItemsLaborViewBinding.root
	}

	/**
	 * Must run from onViewCreated or later, because it observes with viewLifecycleOwner, which
	 * only exists once the view has been created.
	 */
	private fun attachObservers() {
		woId = woModel.woId
		woModel.costData.observe(
			viewLifecycleOwner,
		) {
			if (it is ResponseWrapper.Success) {
				// peek() reads the buffered body without consuming it, so the same ResponseBody
				// can still be read elsewhere. Decoding falls back to UTF-8 when the content type
				// names no charset.
				var responseObj =
					JsonParser.parseString(
						it.body.source().peek()
							.readString(it.body.contentType()?.charset() ?: Charsets.UTF_8),
					)
				responseObj?.let { responseObject ->
					if (responseObject.isJsonNull)
						return@let
					val jsonArray =
						responseObject.get("result").get("workorderCost")

					costsList = Gson().fromJson(
						jsonArray,
						object : TypeToken<List<WorkorderCost>>() {
						}.type,
					)
					// Default costs are added after parsing, so the status view gets them even
					// when the server array is empty.
					costsList = WOCostUtil.addDefaultCosts(
						costsList.toMutableList(),
						requireContext(),
					)
					fcsV.costsList = costsList
				}
			}
		}
	}

	fun getLayout(): Int = R.layout.summary_cost_fragment

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setHasOptionsMenu(true)
		attachObservers()
		fcsV.listener = this
		fcsV.rowListener = this
		fctV.activityContext = activity
	}

	override fun addCostClicked() {
		showAddCostDialog()
	}

	override fun rowClicked(workOrderCost: WorkorderCost) {
	}

	override fun updateAnalyticsTracker() {
	}

	override fun deleteRowClicked(workOrderCost: WorkorderCost) {
	}

	override fun addInventoryOrLabourClicked(workOrderCost: WorkorderCost) {
	}

	fun refresh() {
		woModel.inventoryRefresh()
	}

	override fun onActivityResult(
		requestCode: Int,
		resultCode: Int,
		data: Intent?,
	) {
		// requestCode is ignored, so any OK result from any launched activity triggers a refresh.
		if (resultCode == Activity.RESULT_OK) {
			refresh()
		}
	}

	fun showAddCostDialog() {
		val alertDialog: AlertDialog
		val builder: AlertDialog.Builder =
			AlertDialog.Builder(requireContext(), R.style.customAlertTheme)
		val costView =
			LayoutInflater.from(requireContext()).inflate(R.layout.layout_add_cost_dlg_card, null)
		builder.setView(costView)
		val costName = costView.findViewById<EditText>(R.id.customName)
		val costValue = costView.findViewById<EditText>(R.id.costValue)
		val cancel = costView.findViewById<ImageView>(R.id.cancel)
		val addCostBtn = costView.findViewById<Button>(R.id.addCostBtn)
		alertDialog = builder.create()
		alertDialog.show()
		// The window is non-null here only because show() has already been called. Its background
		// is set to transparent so only the inflated card is drawn.
		alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
		cancel.setOnClickListener {
			alertDialog.dismiss()
		}

		addCostBtn.setOnClickListener(
			View.OnClickListener {
				if (costName.text != null && costValue.text != null) {
					// The predicate strips spaces and control characters at both ends. For example
					// "  Fuel " becomes "Fuel", and whitespace-only input becomes empty.
					val name = costName.text.toString().trim { it <= ' ' }
					val value = costValue.text.toString().trim { it <= ' ' }
					// Both fields must be non-empty after trimming. Otherwise the dialog stays
					// open and a toast is shown.
					if (name.isNotEmpty() && value.isNotEmpty()) {
						addCostToWO(name, value)
						alertDialog.dismiss()
					} else {
						Toast.makeText(
							context,
							getString(R.string.empty_cost_value_msg),
							Toast.LENGTH_SHORT,
						).show()
					}
					return@OnClickListener
				}
				Toast.makeText(
					context,
					getString(R.string.empty_cost_value_msg),
					Toast.LENGTH_SHORT,
				).show()
			},
		)
	}

	/**
	 * Builds a payload such as
	 * {"workorderCost":{"name":"Fuel","parentId":{"id":42},"cost":12.5,"costType":5}}, with the
	 * work order id nested under parentId.
	 */
	private fun addCostToWO(name: String, value: String) {
		var requestPayload = JSONObject().put(
			"id",
			woId,
		)
		var costData = JSONObject()
		costData.put("name", name)
		costData.putOpt("parentId", requestPayload)
		costData.put("cost", value.toDouble())
		costData.put("costType", 5)
		var itemPayload = JSONObject().putOpt("workorderCost", costData)

		executeAddWOCost(itemPayload)
	}

	private fun executeAddWOCost(requestPayload: JSONObject) {
		// Runs in the fragment's lifecycleScope, so the request is cancelled if the fragment is
		// destroyed before it returns.
		lifecycleScope.launch {
			Log.i(TAG, "executeUpdateTaskData: $requestPayload")
			var response = V2ViewList.addCostData(requestPayload)
			when (response) {
				is ResponseWrapper.Success -> {
					var responseObject =
						JsonParser.parseString(response.body.string())
					val responseCode = responseObject.getInt("responseCode")
					// A responseCode of 1 shows the server message and returns without refreshing.
					// Any other code refreshes the costs, and a non-Success response is ignored.
					if (responseCode == 1) {
						val message = responseObject.getString("message", "")
						Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
						return@launch
					} else {
						refresh()
					}
				}
				else -> {
				}
			}
		}
	}
}
