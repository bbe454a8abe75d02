package com.cyvalix.mobile.cyvalixPortal.webtab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseFragment
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.TableRowItem
import com.cyvalix.mobile.cyvalixPortal.databinding.FacilitySlotsFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Facility_Slots tab of a facility: its slots (start and end time), and each slot's cost when
 * the facility is chargeable, from the facility summary the host activity loads.
 */
@AndroidEntryPoint(PermissionBaseFragment::class)
class FacilitySummarySlotFragment : Hilt_FacilitySummarySlotFragment() {

    private val summaryViewModel: SummaryViewModel by activityViewModels()

    private lateinit var binding: FacilitySlotsFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.facility_slots_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        summaryViewModel.summaryData.observe(viewLifecycleOwner) { result ->
            if (result !is ResponseWrapper.Success) return@observe
            val facility = JsonParser.parseString(result.body.response)
            val slots = facility.asJsonObject.getAsJsonArray("slots")?.map { it.asJsonObject }.orEmpty()
            val currency = CyvalixUtil.getInstance().orgCurrency
            val isChargeable = facility.getBoolean("isChargeable")
            with(binding.facilitySlotView) {
                this.isChargeable = isChargeable
                slotList = slots.map {
                    SummaryItem(time(it.getLong("slotStartTime")), time(it.getLong("slotEndTime")), id = it.getLong("id"))
                }
                costList = if (!isChargeable) emptyList() else slots.map {
                    TableRowItem(time(it.getLong("slotStartTime")), time(it.getLong("slotEndTime")),
                        "${it.getString("slotCostString", "0.00")} $currency", it.getLong("id"))
                }
                hideLoading()
            }
        }
    }

    private fun time(millis: Long) = DateFilterUtil.getFormattedDateTimeText("HH.mm", millis, "---")

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("facility.Slots")
    }

    companion object {
        fun newInstance() = FacilitySummarySlotFragment()
    }
}
